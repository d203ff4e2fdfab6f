/*
 * Hosts the filter panel. It contains the engagement, sort, collection, user, restaurant-review,
 * cuisine, price and parking sub-filters and passes each selection to a FilterPresenter. The
 * presenter shapes the panel through the show, hide and style methods and pushes current values
 * back through setChecked and its variants, which only forward to the matching sub-view.
 * setPresenter must be called before any click, because every listener calls mPresenter directly.
 * While the header is hidden, sort, user and restaurant-review picks apply at once instead of
 * waiting for the apply button.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.latest.features.filter.condition.FilterPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.LogUtil;

public class FilterDetailView extends CustomView {

    private static final String LOG_TAG = FilterDetailView.class.getSimpleName();

    /**
     * Its visibility also works as a mode flag: GONE means that some selections are applied
     * immediately.
     */
    @BindView(R.id.filter_header)
    View mFilterHeaderView;
    @BindView(R.id.slide_down_button)
    View mSlideDownButton;

    /**
     * Divider under the first row. It is shown by showCategoryFilter and by showSortFilter(true),
     * and hidden only by hideSortFilter.
     */
    @BindView(R.id.first_line)
    View mBelowFirstFilterView;
    @BindView(R.id.category_filter)
    EngagementFilterView mEngagementFilterView;
    @BindView(R.id.sort_filter)
    SortFilterView mSortFilterView;
    @BindView(R.id.collection_filter)
    CollectionFilterView mCollectionFilterView;
    @BindView(R.id.user_filter)
    UserFilterView mUserFilterView;
    @BindView(R.id.restaurant_review_filter)
    RestaurantReviewFilterView mRestaurantReviewFilterView;

    @BindView(R.id.collection_border)
    View mCollectionBorderView;

    @BindView(R.id.cuisine_border)
    View mCuisineBorderView;
    @BindView(R.id.cuisine_filter)
    CuisineFilterView mCuisineFilterView;

    @BindView(R.id.price_border)
    View mPriceBorderView;
    @BindView(R.id.price_filter)
    PriceFilterView mPriceFilterView;

    @BindView(R.id.parking_filter)
    ParkingFilterView mParkingFilterView;

    @BindView(R.id.apply_button)
    TextView mApplyButton;
    @BindView(R.id.cancel_button)
    TextView mCancelButton;
    /**
     * No constructor sets this. It stays null until setPresenter runs, and every click path
     * dereferences it.
     */
    private FilterPresenter mPresenter;

    public FilterDetailView(Context context) {
        super(context);
    }

    public FilterDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_filter;
    }

    /**
     * Cancel, cuisine, price and parking listeners are set here once. The other sub-filters get
     * their listeners only when their show method runs, so one that was never shown reports no
     * selection.
     */
    @Override
    protected void onLayoutInflated() {
        mCancelButton.setOnClickListener(v -> mPresenter.onClickCancel());

        mCuisineFilterView.setOnSelectItemListener(cuisine -> mPresenter.onClickCuisine(cuisine));

        mPriceFilterView.setOnSelectItemListener(price -> mPresenter.onClickPrice(price));

        mParkingFilterView.setOnSelectItemListener(b -> mPresenter.onClickParkingAvailable(b));
    }

    public void setPresenter(FilterPresenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick(R.id.apply_button)
    public void apply() {
        LogUtil.i(LOG_TAG, "++ apply()");

        mPresenter.onClickApply();
    }

    /**
     * The slide-down button replaces the header once hideHeaderView runs and acts as cancel.
     */
    @OnClick(R.id.slide_down_button)
    public void onClickSlideDown() {
        LogUtil.i(LOG_TAG, "++ onClickSlideDown()");

        mPresenter.onClickCancel();
    }

    /**
     * Puts the panel into immediate mode: with the header GONE, the sort, user and
     * restaurant-review listeners call onClickApply after each pick.
     */
    public void hideHeaderView() {
        LogUtil.i(LOG_TAG, "++ hideHeaderView()");

        mFilterHeaderView.setVisibility(GONE);
        mSlideDownButton.setVisibility(VISIBLE);
    }

    public void showCategoryFilter() {
        LogUtil.i(LOG_TAG, "++ showCategoryFilter()");

        mEngagementFilterView.setVisibility(VISIBLE);
        mBelowFirstFilterView.setVisibility(VISIBLE);
        // Each call replaces the previous listener, so calling show twice leaves one listener.
        mEngagementFilterView.setOnSelectItemListener(integer -> mPresenter.onClickCategory(integer));
    }

    /**
     * Leaves mBelowFirstFilterView as it is; only hideSortFilter hides that divider.
     */
    public void hideCategoryFilter() {
        LogUtil.i(LOG_TAG, "++ hideCategoryFilter()");

        mEngagementFilterView.setVisibility(GONE);
    }

    public void hideSortFilter() {
        LogUtil.i(LOG_TAG, "++ hideSortFilter()");

        mSortFilterView.setVisibility(GONE);
        mBelowFirstFilterView.setVisibility(GONE);
    }

    /**
     * Each of the four style methods restyles the sort view first and then shows it with the
     * divider.
     */
    public void timelineStyleSortFilter() {
        LogUtil.i(LOG_TAG, "++ timelineStyleSortFilter()");

        mSortFilterView.timelineStyleSortFilter();
        showSortFilter(true);
    }

    public void findStyleSortFilter() {
        LogUtil.i(LOG_TAG, "++ findStyleSortFilter()");

        mSortFilterView.findStyle();
        showSortFilter(true);
    }

    public void searchResultStyleSortFilter() {
        LogUtil.i(LOG_TAG, "++ searchResultStyleSortFilter()");

        mSortFilterView.searchResultStyle();
        showSortFilter(true);
    }

    public void wannaGoStyleSortFilter() {
        LogUtil.i(LOG_TAG, "++ wannaGoStyleSortFilter()");

        mSortFilterView.wannaGoStyle();
        showSortFilter(true);
    }

    /**
     * The listener is reset on every call and checks the header's visibility at tap time, so
     * hiding the header later still makes sorts apply at once. With the header GONE, a sort tap
     * calls onClickSort and then onClickApply; with the header visible, only onClickSort runs.
     */
    public void showSortFilter(boolean showBelowFirstFilter) {
        LogUtil.i(LOG_TAG, "++ showSortFilter() : " + showBelowFirstFilter);

        mSortFilterView.setVisibility(VISIBLE);
        if (showBelowFirstFilter) {
            mBelowFirstFilterView.setVisibility(VISIBLE);
        }
        mSortFilterView.setOnSelectItemListener(by -> {
            mPresenter.onClickSort(by);

            if (mFilterHeaderView.getVisibility() == GONE) {
                mPresenter.onClickApply();
            }
        });
    }

    public void showCollectionFilter() {
        LogUtil.i(LOG_TAG, "++ showCollectionFilter()");

        mCollectionFilterView.setVisibility(VISIBLE);
        mCollectionBorderView.setVisibility(VISIBLE);
        mCollectionFilterView.setOnSelectItemListener(integer -> mPresenter.onClickCollection(integer));
    }

    /**
     * Unlike the collection filter, this shows no border view.
     */
    public void showUserFilter() {
        LogUtil.i(LOG_TAG, "++ showUserFilter()");

        mUserFilterView.setVisibility(VISIBLE);
        mUserFilterView.setOnSelectItemListener(integer -> {
            mPresenter.onClickUserFilter(integer);

            if (mFilterHeaderView.getVisibility() == GONE) {
                mPresenter.onClickApply();
            }
        });
    }

    public void showRestaurantReviewFilter() {
        LogUtil.i(LOG_TAG, "++ showRestaurantReviewFilter()");

        mRestaurantReviewFilterView.setVisibility(VISIBLE);
        mRestaurantReviewFilterView.setOnSelectItemListener(integer -> {
            mPresenter.onClickRestaurantReviewFilter(integer);

            if (mFilterHeaderView.getVisibility() == GONE) {
                mPresenter.onClickApply();
            }
        });
    }

    public void hideCollectionFilter() {
        LogUtil.i(LOG_TAG, "++ hideCollectionFilter()");

        mCollectionFilterView.setVisibility(GONE);
        mCollectionBorderView.setVisibility(GONE);
    }

    public void hideCuisineFilter() {
        LogUtil.i(LOG_TAG, "++ hideCuisineFilter()");

        mCuisineFilterView.setVisibility(GONE);
        mCuisineBorderView.setVisibility(GONE);
    }

    public void hidePriceFilter() {
        LogUtil.i(LOG_TAG, "++ hidePriceFilter()");

        mPriceFilterView.setVisibility(GONE);
        mPriceBorderView.setVisibility(GONE);
    }

    /**
     * Parking has no border view to hide.
     */
    public void hideParkingFilter() {
        LogUtil.i(LOG_TAG, "++ hideParkingFilter()");

        mParkingFilterView.setVisibility(GONE);
    }

    public void clearCuisines() {
        LogUtil.i(LOG_TAG, "++ clearCuisines()");

        mCuisineFilterView.clear();
    }

    public void clearPrices() {
        LogUtil.i(LOG_TAG, "++ clearPrices()");

        mPriceFilterView.clear();
    }

    public void setChecked(Constants.SortBy sortBy) {
        LogUtil.i(LOG_TAG, "++ setChecked() sortBy : " + sortBy);

        mSortFilterView.setCheckedSortBy(sortBy);
    }

    /**
     * Forwards to the cuisine view's toggle; clearCuisines is the only method here that resets the
     * cuisine choices.
     */
    public void setChecked(Constants.Cuisine cuisine) {
        LogUtil.i(LOG_TAG, "++ setChecked() cuisine : " + cuisine);

        mCuisineFilterView.toggle(cuisine);
    }

    public void setChecked(Constants.Price price) {
        LogUtil.i(LOG_TAG, "++ setChecked() price : " + price);

        mPriceFilterView.toggle(price);
    }

    public void setChecked(boolean isParkingAvailable) {
        LogUtil.i(LOG_TAG, "++ setChecked() isParkingAvailable : " + isParkingAvailable);

        mParkingFilterView.setChecked(isParkingAvailable);
    }

    /**
     * Only changes the highlighting, because bind never calls the engagement listener.
     */
    public void setCheckedEngagement(int actionType) {
        LogUtil.i(LOG_TAG, "++ setCheckedEngagement() actionType : " + actionType);

        mEngagementFilterView.bind(actionType);
    }

    public void setCheckedCollection(int actionType) {
        LogUtil.i(LOG_TAG, "++ setCheckedCollection() actionType : " + actionType);

        mCollectionFilterView.bind(actionType);
    }

    public void setCheckedUser(int userFilterType) {
        LogUtil.i(LOG_TAG, "++ setCheckedUser() userFilterType : " + userFilterType);

        mUserFilterView.bind(userFilterType);
    }

    public void setCheckedRestaurantReview(int filterType) {
        LogUtil.i(LOG_TAG, "++ setCheckedRestaurantReview() filterType : " + filterType);

        mRestaurantReviewFilterView.bind(filterType);
    }
}
