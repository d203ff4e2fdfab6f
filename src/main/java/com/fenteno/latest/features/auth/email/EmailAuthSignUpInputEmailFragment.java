/*
 * Handles the first sign-up step. The next button is enabled only while the trimmed input matches
 * Patterns.EMAIL_ADDRESS; this is checked after each edit and once when the view is created.
 * Pressing next sends the address to requestEmailVerification on an io thread and handles the
 * answer on the main thread. Success writes the address into the shared sign-up param and moves
 * on, and failure shows a toast.
 */
package com.fenteno.latest.features.auth.email;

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
import com.fenteno.latest.exception.ErrorResponseException;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * First sign-up step: the e-mail address. The server refuses an address that is already signed
 * up; an accepted one is written into the shared param.
 */
public class EmailAuthSignUpInputEmailFragment extends EmailAuthSignUpFragment {

    @BindView(R.id.toolbar) CommonToolbar toolbar;

    @BindView(R.id.et_email) EditText et_email;
    @BindView(R.id.tv_next) TextView tv_next;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_email_auth_sign_up_input_email, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Back goes to the previous step, and the toolbar's option button closes the flow.
        this.toolbar.setOnBackClickListener(this::requestBack);
        this.toolbar.setOnOptionClickListener(v -> this.requestClose());

        // Text-change callbacks fire only on edits, so the initial state is set here.
        this.setNextButtonStatus();
    }

    @OnTextChanged(R.id.et_email)
    void onChangedInputText(CharSequence cs) {

        setNextButtonStatus();
    }

    @OnClick(R.id.tv_next)
    void onClickedNext() {

        var email = et_email.getText().toString().trim();

        this.addSubscription(this.getRepository().requestEmailVerification(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The address is stored only after the server accepts it.
                    this.getSignUpAuthParam().setEmail(email);
                    this.requestNext();
                }, this::onErrorEmail));
    }

    private void onErrorEmail(Throwable t) {

        var context = this.getContext();
        // Once the fragment has no context, the toast is skipped.
        if (context == null)
            return;

        // An already-registered address gets its own message. Any other failure, network included,
        // gets the generic error.
        if (t instanceof ErrorResponseException
                && ((ErrorResponseException) t).getErrorResponse().getCode() == EmailAuthErrorCode.EXIST_EMAIL)
            Toast.makeText(context, R.string.sign_up_email_exist, Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show();
    }

    private void setNextButtonStatus() {

        var email = et_email.getText().toString().trim();

        this.tv_next.setEnabled(Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }
}
