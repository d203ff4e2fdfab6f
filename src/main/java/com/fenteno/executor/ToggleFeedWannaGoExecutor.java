/*
 * Toggles the signed-in user's wanna-go mark on the restaurant behind a feed item. Signed-out
 * users are sent to login; an existing mark is deleted on the server, and a missing one is created
 * and then animated on the given ImageView. A static flag guarded by a static lock lets only one
 * toggle run at a time across all instances. The flag is set before the request and cleared on
 * either failure, after a delete succeeds, or when the create animation ends.
 */
package com.fenteno.executor;

import android.animation.Animator;
import android.app.Activity;
import android.widget.ImageView;

import com.fenteno.activity.LoginActivity;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Action;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.FeedModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.animator.FeedWannaGoAnimator;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class ToggleFeedWannaGoExecutor implements Executor {

    /**
     * Static, so the in-flight guard is shared by every executor rather than kept per feed item.
     */
    private static final Object requestLock = new Object();
    private static boolean requestingWannago = false;

    @Inject
    Repository mRepository;

    @Inject
    SessionManager mSessionManager;

    @Inject
    AnalyticsHelper mAnalyticsHelper;

    private final Activity mActivity;
    private final FeedModel mFeedModel;
    private final ImageView mView;

    public ToggleFeedWannaGoExecutor(Activity activity, FeedModel feedModel, ImageView view) {
        mActivity = activity;
        mFeedModel = feedModel;
        mView = view;

        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    @Override
    public void execute() {
        if (!mSessionManager.isLoggedIn()) {
            mActivity.startActivity(LoginActivity.create(mActivity));
            return;
        }

        // The check and the set happen under one lock, so of two quick taps only the first starts
        // a request and the second returns here.
        synchronized (requestLock) {
            if (requestingWannago) return;
            requestingWannago = true;
        }
        RestaurantModel restaurantModel = mFeedModel.getRestaurantModel();
        // The current state picks the branch: an existing mark is deleted, and a missing one is
        // created.
        boolean hasWannaGo = restaurantModel.didWannago();

        if(hasWannaGo) {
            Action wannaGoAction = restaurantModel.getMyAction();

            mRepository.deleteAction(mFeedModel.getRestaurantModel(), wannaGoAction)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        synchronized (requestLock) {
                            requestingWannago = false;
                        }
                        // The local model is changed only after the server confirms the delete.
                        mFeedModel.getRestaurantModel().removeAction(wannaGoAction);

                        // analytics
                        mAnalyticsHelper.trackEvent("CLICK_DELETE_WANNA_GO");

                    }, err -> {
                        synchronized (requestLock) {
                            requestingWannago = false;
                        }
                        LogUtil.e(err);
                    });
        }
        else {
            FeedWannaGoAnimator animator = new FeedWannaGoAnimator(mActivity);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // do nothing
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // In the create path the flag is cleared here, after the animation, rather
                    // than when the server responds, so further taps are ignored while it plays.
                    synchronized (requestLock) {
                        requestingWannago = false;
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // do nothing
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // do nothing
                }
            });

            // Requests an action of type 4 for this restaurant. On success the returned action is
            // added to the model and the animation starts; on error the flag is cleared here,
            // because no animation will run to clear it.
            mRepository.createAction(mFeedModel.getRestaurantModel(), 4, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action -> {
                        mFeedModel.getRestaurantModel().addAction(action);
                        animator.animate(mView);

                        // analytics
                        mAnalyticsHelper.trackEvent("CLICK_WANNA_GO");
                    }, err -> {
                        synchronized (requestLock) {
                            requestingWannago = false;
                        }
                        LogUtil.e(err);
                    });
        }
    }
}
