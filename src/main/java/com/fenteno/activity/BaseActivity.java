/*
 * Gives every activity shared plumbing: dependency injection, view binding, the chosen locale,
 * event-bus registration, analytics screen tracking, Rx subscription cleanup, a progress dialog
 * and location results. onCreate injects the lazy dependencies that all getters read, and
 * onContentChanged binds views. onResume tracks the screen and registers on the application bus
 * and an optional page bus, and onPause unregisters. Location results that arrive in
 * onActivityResult are stored first and posted on the next onResume, once the bus is registered
 * again. Subscriptions passed to addSubscription are disposed in onDestroy.
 */
package com.fenteno.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.braze.Braze;
import com.fenteno.Constants;
import com.fenteno.dagger.ApplicationComponent;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Notification;
import com.fenteno.event.CurrentLocationDetectedEvent;
import com.fenteno.event.LocationServiceStateDetectedEvent;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.fragment.dialog.ProgressDialogFragment;
import com.fenteno.latest.activity.CurrentLocationActivity;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ContextWrapperUtil;
import com.fenteno.util.EmptySubscriber;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.image.Painter;
import com.fenteno.util.locale.Language;
import com.fenteno.util.locale.LocaleDecision;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.Lazy;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class BaseActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener {
	private static final String LOG_TAG = BaseActivity.class.getSimpleName();
	/**
	 * Holds every Rx subscription handed to addSubscription until onDestroy clears it.
	 */
	private final CompositeDisposable compositeDisposable = new CompositeDisposable();
	/**
	 * inject fills these lazy providers in onCreate. Every getter below calls get on one of them,
	 * so none may be used before that.
	 */
	@Inject
	Lazy<SessionManager> mSessionManagerLazy;
	@Inject
	Lazy<Bus> mBusLazy;
	@Inject
	Lazy<AnalyticsHelper> mAnalyticsHelperLazy;
	@Inject
	Lazy<Repository> mRepositoryLazy;
	@Inject
	Lazy<Braze> mBrazeLazy;

	private PersistentData mPersistentData;
	private Location mCurrentLocation;

	private String mCurrentScreen;
	private int mLocationServiceState;

	private ProgressDialogFragment mProgressDialogFragment;
	private Bus mPageBus;
	/**
	 * When true, the next fragment-based screen report is skipped once and the flag resets.
	 */
	private boolean mIsOnceSkipTrackScreen = false;

	/**
	 * Set when a location result arrives and consumed by onResume, which posts the stored value
	 * once.
	 */
	private boolean mShouldPostCurrentLocation;
	private boolean mShouldPostLocationServiceState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection follows super.onCreate, so a subclass can use getRepository and the other
		// getters right after its own call to super.
		inject();
		LogUtil.i(LOG_TAG, "## onCreate(" + getClass().getSimpleName() + ") : " + savedInstanceState);
		getSupportFragmentManager().addOnBackStackChangedListener(this);

		// Removes the window background, so the layout itself must paint the whole screen.
		this.getWindow().setBackgroundDrawable(null);
	}

	/**
	 * super is not called, so this class writes neither view nor fragment state into the bundle.
	 */
	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {

	}

	protected void inject() {
		getApplicationComponent().inject(this);
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		// Binds ButterKnife fields whenever content is set, so a subclass must call super before
		// touching bound views.
		ButterKnife.bind(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		trackCurrentScreen();

		// Registering before posting lets this activity's own @Subscribe methods receive the
		// pending location events.
		registerEventBus();

		postCurrentLocationIfNeeded();
		postLocationServiceStateIfNeeded();
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Runs before onCreate and before injection, so persistent data is read through newBase
		// rather than through this activity. The context is then wrapped with the locale of the
		// stored language.
		PersistentData persistent = getPersistentData(newBase);
		Locale locale = LocaleDecision.getLocaleIfPossible(persistent.getLanguage());
		final Context wrapper = ContextWrapperUtil.wrap(newBase, locale);
		super.attachBaseContext(wrapper);

		// Android Lollipop to Nougat
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
				&& Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
			// From Lollipop through Nougat MR1, the wrapper's configuration is also applied as an
			// override so that the locale takes effect there.
			applyOverrideConfiguration(wrapper.getResources().getConfiguration());
		}
	}

	protected Language getCurrentLanguage() {
		return getPersistentData().getLanguage();
	}

	protected ApplicationComponent getApplicationComponent() {
		return Injector.INSTANCE.getApplicationComponent();
	}

	@Deprecated
	protected void onDetectCurrentLocation(Location location) {
	}

	@Deprecated
	protected void onDetectLocationServiceState(int locationServiceState) {
	}

	private void postCurrentLocationIfNeeded() {
		if (!mShouldPostCurrentLocation) return;

		// The flag is cleared first, so each stored value is delivered at most once.
		mShouldPostCurrentLocation = false;

		onDetectCurrentLocation(mCurrentLocation);

		// When a page bus is set it gets the event instead of the application bus, never both.
		if (mPageBus != null) mPageBus.post(new CurrentLocationDetectedEvent(mCurrentLocation));
		else getBus().post(new CurrentLocationDetectedEvent(mCurrentLocation));
	}

	private void postLocationServiceStateIfNeeded() {
		if (!mShouldPostLocationServiceState) return;

		mShouldPostLocationServiceState = false;

		onDetectLocationServiceState(mLocationServiceState);

		if (mPageBus != null) mPageBus.post(new LocationServiceStateDetectedEvent(mLocationServiceState));
		else getBus().post(new LocationServiceStateDetectedEvent(mLocationServiceState));
	}

	private void registerEventBus() {
		// Exceptions from the bus are recorded rather than thrown, so a registration failure does
		// not stop onResume.
		try {
			getBus().register(getActivity());
			if (mPageBus != null) mPageBus.register(getActivity());
		} catch (Exception e) {
			LogUtil.recordException(e);
		}
	}

	private void unregisterEventBus() {
		try {
			getBus().unregister(getActivity());
			if (mPageBus != null) mPageBus.unregister(getActivity());
		} catch (Exception e) {
			LogUtil.recordException(e);
		}
	}

	public void addSubscription(Disposable subscription) {
		compositeDisposable.add(subscription);
	}

	public void clearSubscription() {
		compositeDisposable.clear();
	}

	@Override
	protected void onPause() {
		// Unregistering before super.onPause limits bus delivery to the resumed period.
		unregisterEventBus();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtil.i(LOG_TAG, "## onDestroy(" + getClass().getSimpleName() + ")");

		// Disposes pending Rx work so callbacks do not reach views after destroy. clear leaves the
		// container reusable.
		clearSubscription();

		getSupportFragmentManager().removeOnBackStackChangedListener(this);
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Passes the memory-trim level on to Painter.
		Painter painter = Painter.with(this);
		painter.onTrimMemory(level);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		Painter painter = Painter.with(this);
		painter.onLowMemory();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtil.i(LOG_TAG, "++ onActivityResult(" + getClass().getSimpleName() + ") requestCode : " + requestCode + ", resultCode : " + resultCode);

		// Only location requests are handled. When both extras are present, the location extra
		// wins over the service-state extra.
		switch (requestCode) {
			case Constants.RequestCode.DETECT_CURRENT_LOCATION:
				if (resultCode != RESULT_OK) {
					break;
				}
				if (data == null) {
					break;
				}
				if (data.hasExtra("location")) {
					Location location = data.getParcelableExtra("location");
					LogUtil.i(LOG_TAG, "\t>> location : " + location);
					// onActivityResult runs before onResume, while the bus is unregistered, so the
					// value is stored here and posted from onResume.
					delayPostingCurrentLocation(location);
				} else if (data.hasExtra("location_service_state")) {
					int locationServiceState = data.getIntExtra("location_service_state", 101);
					LogUtil.i(LOG_TAG, "\t>> locationServiceState : " + locationServiceState);
					delayPostingLocationServiceState(locationServiceState);
				}
				break;
		}
	}

	public void setPageBus(Bus pageBus) {
		this.mPageBus = pageBus;
	}

	public Bus getPageBus() {
		return mPageBus;
	}

	protected BaseActivity getActivity() {
		return this;
	}

	protected void showProgress() {
		showProgress("");
	}

	/**
	 * Only one dialog exists at a time. A call while one is shown keeps the old message, and calls
	 * made while the activity is finishing do nothing.
	 */
	protected void showProgress(String message) {
		if (isFinishing()) {
			return;
		}
		if (mProgressDialogFragment == null) {
			mProgressDialogFragment = ProgressDialogFragment.create(message);
			mProgressDialogFragment.setCancelable(false);
			mProgressDialogFragment.show(getSupportFragmentManager());
		}
	}

	protected void hideProgress() {
		if (mProgressDialogFragment != null) {
			try {
				// dismissAllowingStateLoss lets hiding work even after state is saved. The
				// reference is cleared even if dismissal throws, so the next showProgress creates
				// a new dialog.
				mProgressDialogFragment.dismissAllowingStateLoss();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			mProgressDialogFragment = null;
		}
	}

	protected void setProgress(int total, int current) {
		// The progress text is updated only while the dialog is visible.
		if (mProgressDialogFragment != null && mProgressDialogFragment.isVisible()) {
			mProgressDialogFragment.setLoadingText(total, current);
		}
	}

	protected Bus getBus() {
		return mBusLazy.get();
	}

	protected AnalyticsHelper getAnalyticsHelper() {
		return mAnalyticsHelperLazy.get();
	}

	protected void trackScreen(String screenName) {
		AnalyticsHelper helper = mAnalyticsHelperLazy.get();
		helper.trackScreen(screenName);
	}

	protected void trackEvent(String eventName) {
		AnalyticsHelper helper = mAnalyticsHelperLazy.get();
		helper.trackEvent(eventName);
	}

	protected void trackEvent(String eventName, Map<String, String> properties) {
		AnalyticsHelper helper = mAnalyticsHelperLazy.get();
		helper.trackEvent(eventName, properties);
	}

	protected void trackEvent(String eventName, String userId, Map<String, String> traits) {
		AnalyticsHelper helper = mAnalyticsHelperLazy.get();
		helper.trackEvent(eventName, userId, traits);
	}

	private PersistentData getPersistentData(Context context) {
		// The first context supplied creates the cached instance, and later contexts are ignored.
		// attachBaseContext normally makes that first call, with newBase.
		if (mPersistentData == null) {
			mPersistentData = new PersistentData(context);
		}
		return mPersistentData;
	}

	protected Braze getBraze() {
		return mBrazeLazy.get();
	}

	protected PersistentData getPersistentData() {
		return getPersistentData(BaseActivity.this);
	}

	protected SessionManager getSessionManager() {
		return mSessionManagerLazy.get();
	}

	protected Repository getRepository() {
		return mRepositoryLazy.get();
	}

	protected void requestNotificationTracking(Notification noti) {
		// Marks the notification read without waiting for the result. It then lowers the stored
		// unread count by one and removes the notification from the stored new notifications.
		getRepository()
				.setPushNotiRead(noti)
				.subscribe(new EmptySubscriber<>());

		PersistentData persistentData = getPersistentData();
		persistentData.setUnreadNotificationsCount(persistentData.getUnreadNotificationsCount() - 1);
		persistentData.removeNewNotification(noti);
	}

	public boolean startPageFragment(Fragment fragment) {
		// Returns false when there is no container view or when the commit throws. In this class
		// the container is always null, so a subclass must override getTabFragmentContainerView
		// for this to succeed.
		View containerView = getTabFragmentContainerView();
		if (containerView == null) {
			return false;
		}

		try {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(containerView.getId(), fragment);
			fragmentTransaction.commit();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	protected @Nullable View getTabFragmentContainerView() {
		return null;
	}

	protected void trackCurrentScreen() {
		// An explicit screen name set through setCurrentScreen always takes precedence over
		// fragment tracking.
		if (StringUtil.isNotEmpty(mCurrentScreen)) {
			mAnalyticsHelperLazy.get().trackScreen(mCurrentScreen);
			return;
		}

		List<Fragment> list = null;
		try {
			list = getSupportFragmentManager().getFragments();
		} catch (Exception e) {
			LogUtil.e(LOG_TAG, e);
		}
		if (list == null) {
			return;
		}

		// The one-time skip is checked only on the fragment path, after the explicit name and
		// after the fragment list is read.
		if (mIsOnceSkipTrackScreen) {
			mIsOnceSkipTrackScreen = false;
			return;
		}

		// Scans from the last fragment backwards and reports the first trackable BaseFragment. For
		// fragments [A, B, C], where C is not a BaseFragment and B is not trackable, A is
		// reported.
		for (int i = list.size() - 1; i >= 0; i--) {
			if (list.get(i) instanceof BaseFragment) {
				BaseFragment fragment = (BaseFragment) list.get(i);
				if (!fragment.isTrackable()) {
					continue;
				}
				mAnalyticsHelperLazy.get().trackScreen(fragment.getScreenName());
				break;
			}
		}
	}

	protected void setCurrentScreen(String screenName) {
		mCurrentScreen = screenName;
	}

	protected String getCurrentScreen() {
		return mCurrentScreen;
	}

	protected void setOnceSkipTrackScreen(boolean onceSkping) {
		mIsOnceSkipTrackScreen = onceSkping;
	}

	@Override
	public void onBackStackChanged() {
		// Each back-stack change reports the current screen again.
		trackCurrentScreen();
	}

	/**
	 * Both location requests return through onActivityResult under DETECT_CURRENT_LOCATION.
	 * detectCurrentLocation also asks for high accuracy.
	 */
	protected void requestCurrentLocation(boolean resolve) {
		CurrentLocationActivity.Builder builder = CurrentLocationActivity.of()
				.resolveWhenPossible(resolve);

		Intent intent = builder.build(this);
		startActivityForResult(intent, Constants.RequestCode.DETECT_CURRENT_LOCATION);
	}

	protected void detectCurrentLocation(boolean resolve) {
		CurrentLocationActivity.Builder builder = CurrentLocationActivity.of()
				.resolveWhenPossible(resolve)
				.needHighAccuracy(true);

		Intent intent = builder.build(this);
		startActivityForResult(intent, Constants.RequestCode.DETECT_CURRENT_LOCATION);
	}

	/**
	 * Stores the location so the next onResume posts it, instead of posting now.
	 */
	protected void delayPostingCurrentLocation(Location location) {
		mShouldPostCurrentLocation = true;
		mCurrentLocation = location;
	}

	/**
	 * Stores the service state the same way, for posting on the next onResume.
	 */
	protected void delayPostingLocationServiceState(int locationServiceState) {
		mShouldPostLocationServiceState = true;
		mLocationServiceState = locationServiceState;
	}
}
