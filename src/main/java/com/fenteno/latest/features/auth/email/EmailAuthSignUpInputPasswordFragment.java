/*
 * Sign-up step that collects the password twice and submits the sign-up. The next button is
 * enabled only when both trimmed fields are not empty and are equal. A tap stores the hash of the
 * trimmed password on the argument object and sends that object to the repository's email sign-up.
 * Success goes to the base class's onSignUp, which notifies the host. Failure clears the stored
 * password and shows a generic error.
 */
package com.fenteno.latest.features.auth.email;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fenteno.R;
import com.fenteno.latest.exception.ErrorResponseException;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EmailAuthSignUpInputPasswordFragment extends EmailAuthSignUpFragment {

    @BindView(R.id.toolbar) CommonToolbar toolbar;

    @BindView(R.id.et_password) EditText et_password;
    @BindView(R.id.et_validation) EditText et_validation;
    @BindView(R.id.tv_next) TextView tv_next;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_email_auth_sign_up_input_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.toolbar.setOnBackClickListener(this::requestBack);
        this.toolbar.setOnOptionClickListener(v -> this.requestClose());
    }

    /**
     * Both fields share this handler, so the match is rechecked whenever either one changes.
     */
    @OnTextChanged({R.id.et_password, R.id.et_validation})
    void onChangedInputText(CharSequence cs) {

        setNextButtonStatus();
    }

    @OnClick(R.id.tv_next)
    public void onClickedNext() {

        // The password is trimmed before hashing, matching the trimmed comparison in
        // setNextButtonStatus.
        this.getSignUpAuthParam().setPassword(StringUtil.hash(et_password.getText().toString().trim()));

        // The request runs on the io scheduler, and the result or error is delivered on the main
        // thread.
        this.addSubscription(this.getRepository().signupByEmail(this.getSignUpAuthParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSignUp, this::onErrorSignUp));
    }

    private void onErrorSignUp(Throwable t) {

        // The stored hash is cleared on failure; the next tap sets it again before resending.
        this.getSignUpAuthParam().setPassword(null);

        var context = this.getContext();
        if (context != null) {
            if (t instanceof ErrorResponseException) {
                // Two error codes are recorded as labelled exceptions. Other codes and other error
                // types only show the toast.
                switch (((ErrorResponseException) t).getErrorResponse().getCode()) {
                    case 40114:
                        LogUtil.recordException(new IllegalStateException("INVALID_AUTH_TOKEN"));
                        break;
                    case 40115:
                        LogUtil.recordException(new IllegalStateException("EXIST_EMAIL"));
                        break;
                }
            }

            Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void setNextButtonStatus() {

        var password = et_password.getText().toString().trim();
        var validation = et_validation.getText().toString().trim();

        // For example, "abc" and " abc " both trim to "abc" and enable the button, while "abc" and
        // "abd" leave it disabled.
        this.tv_next.setEnabled(!password.isEmpty() && !validation.isEmpty() && password.equals(validation));
    }
}
