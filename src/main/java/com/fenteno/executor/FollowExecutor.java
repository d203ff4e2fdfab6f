/*
 * Follows a user through the repository and copies the server's answer into the shared cached
 * models, or opens login when signed out. The constructor registers both the target user and the
 * signed-in user in the model cache, and execute updates those cached models. The request runs on
 * the io scheduler. Its result is handled on the main thread, where the update event is posted and
 * the progress dialog is dismissed.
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

public class FollowExecutor implements Executor {

    @Inject SessionManager mSessionManager;
    @Inject Repository mRepository;
    @Inject ModelCache mModelCache;
    @Inject Bus mBus;
    /**
     * This optional page bus is set through setBus, and when it is null the update event goes to
     * the injected app bus.
     */
    private Bus mPageBus;

    private final Activity mActivity;
    private final UserModel mUserModel;
    private final UserModel mMeModel;

    public FollowExecutor(Activity activity, User user) {
        // Injection must come first, because the next lines use the model cache and the session
        // manager.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        mActivity = activity;

        mUserModel = mModelCache.putUserModel(user);
        mMeModel = mModelCache.putUserModel(mSessionManager.getUser());
    }

    /**
     * Returns this so the call can be chained before execute.
     */
    public FollowExecutor setBus(Bus bus) {
        mPageBus = bus;

        return this;
    }

    @Override
    public void execute() {
        if(mSessionManager.isLoggedIn()) {
            Dialog progressDialog = StaticMethods.showProgressDialog(mActivity);
            mRepository.requestFollow(mUserModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
                mUserModel.getUser().setIs_following(user.isIs_following());
                mUserModel.getUser().setFollower_count(user.getFollower_count());
                // The profile may be absent, so its stat is updated only when it is present.
                if(mUserModel.getUserProfile() != null) {
                    mUserModel.getUserProfile().getStat().setFollower_count(user.getFollower_count());
                }

                if(mPageBus != null) {
                    mPageBus.post(new UpdateUserEvent(mUserModel));
                } else {
                    mBus.post(new UpdateUserEvent(mUserModel));
                }

                Stat stat = mMeModel.getUserProfile().getStat();
                // Adds one to the signed-in user's following count locally, after the event is
                // posted.
                stat.setFollowing_count(stat.getFollowing_count() + 1);

                progressDialog.dismiss();
            }, error -> {
                LogUtil.e(error);

                // The dialog is dismissed on both the success and error paths.
                progressDialog.dismiss();
            });
        } else {

            mActivity.startActivity(LoginActivity.create(mActivity));
        }
    }
}
