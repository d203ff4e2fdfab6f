/*
 * A debug page that shows the signed-in user's avatar, nickname, member UUID and email, plus the
 * device UUID. It also offers a switch for one stored preference and rows that open sub-pages,
 * activities or dialogs. LabPageFragment_ViewBinding fills the view fields and routes clicks and
 * long presses to the annotated handler methods. Login state is read only once, in onViewCreated,
 * and decides which rows are visible. Sub-pages are swapped in through the hosting LabActivity.
 */
package com.fenteno.latest.features.etc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.fenteno.R;
import com.fenteno.activity.LoginActivity;
import com.fenteno.executor.LogoutExecutor;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.etc.appcontrol.AppControlPageFragment;
import com.fenteno.latest.features.etc.bot.FeedLikeBotActivity;
import com.fenteno.latest.features.etc.common.SwitchPrefView;
import com.fenteno.latest.features.etc.common.TextPrefView;
import com.fenteno.latest.features.settings.DeleteAccountActivity;
import com.fenteno.model.UserModel;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.firebase.FirebaseCrashlyticsWrapper;
import com.fenteno.widget.imageview.UserImageView;

public class LabPageFragment extends BaseFragment {
    private static final String CONTACT_EMAIL = "lab-contact@mail.example";

    /**
     * These fields are assigned by LabPageFragment_ViewBinding when the view is bound and set back
     * to null by its unbind, so they are only usable while the view exists.
     */
    @BindView(R.id.userImageView)        UserImageView userImageView;
    @BindView(R.id.tv_nickname)          TextView      tv_nickname;
    @BindView(R.id.tv_member_uuid)       TextView      tv_member_uuid;
    @BindView(R.id.tv_email)             TextView      tv_email;
    @BindView(R.id.tv_braze)             TextView      tv_braze;
    @BindView(R.id.vg_login)             TextPrefView  vg_login;
    @BindView(R.id.vg_logout)            TextPrefView  vg_logout;
    @BindView(R.id.vg_delete_account)    TextPrefView  vg_delete_account;
    @BindView(R.id.vg_like_double_click) SwitchPrefView vg_like_double_click;

    public static Fragment create() {
        return new LabPageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_lab_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // userModel is null both when nobody is logged in and when the model cache has no entry
        // for the session's user ID, and the page treats both cases as logged out.
        final UserModel userModel = getSessionManager().isLoggedIn() ? getRepository().getModelCache().getUserModel(getSessionManager().getUserID()) : null;
        if (userModel == null) {
            userImageView.bind(null);
        } else {
            userImageView.bind(userModel.getUser());
            tv_nickname.setText(userModel.getUser().getName());
            // The member UUID comes from the session manager's user object, not from the cached
            // model used for the other fields.
            tv_member_uuid.setText(String.valueOf(getSessionManager().getUser().getMember_uuid()));
            tv_email.setText(userModel.getUser().getEmail());
        }

        tv_nickname.setVisibility(userModel != null ? View.VISIBLE : View.GONE);
        tv_member_uuid.setVisibility(userModel != null ? View.VISIBLE : View.GONE);
        // Even when a user is logged in, the email row stays hidden if the email is empty.
        tv_email.setVisibility(userModel != null && StringUtil.isNotEmpty(userModel.getUser().getEmail()) ? View.VISIBLE : View.GONE);
        // The device UUID is shown whether or not a user is logged in.
        tv_braze.setText(getPersistentData().getDeviceUuid());
        // The login row and the logout and delete rows are mutually exclusive, so exactly one
        // group is visible.
        vg_login.setVisibility(userModel == null ? View.VISIBLE : View.GONE);
        vg_logout.setVisibility(userModel != null ? View.VISIBLE : View.GONE);
        vg_delete_account.setVisibility(userModel != null ? View.VISIBLE : View.GONE);

        // The switch is set from FEED_DETAIL_ACTION, which defaults to false, before the listener
        // is attached, so this first set does not reach the listener and write the value back.
        vg_like_double_click.setSwitchChecked(getRepository().getPreference("FEED_DETAIL_ACTION", Boolean.class, Boolean.valueOf(false)).booleanValue());
        // Each toggle stores the new value under the same key at once.
        vg_like_double_click.setOnCheckedChangeListener((buttonView, isChecked) -> getRepository().putDataPreference("FEED_DETAIL_ACTION", isChecked));
    }

    @OnLongClick(R.id.tv_email)
    void onLongClickEmail() {
        final Context context = requireContext();
        // When logged out, a long press does nothing at all, not even a toast.
        if (getSessionManager().isLoggedIn()) {
            final UserModel userModel = getRepository().getModelCache().getUserModel(getSessionManager().getUserID());
            // A cache miss shows an error toast and leaves the clipboard untouched.
            if (userModel == null) {
                Toast.makeText(context, "email is not valid", Toast.LENGTH_SHORT).show();
                return;
            }

            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            final ClipData clipData = ClipData.newPlainText("email", userModel.getUser().getEmail());
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(context, userModel.getUser().getEmail(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnLongClick(R.id.tv_braze)
    void onLongClickBraze() {
        final Context context = requireContext();
        // The same value shown in tv_braze is read again here, so the copy matches what the user
        // sees.
        final String DeviceUuid = getPersistentData().getDeviceUuid();

        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipData clipData = ClipData.newPlainText("DeviceUuid", DeviceUuid);
        clipboardManager.setPrimaryClip(clipData);

        Toast.makeText(context, DeviceUuid, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.vg_login)
    void onClickLogin() {
        startActivity(LoginActivity.create(requireContext()));
    }

    @OnClick(R.id.vg_logout)
    void onClickLogout() {
        // Logout runs only after the OK button; Cancel has a null listener and just closes the
        // dialog.
        new AlertDialog.Builder(requireContext())
                .setMessage("Request logout?")
                .setPositiveButton(R.string.common_ok, (dialogInterface, which) -> requestLogout())
                .setNegativeButton(R.string.common_cancel, null)
                .show();
    }

    @OnClick(R.id.vg_delete_account)
    void onClickDeleteAccount() {
        startActivity(new Intent(requireContext(), DeleteAccountActivity.class));
    }

    /**
     * Each sub-page handler builds a fresh fragment and passes it to replaceFragment.
     */
    @OnClick(R.id.vg_control)
    void onClickControl() {
        replaceFragment(AppControlPageFragment.create());
    }

    @OnClick(R.id.vg_feature)
    void onClickFeature() {
        replaceFragment(FeaturePageFragment.create());
    }

    @OnClick(R.id.vg_component)
    void onClickComponent() {
        replaceFragment(ComponentPageFragment.create());
    }

    @OnClick(R.id.vg_gc)
    void onClickGc() {
        replaceFragment(GcInterLockPageFragment.create());
    }

    @OnClick(R.id.vg_test)
    void onClickTest() {
        replaceFragment(TestPageFragment.create());
    }

    @OnClick(R.id.vg_like_bot)
    void onClickLikeBot() {
        startActivity(new Intent(requireContext(), FeedLikeBotActivity.class));
    }

    @OnClick(R.id.vg_except)
    void onClickExcept() {
        // The typed text becomes the message of a new Throwable, which is passed to the
        // Crashlytics wrapper instead of being thrown, so the app keeps running and then echoes
        // the message in a dialog.
        showInputText(requireContext(), "Throw Exception"
                , (w -> {
                    FirebaseCrashlyticsWrapper.recordException(new Throwable(w));
                    new AlertDialog.Builder(requireContext())
                            .setMessage("throw message : " + w)
                            .setPositiveButton(getString(R.string.common_ok), null)
                            .create()
                            .show();
                }));
    }

    @OnClick(R.id.vg_contact)
    void onClickContact() {
        // The message/rfc822 type limits the chooser to apps that handle email, with the contact
        // address filled in.
        ShareCompat.IntentBuilder.from(requireActivity())
                .setType("message/rfc822")
                .addEmailTo(CONTACT_EMAIL)
                .startChooser();
    }

    /**
     * The replacement happens only when the host is a LabActivity; under any other host, or when
     * detached, the click is silently ignored.
     */
    private void replaceFragment(Fragment fragment) {
        final FragmentActivity activity = getActivity();
        if (activity instanceof LabActivity) {
            ((LabActivity) activity).replaceFragment(fragment);
        }
    }

    private void requestLogout() {
        new LogoutExecutor(requireContext()).execute();
    }

    /**
     * confirm receives the field's text only when OK is pressed; Cancel drops the input.
     */
    private void showInputText(Context context, String title, Consumer<String> confirm) {
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(getString(R.string.common_ok), (w, ww) -> confirm.accept(editText.getText().toString()))
                .setNegativeButton(getString(R.string.common_cancel), null)
                .create();

        // 16dp of side padding is converted to pixels for the current screen density.
        int padding = ScreenUtil.getPixelFromDip(context, 16.0F);
        dialog.setView(editText, padding, 0, padding, 0);
        dialog.show();

        // The keyboard request is posted on the EditText, so it runs on the UI thread after
        // show(), delayed by the animation_duration_normal resource value.
        editText.postDelayed(() -> StaticMethods.showKeyboard(context, editText), getResources().getInteger(R.integer.animation_duration_normal));
    }
}
