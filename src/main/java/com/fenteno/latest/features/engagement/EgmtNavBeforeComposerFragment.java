package com.fenteno.latest.features.engagement;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;

/**
 * The step between writing and composing: a waiting screen that asks the host to prepare the
 * composer (for example by switching to the composer graph) as soon as it is shown.
 */
public class EgmtNavBeforeComposerFragment extends BaseFragment {

    private Listener listener;
    /**
     * The host is asked once per fragment; coming back to this step, which makes a new view, does
     * not prepare again.
     */
    private boolean prepared;

    public interface Listener {
        void onPrepareCompose();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        listener = null;

        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_egmt_nav_before_composer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Posted, because the host changes the navigation graph, which must not happen while the
        // fragment manager is still adding this fragment.
        view.post(() -> {
            if (!prepared && listener != null) {
                prepared = true;
                listener.onPrepareCompose();
            }
        });
    }
}
