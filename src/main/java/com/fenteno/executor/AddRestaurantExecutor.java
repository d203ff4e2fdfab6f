/*
 * Opens the add-restaurant screen for a signed-in user, seeded with either a search keyword or an
 * existing restaurant id, and sends a signed-out user to login instead. Each constructor fills one
 * seed, then injects the session manager that execute uses to choose the branch.
 */
package com.fenteno.executor;

import android.app.Activity;
import android.content.Intent;

import com.fenteno.Constants;
import com.fenteno.activity.AddRestaurantActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.dagger.Injector;
import com.fenteno.util.StringUtil;
import com.fenteno.util.session.SessionManager;

import javax.inject.Inject;

public class AddRestaurantExecutor implements Executor {

    @Inject SessionManager mSessionManager;

    private final Activity mActivity;
    private String mKeyword;
    /**
     * Stays 0 when the keyword constructor is used, and execute treats 0 as no id.
     */
    private long mRestaurantId;

    public AddRestaurantExecutor(Activity activity, String keyword) {
        mActivity = activity;
        mKeyword = keyword;

        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    public AddRestaurantExecutor(Activity activity, long restaurantId) {
        mActivity = activity;
        mRestaurantId = restaurantId;

        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    @Override
    public void execute() {
        if(mSessionManager.isLoggedIn()) {
            // The keyword is checked first, so it wins if both are set. With neither set, the
            // screen opens with no extras, and all three paths share one request code for the
            // caller's result.
            if(StringUtil.isNotEmpty(mKeyword)) {
                Intent intent = new Intent(mActivity, AddRestaurantActivity.class);
                intent.putExtra("keyword", mKeyword);
                mActivity.startActivityForResult(intent, Constants.RequestCode.MANUAL_ADD_RESTAURANT);
            } else if(mRestaurantId != 0) {
                Intent intent = new Intent(mActivity, AddRestaurantActivity.class);
                intent.putExtra("restaurant_id", mRestaurantId);
                mActivity.startActivityForResult(intent, Constants.RequestCode.MANUAL_ADD_RESTAURANT);
            }else {
                mActivity.startActivityForResult(new Intent(mActivity, AddRestaurantActivity.class), Constants.RequestCode.MANUAL_ADD_RESTAURANT);
            }
        } else {

            // This uses plain startActivity, so no result reaches the caller when login finishes.
            mActivity.startActivity(LoginActivity.create(mActivity));
        }
    }
}
