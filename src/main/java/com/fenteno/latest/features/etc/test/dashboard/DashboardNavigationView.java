/*
 * Bottom tab bar with four tab items and a separate engagement button that forward clicks to one
 * Callback. The index of each item in tabBarItemViews equals its TAB_ constant, and the items'
 * selected state is the only record of the current page. Clicks don't change the selection; the
 * callback decides and calls setCurrentPage.
 */
package com.fenteno.latest.features.etc.test.dashboard;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindViews;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.widget.TabBarItemView;

import java.util.List;

public class DashboardNavigationView extends CustomView {
    /**
     * These values are also indexes into tabBarItemViews, so they must match the order of ids in
     * BindViews.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_SEARCH = 1;
    public static final int TAB_FEED = 2;
    public static final int TAB_PROFILE = 3;

    /**
     * The id order here sets the list order: home, search, feed, profile.
     */
    @BindViews({R.id.tab_home, R.id.tab_search, R.id.tab_feed, R.id.tab_profile})
    List<TabBarItemView> tabBarItemViews;

    public interface Callback {
        void onClickTab(int tab);

        void onClickEngagement();
    }

    private Callback callback;

    public DashboardNavigationView(Context context) {
        super(context);
    }

    public DashboardNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
    }

    @OnClick(R.id.tab_home)
    void onClickHome() {
        onClickTab(TAB_HOME);
    }

    @OnClick(R.id.tab_search)
    void onClickSearch() {
        onClickTab(TAB_SEARCH);
    }

    @OnClick(R.id.tab_feed)
    void onClickFeed() {
        onClickTab(TAB_FEED);
    }

    @OnClick(R.id.tab_profile)
    void onClickProfile() {
        onClickTab(TAB_PROFILE);
    }

    @OnClick(R.id.tab_engagement)
    void onClickEngagement() {
        if (callback != null) {
            callback.onClickEngagement();
        }
    }

    /**
     * Clicks are dropped while no callback is set.
     */
    private void onClickTab(int tab) {
        if (callback != null) {
            callback.onClickTab(tab);
        }
    }

    /**
     * Selects the item at page and deselects the rest; a value outside 0 to 3 deselects all.
     */
    public void setCurrentPage(int page) {
        for (int i = 0; i < tabBarItemViews.size(); i++) {
            tabBarItemViews.get(i).setSelected(i == page);
        }
    }

    /**
     * Returns the first selected index, or -1 when none is selected.
     */
    public int getCurrentPage() {
        for (int i = 0; i < tabBarItemViews.size(); i++) {
            if (tabBarItemViews.get(i).isSelected()) {
                return i;
            }
        }

        return -1;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_test_dashboard_navigation;
    }
}
