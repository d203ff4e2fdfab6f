/*
 * Lets a user request a password reset for the email typed into et_email. Tapping send calls
 * requestLostPassword on the repository off the main thread. On success, it shows a confirmation
 * toast and then goes back. On failure, it maps known ErrorResponseException codes to specific
 * toasts and shows the generic error string for everything else.
 */
package com.fenteno.latest.features.auth.email;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.exception.ErrorResponseException;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EmailAuthForgotPasswordFragment extends BaseFragment {

    /**
     * Package-private, not private, so EmailAuthForgotPasswordFragment_ViewBinding can assign the
     * bound views directly.
     */
    @BindView(R.id.toolbar)
    CommonToolbar toolbar;

    @BindView(R.id.et_email)
    EditText et_email;

    /**
     * The framework needs a public no-argument constructor to re-create the fragment.
     */
    public EmailAuthForgotPasswordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email_auth_forgot_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setOnBackClickListener(() -> requireActivity().onBackPressed());
    }

    @OnClick(R.id.tv_send)
    void onClickSend() {
        // The email is sent exactly as typed; no trimming or format check is done here.
        addSubscription(getRepository().requestLostPassword(et_email.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(report -> onResponse())
                .subscribe(report -> {
                    requireActivity().onBackPressed();
                }, throwable -> {
                    onError(throwable);
                }));
    }

    private void onResponse() {
        String toastMessage = "등록된 이메일 주소로 비밀번호를 전송했습니다.";
        Toast.makeText(requireContext(), toastMessage, Toast.LENGTH_SHORT).show();
    }

    private void onError(Throwable throwable) {
        // getContext() is null once the fragment is detached, for example when the reply arrives
        // after the user has left; in that case no toast is shown.
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (throwable instanceof ErrorResponseException) {
            ErrorResponseException cause = (ErrorResponseException) throwable;
            // Only NOT_EXIST_EMAIL and ALREADY_EXIST_BY_OTHER_SOCIAL get their own message; any
            // other server code shows the generic error.
            switch (cause.getErrorResponse().getCode()) {
                case EmailAuthErrorCode.NOT_EXIST_EMAIL: {
                    String toastMessage = "등록되지 않았거나 잘못된 이메일을 입력했습니다.";
                    Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
                    break;
                }

                case EmailAuthErrorCode.ALREADY_EXIST_BY_OTHER_SOCIAL: {
                    String toastMessage = "이미 소셜계정으로 등록된 이메일 입니다.";
                    Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
                    break;
                }

                default: {
                    Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        } else {
            Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show();
        }
    }
}
