/*
 * Email sign-in screen. The sign-in button is enabled only while the email matches the platform
 * email pattern and the password is not blank. A tap sends the trimmed email and a hashed password
 * to the repository's email login, and the result comes back on the main thread. A successful
 * result goes to the host activity's Listener, while a failed result or an error shows a short
 * toast. Text changes and clicks arrive through the generated view binding, and the
 * forgot-password and sign-up taps are only passed on to the host.
 */
package com.fenteno.latest.features.auth.email;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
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
import com.fenteno.dto.LoginResult;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EmailAuthSignInFragment extends BaseFragment {

    private final static String TAG = "EmailAuthSignInFragment";

    /**
     * Host activity cast in onAttach. It stays null when the activity does not implement Listener;
     * then sign-in shows a generic error and the two link taps do nothing.
     */
    private Listener listener;

    @BindView(R.id.toolbar) CommonToolbar toolbar;

    @BindView(R.id.et_email) EditText et_email;
    @BindView(R.id.et_password) EditText et_password;
    @BindView(R.id.tv_sign_in) TextView tv_sign_in;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof Listener)
            this.listener = (Listener) context;
    }

    @Override
    public void onDetach() {

        // Cleared before detaching, so a login result that arrives later is not passed to an
        // activity the fragment has left.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_email_auth_sign_in, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.toolbar.setOnBackClickListener(() -> this.requireActivity().onBackPressed());

        // Runs once for the initial field contents, since the text watchers fire only on later
        // edits.
        this.setSignButtonStatus();
    }

    @OnTextChanged({R.id.et_email, R.id.et_password})
    void onChangedInputText(CharSequence cs) {

        setSignButtonStatus();
    }

    @OnClick(R.id.tv_sign_in)
    void onClickedSignIn() {

        if (this.listener == null) {

            var context = this.getContext();
            if (context != null)
                Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show();
        } else {

            var param = new EmailAuthParam();
            param.setEmail(et_email.getText().toString().trim());
            // Only the output of StringUtil.hash is sent. It is taken from the untrimmed text,
            // while the button check works on the trimmed value.
            param.setPassword(StringUtil.hash(et_password.getText().toString()));

            this.requestSignIn(param);
        }
    }

    @OnClick(R.id.tv_forgot_password)
    void onClickedForgotPassword() {

        if (this.listener != null)
            this.listener.forgotPassword();
    }

    @OnClick(R.id.tv_sign_up)
    void onClickedSignUp() {

        if (this.listener != null)
            this.listener.requestSignUp();
    }

    private void setSignButtonStatus() {

        var email = et_email.getText().toString().trim();
        var password = et_password.getText().toString().trim();

        this.tv_sign_in.setEnabled(!email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches() && !password.isEmpty());
    }

    // region >>>>>>>>>>>>> SignIn
    private void requestSignIn(EmailAuthParam param) {

        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the toast and listener calls must run.
        addSubscription(this.getRepository().loginByEmail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> LogUtil.d(TAG, "\t>> response : " + v.toString()))
                .doOnError(t -> LogUtil.d(TAG, "\t>> throwable : " + t.toString()))
                .subscribe(v -> {

                    // A response that reports failure goes to the same handler as a thrown error,
                    // so both show the same message.
                    if (v.isSuccess())
                        this.onResponseSignIn(v);
                    else
                        this.onErrorSignIn(new Throwable());
                }, this::onErrorSignIn));
    }

    private void onResponseSignIn(LoginResult loginResult) {

        if (this.listener != null)
            this.listener.onSignIn(loginResult);
    }

    private void onErrorSignIn(Throwable t) {

        var context = this.getContext();
        // getContext is null once the fragment is detached, and the toast is skipped in that case.
        if (context != null)
            Toast.makeText(context, "이메일 주소 또는 비밀번호를 다시 확인하세요", Toast.LENGTH_SHORT).show();
    }
    // endregion

    public interface Listener {

        /**
         * Implemented by the host activity. onSignIn receives the successful login result, and the
         * other two methods react to the link taps.
         */
        void onSignIn(LoginResult result);
        void forgotPassword();
        void requestSignUp();
    }
}
