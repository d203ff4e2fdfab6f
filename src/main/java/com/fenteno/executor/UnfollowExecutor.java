/*
 * Unfollows a user for the signed-in account and keeps in-memory models in step with the reply.
 * The constructor injects first, then caches models for the target user and for the current user.
 * setBus can pick a page-scoped bus before execute runs. execute sends the unfollow request on an
 * io thread and applies the reply on the main thread, or opens the login screen when no one is
 * signed in.
 */
package com.fenteno.executor;

import android.app.Activity;
import android.app.Dialog;

import com.fenteno.activity.LoginActivity;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Stat;
import com.fenteno.dto.User;
import com.fenteno.event.UpdateUserEvent;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.UserModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class UnfollowExecutor implements Executor {

    @Inject SessionManager mSessionManager;
    @Inject Repository mRepository;
    @Inject ModelCache mModelCache;
    @Inject Bus mBus;

    private final Activity mActivity;
    private final UserModel mUserModel;
    private final UserModel mMeModel;

    private Bus mPageBus;

    public UnfollowExecutor(Activity activity, User user) {
        // Must run before the field reads below, because mModelCache and mSessionManager stay null
        // until inject fills them.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        mActivity = activity;
        mUserModel = mModelCache.putUserModel(user);
        mMeModel = mModelCache.putUserModel(mSessionManager.getUser());
    }

    /**
     * Returns this so it can be chained between the constructor and execute; it has to be called
     * before execute for the update event to reach the page bus.
     */
    public UnfollowExecutor setBus(Bus bus) {
        mPageBus = bus;
        return this;
    }

    @Override
    public void execute() {
        if (mSessionManager.isLoggedIn()) {
            // The dialog is closed in both the success and the error branch, so every request that
            // starts here ends with it dismissed.
            final Dialog progressDialog = StaticMethods.showProgressDialog(mActivity);
            mRepository.requestUnfollow(mUserModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        // The server's user carries the new state; its values are copied into the
                        // cached model so other holders of that model see them.
                        mUserModel.getUser().setIs_following(user.isIs_following());
                        mUserModel.getUser().setFollower_count(user.getFollower_count());
                        if (mUserModel.getUserProfile() != null) {
                            mUserModel.getUserProfile().getStat().setFollower_count(user.getFollower_count());
                        }
                        // The event goes to the page bus if one was set, otherwise to the app-wide
                        // bus, never to both.
                        if (mPageBus != null) mPageBus.post(new UpdateUserEvent(mUserModel));
                        else mBus.post(new UpdateUserEvent(mUserModel));

                        Stat meStat = mMeModel.getUserProfile().getStat();
                        // The current user's following count is adjusted locally by one instead of
                        // being read from the server, for example 12 becomes 11.
                        meStat.setFollowing_count(meStat.getFollowing_count() - 1);

                        progressDialog.dismiss();
                    }, e -> {
                        // On failure only the dialog closes, and the models keep their earlier
                        // follow state.
                        LogUtil.e(e);
                        progressDialog.dismiss();
                    });
        } else {
            mActivity.startActivity(LoginActivity.create(mActivity));
        }
    }

}
