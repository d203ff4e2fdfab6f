/*
 * Hosts a tabbed pager of list screens and ties tab selection to analytics. onViewCreated builds
 * three parallel structures in the same order: the tabs, the page fragments and a map from tab
 * position to tab id. An eat-deal tab is added first only when the stored language allows it. Tab
 * taps and page swipes both end in internalMoveTab, which moves the pager and reports the action
 * and screen for that position through TabInfo. While resumed on API 21 and up, the app bar's
 * collapse offset fades a cover view in.
 */
package com.fenteno.latest.features.mangopick;

import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.eatdeal.list.EatDealOnSaleListFragment;
import com.fenteno.latest.features.main.IMainTabClientRefresh;
import com.fenteno.latest.features.main.IMainTabClientReposition;
import com.fenteno.latest.features.mangopick.story.PickStoryFragment;
import com.fenteno.latest.features.mangopick.toplist.PickTopListFragment;
import com.fenteno.latest.router.OnScrollTopRouter;
import com.fenteno.util.locale.LocaleDecision;

import java.util.ArrayList;
import java.util.List;

public class MangoPickPageFragment extends BaseFragment implements
        AppBarLayout.OnOffsetChangedListener,
        OnScrollTopRouter,
        IMainTabClientRefresh,
        IMainTabClientReposition {
    private static final int NO_POSITION = -1;
    /**
     * Stable tab ids that do not depend on position; because the eat-deal tab may be absent, ids
     * are mapped to pager positions through tabIdArray instead of being used as indexes.
     */
    private static final int TAB_EAT_DEAL = 0;
    private static final int TAB_STORY = 1;
    private static final int TAB_TOP_LIST = 2;

    /**
     * Stores the requested tab id under "pick_page_tab"; onCreate reads it back and onViewCreated
     * selects the matching page.
     */
    public static MangoPickPageFragment create(int tab) {
        final MangoPickPageFragment fragment = new MangoPickPageFragment();

        final Bundle args = new Bundle();

        args.putInt("pick_page_tab", tab);

        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.appbar) AppBarLayout appbar;
    @BindView(R.id.v_cover) View v_cover;
    @BindView(R.id.tabs) TabLayout mTabLayout;
    @BindView(R.id.view_pager) ViewPager mViewPager;

    /**
     * Tab id taken from the arguments; it stays 0 when no arguments were given.
     */
    private int mCheckedButton;

    /**
     * Maps tab position to tab id. Keys are filled 0, 1, 2 in the order tabs are added, so each
     * key equals its index.
     */
    private SparseIntArray tabIdArray;

    public MangoPickPageFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();

        if (args != null) {
            mCheckedButton = args.getInt("pick_page_tab");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mango_pick, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clearing the outline provider removes the app bar's elevation shadow, which only exists
        // from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            appbar.setOutlineProvider(null);
        }

        fragments = new ArrayList<>();
        tabIdArray = new SparseIntArray();

        tabInfoArray = new SparseArray<>();

        // The eat-deal tab, when present, always takes position 0 and shifts the other tabs up by
        // one.
        if (LocaleDecision.isValidEatDeal(getPersistentData().getLanguage())) {
            tabInfoArray.put(TAB_EAT_DEAL, new TabInfo(TAB_EAT_DEAL, "PG_EATDEAL_LIST", "CLICK_EATDEAL_LIST"));

            // tab position -> tab id
            tabIdArray.put(tabIdArray.size(), TAB_EAT_DEAL);

            mTabLayout.addTab(mTabLayout.newTab().setText(R.string.eatdeal));

            fragments.add(EatDealOnSaleListFragment.create(false));
        }

        // The story and top-list tabs are always present. Each gets a tab, a TabInfo, a position
        // entry and a fragment in the same order, so position n means the same page in every
        // structure.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.pick_tab_story));

        tabInfoArray.put(TAB_STORY, new TabInfo(TAB_STORY, "PG_STORY_LIST", "CLICK_STORY"));

        tabIdArray.put(tabIdArray.size(), TAB_STORY);

        fragments.add(PickStoryFragment.create());

        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.pick_tab_top_list));

        tabInfoArray.put(TAB_TOP_LIST, new TabInfo(TAB_TOP_LIST, "PG_TOPLIST_LIST", "CLICK_PICK_TOPLIST"));

        tabIdArray.put(tabIdArray.size(), TAB_TOP_LIST);

        fragments.add(PickTopListFragment.create());

        // There are at most three pages, so a limit of 3 keeps every page fragment alive while
        // switching.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // Pushes swipes into the TabLayout, which then fires onTabSelected below, so swipes and
        // taps take the same path.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        // Attached after the tabs are added, so the automatic selection of the first tab during
        // addTab tracks nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                internalMoveTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // Converts the requested tab id to a position. For example, without the eat-deal tab, id 2
        // maps to position 1. Id 0 or any other value leaves the pager on position 0.
        switch (mCheckedButton) {
            case 1:
                mViewPager.setCurrentItem(tabIdArray.indexOfValue(TAB_STORY));
                break;
            case 2:
                mViewPager.setCurrentItem(tabIdArray.indexOfValue(TAB_TOP_LIST));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (Build.VERSION.SDK_INT >= 21) {
            appbar.addOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onPause() {
        if (Build.VERSION.SDK_INT >= 21) {
            appbar.removeOnOffsetChangedListener(this);
        }

        super.onPause();
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        // Turns the upward offset into a 0..1 fraction of the bar height. An offset of -100 on a
        // 200 px bar gives alpha 0.5, and values outside the range are clamped.
        final float alpha = Math.min(Math.max(-1f * verticalOffset / layout.getHeight(), 0f), 1f);

        v_cover.setAlpha(alpha);
    }

    @Override
    public void refreshContents() {
        // Re-reports the screen of the currently selected tab without moving the pager.
        trackScreen(mTabLayout.getSelectedTabPosition());
    }

    @Override
    public void onScrollTop() {
        appbar.setExpanded(true);
    }

    @Override
    public void onTabRefresh() {
        // Only when the first tab is eat deal is its list reset before returning to position 0.
        if (tabIdArray.get(0) == TAB_EAT_DEAL) {
            final Fragment fragment = fragments.get(0);

            if (fragment instanceof EatDealOnSaleListFragment) {
                ((EatDealOnSaleListFragment) fragment).reset();
            }
        }

        internalMoveTab(0);
    }

    @Override
    public void onTabReposition() {
        internalMoveTab(0);
    }

    /**
     * Takes a tab position, not a tab id. It does nothing while the pager field is unbound.
     */
    private void internalMoveTab(int tab) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(tab);

            trackAction(tab);
            trackScreen(tab);
        }
    }

    private List<Fragment> fragments;
    private SparseArray<TabInfo> tabInfoArray;

    private void trackAction(int tab) {
        // Looks up position, then id, then TabInfo. An unknown position yields id -1, which has no
        // TabInfo, so nothing is tracked.
        final TabInfo tabInfo = tabInfoArray.get(tabIdArray.get(tab, -1));

        if (tabInfo != null) {
            trackEvent(tabInfo.trackAction);
        }
    }

    private void trackScreen(int tab) {
        final TabInfo tabInfo = tabInfoArray.get(tabIdArray.get(tab, -1));

        if (tabInfo != null) {
            trackScreen(tabInfo.trackScreen);
        }
    }

    /**
     * Per-tab analytics names: the screen name used by trackScreen and the event name used by
     * trackAction.
     */
    private static class TabInfo {
        int tab;

        String trackScreen;
        String trackAction;

        public TabInfo(int tab, String trackScreen, String trackAction) {
            this.tab = tab;

            this.trackScreen = trackScreen;
            this.trackAction = trackAction;
        }
    }
}
