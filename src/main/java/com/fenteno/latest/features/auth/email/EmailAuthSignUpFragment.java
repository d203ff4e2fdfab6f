/*
 * Base for the email sign-up steps. In onCreate it reads the sign-up parameter object from the
 * fragment arguments, and it holds the host activity as a Listener between attach and detach.
 * Subclasses get helpers that pass back, close, next and a completed sign-up to the host. The
 * listener helpers do nothing when the host does not implement Listener, and back goes straight to
 * the activity.
 */
package com.fenteno.latest.features.auth.email;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenteno.dto.LoginResult;
import com.fenteno.fragment.BaseFragment;

import org.parceler.Parcels;

class EmailAuthSignUpFragment extends BaseFragment {

    @Nullable
    private Listener listener;
    @Nullable
    private EmailAuthParam signUpAuthParam;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof Listener)
            this.listener = (Listener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The argument under the key "argument" is unwrapped with Parceler. Without arguments the
        // field stays null, and subclasses call setters on it directly, so each step must be
        // created with this argument.
        this.signUpAuthParam = this.getArguments() == null ? null : (EmailAuthParam) Parcels.unwrap(this.getArguments().getParcelable("argument"));
    }

    @Override
    public void onDetach() {

        this.listener = null;
        super.onDetach();
    }

    protected void requestBack() {

        this.requireActivity().onBackPressed();
    }

    protected void onSignUp(@NonNull LoginResult result) {

        if (this.listener != null)
            this.listener.onSignUp(result);
    }

    protected void requestClose() {

        if (this.listener != null)
            this.listener.onSignUpClose();
    }

    protected void requestNext() {

        if (this.listener != null)
            this.listener.onSignUpNext();
    }

    @Nullable
    protected EmailAuthParam getSignUpAuthParam() {

        return this.signUpAuthParam;
    }

    interface Listener {

        void onSignUp(LoginResult loginResult);

        void onSignUpNext();

        void onSignUpClose();
    }
}
