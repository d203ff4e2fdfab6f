/*
 * Base for composer screens that reach their host activity through the Listener interface. The
 * listener is held only between attach and detach. Each protected helper forwards to it and
 * quietly does nothing while none is held.
 */
package com.fenteno.latest.features.engagement;

import android.content.Context;

import com.fenteno.fragment.BaseFragment;

public class EgmtNavBaseComposerFragment extends BaseFragment {
    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that doesn't implement Listener leaves listener null, so getEgmtNavParam returns
        // null and the other helpers do nothing.
        if (context instanceof EgmtNavBaseComposerFragment.Listener) {
            listener = (EgmtNavBaseComposerFragment.Listener)context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so that no later helper call reaches a detached activity.
        listener = null;

        super.onDetach();
    }

    protected EgmtNavParam getEgmtNavParam() {
        if (listener != null) return listener.getEgmtNavParam();

        return null;
    }

    protected void onComposeEditComment() {
        if (listener != null) listener.onComposeEditComment();
    }

    protected void requestCompose() {
        if (listener != null) listener.requestCompose();
    }

    protected void oops() {
        if (listener != null) listener.oops();
    }

    public interface Listener {
        EgmtNavParam getEgmtNavParam();
        void onComposeEditComment();
        void requestCompose();
        void oops();
    }
}
