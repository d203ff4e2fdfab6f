/*
 * Drives the phone step of sign-up. Send runs a chain that checks the e-mail from the shared
 * sign-up param, then checks the phone number, then asks for a passcode for that pair, and on
 * success remembers the number in sentPhone. Next checks the typed passcode against sentPhone and
 * the e-mail, stores the returned auth token in the shared param, and moves on. setButtonStatus
 * keeps next tied to the number that was actually sent, and every failure ends in onError.
 */
package com.fenteno.latest.features.auth.email;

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
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Sign-up step after the e-mail address: the phone number and the passcode sent to it by SMS.
 * Sending checks that the e-mail address was verified and that the number can be used; the
 * right passcode gives the auth token, which is written into the shared param.
 */
public class EmailAuthSignUpInputPhoneFragment extends EmailAuthSignUpFragment {

    @BindView(R.id.toolbar) CommonToolbar toolbar;

    @BindView(R.id.et_phone) EditText et_phone;
    @BindView(R.id.tv_send) TextView tv_send;
    @BindView(R.id.et_passcode) EditText et_passcode;
    @BindView(R.id.tv_next) TextView tv_next;

    /**
     * Null until a send succeeds; it is set on the main thread only after all three requests pass.
     */
    @Nullable
    private String sentPhone;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_email_auth_sign_up_input_phone, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.toolbar.setOnBackClickListener(this::requestBack);
        this.toolbar.setOnOptionClickListener(v -> this.requestClose());

        // Sets the initial button state from the fields' current text, so both buttons start
        // disabled when both fields are empty.
        this.setButtonStatus();
    }

    /**
     * Both fields share this handler; cs is ignored because setButtonStatus rereads both fields.
     */
    @OnTextChanged({R.id.et_phone, R.id.et_passcode})
    void onChangedInputText(CharSequence cs) {

        setButtonStatus();
    }

    @OnClick(R.id.tv_send)
    void onClickedSend() {

        var email = this.getSignUpAuthParam().getEmail();
        var phone = et_phone.getText().toString().trim();

        // The flatMaps run the requests strictly in order, each only after the previous one
        // succeeds. If the e-mail check fails, no phone request is made and its error goes to
        // onError. Results come back on the main thread, where the views may be touched.
        this.addSubscription(this.getRepository().requestCheckEmailVerification(email)
                .flatMap(response -> this.getRepository().requestPhoneVerification(phone))
                .flatMap(response -> this.getRepository().requestPhoneVerificationCode(phone, email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The passcode is checked against the number it was sent to.
                    this.sentPhone = phone;
                    this.setButtonStatus();

                    var context = this.getContext();
                    if (context != null)
                        Toast.makeText(context, R.string.sign_up_passcode_sent, Toast.LENGTH_SHORT).show();
                }, this::onError));
    }

    @OnClick(R.id.tv_next)
    void onClickedNext() {

        var email = this.getSignUpAuthParam().getEmail();
        // Uses the number the passcode was sent to rather than the field; next is enabled only
        // when the two match after trimming, so they are equal here.
        var phone = this.sentPhone;

        this.addSubscription(this.getRepository().requestCheckPhoneVerificationCode(phone, email, et_passcode.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The token is stored before requestNext so that the following step already
                    // finds it in the shared param.
                    this.getSignUpAuthParam().setAuthToken(response.getAuthToken());
                    this.requestNext();
                }, this::onError));
    }

    private void onError(Throwable t) {

        var context = this.getContext();
        // No toast is shown once the fragment has no context, for example when it was detached
        // while a request was running.
        if (context == null)
            return;

        // Falls back to the generic message for any other throwable and for error codes not listed
        // below.
        int message = R.string.common_error;
        if (t instanceof ErrorResponseException) {
            switch (((ErrorResponseException) t).getErrorResponse().getCode()) {
                case EmailAuthErrorCode.REQUIRE_VALIDATION:
                    message = R.string.sign_up_email_require_validation;
                    break;
                case EmailAuthErrorCode.DUPLICATE:
                    message = R.string.sign_up_phone_duplicate;
                    break;
                case EmailAuthErrorCode.INVALID_PHONE_NUMBER:
                    message = R.string.sign_up_phone_invalid;
                    break;
                case EmailAuthErrorCode.DAILY_LIMIT:
                    message = R.string.sign_up_phone_daily_limit;
                    break;
                case EmailAuthErrorCode.EXCEED_LIMIT:
                    message = R.string.sign_up_phone_exceed_limit;
                    break;
                case EmailAuthErrorCode.INVALID_PASS_CODE:
                    message = R.string.sign_up_passcode_invalid;
                    break;
            }
        }

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void setButtonStatus() {

        var phone = et_phone.getText().toString().trim();
        var passcode = et_passcode.getText().toString().trim();

        // The passcode can be entered only for the number it was sent to.
        this.tv_send.setEnabled(!phone.isEmpty());
        // phone.equals(sentPhone) is false while sentPhone is null. For example, after sending to
        // "0101", typing "01012" disables next until that number is sent, while " 0101 " still
        // matches because both sides are trimmed.
        this.tv_next.setEnabled(phone.equals(this.sentPhone) && !passcode.isEmpty());
    }
}
