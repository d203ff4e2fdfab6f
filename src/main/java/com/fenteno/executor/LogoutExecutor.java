/*
 * Signs the user out, clears the local database and relaunches the app through a restart intent,
 * or shows the error if logout fails.
 */
package com.fenteno.executor;

import android.content.Context;

import com.fenteno.dagger.Injector;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class LogoutExecutor implements Executor {

    @Inject SessionManager mSessionManager;
    @Inject Repository mRepository;

    private final Context mContext;

    public LogoutExecutor(Context context) {
        mContext = context;

        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    @Override
    public void execute() {
        // Each value is handled on the main thread, with the database cleared before the restart
        // intent is built and started. An error skips both steps and is shown to the user.
        mSessionManager.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aBoolean -> mRepository.clearDatabase())
                .map(aBoolean -> StaticMethods.getRestartIntent(mContext))
                .subscribe(mContext::startActivity,
                        error -> StaticMethods.showError(mContext, error));
    }
}
