/*
 * Base for the profile-edit fragments that relays their results to the host. onAttach keeps the
 * host context as the EditProfileListener when it implements that interface, and onDetach drops
 * it, so requestUpdate and requestClose reach the host only while it is held.
 */
package com.fenteno.latest.features.profile.edit;

import android.content.Context;

import com.fenteno.fragment.BaseFragment;

import java.util.Map;

public class BaseEditProfileFragment extends BaseFragment {

    private EditProfileListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof EditProfileListener) {
            listener = (EditProfileListener) context;
        }
    }

    @Override
    public void onDetach() {
        listener = null;

        super.onDetach();
    }

    protected void requestUpdate(Map<String, String> params) {
        if (listener != null) {
            // getTag() is the tag the fragment was added under, and the host switches on it to
            // choose how to refresh.
            listener.onUpdate(getTag(), params);
        }
    }

    protected void requestClose() {
        if (listener != null) {
            listener.onClose();
        }
    }
}
