/*
 * Connects the main screen to local broadcasts and push-token upkeep. onCreate registers a
 * receiver for one action and onDestroy must unregister that same receiver instance, so the two
 * calls are paired per activity. syncPushToken decides whether the token should be kept or
 * deleted, and the private overload performs that choice through the repository.
 */
package com.fenteno.latest.features.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenteno.activity.BaseActivity;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.EmptySubscriber;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StringUtil;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MainPresenterImpl implements MainPresenter {
    private static final String TAG = MainPresenterImpl.class.getSimpleName();
    private final MainView view;
    private final SessionManager sessionManager;
    private final Repository repository;
    private final PersistentData persistentData;

    /**
     * Forwards each received action to the view; a null intent or an empty action is dropped.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent == null ? null : intent.getAction();
            if (StringUtil.isNotEmpty(action)) {

                view.onReceiveBroadcast(action);
            }
        }
    };

    public MainPresenterImpl(MainView view, SessionManager sessionManager, Repository repository, PersistentData persistentData) {
        this.view = view;
        this.sessionManager = sessionManager;
        this.repository = repository;
        this.persistentData = persistentData;
    }

    @Override
    public void onCreate(BaseActivity activity) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("FINISH_ACTION");
        // Only the "FINISH_ACTION" action is delivered, and only through LocalBroadcastManager, so
        // system-wide broadcasts never reach this receiver.
        LocalBroadcastManager.getInstance(activity).registerReceiver(this.broadcastReceiver, filter);
    }

    @Override
    public void onDestroy(BaseActivity activity) {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(this.broadcastReceiver);
    }

    @Override
    public void syncPushToken() {
        // Runs only when persistentData holds no notification-enable value.
        if (!persistentData.existsNotificationEnable()) {
            // Logged-in users follow the notification setting fetched on the io scheduler, with
            // the result handled on the main thread and errors only logged; logged-out users
            // always get updateToken.
            if (sessionManager.isLoggedIn()) {
                repository.getEntireNotificationSetting()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> syncPushToken(b.booleanValue()), e -> LogUtil.e(e));
            } else {
                syncPushToken(true);
            }
        }
    }

    /**
     * true calls updateToken and false calls deleteToken; the result is discarded through
     * EmptySubscriber.
     */
    private void syncPushToken(boolean b) {
        (b ? repository.updateToken() : repository.deleteToken()).subscribe(new EmptySubscriber());
    }
}
