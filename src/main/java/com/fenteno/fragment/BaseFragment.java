/*
 * Base fragment that gathers shared wiring: injected services, an event bus registration that
 * follows visibility, deferred refresh and reload of content, delayed delivery of location
 * results, gated analytics and a blocking progress dialog. Dependencies are injected in onAttach
 * before super, and most are wrapped in Lazy so they are created on first use. Start, resume and
 * unhide all run the same steps in the same order: register on the bus, post any queued location
 * result, then refresh or reload. Pause, stop and hide unregister and queue a reload. Subclasses
 * fill in refreshContents, reloadContents and the onDetect hooks, because refresh and reload are
 * final.
 */
package com.fenteno.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.fenteno.Constants;
import com.fenteno.dagger.ApplicationComponent;
import com.fenteno.dagger.Injector;
import com.fenteno.event.CurrentLocationDetectedEvent;
import com.fenteno.event.LocationServiceStateDetectedEvent;
import com.fenteno.fragment.dialog.ProgressDialogFragment;
import com.fenteno.latest.activity.CurrentLocationActivity;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.Lazy;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class BaseFragment extends Fragment {

    private static final String LOG_TAG = "BaseFragment";

    @Inject Lazy<SessionManager> mSessionManagerLazy;
    @Inject Lazy<PersistentData> mPersistentDataLazy;
    @Inject Lazy<Repository> mRepositoryLazy;
    @Inject Lazy<AnalyticsHelper> mAnalyticsHelperLazy;
    @Inject Bus mBus;
    /**
     * When set, it replaces mBus for registration, location events and getBus. Set it before the
     * first registration, because unregisterFromBusIfNeeded uses whichever bus is current when it
     * runs.
     */
    private Bus mPageBus;

    /**
     * Starts true so the first start while visible runs refreshContents. mReloadNeeded is set
     * whenever the fragment leaves view.
     */
    private boolean mRefreshNeeded = true;
    private boolean mReloadNeeded = false;
    private String mScreenName;
    private boolean mTrackable = true;
    /**
     * Holds mTrackable across a view teardown; null means there is nothing to restore.
     */
    private Boolean mTrackableBeforeDestroyView;
    /**
     * While true, refresh and reload return at once and leave the queued flags as they are.
     */
    private boolean mFrozen = false;
    private boolean mRefreshed = false;
    private boolean mStart = false;
    private boolean mHidden = false;
    /**
     * Keeps registration to once, because onStart, onResume and unhide all call
     * registerToBusIfNeeded.
     */
    private boolean mIsRegisteredToBus = false;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.i(LOG_TAG, "## onCreate(" + getClass().getSimpleName() + ") : " + savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtil.i(LOG_TAG, "## onDestroy(" + getClass().getSimpleName() + ")");
    }

    @Override
    public void onStart() {
        super.onStart();

        // Must be set before refreshOrReloadIfNeeded, because refresh and reload only do work
        // while mStart is true.
        mStart = true;

        registerToBusIfNeeded();
        postCurrentLocationIfNeeded();
        postLocationServiceStateIfNeeded();
        refreshOrReloadIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach so the injected fields are filled before any later callback
        // uses them. Subclasses can override inject to use another component.
        inject();

        super.onAttach(context);
    }

    protected void inject() {
        getApplicationComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        registerToBusIfNeeded();
        postCurrentLocationIfNeeded();
        postLocationServiceStateIfNeeded();
        refreshOrReloadIfNeeded();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mHidden = hidden;

        // Hiding is treated like leaving the screen: a reload is queued and bus events stop.
        // Showing again repeats the steps of onResume.
        if (hidden) {
            mReloadNeeded = true;
            unregisterFromBusIfNeeded();
        } else {
            registerToBusIfNeeded();
            postCurrentLocationIfNeeded();
            postLocationServiceStateIfNeeded();
            refreshOrReloadIfNeeded();
        }
    }

    @Override
    public void onPause() {
        // A reload is queued on every pause, so coming back through onResume calls reloadContents
        // unless a refresh is still queued.
        mReloadNeeded = true;
        unregisterFromBusIfNeeded();

        super.onPause();
    }

    @Override
    public void onStop() {
        mStart = false;
        mReloadNeeded = true;
        unregisterFromBusIfNeeded();

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Restores the value saved in onDestroyView, so a fragment whose view is rebuilt tracks
        // again as it did before.
        if (mTrackableBeforeDestroyView != null) {
            setTrackable(mTrackableBeforeDestroyView);
            mTrackableBeforeDestroyView = null;
        }

        // consume clicks on the root view
        view.setOnClickListener(v -> {

        });

        // Attaching to a window retries any queued refresh or reload, and detaching queues a
        // reload, as a pause does.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                refreshOrReloadIfNeeded();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mReloadNeeded = true;
            }
        });
    }

    protected void addSubscription(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    protected void clearSubscription() {
        compositeDisposable.clear();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Analytics calls made after the view is gone are dropped. The previous value is restored
        // when a new view is created.
        mTrackableBeforeDestroyView = mTrackable;
        setTrackable(false);

        // clear disposes the current subscriptions but keeps the container usable, so
        // addSubscription works again for the next view.
        clearSubscription();

        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // no instance state is saved
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Removes items left from earlier inflation so subclasses start from an empty menu;
        // setHasOptionsMenu in onCreate is what makes this callback run.
        menu.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.i(LOG_TAG, "++ onActivityResult() requestCode : " + requestCode + ", resultCode : " + resultCode);

        switch (requestCode) {
            case Constants.RequestCode.DETECT_CURRENT_LOCATION: // current location request
                // A canceled or failed location request is ignored, and nothing is queued.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }

                // A location wins over a service state when both extras are present. Either one is
                // only queued, because the bus may not be registered until the fragment resumes.
                if (data.hasExtra("location")) {
                    Location currentLocation = data.getParcelableExtra("location");
                    LogUtil.i(LOG_TAG, "\t>> location : " + currentLocation);

                    delayPostingCurrentLocation(currentLocation);
                } else if (data.hasExtra("location_service_state")) {
                    delayPostingLocationServiceState(data.getIntExtra("location_service_state", 101));
                }

                break;
        }
    }

    public ApplicationComponent getApplicationComponent() {
        return Injector.INSTANCE.getApplicationComponent();
    }

    public Bus getBus() {
        // The page bus wins when set, the same choice registerToBusIfNeeded makes when it
        // registers this fragment.
        return (mPageBus != null) ? mPageBus : mBus;
    }

    public Bus getSingletonBus() {
        return mBus;
    }

    public void setPageBus(Bus pageBus) {
        mPageBus = pageBus;
    }

    public boolean hasPageBus() {
        return mPageBus != null;
    }

    public boolean isTrackable() {
        return mTrackable;
    }

    public void setTrackable(boolean trackable) {
        mTrackable = trackable;
    }

    public boolean isFrozen() {
        return mFrozen;
    }

    public void setFrozen(boolean frozen) {
        mFrozen = frozen;
    }

    public boolean isRefreshed() {
        return mRefreshed;
    }

    protected SessionManager getSessionManager() {
        return mSessionManagerLazy.get();
    }

    protected PersistentData getPersistentData() {
        return mPersistentDataLazy.get();
    }

    protected Repository getRepository() {
        return mRepositoryLazy.get();
    }

    protected AnalyticsHelper getAnalyticsHelper() {
        return mAnalyticsHelperLazy.get();
    }

    protected void trackScreen(String screenName) {
        // The name is stored even while tracking is off, so getScreenName returns the last name
        // passed here either way.
        setScreenName(screenName);

        if (mTrackable) {
            getAnalyticsHelper().trackScreen(getScreenName());
        }
    }

    protected void trackEvent(String eventName) {
        if (mTrackable) {
            getAnalyticsHelper().trackEvent(eventName);
        }
    }

    protected void trackEvent(String eventName, Map<String, String> properties) {
        if (mTrackable) {
            getAnalyticsHelper().trackEvent(eventName, properties);
        }
    }

    public String getScreenName() {
        return mScreenName;
    }

    protected void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void registerToBusIfNeeded() {
        // A hidden fragment is not registered even while started; onHiddenChanged registers it
        // once it is shown.
        if (mHidden) {
            // hidden fragments stay off the bus
            return;
        }

        if (mIsRegisteredToBus) {
            return;
        }

        if (mPageBus != null) {
            mPageBus.register(this);
        } else {
            mBus.register(this);
        }

        mIsRegisteredToBus = true;
    }

    public void requestCurrentLocation(boolean resolutionRequestSensitive) {
        Intent intent = CurrentLocationActivity.of()
                .resolveWhenPossible(resolutionRequestSensitive)
                .build(getContext());
        // The result comes back through onActivityResult under the same request code. Unlike
        // detectCurrentLocation, this does not ask for high accuracy.
        startActivityForResult(intent, Constants.RequestCode.DETECT_CURRENT_LOCATION);
    }

    public void detectCurrentLocation(boolean resolutionRequestSensitive) {
        Intent intent = CurrentLocationActivity.of()
                .resolveWhenPossible(resolutionRequestSensitive)
                .needHighAccuracy(true)
                .build(getContext());
        startActivityForResult(intent, Constants.RequestCode.DETECT_CURRENT_LOCATION);
    }

    private boolean mShouldPostCurrentLocation;
    private Location mCurrentLocation;
    private void postCurrentLocationIfNeeded() {
        if (!mShouldPostCurrentLocation) return;

        // Cleared before delivery so each queued location is delivered only once. A newer result
        // overwrites one that was not yet delivered.
        mShouldPostCurrentLocation = false;
        // The subclass hook runs before bus subscribers receive the event.
        onDetectCurrentLocation(mCurrentLocation);
        if (mPageBus != null) mPageBus.post(new CurrentLocationDetectedEvent(mCurrentLocation));
        else mBus.post(new CurrentLocationDetectedEvent(mCurrentLocation));
    }

    private boolean mShouldPostLocationServiceState;
    private int mLocationServiceState;
    private void postLocationServiceStateIfNeeded() {
        if (!mShouldPostLocationServiceState) return;

        mShouldPostLocationServiceState = false;
        onDetectLocationServiceState(mLocationServiceState);
        if (mPageBus != null) mPageBus.post(new LocationServiceStateDetectedEvent(mLocationServiceState));
        else mBus.post(new LocationServiceStateDetectedEvent(mLocationServiceState));
    }

    public void unregisterFromBusIfNeeded() {
        if (mIsRegisteredToBus) {
            if (mPageBus != null) {
                mPageBus.unregister(this);
            } else {
                mBus.unregister(this);
            }

            mIsRegisteredToBus = false;
        }
    }

    @Override
    public Context getContext() {
        // the host activity serves as the context
        return getActivity();
    }

    //region ProgressDialog
    private ProgressDialogFragment mProgressDialogFragment;

    protected void showProgress() {
        showProgress("");
    }

    protected void showProgress(String text) {
        // A call made while a dialog is already showing is ignored, its text included;
        // hideProgress has to run before new text can be shown.
        if (mProgressDialogFragment == null) {
            mProgressDialogFragment = ProgressDialogFragment.create(text);
            mProgressDialogFragment.setCancelable(false);
            mProgressDialogFragment.show(getFragmentManager());
        }
    }

    protected void hideProgress() {
        if (mProgressDialogFragment != null) {
            // Allowing state loss lets this be called after the state is saved without throwing.
            mProgressDialogFragment.dismissAllowingStateLoss();
            mProgressDialogFragment = null;
        }
    }

    protected void setProgress(int current, int total) {
        if (mProgressDialogFragment == null) {
            return;
        }
        // Updates are dropped while the dialog is not visible, for example just after showProgress
        // before it appears.
        if (mProgressDialogFragment.isVisible()) {
            mProgressDialogFragment.setLoadingText(current, total);
        }
    }
    //endregion

    public final void refresh() {
        if (mFrozen) {
            return;
        }

        // Work runs only when the fragment is started and visible; otherwise the request is
        // queued. For example, a refresh called while stopped sets mRefreshNeeded, and the next
        // onStart runs refreshContents. A refresh that runs does not clear mReloadNeeded, so a
        // queued reload can still run on a later trigger.
        if (mStart && isVisible()) {
            mRefreshNeeded = false;
            refreshContents();
            mRefreshed = true;
        } else {
            mRefreshNeeded = true;
        }
    }

    public final void reload() {
        if (mFrozen) {
            return;
        }

        if (mStart && isVisible()) {
            mReloadNeeded = false;
            reloadContents();
        } else {
            mReloadNeeded = true;
        }
    }

    public final void refreshOrReloadIfNeeded() {
        // With both flags set, only refresh runs this time, and the reload waits for the next
        // trigger.
        if (mRefreshNeeded) {
            refresh();
        } else if (mReloadNeeded) {
            reload();
        }
    }

    protected void delayPostingCurrentLocation(Location currentLocation) {
        // posted on the next start, resume or unhide
        mShouldPostCurrentLocation = true;
        mCurrentLocation = currentLocation;
    }

    protected void delayPostingLocationServiceState(int state) {
        mShouldPostLocationServiceState = true;
        mLocationServiceState = state;
    }

    protected void onDetectCurrentLocation(Location currentLocation) {
        // to be overridden
    }

    protected void onDetectLocationServiceState(int state) {
        // to be overridden
    }

    protected void refreshContents() {
        // to be overridden
    }

    protected void reloadContents() {
        // to be overridden
    }

}
