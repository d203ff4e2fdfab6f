/*
 * Serves as the base for the app's dialog fragments. It injects lazily created shared services
 * from the application's Dagger component in onCreate and binds ButterKnife views in
 * onViewCreated. Subclasses reach analytics, repository, persistent data and session services
 * through the getters, and can add injection of their own by overriding inject. show commits its
 * add transaction with state loss allowed, and getContext returns the host activity.
 */
package com.fenteno.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.fenteno.dagger.ApplicationComponent;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Inject;

public class BaseDialogFragment extends DialogFragment {
    private static final String LOG_TAG = BaseDialogFragment.class.getSimpleName();

    /**
     * Lazy wrappers defer creating each service until its getter is first called.
     */
    @Inject Lazy<AnalyticsHelper> mAnalyticsHelperLazy;
    @Inject Lazy<Repository> mRepositoryLazy;
    @Inject Lazy<PersistentData> mPersistentDataLazy;
    @Inject Lazy<SessionManager> mSessionManagerLazy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.i(LOG_TAG, "## onCreate(" + getClass().getSimpleName() + ") : " + savedInstanceState);

        // The injected fields are null until this runs, so the service getters must not be called
        // before onCreate.
        getApplicationComponent().inject(this);

        // Subclass hook that runs after the shared fields are injected. It does nothing by
        // default.
        inject();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subclasses that override onViewCreated must call super first, or their bound view fields
        // stay null.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtil.i(LOG_TAG, "## onDestroy(" + getClass().getSimpleName() + ")");
    }

    protected void inject() {
    }

    protected ApplicationComponent getApplicationComponent() {
        return Injector.INSTANCE.getApplicationComponent();
    }

    public AnalyticsHelper getAnalyticsHelper() {
        return mAnalyticsHelperLazy.get();
    }

    public Repository getRepository() {
        return mRepositoryLazy.get();
    }

    public PersistentData getPersistentData() {
        return mPersistentDataLazy.get();
    }

    public SessionManager getSessionManager() {
        return mSessionManagerLazy.get();
    }

    public void show(FragmentManager fragmentManager) {
        // With no tag given, an empty tag is used, so the fragment cannot be found by tag later.
        show(fragmentManager, "");
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(this, tag);
        // Allows the commit even after the host has saved its state, in which case this add can be
        // lost if the host is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so the result is null while the fragment is detached.
        return getActivity();
    }

    protected void trackEvent(String label) {
        getAnalyticsHelper().trackEvent(label);
    }

    protected void trackEvent(String label, Map<String, String> extras) {
        getAnalyticsHelper().trackEvent(label, extras);
    }
}
