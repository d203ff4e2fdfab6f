/*
 * Shows a condition filter over the calling screen and returns the user's choice as an activity
 * result. A caller builds the launch intent with FilterBuilder; once setContentView runs,
 * onContentChanged reads the filter, style and height back, sizes the panel and creates
 * FilterPresenterImpl. Back presses and background taps go to the presenter, which answers through
 * cancel() or close(filter). The show...Style methods switch FilterDetailView's sections on and
 * off, and the setChecked and clear methods pass the presenter's selection on to it.
 */
package com.fenteno.latest.features.filter.condition;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.filter.condition.view.FilterDetailView;
import com.fenteno.util.StringUtil;

import org.parceler.Parcels;

/**
 * Condition filter shown over the calling screen. It is both the view and the router of its
 * presenter, and hands the applied filter back as the Parceler-wrapped "filter" extra.
 */
public class FilterActivity extends BaseActivity implements FilterView, FilterRouter {

    /**
     * Keys of the launch intent; EXTRA_FILTER also keys the result that close writes.
     */
    private static final String EXTRA_FILTER = "filter";
    private static final String EXTRA_PAGE_NAME = "page_name";
    private static final String EXTRA_STYLE = "style";
    /**
     * A height of 0, the default when the caller never sets one, keeps the panel's height from the
     * layout.
     */
    private static final String EXTRA_HEIGHT = "height";

    @BindView(R.id.v_background)
    View v_background;
    @BindView(R.id.filter_detail_view)
    FilterDetailView mFilterDetailView;

    /**
     * Set in onContentChanged; back presses, background taps and location answers all use it, so
     * they depend on the content having been set.
     */
    private FilterPresenter mPresenter;

    /**
     * Builds the launch intent. The style picks the sections (see FilterPresenter.styleFilterView)
     * and a height in pixels, when given, fixes the panel's height.
     */
    public static class FilterBuilder {
        private final Context mContext;
        private SearchResultFilter mFilter;
        private String mPageName;
        /**
         * mStyle and mHeight stay 0 unless set, which means style 0 (find, per FilterPresenter)
         * and no fixed height.
         */
        private int mStyle;
        private int mHeight;

        public FilterBuilder(Context context) {
            mContext = context;
        }

        public FilterBuilder setData(SearchResultFilter filter) {
            mFilter = filter;
            return this;
        }

        public FilterBuilder setPageName(String pageName) {
            mPageName = pageName;
            return this;
        }

        public FilterBuilder setStyle(int style) {
            mStyle = style;
            return this;
        }

        public FilterBuilder setHeight(int height) {
            mHeight = height;
            return this;
        }

        public Intent intent() {
            Intent intent = new Intent(mContext, FilterActivity.class);
            // The filter travels Parceler-wrapped, so the reader must unwrap it with
            // Parcels.unwrap as onContentChanged does.
            intent.putExtra(EXTRA_FILTER, Parcels.wrap(mFilter));
            intent.putExtra(EXTRA_PAGE_NAME, mPageName);
            intent.putExtra(EXTRA_STYLE, mStyle);
            intent.putExtra(EXTRA_HEIGHT, mHeight);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns off the entry animation; finish does the same on exit, so the panel appears and
        // disappears without a transition.
        overridePendingTransition(0, 0);

        String pageName = getIntent().getStringExtra(EXTRA_PAGE_NAME);
        // The screen name is reported only when the caller supplied a non-empty one.
        if (StringUtil.isNotEmpty(pageName)) {
            setCurrentScreen(pageName);
        }

        // setContentView leads to onContentChanged, where the intent is read and the presenter is
        // built.
        setContentView(R.layout.activity_filter);
    }

    @Override
    protected void inject() {
        super.inject();

        getApplicationComponent().inject(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        Intent intent = getIntent();
        SearchResultFilter filter = Parcels.unwrap(intent.getParcelableExtra(EXTRA_FILTER));
        // A missing style or height extra reads as 0.
        int style = intent.getIntExtra(EXTRA_STYLE, 0);
        int height = intent.getIntExtra(EXTRA_HEIGHT, 0);

        // Example: a height of 600 replaces the panel's layout height with 600 pixels; 0 or a
        // negative value leaves the layout height alone.
        if (height > 0) {
            ViewGroup.LayoutParams params = mFilterDetailView.getLayoutParams();
            params.height = height;
            mFilterDetailView.setLayoutParams(params);
        }

        // The detail view gets this same presenter instance, so its clicks reach the presenter
        // that the activity's own callbacks use.
        FilterPresenterImpl presenter = new FilterPresenterImpl(this, this, filter);
        mPresenter = presenter;
        mFilterDetailView.setPresenter(presenter);

        // The style decides which sections exist, so it goes before the checks are restored.
        mPresenter.styleFilterView(style);
        mPresenter.initialize();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the presenter instead of the default finish, the same path as a
        // background tap.
        mPresenter.onClickCancel();
    }

    @Override
    public void finish() {
        // The transition is overridden after super.finish(), so closing through cancel or close is
        // also instant.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.v_background)
    void onClickBackground() {
        mPresenter.onClickCancel();
    }

    @Override
    protected void onDetectCurrentLocation(Location location) {
        // The location answer from the inherited request goes straight to the presenter; per
        // FilterPresenter, a null location keeps the screen open.
        mPresenter.applyWithLocation(location);
    }

    /*
     * FilterRouter
     */
    @Override
    public void cancel() {
        // Cancel sets no data intent; only close hands a filter back.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void close(SearchResultFilter filter) {
        Intent intent = new Intent();
        // Uses the same "filter" key and Parceler wrapping as the launch intent.
        intent.putExtra(EXTRA_FILTER, Parcels.wrap(filter));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void openCurrentLocation() {
        // The answer arrives later in onDetectCurrentLocation.
        requestCurrentLocation(true);
    }

    /*
     * FilterView
     */
    @Override
    public void showFindStyle() {
        // Find style: category and sort hidden, collections shown; cuisine, price and parking are
        // left as they are.
        mFilterDetailView.hideCategoryFilter();
        mFilterDetailView.hideSortFilter();
        mFilterDetailView.showCollectionFilter();
    }

    /**
     * Each log-out style matches its signed-in style except that the collection section is hidden.
     */
    @Override
    public void showLogOutFindStyle() {
        mFilterDetailView.hideCategoryFilter();
        mFilterDetailView.hideSortFilter();
        mFilterDetailView.hideCollectionFilter();
    }

    @Override
    public void showSearchStyle() {
        mFilterDetailView.hideCategoryFilter();
        mFilterDetailView.searchResultStyleSortFilter();
        mFilterDetailView.showCollectionFilter();
    }

    @Override
    public void showLogOutSearchStyle() {
        mFilterDetailView.hideCategoryFilter();
        mFilterDetailView.searchResultStyleSortFilter();
        mFilterDetailView.hideCollectionFilter();
    }

    /**
     * The feed, restaurant review and find sort styles each hide all condition sections and the
     * header, then show a single section.
     */
    @Override
    public void showFeedStyle() {
        hideConditionFilters();
        mFilterDetailView.hideHeaderView();
        mFilterDetailView.showUserFilter();
    }

    @Override
    public void showTimelineStyle() {
        // Timeline is the only style here that shows the category section.
        mFilterDetailView.showCategoryFilter();
        mFilterDetailView.timelineStyleSortFilter();
        mFilterDetailView.hideCollectionFilter();
    }

    @Override
    public void showWannaGoStyle() {
        mFilterDetailView.hideCategoryFilter();
        mFilterDetailView.wannaGoStyleSortFilter();
        mFilterDetailView.hideCollectionFilter();
    }

    @Override
    public void showRestaurantReviewStyle() {
        hideConditionFilters();
        mFilterDetailView.hideHeaderView();
        mFilterDetailView.showRestaurantReviewFilter();
    }

    @Override
    public void showFindSortStyle() {
        hideConditionFilters();
        mFilterDetailView.hideHeaderView();
        mFilterDetailView.findStyleSortFilter();
    }

    /**
     * The setChecked overloads are chosen by argument type: sort, cuisine, price, or a boolean for
     * parking.
     */
    @Override
    public void setChecked(Constants.SortBy sortBy) {
        mFilterDetailView.setChecked(sortBy);
    }

    @Override
    public void setCheckedUserFilter(int filterType) {
        mFilterDetailView.setCheckedUser(filterType);
    }

    @Override
    public void setCheckedRestaurantReviewFilter(int filterType) {
        mFilterDetailView.setCheckedRestaurantReview(filterType);
    }

    /**
     * The category check goes to the detail view's setCheckedEngagement.
     */
    @Override
    public void setCheckedCategoryFilter(int actionType) {
        mFilterDetailView.setCheckedEngagement(actionType);
    }

    @Override
    public void setChecked(Constants.Cuisine cuisine) {
        mFilterDetailView.setChecked(cuisine);
    }

    @Override
    public void clearCuisines() {
        mFilterDetailView.clearCuisines();
    }

    @Override
    public void setChecked(Constants.Price price) {
        mFilterDetailView.setChecked(price);
    }

    @Override
    public void clearPrices() {
        mFilterDetailView.clearPrices();
    }

    @Override
    public void setChecked(boolean isParkingAvailable) {
        mFilterDetailView.setChecked(isParkingAvailable);
    }

    @Override
    public void setCheckedCollectionFilter(int actionType) {
        mFilterDetailView.setCheckedCollection(actionType);
    }

    /**
     * The one-line styles show a single section; every other section is hidden here.
     */
    private void hideConditionFilters() {
        // The header is not hidden here; each caller hides it separately.
        mFilterDetailView.hideCategoryFilter();
        mFilterDetailView.hideSortFilter();
        mFilterDetailView.hideCollectionFilter();
        mFilterDetailView.hideCuisineFilter();
        mFilterDetailView.hidePriceFilter();
        mFilterDetailView.hideParkingFilter();
    }
}
