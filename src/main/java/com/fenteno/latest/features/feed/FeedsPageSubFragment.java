/*
 * Shows one feed list inside a fragment as a RecyclerView backed by a SectionAdapter. Its rows
 * come from an optional subclass header, a featured item, the feed items, placeholder rows and a
 * load-more footer, in that order. A FeedPresenterImpl built in onViewCreated drives the screen
 * through the FeedView callbacks (setAdapter, setFeedModels, hidePlaceholder, showLoadMore and so
 * on). User actions arrive through the FeedRouter methods and go to a FeedListRouterDelegate, to
 * pop-up dialogs, or to activities whose results come back through onActivityResult to the
 * presenter. Placeholders show from setAdapter until hidePlaceholder turns off the placeholder
 * section and turns on the feed section.
 */
package com.fenteno.latest.features.feed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.LoginActivity;
import com.fenteno.adapter.Section;
import com.fenteno.adapter.SectionAdapter;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.fragment.dialog.PopUpFragment;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.features.feed.item.FeedItemView;
import com.fenteno.latest.features.feed.item.FeedItemViewFactory;
import com.fenteno.latest.features.filter.location.regacy.LocationFilterActivity;
import com.fenteno.latest.features.report.ReportActivity;
import com.fenteno.latest.features.report.vo.ReportFeed;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.router.OnScrollTopRouter;
import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotosModel;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ReviewRatingFilterDelegator;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.util.session.SessionManager;
import com.fenteno.widget.RequestMoreView;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.viewholder.BasicViewHolder;
import com.fenteno.widget.viewholder.FeedItemViewHolder;
import com.squareup.otto.Bus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class FeedsPageSubFragment extends BaseFragment implements FeedRouter, FeedView {
    private static final String LOG_TAG = FeedsPageSubFragment.class.getSimpleName();

    /**
     * Created in onViewCreated. The item decoration and every show/hide method call it without a
     * null check, so those calls need the view to exist first; only reloadContents checks for
     * null.
     */
    private SectionAdapter mAdapter;

    /**
     * Subclasses override this to put a header section first in the adapter. Returning null, as
     * here, leaves the list without a header row.
     */
    protected HeaderSection getHeaderSection() {
        return null;
    }

    /**
     * Each section reports one of these view types, and the adapter sends view creation to the
     * section whose shouldHandleViewType accepts it. The values must therefore stay distinct from
     * each other.
     */
    private interface ViewType {
        int HEADER = 100;
        int FEATURED_FEED = 101;
        int FEED = 102;
        int PLACEHOLDER = 103;
        int REQUEST_MORE = 104;
    }

    protected abstract static class HeaderSection extends Section {
        /**
         * These are final so that every header keeps the header view type.
         */
        @Override public final int viewType(int position) {
            return ViewType.HEADER;
        }

        @Override public final boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.HEADER;
        }
    }

    /**
     * A section of at most one row that shows a single featured FeedModel with its own item-view
     * variant.
     */
    private class FeaturedFeedSection extends Section {
        private Bus mBus;

        private FeedModel mFeedModel;

        private FeaturedFeedSection(Bus bus){
            mBus = bus;
        }

        public FeedModel getFeedModel() { return mFeedModel; }
        public void setModel(FeedModel modelList) { mFeedModel = modelList; }

        /**
         * Gives one row only when the section is enabled and a model is set. After
         * showFeaturedView, a null model from setFeaturedFeedModel still hides the row.
         */
        @Override public int itemCount() {
            return isEnabled() && mFeedModel != null ? 1 : 0;
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses a different factory argument from FeedSection, so featured rows get their own
            // view variant. The page bus is attached so the item view's events reach this page.
            FeedItemView feedItemView = FeedItemViewFactory.create(getContext(), 4);
            feedItemView.setPageBus(mBus);
            return new FeedItemViewHolder(feedItemView);
        }

        /**
         * Ignores position because this section never has more than one row.
         */
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FeedItemViewHolder feedHolder = (FeedItemViewHolder) holder;
            feedHolder.getFeedItemView()
                    .bind(mFeedModel);
        }

        /**
         * Gives 12dp left, right and bottom margins. The top margin is added only when the row
         * sits at adapter position 0 of the whole adapter, so a header above it removes the top
         * gap.
         */
        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if(holder != null){
                Resources res = getResources();
                int position = holder.getAdapterPosition();
                if(position == 0){
                    outRect.top = ScreenUtil.getPixelFromDip(res, 12);
                }
                outRect.left = ScreenUtil.getPixelFromDip(res, 12);
                outRect.right = ScreenUtil.getPixelFromDip(res, 12);
                outRect.bottom = ScreenUtil.getPixelFromDip(res, 12);
            }
        }

        /**
         * Matches by reference (==), so an equal but different FeedModel instance is not found and
         * reports NO_POSITION.
         */
        @Override public int positionOf(Object item) {
            return mFeedModel == item ? 0 : RecyclerView.NO_POSITION;
        }

        @Override public boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.FEATURED_FEED;
        }

        @Override public int viewType(int position) {
            return ViewType.FEATURED_FEED;
        }
    }

    /**
     * Holds the main list of feed rows. setModelList keeps the caller's list itself, not a copy,
     * so clear and delete change that same list.
     */
    private class FeedSection extends Section {
        private Bus mBus;

        private FeedSection(Bus bus){
            mBus = bus;
        }

        private List<FeedModel> mModelList;

        public void setModelList(List<FeedModel> modelList) { mModelList = modelList; }
        /**
         * Both clear and delete need setModelList to have run with a non-null list first.
         */
        public void clear() { mModelList.clear(); }
        public void delete(FeedModel feedModel) { mModelList.remove(feedModel); }

        @Override public int itemCount() {
            return isEnabled() && mModelList != null ? mModelList.size() : 0;
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FeedItemView feedItemView = FeedItemViewFactory.create(getContext(), 1);
            feedItemView.setPageBus(mBus);
            return new FeedItemViewHolder(feedItemView);
        }

        /**
         * Works as infinite scroll. While the load-more footer is enabled, binding any of the last
         * nine rows asks the presenter for the next page. For example, with 30 items the threshold
         * is 20, so positions 21 to 29 trigger it. With fewer than ten items every bind triggers
         * it. Each bind in that window calls onRequest again.
         */
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Request the next page when binding near the end of the list.
            if(mRequestMoreSection.isEnabled()){
                if (position > mModelList.size() - 10) {
                    mPresenter.onRequest();
                }
            }

            FeedItemViewHolder feedHolder = (FeedItemViewHolder) holder;
            FeedItemView view = feedHolder.getFeedItemView();
            view.bind(mModelList.get(position));
            // The position passed is the index inside this section, the same index used to read
            // mModelList.
            view.setPosition(position);
        }

        /**
         * Same spacing as the featured section. The top margin applies only to whichever row is at
         * adapter position 0.
         */
        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if(holder != null){
                Resources res = getResources();
                int position = holder.getAdapterPosition();
                if(position == 0){
                    outRect.top = ScreenUtil.getPixelFromDip(res, 12);
                }
                outRect.left = ScreenUtil.getPixelFromDip(res, 12);
                outRect.right = ScreenUtil.getPixelFromDip(res, 12);
                outRect.bottom = ScreenUtil.getPixelFromDip(res, 12);
            }
        }

        /**
         * Unlike the featured section, this uses indexOf, which matches by equals.
         */
        @Override public int positionOf(Object item) {
            return mModelList == null ? RecyclerView.NO_POSITION : mModelList.indexOf(item);
        }

        @Override public boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.FEED;
        }

        @Override public int viewType(int position) {
            return ViewType.FEED;
        }
    }

    /**
     * Shows skeleton rows while the first page loads. The row count is the size of the placeholder
     * list, and the rows carry no data.
     */
    private class PlaceholderSection extends Section {
        private List<FeedModel> mModelList;

        public void setModelList(List<FeedModel> modelList) { mModelList = modelList; }
        public void clear() { mModelList.clear(); }
        public void delete(FeedModel feedModel) { mModelList.remove(feedModel); }

        @Override public int itemCount() {
            return isEnabled() && mModelList != null ? mModelList.size() : 0;
        }

        /**
         * Rows fill the width, and their height comes from the feed_placeholder_height dimension,
         * so every placeholder is the same size.
         */
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FeedPlaceholderView feedPlaceholderView = new FeedPlaceholderView(getContext());
            feedPlaceholderView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.feed_placeholder_height)));
            return new BasicViewHolder(feedPlaceholderView);
        }

        /**
         * Binding is left empty because placeholder rows show nothing from a model.
         */
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

        /**
         * Gives side and bottom margins but no top margin, unlike the feed sections.
         */
        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if(holder != null){
                Resources res = getResources();
                outRect.left = ScreenUtil.getPixelFromDip(res, 12);
                outRect.right = ScreenUtil.getPixelFromDip(res, 12);
                outRect.bottom = ScreenUtil.getPixelFromDip(res, 12);
            }
        }

        @Override public boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.PLACEHOLDER;
        }

        @Override public int viewType(int position) {
            return ViewType.PLACEHOLDER;
        }
    }

    /**
     * Footer section with one row while enabled. Its enabled flag also gates the next-page request
     * in FeedSection.onBindViewHolder.
     */
    private class RequestMoreSection extends Section {

        @Override public int itemCount() {
            return isEnabled() ? 1 : 0;
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RequestMoreView requestMoreView = new RequestMoreView(getContext());
            return new BasicViewHolder(requestMoreView, true);
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {  }

        /**
         * Pads the footer's bottom by the tab_height dimension.
         */
        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if(holder != null){
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.tab_height);
            }
        }

        @Override public boolean shouldHandleViewType(int viewType) {
            return viewType == ViewType.REQUEST_MORE;
        }

        @Override public int viewType(int position) {
            return ViewType.REQUEST_MORE;
        }
    }

    @Inject ModelCache mModelCache;

    @Inject ArgumentManager mArgumentManager;

    @Inject SessionManager mSessionManager;

    /**
     * Created in onViewCreated. Every router method calls it directly, so routing needs the view
     * to have been created.
     */
    protected FeedListRouterDelegate mDelegate;

    /**
     * Null until onViewCreated. onDestroy, setFollowingFeed and the refresh button check for null,
     * but refreshContents, resetLocationFilter, setSubActionTypes, reloadItems and refreshItems do
     * not, so they must run after the view is created.
     */
    protected FeedPresenter mPresenter;
    
    protected FeedsPageView mFeedsPageView;
    
    /**
     * Passed to the presenter only in onViewCreated. A later call to setUserFilterType changes
     * this field but not the presenter.
     */
    private int mUserFilterType;

    private PlaceholderSection mPlaceholderSection;

    private FeedSection mFeedSection;

    private FeaturedFeedSection mFeaturedFeedSection;

    private RequestMoreSection mRequestMoreSection;

    /**
     * Reads the saved rating filter under the FEED_REVIEW_FILTER key. onViewCreated gives those
     * ratings to the presenter as its sub-action types.
     */
    private ReviewRatingFilterDelegator ratingFilterDelegator = new ReviewRatingFilterDelegator("FEED_REVIEW_FILTER", new int[]{3, 2});

    /**
     * May stay null. setLocationText checks for that, but the LOCATION_FILTER branch of
     * onActivityResult calls it directly.
     */
    protected void setFeedsPageView(FeedsPageView feedsPageView) {
        mFeedsPageView = feedsPageView;
    }

    protected void setUserFilterType(int userFilterType) {
        mUserFilterType = userFilterType;
    }

    protected FeedPresenter getFeedPresenter(){ return mPresenter; }

    @Override public void setLocationText(String locationText) {
        if (mFeedsPageView != null) {
            mFeedsPageView.setLocationText(locationText, mPresenter);
        }
    }

    @BindView(R.id.feeds_recycler) RecyclerView mFeedsRecyclerView;

    @BindView(R.id.refresh) PullToRefreshLayout mRefreshView;

    @BindView(R.id.iv_scroll_top) View iv_scroll_top;
    @BindView(R.id.iv_scroll_bottom) View iv_scroll_bottom;

    @BindView(R.id.empty_text) TextView mEmptyTexView;

    @BindView(R.id.refresh_button) ImageButton mRefreshButton;

    @BindView(R.id.button_login) View mLoginButton;
    @BindView(R.id.text_login) View mLoginText;

    @Override protected void inject() {
        super.inject();
        getApplicationComponent().inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i(LOG_TAG, "++ onCreateView() savedInstanceState : " + savedInstanceState);
        return inflater.inflate(R.layout.fragment_feeds_page_list, container, false);
    }

    /**
     * Lets the presenter release its work before the fragment's own teardown. The null check
     * covers a fragment destroyed before its view was ever created.
     */
    @Override public void onDestroy() {
        if(mPresenter != null){
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Order matters here. The presenter gets its filter type and saved ratings before any request.
     * The adapter's sections are added in the order rows appear. The RecyclerView is not given the
     * adapter yet; that happens in setAdapter when the presenter calls it.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.i(LOG_TAG, "++ onViewCreated() savedInstanceState : " + savedInstanceState);

        mPresenter = new FeedPresenterImpl(getContext() ,this, this);

        mPresenter.setUserFilterType(mUserFilterType);

        mPresenter.setSubActionTypes(ratingFilterDelegator.getSavedRatings(getRepository()));

        mDelegate = new FeedListRouterDelegate(this);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        // Prefetches three items ahead when this RecyclerView is nested in another scrolling list.
        llm.setInitialPrefetchItemCount(3);
        mFeedsRecyclerView.setLayoutManager(llm);
        // The decoration reads mAdapter only when offsets are computed during layout. Assigning
        // mAdapter after this line still works, because layout only happens once setAdapter
        // attaches the adapter.
        mFeedsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                mAdapter.getItemOffsets(outRect, view, parent, state);
            }
        });

        mAdapter = new SectionAdapter();
        HeaderSection headerSection = getHeaderSection();
        if(headerSection != null){
            mAdapter.addSection(headerSection);
        }
        mFeaturedFeedSection = new FeaturedFeedSection(getBus());
        mAdapter.addSection(mFeaturedFeedSection);
        mFeedSection = new FeedSection(getBus());
        // Starts disabled so the placeholder rows show first; hidePlaceholder turns it on.
        mFeedSection.setEnabled(false);
        mAdapter.addSection(mFeedSection);
        mPlaceholderSection = new PlaceholderSection();
        mAdapter.addSection(mPlaceholderSection);
        mRequestMoreSection = new RequestMoreSection();
        mAdapter.addSection(mRequestMoreSection);

        // Pull-to-refresh only asks the presenter for the featured item; it does not call
        // onDataRefresh the way refreshItems does.
        mRefreshView.setOnRefreshListener(() -> {
            mPresenter.onRequestFeaturedItem();
        });
        mFeedsRecyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        // The scroll-to-bottom button starts hidden, so onScrollBottomClicked runs only if
        // something shows the button again.
        iv_scroll_bottom.setVisibility(View.GONE);
    }

    /**
     * Handles only RESULT_OK; other result codes are dropped. Known request codes read their
     * extras from data, so they need a non-null Intent. Unknown codes go to the base class.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(LOG_TAG, "++ onActivityResult() requestCode : " + requestCode + ", resultCode : " + resultCode + ", data : " + data);

        switch(resultCode){
            case Activity.RESULT_OK:
                switch(requestCode){
                    case Constants.RequestCode.FILTER: {
                        SearchResultFilter filter = Parcels.unwrap(data.getParcelableExtra("filter"));
                        mPresenter.onChangeFilter(filter);
                        break;
                    }
                    case Constants.RequestCode.LOCATION_FILTER: {
                        mFeedsPageView.onChangeLocationFilter(data);
                        break;
                    }
                    case Constants.RequestCode.PHOTO_VIEWER: {
                        PhotosModel photosModel = (PhotosModel) mArgumentManager.get(data, "picture_model");
                        mPresenter.onChangeReviewPhoto(photosModel);
                        break;
                    }
                    case Constants.RequestCode.FEED_DETAIL: {
                        // A missing action_id extra falls back to 0, which is still passed to
                        // onDeleteFeed.
                        long feedId = data.getLongExtra("action_id", 0);
                        mPresenter.onDeleteFeed(feedId);
                        break;
                    }
                    default: super.onActivityResult(requestCode, resultCode, data);
                }
                break;
            default: break;
        }
    }

    /**
     * Reloads the feed under the current filter through the presenter.
     */
    @Override protected void refreshContents() {
        LogUtil.i(LOG_TAG, "++ refreshContents()");
        mPresenter.onFilterRefresh();
    }

    /**
     * Rebinds the rows already held without fetching anything. It is safe to call before
     * onViewCreated because of the null check.
     */
    @Override protected void reloadContents() {
        LogUtil.i(LOG_TAG, "++ reloadContents() adapter : " + mAdapter);
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes through the base class each time the fragment is shown again, not when it is
     * hidden.
     */
    @Override public void onHiddenChanged(boolean hidden) {
        LogUtil.i(LOG_TAG, "++ onHiddenChanged() hidden : " + hidden);
        super.onHiddenChanged(hidden);

        if(hidden == false) {
            refresh();
        }
    }

    /**
     * Four empty models, so the placeholder section shows four skeleton rows.
     */
    private List<FeedModel> getPlaceholderData(){
        List<FeedModel> modelList = new ArrayList<>();
        modelList.add(new FeedModel());
        modelList.add(new FeedModel());
        modelList.add(new FeedModel());
        modelList.add(new FeedModel());
        return modelList;
    }

    public void setFollowingFeed(){
        if(mPresenter != null){
            mPresenter.showFollowingFeed();
        }
    }

    @Override public void openUserProfile(long id) {
        mDelegate.openUserProfile(id);
    }

    @Override public void openHolicTag(long id) {
        mDelegate.openHolicTag(id);
    }

    @Override public void openRestaurant(long id) {
        mDelegate.openRestaurant(id);
    }

    @Override public void openPhotoViewer(PhotosModel photosModel) {
        mDelegate.openPhotoViewer(mArgumentManager, photosModel);
    }

    /**
     * Passes the common_feed string as a label for the detail screen. openComments passes the same
     * label.
     */
    @Override public void openFeedDetail(long id) {
        mDelegate.openFeedDetail(id, getContext().getString(R.string.common_feed));
    }

    @Override public void openFeedLikeUsers(long id) {
        mDelegate.openLikeUsers(id);
    }

    @Override public void openComments(long id) {
        mDelegate.openComments(id, getContext().getString(R.string.common_feed));
    }

    /**
     * Looks up the feed in the model cache by id and uses it without a null check, so the id must
     * be cached. The user's own feed gets an edit/delete/cancel menu; any other feed gets
     * report/cancel. The click handlers are subscribed only after the pop-up's view exists. Only
     * the outer onViewCreated subscription goes to addSubscription.
     */
    @Override public void openFeedMorePopUp(long id) {
        LogUtil.i(LOG_TAG, "++ openFeedMorePopUp");
        FeedModel feedModel = mModelCache.getFeedModel(id);

        if(mSessionManager.isMe(feedModel.getUser())) {
            PopUpFragment popUpFragment = new PopUpFragment.PopUpDialogBuilder()
                    .setType(PopUpFragment.Type.THREE_VERTICAL)
                    .setFirstVerticalButtonText(feedModel.getEditStringResId())
                    .setSecondVerticalButtonText(feedModel.getDeleteStringResId())
                    .build();

            addSubscription(popUpFragment.onViewCreated().subscribe(fragment -> {
                popUpFragment.onFirstVerticalClick().subscribe(view -> {
                    trackEvent("CLICK_FEED_OPTION_EDIT");
                    if(getActivity() != null) {
                        // Starts the edit screen from the host activity with the ENGAGEMENT
                        // request code. Its result goes to the activity and does not reach this
                        // fragment's onActivityResult switch.
                        getActivity().startActivityForResult(EgmtNavActivity
                                .of(feedModel.getEngagementType())
                                .id(feedModel.getID())
                                .build(requireContext()), Constants.RequestCode.ENGAGEMENT);
                    }
                    popUpFragment.close();
                });
                // Closes the menu before opening the delete confirmation, so the two pop-ups never
                // overlap.
                popUpFragment.onSecondVerticalClick().subscribe(view -> {
                    popUpFragment.close();
                    showFeedDeletePopUp(feedModel);
                }, throwable -> {
                    popUpFragment.close();
                    StaticMethods.showError(requireContext(), throwable);
                });
                popUpFragment.onCancelClick().subscribe(view -> {
                    trackEvent("CLICK_FEED_OPTION_CANCEL");
                    popUpFragment.close();
                });
            }));
            popUpFragment.show(getFragmentManager());
        } else {
            PopUpFragment popUpFragment = new PopUpFragment.PopUpDialogBuilder()
                    .setType(PopUpFragment.Type.TWO_VERTICAL)
                    .setFirstVerticalButtonText(feedModel.getReportStringResId())
                    .build();

            addSubscription(popUpFragment.onViewCreated().subscribe(fragment -> {
                popUpFragment.onFirstVerticalClick().subscribe(view -> {
                    trackEvent("CLICK_FEED_OPTION_REPORT");
                    // Builds the report from the feed's restaurant, action and review ids.
                    ReportFeed rf = new ReportFeed();
                    rf.setRestaurantId(feedModel.getRestaurantId());
                    rf.setActionId(feedModel.getID());
                    rf.setReviewId(feedModel.getReviewId());
                    startActivity(ReportActivity.intent(requireContext(), rf));
                    popUpFragment.close();
                });
                popUpFragment.onCancelClick().subscribe(view -> {
                    trackEvent("CLICK_FEED_OPTION_CANCEL");
                    popUpFragment.close();
                });
            }));
            popUpFragment.show(getFragmentManager());
        }
    }

    /**
     * Asks for confirmation and then deletes through the repository. A failed delete shows an
     * error and is turned into an empty result, so the click stream keeps running, the pop-up
     * stays open and the user can press delete again.
     */
    private void showFeedDeletePopUp(FeedModel feedModel) {
        LogUtil.i(LOG_TAG, "++ showFeedDeletePopUp");
        PopUpFragment popUpFragment = new PopUpFragment.PopUpDialogBuilder()
                .setType(PopUpFragment.Type.TWO_HORIZONTAL)
                .setContentText(R.string.feed_delete_msg)
                .setFirstHorizontalButtonText(R.string.delete)
                .setSecondHorizontalButtonText(R.string.common_cancel)
                .build();

        addSubscription(popUpFragment.onViewCreated().subscribe(fragment -> {
            popUpFragment.onFirstHorizontalClick()
                    .flatMap(view -> getRepository().deleteAction(feedModel.getAction())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(throwable -> StaticMethods.showError(requireContext(), throwable))
                            .onErrorResumeNext(throwable -> Observable.empty()))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(action -> {
                        trackEvent("CLICK_FEED_OPTION_REMOVE");
                        popUpFragment.close();

                        // Only a feed with an action updates its restaurant model and is marked
                        // deleted. Presenter removal by id happens either way.
                        if (feedModel.getAction() != null) {
                            feedModel.getRestaurantModel().removeAction(feedModel.getAction());
                            feedModel.setDeleted(true);
                        }
                        mPresenter.onDeleteFeed(feedModel.getID());
                    });
            popUpFragment.onSecondHorizontalClick().subscribe(view -> {
                popUpFragment.close();
            });
        }));
        popUpFragment.show(getFragmentManager());
    }

    /**
     * Turns the feed's user filter type into the location screen's type: 0 becomes 5, 1 becomes 6
     * and 2 becomes 7. Any other value leaves locationType at 0. For example, a filter with type 1
     * opens the screen with type 6.
     */
    @Override public void openLocationFilter(SearchResultFilter filter) {
        int locationType = 0;

        // Map the feed's user filter type to the location filter screen type.
        switch(filter.getUserFilterType()){
            case 0:
                locationType = 5;
                break;
            case 1:
                locationType = 6;
                break;
            case 2:
                locationType = 7;
                break;
        }

        startActivityForResult(LocationFilterActivity.intent(getContext(), filter, locationType), Constants.RequestCode.LOCATION_FILTER);
    }

    /**
     * If the fragment is detached, getContext() is null, so the call only logs and returns instead
     * of starting the login screen.
     */
    @Override public void openLogin() {
        LogUtil.d(LOG_TAG, "++ openLogin: ");
        if(getContext() == null){
            LogUtil.w(LOG_TAG, "\t>> getContext() may not be null");
            return;
        }
        startActivity(LoginActivity.create(getContext()));
    }

    /**
     * Fills the placeholders before attaching the adapter, so the first layout already shows four
     * skeleton rows.
     */
    @Override public void setAdapter() {
        mPlaceholderSection.setEnabled(true);
        mPlaceholderSection.setModelList(getPlaceholderData());

        mFeedsRecyclerView.setAdapter(mAdapter);
    }

    public void setEnableRefreshView(boolean enable){
        if(mRefreshView != null){
            mRefreshView.setEnabled(enable);
        }
    }

    public void resetLocationFilter() {
        mPresenter.resetLocationFilter();
    }

    public void setSubActionTypes(int[] subActionTypes) {
        mPresenter.setSubActionTypes(subActionTypes);
    }

    public void reloadItems() {
        mPresenter.onRequestFeaturedItem();
    }

    /**
     * Clears the presenter's in-flight request state and resets the screen first: no empty text,
     * feed rows instead of placeholders, no footer. It then shows the spinner and reloads the
     * data.
     */
    public void refreshItems() {
        mPresenter.clearRequesting();
        hideEmptyView();
        hidePlaceholder();
        hideLoadMore();
        showRefreshView();
        mPresenter.onDataRefresh();
    }

    @Override public void showRefreshView() {
        mRefreshView.setRefreshing(true);
    }

    @Override public void hideRefreshView() {
        mRefreshView.setRefreshing(false);
    }

    /**
     * Showing the footer also allows FeedSection to request the next page as rows near the end are
     * bound.
     */
    @Override public void showLoadMore() {
        mRequestMoreSection.setEnabled(true);
    }

    @Override public void hideLoadMore() {
        mRequestMoreSection.setEnabled(false);
    }

    /**
     * The empty message replaces the list entirely, so the list is hidden while the message shows.
     */
    @Override public void showEmptyView(String text) {
        mEmptyTexView.setVisibility(View.VISIBLE); mEmptyTexView.setText(text);
        mFeedsRecyclerView.setVisibility(View.GONE);
    }

    @Override public void setLoginButton(boolean visible) {
        mLoginButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        mLoginText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Also hides the refresh button, undoing a visible setRefreshButton.
     */
    @Override public void hideEmptyView() {
        mFeedsRecyclerView.setVisibility(View.VISIBLE); mEmptyTexView.setVisibility(View.GONE);
        mRefreshButton.setVisibility(View.GONE);
    }

    /**
     * Showing the button hides both the empty text and the list. Hiding it leaves them as they
     * were.
     */
    @Override public void setRefreshButton(boolean visible) {
        mRefreshButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        if(visible){
            mEmptyTexView.setVisibility(View.GONE);
            mFeedsRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Switches from skeleton rows to real feed rows and rebinds the whole adapter.
     */
    @Override public void hidePlaceholder() {
        mPlaceholderSection.setEnabled(false);
        mFeedSection.setEnabled(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override public void showFeaturedView() {
        mFeaturedFeedSection.setEnabled(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override public void hideFeaturedView() {
        mFeaturedFeedSection.setEnabled(false);
        mAdapter.notifyDataSetChanged();
    }

    @Override public boolean isShowPlaceholder() {
        return mPlaceholderSection.isEnabled();
    }

    /**
     * Keeps the presenter's list itself, so later changes to that list show after the next notify.
     */
    @Override public void setFeedModels(List<FeedModel> modelList) {
        mFeedSection.setModelList(modelList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rebinds a feed row in place, but only when the row is on screen. If no view holder is laid
     * out at that position, the call returns; the row will bind the current model when it scrolls
     * into view. A NO_POSITION result (-1) skips everything.
     */
    @Override public void updateFeed(FeedModel feedModel) {
        LogUtil.i(LOG_TAG, "++ putFeedModel. " + getClass().getSimpleName());
        int position = mAdapter.positionOf(feedModel);
        LogUtil.i(LOG_TAG, "\t>> position : " + position);
        if(position >= 0) {
            RecyclerView.ViewHolder viewHolder = mFeedsRecyclerView.findViewHolderForAdapterPosition(position);
            if(!(viewHolder instanceof FeedItemViewHolder)){
                LogUtil.w(LOG_TAG, "\t>> viewHolder is wrong");
                return;
            }

            FeedItemView view = ((FeedItemViewHolder) viewHolder).getFeedItemView();
            if(view == null){
                LogUtil.w(LOG_TAG, "\t>> feedItemView may not be null");
                return;
            }
            view.bind(feedModel);
        }
    }

    @Override
    public void onErrorTranslate() {
        Toast.makeText(requireContext(), getString(R.string.translate_error_message), Toast.LENGTH_SHORT).show();
    }

    @Override public void oops(Throwable throwable) {
        StaticMethods.showError(requireContext(), throwable);
    }

    /**
     * A null model hides the featured row, because itemCount needs a model.
     */
    @Override public void setFeaturedFeedModel(FeedModel feedModel) {
        mFeaturedFeedSection.setModel(feedModel);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.refresh_button) public void onClickRefreshButton() {
        if(mPresenter != null) {
            mPresenter.onDataRefresh();
        }
    }

    @OnClick(R.id.button_login) public void onClickLoginButton() {
        LogUtil.d(LOG_TAG, "++ onClickLoginButton: ");
        if(getContext() == null){
            LogUtil.w(LOG_TAG, "\t>> getContext() may not be null");
            return;
        }
        startActivity(LoginActivity.create(getContext()));
    }

    /**
     * Scrolls this list to the top and tells a parent fragment of type OnScrollTopRouter, so it
     * can react as well.
     */
    @OnClick(R.id.iv_scroll_top) void onScrollTopClicked(){
        mFeedsRecyclerView.scrollToPosition(0);

        Fragment fragment = getParentFragment();
        if(fragment instanceof OnScrollTopRouter){
            ((OnScrollTopRouter)fragment).onScrollTop();
        }
    }

    /**
     * Scrolls to the last adapter row, which is itemCount minus one.
     */
    @OnClick(R.id.iv_scroll_bottom) void onScrollBottomClicked(){
        if(mFeedsRecyclerView.getAdapter() != null){
            mFeedsRecyclerView.scrollToPosition(mFeedsRecyclerView.getAdapter().getItemCount() - 1);
        }
    }
}
