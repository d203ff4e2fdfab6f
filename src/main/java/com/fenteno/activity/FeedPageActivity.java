/*
 * Shows the feeds page fragment alone inside a single-frame layout: once the content is set, a new
 * fragment is created, started in the frame and told to refresh.
 */
package com.fenteno.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.feed.FeedsPageFragment;

/**
 * The feed tab's page on its own, opened from a push that points at the feeds.
 */
public class FeedPageActivity extends BaseActivity {

    @BindView(R.id.fragment) FrameLayout mFragmentView;

    public static Intent intent(Context context) {
        return new Intent(context, FeedPageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_activity);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        BaseFragment fragment = FeedsPageFragment.create();
        startPageFragment(fragment);
        // onContentChanged runs on every setContentView, so each one would start and refresh
        // another fresh fragment.
        fragment.refresh();
    }

    @Override
    protected View getTabFragmentContainerView() {
        // Null until the binding fills mFragmentView from R.id.fragment.
        return mFragmentView;
    }
}
