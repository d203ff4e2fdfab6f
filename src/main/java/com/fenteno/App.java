/*
 * Sets up the process when the app starts and relays incoming notifications to one registered
 * listener. onCreate first stores the static instance, then builds the dependency graph, injects
 * this object's fields and publishes the graph through Injector. After that it initializes
 * Firebase, Crashlytics, Kakao, Branch, Realm, the RxJava error handler, Braze and the
 * notification channel, in that order, with Stetho last and only in debug mode. Most steps sit
 * between two trace calls that carry the same label. onTerminate clears the published graph.
 */
package com.fenteno;

import android.app.Activity;

import androidx.multidex.MultiDexApplication;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.configuration.BrazeConfig;
import com.facebook.stetho.Stetho;
import com.google.firebase.FirebaseApp;
import com.kakao.sdk.common.KakaoSdk;
import com.fenteno.activity.MainActivity;
import com.fenteno.activity.SplashActivity;
import com.fenteno.dagger.ApplicationComponent;
import com.fenteno.dagger.DaggerApplicationComponent;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Notification;
import com.fenteno.latest.activity.CurrentLocationActivity;
import com.fenteno.latest.features.advertisement.AdInterstitialActivity;
import com.fenteno.latest.features.policy.location.LocationPolicyActivity;
import com.fenteno.latest.features.policy.marketing.MarketingPrPermitActivity;
import com.fenteno.latest.features.policy.terms.TermsAndConditionActivity;
import com.fenteno.latest.features.push.PersonalPushActivity;
import com.fenteno.latest.features.settings.NotificationDelegate;
import com.fenteno.util.DebugMode;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PerformanceUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.firebase.FirebaseCrashlyticsWrapper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.branch.referral.Branch;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

public class App extends MultiDexApplication implements HasAndroidInjector
{
    /**
     * Callback for notifications passed to receivedNotification; the app holds at most one at a
     * time.
     */
    public interface OnReceivedNotificationListener
    {
        void onReceivedNotification(Notification notification);
    }

    /**
     * Assigned in onCreate, so getInstance returns null if it is called before then.
     */
    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    /**
     * Filled by component.inject(this) in onCreate and returned by androidInjector, which returns
     * null before that point.
     */
    @Inject
    DispatchingAndroidInjector<Object> dispatchingActivityInjector;

    @Inject
    PersistentData persistentData;

    /**
     * Holds a single slot, so each registration replaces the one before it.
     */
    private OnReceivedNotificationListener mOnReceivedNotificationListener;

    @Override
    public void onCreate ( )
    {
        super.onCreate();
        // Set first so that any code run by the steps below can already reach the application
        // through getInstance.
        sInstance = this;

        JodaTimeAndroid.init(this);

        PerformanceUtil.getInstance().trace("onCreate");

        // Trace calls are paired by label: this one opens the "Injector" step and the call after
        // the block closes it.
        PerformanceUtil.getInstance().trace("Injector");
        {
            // The graph is built with this application bound into it, and this object's fields are
            // injected before the graph is published, so anything reading Injector gets a graph
            // whose application is already set up.
            final ApplicationComponent component = DaggerApplicationComponent.builder()
                    .application(this)
                    .build();
            component.inject(this);

            Injector.INSTANCE.setApplicationComponent(component);
        }
        PerformanceUtil.getInstance().trace("Injector");

        PerformanceUtil.getInstance().trace("FirebaseApp");
        // Firebase is initialized before the Crashlytics wrapper is used on the next step.
        FirebaseApp.initializeApp(this);
        PerformanceUtil.getInstance().trace("FirebaseApp");

        PerformanceUtil.getInstance().trace("Crashlytics");
        FirebaseCrashlyticsWrapper.setCrashlyticsCollectionEnabled(true);
        PerformanceUtil.getInstance().trace("Crashlytics");

        PerformanceUtil.getInstance().trace("Kakao");
        KakaoSdk.init(this, getResources().getString(R.string.kakao_app_key));
        PerformanceUtil.getInstance().trace("Kakao");

        PerformanceUtil.getInstance().trace("Branch");
        Branch.getAutoInstance(this);
        PerformanceUtil.getInstance().trace("Branch");

        PerformanceUtil.getInstance().trace("Realm");
        Realm.init(this);
        // If the schema no longer matches the stored file, Realm deletes the database instead of
        // migrating it, so locally stored Realm data is lost after such an upgrade.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(realmConfig);
        PerformanceUtil.getInstance().trace("Realm");

        // Errors that RxJava cannot deliver to a subscriber go to LogUtil.e. Without a handler,
        // RxJava passes them to the thread's uncaught exception handler, which usually crashes the
        // app.
        RxJavaPlugins.setErrorHandler(LogUtil::e);

        setBraze();

        NotificationDelegate.createNotificationChannelIfNeeded(this, getString(R.string.notification_channel), getString(R.string.notifications) );

        //stetho
        if(DebugMode.isEnableStetho())
        {
            // Runs only when DebugMode enables Stetho.
            PerformanceUtil.getInstance().trace("Stetho");
            Stetho.initializeWithDefaults(this);
            PerformanceUtil.getInstance().trace("Stetho");
        }

        // Closes the "onCreate" trace opened at the top, so that span covers every step above.
        PerformanceUtil.getInstance().trace("onCreate");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // Android calls onTerminate only in emulated process environments, so on a device this
        // reset normally does not run.
        Injector.INSTANCE.setApplicationComponent(null);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingActivityInjector;
    }

    private void setBraze()
    {
        // The activities in this set are passed to Braze's lifecycle listener as the ones it
        // leaves unregistered. Add an activity here to keep it out of that handling.
        final Set<Class<? extends Activity>> unregisteredActivityClasses = new HashSet<>();
        unregisteredActivityClasses.add(MainActivity.class);
        unregisteredActivityClasses.add(SplashActivity.class);
        unregisteredActivityClasses.add(PersonalPushActivity.class);
        unregisteredActivityClasses.add(TermsAndConditionActivity.class);
        unregisteredActivityClasses.add(LocationPolicyActivity.class);
        unregisteredActivityClasses.add(CurrentLocationActivity.class);
        unregisteredActivityClasses.add(MarketingPrPermitActivity.class);
        unregisteredActivityClasses.add(AdInterstitialActivity.class);
        registerActivityLifecycleCallbacks(new BrazeActivityLifecycleCallbackListener(unregisteredActivityClasses));

        // The API key, endpoint and session timeout all come from resources, so each build variant
        // can change them without any code changes.
        BrazeConfig brazeConfig = new BrazeConfig.Builder()
                .setApiKey(getString(R.string.com_appboy_api_key))
                .setCustomEndpoint(getString(R.string.com_appboy_custom_endpoint))
                .setHandlePushDeepLinksAutomatically(true)
                .setSessionTimeout(getResources().getInteger(R.integer.braze_session_timeout))
                .build();
        Braze.configure(this, brazeConfig);
    }

    public void setOnReceivedNotificationListener(OnReceivedNotificationListener listener)
    {
        // Passing null removes the current listener.
        mOnReceivedNotificationListener = listener;
    }

    public void receivedNotification(Notification notification)
    {
        // Copied into a local so that the null check and the call use the same reference even if
        // the field is replaced between them.
        final OnReceivedNotificationListener listener = mOnReceivedNotificationListener;
        if(listener != null)
            listener.onReceivedNotification( notification );
    }
}
