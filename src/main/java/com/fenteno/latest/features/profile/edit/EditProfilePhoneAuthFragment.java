/*
 * Shows the phone number stored for a user and lets the user replace it through SMS verification.
 * onViewCreated reads the number from the repository's model cache. Tapping verify starts
 * SmsAuthActivity with request code 17, and onActivityResult accepts only status 200 with a
 * non-empty number. An accepted number goes to requestUpdate, then requestClose closes the page; a
 * failed status shows a toast, and a cancelled result does nothing.
 */
package com.fenteno.latest.features.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.features.auth.sms.SmsAuthActivity;
import com.fenteno.model.UserModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the user's phone number by SMS verification: the verification page (SmsAuthActivity)
 * confirms a number for the signed-in account, and the confirmed number is handed to the host
 * under "phone_number" before this page closes.
 */
public class EditProfilePhoneAuthFragment extends BaseEditProfileFragment {
    private static final String TAG = "EditProfilePhoneAuth";

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.tv_phone) TextView tv_phone;

    private long userId;

    public static EditProfilePhoneAuthFragment create(long userId) {
        Bundle arguments = new Bundle();
        arguments.putLong("user_id", userId);

        EditProfilePhoneAuthFragment fragment = new EditProfilePhoneAuthFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments give 0; userId is used only for the cache lookup in onViewCreated.
        userId = getArguments() == null ? 0 : getArguments().getLong("user_id", 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_profile_phone_auth, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setTitle(R.string.edit_profile_phone_title);
        toolbar.setOnBackClickListener(this::requestClose);

        final UserModel userModel = getRepository().getModelCache().getUserModel(userId);
        // If the cache has no model for userId, phoneNumber is null and the "none" text is shown
        // instead.
        final String phoneNumber = userModel == null ? null : userModel.getUser().getPhone_number();
        tv_phone.setText(StringUtil.isEmpty(phoneNumber) ? getString(R.string.edit_profile_phone_none) : phoneNumber);
    }

    @OnClick(R.id.tv_verify)
    void onVerifyClicked() {
        trackEvent("CLICK_PHONE_VERIFICATION");
        // Request code 17 is matched again in onActivityResult.
        startActivityForResult(SmsAuthActivity.intent(requireContext()), 17);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 17) {
            // Results for any other request code are left to the base class.
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // The verification page answers RESULT_OK for failures too; "status" tells them apart.
        if (resultCode != Activity.RESULT_OK || data == null) {
            // A cancelled page, or a result without data, changes nothing and shows no message.
            return;
        }

        // A missing status reads as 500, so a result without one counts as a failure.
        final int status = data.getIntExtra("status", 500);
        final String phoneNumber = data.getStringExtra("phone_number");
        if (status == 200 && StringUtil.isNotEmpty(phoneNumber)) {
            Map<String, String> params = new HashMap<>();
            params.put("phone_number", phoneNumber);
            // The number is handed over before the close request, so the host receives the update
            // first.
            requestUpdate(params);
            requestClose();
        } else {
            LogUtil.w(TAG, "\t>> verification failed : " + status + ", " + data.getStringExtra("message"));
            Toast.makeText(requireContext(), R.string.edit_profile_phone_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
