/*
 * Hosts the three feed pages (all, following, holic) in a ViewPager under a collapsing app bar
 * that carries a location header and a rating filter. The pages are built once, on the first
 * refreshContents, and mFeedFragments then acts as the hub: rating changes, location filter
 * results, model updates, app bar offsets and main-tab refreshes all fan out over that list. Tab
 * index, pager position and list index are kept equal, so TAB_ALL, TAB_FOLLOWING and TAB_HOLIC
 * address all three. onDestroyView detaches the adapter and empties the list, so the next
 * refreshContents builds the pages again.
 */
package com.fenteno.latest.features.feed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenteno.R;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.main.IMainTabClientRefresh;
import com.fenteno.latest.features.main.IMainTabClientReposition;
import com.fenteno.latest.router.OnScrollTopRouter;
import com.fenteno.model.FeedModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ReviewRatingFilterDelegator;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.widget.FindFeedHeaderView;
import com.fenteno.widget.ReviewRatingFilterView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.parceler.Parcels;

public class FeedsPageFragment extends BaseFragment implements FeedsPageView, AppBarLayout.OnOffsetChangedListener,
        OnScrollTopRouter, IMainTabClientRefresh, IMainTabClientReposition {

    /**
     * These index both the tab strip and mFeedFragments. They stay valid only because initFeeds
     * adds pages and tabs in this same order.
     */
    private static final int TAB_ALL = 0;
    private static final int TAB_FOLLOWING = 1;
    private static final int TAB_HOLIC = 2;

    private static final String LOG_TAG = FeedsPageFragment.class.getSimpleName();

    public static FeedsPageFragment create() {
		return new FeedsPageFragment();
	}

	@BindView(R.id.appbar) AppBarLayout mAppBarLayout;
    @BindView(R.id.header_view) FindFeedHeaderView mFindFeedHeaderView;
    @BindView(R.id.tabs) TabLayout mTabLayout;
    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.v_cover) View v_cover;
    @BindView(R.id.reviewRatingFilterView) ReviewRatingFilterView reviewRatingFilterView;

    private List<FeedsPageSubFragment> mFeedFragments = new ArrayList<>();
    /**
     * Holds a pending tab to open once the pager exists; -1 means none. setFollowingFeed stores a
     * value here while the pager has no pages, and initFeeds applies it only when it is greater
     * than 0, since page 0 is shown by default.
     */
    private int mCurrentTab = -1;

    /**
     * Set after the first setLocationText, so the header takes a presenter from there only once.
     * Later tab switches replace it in onTabSelected.
     */
    private boolean mIsInitFeedPresenter;

    private ReviewRatingFilterDelegator ratingFilterDelegator = new ReviewRatingFilterDelegator("FEED_REVIEW_FILTER",
            new int[]{3, 2});

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_feeds_page, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			mAppBarLayout.setOutlineProvider(null);
		}

        // The saved selection is read back through getRepository() into the filter view, and each
        // change below is saved the same way.
        reviewRatingFilterView.setRating(ratingFilterDelegator.getSavedRatings(getRepository()));
        reviewRatingFilterView.setListener(new ReviewRatingFilterView.Listener() {
            @Override
            public void onUpdateRatings(int[] ratings) {
                ratingFilterDelegator.saveRatings(getRepository(), ratings);

                // The set exists only for the analytics flags below. The pages still receive the
                // raw array, which may be null.
                Set<Integer> ratingFilter = new HashSet<>();
                if (ratings != null) {
                    for (int rating : ratings) {
                        ratingFilter.add(rating);
                    }
                }

                // An empty or null selection reports every flag as on. Example: ratings {3} give
                // tasty on, soso off and notgood off, while {3, 1} give tasty on, soso off and
                // notgood on.
                trackEvent("CLICK_FILTER", AnalyticsParamBuilder.create()
                        .put("type", "taste")
                        .put("tasty", !ratingFilter.isEmpty() && !ratingFilter.contains(3) ? "off" : "on")
                        .put("soso", !ratingFilter.isEmpty() && !ratingFilter.contains(2) ? "off" : "on")
                        .put("notgood", ratingFilter.isEmpty() || ratingFilter.contains(1) ? "on" : "off")
                        .get());

                // 새로운 리스트 받아오려면 함수 호출 필요
                for (FeedsPageSubFragment feedFragment : mFeedFragments) {
                    // Every page is updated, hidden ones included, so all three apply the same
                    // ratings.
                    feedFragment.setSubActionTypes(ratings);
                    feedFragment.refreshItems();
                }
            }

            @Override
            public void onNotChanged() {
                // getContext() is null once the fragment is detached, and a Toast needs a context,
                // so nothing is shown then.
                if (getContext() != null) Toast
                        .makeText(getContext(), R.string.select_at_least_one, Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    @Override
	public void refreshContents() {
        LogUtil.i(LOG_TAG, "++ refreshContents()");
        // Logs the screen for the selected tab, then builds the pages only when none exist. Later
        // calls do not rebuild them.
        trackScreen(mTabLayout.getSelectedTabPosition());
        if (mFeedFragments.isEmpty()) {
            initFeeds();
        }
    }

	@Override
	protected void reloadContents() {
        LogUtil.i(LOG_TAG, "++ reloadContents()");
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
        LogUtil.i(LOG_TAG, "++ onHiddenChanged() hidden : " + hidden);
		super.onHiddenChanged(hidden);
		// Only becoming visible triggers refresh(); hiding does nothing more.
		if (hidden) return;
		refresh();
	}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and clearing the list together make the next refreshContents see
        // an empty list and run initFeeds again for the new view.
        mViewPager.setAdapter(null);
        mFeedFragments.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so offset callbacks, which touch the pages and the cover view,
        // arrive only while the fragment is resumed.
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mAppBarLayout.removeOnOffsetChangedListener(this);
    }

	public void setFollowingFeed() {
        LogUtil.i(LOG_TAG, "++ setFollowingFeed()");
		try {
			// A pager with no child views has not laid out its pages yet, so the request is parked
			// in mCurrentTab for initFeeds to apply.
			if (mViewPager.getChildCount() > 0) {
                mViewPager.setCurrentItem(TAB_FOLLOWING);
                // Reads the selection from the tab strip, which TabLayoutOnPageChangeListener
                // moves along with the pager. Any exception here, such as an out-of-range index on
                // an empty list, is logged and swallowed.
                FeedsPageSubFragment feedsPageSubFragment = mFeedFragments.get(mTabLayout.getSelectedTabPosition());
                if (feedsPageSubFragment != null) feedsPageSubFragment.setFollowingFeed();
            } else {
                mCurrentTab = TAB_FOLLOWING;
            }
		} catch (Exception e) {
			LogUtil.e(e);
		}
	}

    /**
	 * 현재 위치를 나타내는 FindFeedHeaderView 의 Location 텍스트를 설정한다.
	 *
	 * @param locationText
	 *            Location 텍스트
	 * @param feedPresenter
	 *            Location 텍스트를 변경할 Feed Presenter
	 */
	@Override
	public void setLocationText(String locationText, FeedPresenter feedPresenter) {
		mFindFeedHeaderView.setLocationText(locationText);

		if (!mIsInitFeedPresenter) {
			mFindFeedHeaderView.setPresenter(feedPresenter);
			mIsInitFeedPresenter = true;
		}
	}

	@Override
	public void onChangeLocationFilter(Intent data) {
        LogUtil.i(LOG_TAG, "++ onChangeLocationFilter() data : " + data);

        // data must be non-null and carry the filter under the "filter" extra. The unwrapped
        // filter goes to every page's presenter, so all pages share one location filter.
        SearchResultFilter resultFilter = Parcels.unwrap(data.getParcelableExtra("filter"));
		for (FeedsPageSubFragment feedFragment : mFeedFragments) {
            feedFragment.getFeedPresenter().onChangeLocationFilter(resultFilter);
        }
	}

	/**
	 * sender 를 제외한 모든 FeedFragment 를 Update 한다.
	 *
	 * @param feed
	 *            업데이트된 Feed Model
	 * @param sender
	 *            업데이트를 보낸 객체
	 */
	@Override
	public void updateFeed(Object sender, FeedModel feed) {
	    for (FeedsPageSubFragment feedFragment : mFeedFragments) {
	        // Senders are compared by identity. A page that passes itself as sender keeps its own
	        // copy, while the remaining pages receive the new model.
	        if (sender != feedFragment) feedFragment.updateFeed(feed);
        }
	}

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        LogUtil.i(LOG_TAG, "++ onOffsetChanged() verticalOffset : " + verticalOffset);
        if (ListUtil.isNotEmpty(mFeedFragments)) {
            for (FeedsPageSubFragment subFragment : mFeedFragments) {
                // Pull-to-refresh is allowed only at offset 0, when the app bar is fully expanded;
                // any collapse disables it on all pages.
                subFragment.setEnableRefreshView(verticalOffset == 0);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Alpha is the collapsed fraction of the header, clamped to 0..1. With a 200 px
            // header, offset -50 gives 0.25 and offset -300 gives 1.
            final float alpha = Math.min(Math.max(-1f * verticalOffset / mFindFeedHeaderView.getMeasuredHeight(), 0.f), 1.f);
            v_cover.setAlpha(alpha);
        }
    }

    private void trackScreen(int selectedTabPosition) {
        LogUtil.i(LOG_TAG, "++ trackScreen() tabPosition : " + selectedTabPosition);

        // Positions follow the TAB_ constants, and any value other than 0 or 1 logs the holic
        // screen.
        if (selectedTabPosition == 0) {
            trackScreen("PG_FEED_LIST_REVIEWER");
        } else if (selectedTabPosition == 1) {
            trackScreen("PG_FEED_LIST_FOLLOWING");
        } else {
            trackScreen("PG_FEED_LIST_HOLIC");
        }
    }

    private void initFeeds() {
        LogUtil.i(LOG_TAG, "++ initFeeds()");

        // List order fixes each page's index for tabs, pager and the TAB_ constants. Each page
        // gets this fragment as its FeedsPageView, so its updates come back through updateFeed.
        mFeedFragments.add(FeedsPageAllFragment.create());
        mFeedFragments.add(FeedsPageFollowingFragment.create());
        mFeedFragments.add(FeedsPageHolicFragment.create());
        for (FeedsPageSubFragment subFragment : mFeedFragments) {
            subFragment.setFeedsPageView(this);
        }

        mFindFeedHeaderView.showFeedStyle();
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.filter_user_select_all));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.filter_user_select_following));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.filter_user_select_holic));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.i(LOG_TAG, "++ onTabSelected() tab : " + tab.getPosition());
                mViewPager.setCurrentItem(tab.getPosition());
                // The header always uses the presenter of the selected page.
                mFindFeedHeaderView.setPresenter(mFeedFragments.get(tab.getPosition()).getFeedPresenter());
                trackScreen(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The adapter runs on the child fragment manager and returns the prebuilt pages from the
        // list instead of creating new ones.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFeedFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFeedFragments.get(position);
            }
        });
        // A limit of 2 keeps pages alive on both sides of the middle page. With three pages, all
        // of them stay instantiated whichever one is shown.
        mViewPager.setOffscreenPageLimit(2);

        // This keeps the tab strip in step when the user swipes. Together with onTabSelected, it
        // keeps tab and pager positions equal.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        if (mCurrentTab > 0) {
            mViewPager.setCurrentItem(mCurrentTab);
        }
    }

    @Override
    public void onScrollTop() {
	    // Only the app bar is expanded here; no page list is scrolled.
	    mAppBarLayout.setExpanded(true);
    }

    @Override
    public void onTabRefresh() {
        // mViewPager is null before binding and after unbind, and the call does nothing then.
        // Otherwise it switches to the first tab, then resets the location filter and reloads
        // every page.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(TAB_ALL);
            trackScreen(TAB_ALL);
            for (FeedsPageSubFragment subFragment : mFeedFragments) {
                subFragment.resetLocationFilter();
                subFragment.reloadItems();
            }
        }
    }

    @Override
    public void onTabReposition() {
        if (mViewPager != null) {
            // Unlike onTabRefresh, this only returns to the first tab and logs it, without
            // reloading any page.
            mViewPager.setCurrentItem(TAB_ALL);
            trackScreen(TAB_ALL);
        }
    }
}
