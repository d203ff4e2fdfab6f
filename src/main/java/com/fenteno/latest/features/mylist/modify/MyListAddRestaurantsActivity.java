/*
 * Hosts a two-step flow for adding restaurants to a list. If launched with a mode and link key, it
 * shows an item-selection fragment, and the IDs chosen there lead to a target-selection fragment.
 * If launched with restaurant IDs already supplied, it goes straight to target selection. The
 * chosen list ID and the stored restaurantIds go to the presenter, whose success callback
 * broadcasts PROFILE_DATA_CHANGED_ACTION locally, shows a result toast, opens the detail screen
 * for that list and finishes. restaurantIds is the state shared across steps: null means items are
 * still being chosen, and it is saved across recreation.
 */
package com.fenteno.latest.features.mylist.modify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.mylist.detail.MyListDetailActivity;
import com.fenteno.util.LogUtil;

public class MyListAddRestaurantsActivity extends BaseActivity
        implements MyListAddRestaurantsConstants,
        MyListAddRestaurantsView,
        MyListAddRestaurantsSelectItemFragment.Listener,
        MyListAddRestaurantsSelectTargetFragment.Listener {
    private static final String TAG = "MyListAddRestaurantsActivity";

    /**
     * Launch intent for the item-selection path. selectType must be a constant other than
     * SELECT_TYPE_NONE and id must be non-null, or onCreate shows an error toast and finishes.
     */
    public static Intent intent(Context context, int selectType, String id) {
        final Intent intent = new Intent(context, MyListAddRestaurantsActivity.class);
        intent.putExtra("mode", selectType);
        intent.putExtra("link_key", id);
        return intent;
    }

    /**
     * Launch intent for the direct path. onCreate picks the path by whether the "argument" extra
     * is present, and a null array under that key ends the screen.
     */
    public static Intent intent(Context context, long[] restaurantIds) {
        final Intent intent = new Intent(context, MyListAddRestaurantsActivity.class);
        intent.putExtra("argument", restaurantIds);
        return intent;
    }

    /**
     * Set only on the item-selection path; otherwise it stays SELECT_TYPE_NONE (0), as linkKey
     * stays null.
     */
    private int mode;
    private String linkKey;
    private MyListAddRestaurantsPresenter presenter;
    /**
     * Null until IDs are known. onContentChanged picks the first fragment from it, and
     * onCompleteSelectTarget sends it unchanged to the presenter.
     */
    private long[] restaurantIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each guard shows common_error, finishes and returns before setContentView, so no
        // fragment is ever added in these cases.
        if (!getSessionManager().isLoggedIn()) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        if (getIntent() == null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        if (getIntent().hasExtra("argument")) {
            restaurantIds = getIntent().getLongArrayExtra("argument");
            if (restaurantIds == null) {
                Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        else {
            mode = getIntent().getIntExtra("mode", SELECT_TYPE_NONE);
            linkKey = getIntent().getStringExtra("link_key");
            if (mode == SELECT_TYPE_NONE || linkKey == null) {
                Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // A saved array is restored only on the item path, so a screen recreated after items
            // were chosen opens on the target step.
            if (savedInstanceState != null) {
                restaurantIds = savedInstanceState.getLongArray("restaurant_ids");
            }
        }

        presenter = new MyListAddRestaurantsPresenter(getRepository(), this);

        // setContentView triggers onContentChanged, which reads mode, linkKey and restaurantIds,
        // so those fields must be set before this call.
        setContentView(R.layout.activity_my_list_add_restaurants);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The array may be null here, which is the state before any items are chosen.
        outState.putLongArray("restaurant_ids", restaurantIds);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        BaseFragment fragment = null;
        // Non-null IDs skip item selection. Otherwise the mode and key checked in onCreate choose
        // the item fragment.
        if (restaurantIds == null) {
            if (mode != SELECT_TYPE_NONE && linkKey != null) {
                fragment = MyListAddRestaurantsSelectItemFragment.create(mode, linkKey);
            }
        }
        else {
            fragment = MyListAddRestaurantsSelectTargetFragment.create();
        }

        if (fragment == null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // commitNow adds the fragment synchronously, before onCreate returns.
        getSupportFragmentManager().beginTransaction() //
                .add(R.id.fragment, fragment) //
                .commitNow();
    }

    @Override
    public void onCompleteSelectItems(long[] restaurantIds) {
        // Stored before the transaction so that onCompleteSelectTarget later sends these IDs.
        this.restaurantIds = restaurantIds;

        // Added to the back stack, so back from the target step returns to item selection; fade_in
        // is the enter animation and fade_out the pop-exit animation.
        getSupportFragmentManager().beginTransaction() //
                .setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out)
                .replace(R.id.fragment, MyListAddRestaurantsSelectTargetFragment.create()) //
                .addToBackStack(null) //
                .commit();
    }

    @Override
    public void onErrorSelectItems(Throwable e) {
        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
        LogUtil.w(TAG, "++ onErrorSelectItems: " + e.toString());
        // With no back stack entry on the item step, this leaves the screen.
        onBackPressed();
    }

    @Override
    public void onCancelSelectItems() {
        onBackPressed();
    }

    @Override
    public void onCompleteSelectTarget(String myListId) {
        // The progress indicator is hidden again in both presenter callbacks.
        showProgress();
        presenter.requestAddToMyList(myListId, restaurantIds);
    }

    @Override
    public void onErrorSelectTarget(Throwable e) {
        // Unlike the item-step error, this keeps the current step open.
        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
        LogUtil.w(TAG, "++ onErrorSelectTarget: " + e.toString());
    }

    @Override
    public void onCancelSelectTarget() {
        onBackPressed();
    }

    @Override
    public void onResponseAddToMyList(String id, int numOfDuplicate, int numRequest) {
        hideProgress();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));

        String message;
        // Picks the toast message. No duplicates gives the plain message. One requested restaurant
        // that was a duplicate gives the singular message. For example, 3 requested with 2
        // duplicates formats the plural message with 2.
        if (numOfDuplicate == 0) {
            message = getString(R.string.my_list_add_to_my_list_msg);
        }
        else if (numRequest == 1) {
            message = getString(R.string.add_to_mylist_singular_duplicate_msg);
        }
        else {
            message = String.format(getString(R.string.add_to_mylist_plural_duplicate_msg), numOfDuplicate);
        }

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        // id is the list ID passed to requestAddToMyList, echoed back by the presenter.
        startActivity(MyListDetailActivity.intent(this, id));
        finish();
    }

    @Override
    public void onErrorAddToMyList(Throwable e) {
        hideProgress();
        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
        LogUtil.w(TAG, "++ onErrorAddToMyList: " + e.toString());
    }
}
