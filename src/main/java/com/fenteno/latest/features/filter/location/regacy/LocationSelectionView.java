/*
 * Hosts the location filter as a ViewPager with a sliding tab strip, a row of reset, delete, apply
 * and edit buttons, and analytics for tab scrolls, tab taps and page swipes. setPresenter must
 * come first: it stores the presenter, installs the tab strip callbacks and creates the pager
 * adapter, which setModelList then fills and attaches. Attaching the pager to the strip makes the
 * strip build its tab views. The tab factory sorts those views into recent, near, popular and
 * per-region slots, and reloadTabCounts later updates them. Button clicks and page selections are
 * forwarded to the presenter.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.features.filter.location.LocationFilterItemModel;
import com.fenteno.latest.features.filter.location.LocationFilterTabView;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ListUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.widget.SlidingTabLayout;
import com.fenteno.widget.viewpager.SwipeableViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LocationSelectionView extends CustomView {

    @Inject
    AnalyticsHelper mAnalyticsHelper;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.view_pager)
    SwipeableViewPager mViewPager;

    @BindView(R.id.reset_button)
    TextView mResetButton;

    @BindView(R.id.delete_button)
    TextView mDeleteButton;

    @BindView(R.id.apply_button)
    TextView mApplyButton;

    @BindView(R.id.edit_button)
    TextView mEditButton;

    /**
     * Filled by the tab factory in initializeSlidingTabLayout when the strip builds its tabs and
     * null until then; reloadTabCounts chooses its branch by which of these are set.
     */
    private LocationFilterTabView mRecentTabView;
    private LocationFilterTabView mNearTabView;
    private LocationFilterTabView mPopularTabView;
    /**
     * Region tabs keyed by their model, so a lookup needs a model equal to the one the adapter
     * returned for that tab's position.
     */
    private Map<LocationFilterItemModel, LocationFilterTabView> mRegionTabViewMap = new HashMap<>();

    private LocationFilterPagerAdapter mViewPagerAdapter;
    private LocationFilterPresenter mPresenter;

    /**
     * Set when the pager starts dragging and cleared once the next page selection is reported, so
     * only user swipes produce SWIPE_PAGE events.
     */
    private boolean mViewPagerSwiped;
    /**
     * Tab range last reported by SCROLL_TAB; both start at 0 and change only when an event is
     * sent.
     */
    private int mRecordedFirstVisibleTabPosition;
    private int mRecordedLastVisibleTabPosition;
    /**
     * Page selected before the current one, starting at 0, sent as previous_position in
     * SWIPE_PAGE.
     */
    private int mPreviousPagePosition;


    public LocationSelectionView(Context context) {
        super(context);
    }

    public LocationSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // Injection fills mAnalyticsHelper, which the tab and page listeners need before any event
        // fires.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        mRecordedFirstVisibleTabPosition = 0;
        mRecordedLastVisibleTabPosition = 0;
    }

    /**
     * Must run before setModelList or any reload, because mViewPagerAdapter is created here. The
     * tab callbacks are installed before the adapter exists, which works because they read
     * mViewPagerAdapter only when invoked.
     */
    public void setPresenter(LocationFilterPresenter presenter, int preSelection) {
        this.mPresenter = presenter;

        // A preSelection of 1 skips the current location request; any other value asks the
        // presenter for it with false.
        if (preSelection != 1) {
            mPresenter.requestCurrentLocation(false);
        }

        initializeSlidingTabLayout();

        mViewPagerAdapter = new LocationFilterPagerAdapter(
                getContext(),
                mPresenter,
                preSelection);
    }

    /**
     * Setting the adapter on the pager and then the pager on the strip triggers the tab factory,
     * so the lists must be in the adapter before these two calls.
     */
    public void setModelList(List<LocationFilterItemModel> recentList,
                             List<LocationFilterItemModel> nearList,
                             List<LocationFilterItemModel> regionList) {
        mViewPagerAdapter.setRecentModelList(recentList);
        mViewPagerAdapter.setNearModelList(nearList);
        mViewPagerAdapter.setRegionModelList(regionList);
        mViewPager.setAdapter(mViewPagerAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    /**
     * Same order as the three-list variant: fill the lists first, then attach so the tab factory
     * sees them.
     */
    public void setModelList(List<LocationFilterItemModel> popularList,
                             List<LocationFilterItemModel> regionList) {
        mViewPagerAdapter.setPopularModelList(popularList);
        mViewPagerAdapter.setRegionModelList(regionList);
        mViewPager.setAdapter(mViewPagerAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    public void refreshRecentList(List<LocationFilterItemModel> recentList) {
        mViewPagerAdapter.refreshRecentList(recentList);
    }

    /**
     * Recent and near counts are used only when both tabs exist; otherwise the popular tab is
     * updated if it exists. Region tabs show the model's own getSelectedCount rather than a count
     * over a list.
     */
    public void reloadTabCounts() {
        if (mRecentTabView != null
                && mNearTabView != null) {
            mRecentTabView.setCount(getSelectedCount(mViewPagerAdapter.getRecentModelList()));
            mNearTabView.setCount(getSelectedCount(mViewPagerAdapter.getNearModelList()));
        } else if (mPopularTabView != null) {
            mPopularTabView.setCount(getSelectedCount(mViewPagerAdapter.getPopularModelList()));
        }

        // Every region model needs a tab in mRegionTabViewMap, since the result of get is used
        // without a check.
        for (LocationFilterItemModel model : mViewPagerAdapter.getRegionModelList()) {
            mRegionTabViewMap.get(model)
                    .setCount(model.getSelectedCount());
        }
    }

    /**
     * Expects the recent tab to exist; it stays null until the strip has built a type 2 tab.
     */
    public void reloadRecentTabCounts() {
        mRecentTabView.setCount(getSelectedCount(mViewPagerAdapter.getRecentModelList()));
    }

    /**
     * Counts models whose isSelected is true. For three models with the first and last selected,
     * the result is 2. A list that ListUtil.isEmpty reports empty gives 0 without looping.
     */
    private int getSelectedCount(List<LocationFilterItemModel> modelList) {
        if (ListUtil.isEmpty(modelList)) {
            return 0;
        }
        int count = 0;

        for (LocationFilterItemModel model : modelList) {
            if (model.isSelected()) {
                count++;
            }
        }

        return count;
    }

    /**
     * Reset is disabled and apply enabled. The three apply variants differ only in these two
     * enabled flags, and each hides the delete button.
     */
    public void showAllApplyButton() {
        mResetButton.setEnabled(false);
        mResetButton.setVisibility(View.VISIBLE);
        mDeleteButton.setVisibility(View.GONE);
        mApplyButton.setVisibility(View.VISIBLE);
        mApplyButton.setEnabled(true);
    }

    public void enableApplyButton() {
        mResetButton.setEnabled(true);
        mResetButton.setVisibility(View.VISIBLE);
        mDeleteButton.setVisibility(View.GONE);
        mApplyButton.setVisibility(View.VISIBLE);
        mApplyButton.setEnabled(true);
    }

    public void disableApplyButton() {
        mResetButton.setEnabled(false);
        mResetButton.setVisibility(View.VISIBLE);
        mDeleteButton.setVisibility(View.GONE);
        mApplyButton.setVisibility(View.VISIBLE);
        mApplyButton.setEnabled(false);
    }

    /**
     * Apply becomes INVISIBLE, so it keeps its space, while reset becomes GONE. Delete stays
     * disabled until showEnabledDeleteButton.
     */
    public void showDisabledDeleteButton() {
        mApplyButton.setVisibility(View.INVISIBLE);
        mDeleteButton.setVisibility(View.VISIBLE);
        mDeleteButton.setEnabled(false);
        mResetButton.setVisibility(View.GONE);
    }

    /**
     * Changes only the enabled flag, so the delete button is visible only if
     * showDisabledDeleteButton made it so.
     */
    public void showEnabledDeleteButton() {
        mDeleteButton.setEnabled(true);
    }

    public void showEditButton() {
        mEditButton.setVisibility(View.VISIBLE);
        mEditButton.setText(getContext().getString(R.string.location_filter_btn_edit_favorite));
    }

    public void hideEditButton() {
        mEditButton.setVisibility(View.GONE);
    }

    public void showEditCancelButton() {
        mEditButton.setVisibility(View.VISIBLE);
        mEditButton.setText(getContext().getString(R.string.location_filter_btn_edit_cancel));
    }

    public void showEditTypeItem() {
        mViewPagerAdapter.setEditable(true);
    }

    public void hideEditTypeItem() {
        mViewPagerAdapter.setEditable(false);
    }

    /**
     * Turns off swiping on the pager and paging on the strip together; enablePaging turns both
     * back on.
     */
    public void disablePaging() {
        mViewPager.setSwipeable(false);
        mSlidingTabLayout.setPagingDisabled();
    }

    public void enablePaging() {
        mViewPager.setSwipeable(true);
        mSlidingTabLayout.setPagingEnabled();
    }

    /**
     * The pager is told its data changed before the adapter reloads its pages.
     */
    public void reload() {
        mViewPagerAdapter.notifyDataSetChanged();
        mViewPagerAdapter.reload();
    }

    /**
     * Same presenter call as tapping the reset button.
     */
    public void refresh() {
        mPresenter.onClickResetButton();
    }

    /**
     * Does nothing until setPresenter has created the adapter.
     */
    public void reloadPage(int position) {
        if (mViewPagerAdapter != null) {
            mViewPagerAdapter.reload(position);
        }
    }

    private void initializeSlidingTabLayout() {
        mSlidingTabLayout.setSelectedIndicatorColors
                (ContextCompat.getColor(getContext(), R.color.mango_orange));
        mSlidingTabLayout.setDistributeEvenly(false);
        mSlidingTabLayout.setIsBottomTab(true);
        // The strip calls this for each tab position. Tabs of type 2, 3 and 4 are kept in their
        // own fields, so a later tab of the same type replaces the earlier reference. Any other
        // type is stored in mRegionTabViewMap under the adapter's model for that position.
        mSlidingTabLayout.setTabViewAdapter(position -> {
            LocationFilterTabView tabView = new LocationFilterTabView(getContext());

            tabView.setTitleText(mViewPagerAdapter.getPageTitle(position));

            int type = mViewPagerAdapter.getType(position);
            if (type == 2) {
                mRecentTabView = tabView;
            } else if (mViewPagerAdapter.getType(position)
                    == 3) {
                mNearTabView = tabView;
            } else if (type == 4) {
                mPopularTabView = tabView;
            } else {
                LocationFilterItemModel model = mViewPagerAdapter.getModel(position);
                mRegionTabViewMap.put(model, tabView);
            }

            return tabView;
        });

        // Tracks only when the visible tab range moved far enough or reached the last tab
        mSlidingTabLayout.setScrollChangeListener((scrollPosition, firstVisible, lastVisible) -> {
            // Skips when either edge matches the recorded range. Example with 20 tabs and recorded
            // 0 and 0: first 6, last 9 gets past this check, and 6 - 0 > 5, so it tracks and
            // records 6 and 9. Then first 3, last 6 gives -3 and 3, neither over 5, and 6 is not
            // 19, so nothing is sent.
            if (mRecordedFirstVisibleTabPosition == firstVisible
                    || mRecordedLastVisibleTabPosition == lastVisible) {
                return;
            }

            boolean track = false;

            // The second test is met when the last visible tab moved back more than 5 from the
            // recorded one. Reaching the final index, count - 1, qualifies regardless of distance.
            if (firstVisible - mRecordedFirstVisibleTabPosition > 5
                || mRecordedLastVisibleTabPosition - lastVisible > 5
                || lastVisible == mViewPagerAdapter.getCount() - 1) {
                track = true;
            }

            if (track) {
                Map<String, String> params = new HashMap<>();
                params.put("first_visible_position", String.valueOf(firstVisible));
                params.put("last_visible_position", String.valueOf(lastVisible));
                mAnalyticsHelper.trackEvent("SCROLL_TAB", params);

                // The range is recorded only after an event is sent, so small moves add up until
                // one passes the threshold.
                mRecordedFirstVisibleTabPosition = firstVisible;
                mRecordedLastVisibleTabPosition = lastVisible;
            }
        });

        // Reports taps by adapter type, with the tab position as region_value; types other than 1
        // to 4 send nothing.
        mSlidingTabLayout.setTabSelectListener(position -> {
            int type = mViewPagerAdapter.getType(position);
            Map<String, String> params = new HashMap<>();
            params.put("region_value", String.valueOf(position));

            switch (type) {
                case 2: {
                    mAnalyticsHelper.trackEvent("CLICK_TAB_RECENT", params);
                    break;
                }
                case 3: {
                    mAnalyticsHelper.trackEvent("CLICK_TAB_NEARBY", params);
                    break;
                }
                case 4: {
                    mAnalyticsHelper.trackEvent("CLICK_TAB_POPULAR", params);
                    break;
                }
                case 1: {
                    mAnalyticsHelper.trackEvent("CLICK_TAB_REGION", params);
                    break;
                }
            }
        });

        mSlidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Programmatic changes such as showNearTab never set the flag. They still reach
                // the presenter but send no SWIPE_PAGE event.
                if (mViewPagerSwiped) {
                    Map<String, String> params = new HashMap<>();
                    params.put("previous_position", String.valueOf(mPreviousPagePosition));
                    params.put("current_position", String.valueOf(position));
                    mAnalyticsHelper.trackEvent("SWIPE_PAGE", params);

                    mViewPagerSwiped = false;
                }

                mPresenter.onSelectTab(position);
                // Recorded after the event, so the next swipe reports this page as the previous
                // one.
                mPreviousPagePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mViewPagerSwiped = true;
                }
            }
        });
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.view_location_filter;
    }

    /**
     * These click handlers only forward to the presenter; the binding class attaches them to the
     * buttons.
     */
    @OnClick(R.id.apply_button)
    void clickApply() {
        mPresenter.onClickApplyButton();
    }

    @OnClick(R.id.reset_button)
    void reset() {
        mPresenter.onClickResetButton();
    }

    @OnClick(R.id.edit_button)
    void editLocationFilterItem() {
        mPresenter.onClickEditButton();
    }

    @OnClick(R.id.delete_button)
    void deleteRecentItem() {
        mPresenter.onClickDeleteButton();
    }

    /**
     * Fixed pager indexes, 1 here and 0 in showRecentTab, set without consulting the adapter's
     * types.
     */
    public void showNearTab() {
        mViewPager.setCurrentItem(1);
    }

    public void showRecentTab() {
        mViewPager.setCurrentItem(0);
    }
}
