/*
 * Shows one user's profile page for a user id passed in the launch intent. intent() builds that
 * intent. onCreate checks the id and sets the layout, which leads to onContentChanged, where the
 * page fragment is created, started and refreshed. getTabFragmentContainerView hands out the bound
 * frame layout as the fragment's container.
 */
package com.fenteno.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.profile.ProfilePageFragment;

/**
 * Another user's profile page: the profile tab's page for the given user, with a back button.
 */
public class UserProfileActivity extends BaseActivity {

    @BindView(R.id.fragment) FrameLayout mFragmentView;

    private long mUserId;

    /**
     * The id is stored under the "user_id" extra, the same key that onCreate reads.
     */
    public static Intent intent(Context context, long userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("user_id", userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra reads as 0. That and any negative id end the screen with an error toast.
        mUserId = getIntent().getLongExtra("user_id", 0);
        if (mUserId <= 0) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The layout is set only after the id check passes, so an invalid id never reaches
        // onContentChanged and no profile fragment is created.
        setContentView(R.layout.layout_fragment_activity);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // The page is created for mUserId with the flag true, started, and only then asked to
        // refresh.
        BaseFragment fragment = ProfilePageFragment.create(mUserId, true);
        startPageFragment(fragment);
        fragment.refresh();
    }

    @Override
    protected View getTabFragmentContainerView() {
        return mFragmentView;
    }
}
