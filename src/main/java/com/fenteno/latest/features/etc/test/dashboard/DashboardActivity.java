/*
 * Hosts a home page and three other tab pages in one fragment container, driven by the bottom
 * navigation view's callbacks. The home fragment is placed once with replace whenever content is
 * set. Other tabs are added on top of it, swapped for one another, and removed to uncover home
 * again. The navigation view's selected tab is the only record of which page is showing, so each
 * fragment change here is paired with a setCurrentPage call. On the home tab, back must be pressed
 * twice within two seconds to finish.
 */
package com.fenteno.latest.features.etc.test.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.latest.features.engagement.EngagementTypeSelectorFragment;
import com.fenteno.latest.features.etc.test.dashboard.home.HomeFragment;
import com.fenteno.latest.features.etc.test.dashboard.search.SearchFragment;
import com.fenteno.latest.features.etc.test.dto.HomeResponse;
import com.fenteno.latest.features.feed.FeedsPageFragment;
import com.fenteno.latest.features.profile.ProfilePageFragment;

import org.parceler.Parcels;

public class DashboardActivity extends BaseActivity implements DashboardNavigationView.Callback {
    /**
     * Without a response the home fragment is created with null.
     */
    public static Intent intent(Context context) {
        return intent(context, null);
    }

    public static Intent intent(Context context, HomeResponse homeResponse) {
        Intent intent = new Intent(context, DashboardActivity.class);
        // The extra is left out when there is no response, and onCreate reads the same "argument"
        // key back.
        if (homeResponse != null) {
            intent.putExtra("argument", Parcels.wrap(homeResponse));
        }
        return intent;
    }

    @BindView(R.id.dashboardNavigationView)
    DashboardNavigationView dashboardNavigationView;

    /**
     * Set by the first back press on the home tab and cleared by a runnable posted 2000 ms later;
     * a second press while it is true finishes the activity.
     */
    private boolean isBackPressed;

    private HomeResponse homeResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isBackPressed = false;
        // Read before setContentView because setContentView triggers onContentChanged, which
        // already passes homeResponse to the home fragment.
        homeResponse = (getIntent() == null) ? null : Parcels.unwrap(getIntent().getParcelableExtra("argument"));

        setContentView(R.layout.activity_test_dashboard);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // dashboardNavigationView is used right after the super call, so it has to be bound by
        // then.
        dashboardNavigationView.setCallback(this);
        // Selecting home makes getCurrentPage return TAB_HOME, which onBackPressed and onClickTab
        // compare against.
        dashboardNavigationView.setCurrentPage(DashboardNavigationView.TAB_HOME);

        // replace clears the container, so home becomes its bottom fragment and every other tab is
        // added above it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, HomeFragment.create(homeResponse)).commit();
    }

    @Override
    public void onBackPressed() {
        // findFragmentById returns the fragment most recently added to the container, so this is
        // the visible page.
        Fragment currentFragment = findFragment();
        int currentPage = dashboardNavigationView.getCurrentPage();

        if (currentFragment != null) {
            if (currentPage == DashboardNavigationView.TAB_HOME) {
                if (isBackPressed) {
                    super.onBackPressed();
                } else {
                    isBackPressed = true;
                    Toast.makeText(this, R.string.message_push_back_again_to_finish, Toast.LENGTH_LONG).show();
                    // Posted on the view so the flag resets on the main thread after two seconds.
                    dashboardNavigationView.postDelayed(() -> isBackPressed = false, 2000);
                }
            } else {
                // On any other tab, back selects home and removes the tab's fragment to uncover
                // home instead of leaving the activity.
                dashboardNavigationView.setCurrentPage(DashboardNavigationView.TAB_HOME);
                removeFragment(currentFragment);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickTab(int tab) {
        Fragment currentFragment = findFragment();
        int currentTab = dashboardNavigationView.getCurrentPage();

        if (currentFragment == null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
        } else if (currentTab == tab) {
            Toast.makeText(this, "Refresh", Toast.LENGTH_SHORT).show();
        } else if (tab == DashboardNavigationView.TAB_HOME) {
            dashboardNavigationView.setCurrentPage(DashboardNavigationView.TAB_HOME);
            removeFragment(currentFragment);
        } else {
            Fragment fragment = createFragment(tab);
            if (fragment != null) {
                dashboardNavigationView.setCurrentPage(tab);
                // From home the new page is added over home; from another tab the old page is
                // swapped out. Example: home then search gives [home, search]; search then feed
                // gives [home, feed]; back then leaves [home].
                if (currentTab == DashboardNavigationView.TAB_HOME) {
                    addFragment(fragment);
                } else {
                    replaceFragment(currentFragment, fragment);
                }
            } else {
                Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClickEngagement() {
        // Shows the engagement picker without changing the selected tab or the container.
        EngagementTypeSelectorFragment.create().show(getSupportFragmentManager());
    }

    private Fragment findFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /**
     * Maps SEARCH, FEED and PROFILE to new fragments; TAB_HOME and any other value give null.
     */
    private Fragment createFragment(int tab) {
        Fragment fragment = null;

        switch (tab) {
            case DashboardNavigationView.TAB_SEARCH:
                fragment = new SearchFragment();
                break;
            case DashboardNavigationView.TAB_FEED:
                fragment = new FeedsPageFragment();
                break;
            case DashboardNavigationView.TAB_PROFILE:
                fragment = new ProfilePageFragment();
                break;
        }

        return fragment;
    }

    /**
     * The same fade pair is used for enter, exit and their pop counterparts.
     */
    private void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            .add(R.id.fragment, fragment).commit();
    }

    /**
     * Removal and addition commit in one transaction so they take effect together.
     */
    private void replaceFragment(Fragment prevFragment, Fragment nextFragment) {
        getSupportFragmentManager().beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            .remove(prevFragment)
            .add(R.id.fragment, nextFragment).commit();
    }

    private void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .remove(fragment)
                .commit();
    }
}
