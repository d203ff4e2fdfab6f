/*
 * Shows one restaurant's reviews under four tabs (all, recommend, ok, do not recommend) and acts
 * as both the view and the router for RestaurantReviewsPresenter. onCreate finds the restaurant,
 * hands it to the presenter, picks the first tab from an optional action extra and then asks for
 * the tab counts. The presenter fills the list through the view callbacks (placeholders, loading
 * footer, refresh spinner, counts, selected tab) and opens other screens through the open* router
 * methods. Row clicks arrive as Otto @Subscribe events and are passed to the presenter, and
 * results from the filter, photo viewer and feed detail screens are fed back to it.
 */
package com.fenteno.latest.features.restaurant.review;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.Constants.ActionValue;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.adapter.FeedModelAdapter;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.event.ClickCommentButtonEvent;
import com.fenteno.event.ClickFeedEvent;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.event.ClickFeedMoreButtonEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickReviewPictureEvent;
import com.fenteno.event.ClickTranslateButtonEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.event.ClickWannaGoButtonEvent;
import com.fenteno.event.LoginRequiredEvent;
import com.fenteno.executor.ToggleFeedWannaGoExecutor;
import com.fenteno.fragment.dialog.PopUpFragment;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.features.feed.FeedListRouterDelegate;
import com.fenteno.latest.features.filter.condition.FilterActivity;
import com.fenteno.latest.features.report.ReportActivity;
import com.fenteno.latest.features.report.vo.ReportFeed;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.recyclerview.LoadMoreRecyclerOnScrollListener;
import com.fenteno.widget.HeaderTabItemView;
import com.fenteno.widget.RequestMoreView;
import com.fenteno.widget.itemdecoration.FeedItemViewDecoration;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.PopupToolbar;
import com.fenteno.widget.tooltip.AnimationTooltip;
import com.fenteno.widget.viewholder.FeedItemViewHolder;
import com.squareup.otto.Subscribe;

import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * The presenter holds the data and paging state; this class only draws what it is told and starts
 * other screens.
 */
public class RestaurantReviewsActivity extends BaseActivity implements RestaurantReviewsView, RestaurantReviewsRouter {

    /**
     * These injected fields are set by AndroidInjection.inject in inject(), so they must not be
     * used before that call has run.
     */
    @Inject ModelCache mModelCache;
    @Inject ArgumentManager mArgumentManager;
    @Inject RestaurantReviewsPresenter mPresenter;
    @Inject FeedModelAdapter mFeedModelAdapter;
    @Inject RequestMoreView mRequestMoreView;
    @Inject FeedListRouterDelegate mRouterDelegate;
    @BindView(R.id.toolbar)
    PopupToolbar toolbar;
    @BindView(R.id.all)
    HeaderTabItemView mAllButton;
    @BindView(R.id.recommend)
    HeaderTabItemView mRecommendButton;
    @BindView(R.id.ok)
    HeaderTabItemView mOkButton;
    @BindView(R.id.do_not_recommend)
    HeaderTabItemView mDoNotRecommendButton;
    @BindView(R.id.refresh)
    PullToRefreshLayout mRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty)
    View mEmptyLayout;
    /**
     * Full-screen overlay shown only while the filter tooltip is visible; tapping it hides the
     * tooltip.
     */
    @BindView(R.id.v_frame)
    View v_frame;
    @BindView(R.id.tooltip)
    AnimationTooltip tooltip;

    /**
     * onCreate looks this id up in ModelCache, so the restaurant must already be cached or the
     * screen closes at once.
     */
    public static Intent intent(Context context, long restaurantId) {
        Intent intent = new Intent(context, RestaurantReviewsActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        return intent;
    }

    /**
     * The action value chooses the first tab, for example RECOMMEND opens on the recommend list
     * instead of all reviews.
     */
    public static Intent intent(Context context, long restaurantId, Constants.ActionValue action) {
        Intent intent = intent(context, restaurantId);
        intent.putExtra("action_value", action);
        return intent;
    }

    /**
     * super.inject() runs before the Dagger injection.
     */
    @Override protected void inject() {
        super.inject();
        AndroidInjection.inject(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no intent there is no restaurant to show, so the screen closes.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        RestaurantModel restaurantModel;
        // An id extra wins over a passed model; only when no id is present is the model read
        // through ArgumentManager under "restaurant_model".
        if (intent.hasExtra("restaurant_id")) {
            long id = getIntent().getLongExtra("restaurant_id", 0);
            restaurantModel = mModelCache.getRestaurantModel(id);
        } else {
            restaurantModel = mArgumentManager.get(getIntent(), "restaurant_model");
        }
        // Closing happens before setContentView, so no views are bound and onContentChanged never
        // runs for a screen with no restaurant.
        if (restaurantModel == null) {
            finish();
            return;
        }

        // The framework calls onContentChanged from here, so toolbar, scroll and refresh listeners
        // are wired before the presenter loads anything.
        setContentView(R.layout.activity_restaurant_reviews);

        // With no action extra the screen opens on the ALL tab.
        ActionValue actionValue = (ActionValue) intent.getSerializableExtra("action_value");
        if (actionValue == null) {
            actionValue = ActionValue.ALL;
        }

        // init comes first because every tab handler below works on the restaurant given here.
        mPresenter.init(restaurantModel);

        // Non-ALL values reuse the same presenter handlers as the tab buttons; ALL calls refresh
        // rather than onClickAll, so a plain launch loads through the refresh path.
        switch (actionValue) {
            case RECOMMEND:
                mPresenter.onClickRecommend();
                break;
            case OK:
                mPresenter.onClickOk();
                break;
            case DO_NOT_RECOMMEND:
                mPresenter.onClickDoNotRecommend();
                break;
            case ALL:
                mPresenter.refresh();
                break;
        }
        // Tab counts are asked for separately from the list, and they arrive through the set*Count
        // callbacks.
        mPresenter.requestCount();
    }

    @Override public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnLeftClickListener(this::finish);
        toolbar.setOnRightClickListener(() -> mPresenter.onClickFilter());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new FeedItemViewDecoration());

        // The listener emits when the list nears its end, and each emission asks the presenter for
        // the next page.
        LoadMoreRecyclerOnScrollListener onScrollListener =
                new LoadMoreRecyclerOnScrollListener(layoutManager);
        onScrollListener.observable().subscribe(v -> mPresenter.requestMore());
        mRecyclerView.addOnScrollListener(onScrollListener);

        mRefreshView.setOnRefreshListener(() -> mPresenter.pullToRefresh());

        // Only while the tutorial flag is still set: once the toolbar has been measured, the
        // presenter gets the filter button and may call openTutorial; errors are only logged.
        if (getPersistentData().shouldShowRestaurantReviewFilterTutorial()) {
            addSubscription(StaticMethods.onMeasureSize(toolbar)
                    .subscribe(
                            filterButton -> mPresenter.onFilterButtonLayoutChanged(filterButton),
                            LogUtil::e
                    )
            );
        }
    }

    /**
     * Every return to this screen reloads through the presenter, for example after editing a
     * review in the engagement screen.
     */
    @Override protected void onResume() {
        super.onResume();

        if (mPresenter != null) {
            mPresenter.reload();
        }
    }

    /**
     * The presenter is shut down before super.onDestroy().
     */
    @Override protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * Cancelled or failed results are dropped entirely, and super is not called for them either.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }

        // The filter comes back Parceler-wrapped; super is still called after the presenter has
        // the new filter.
        if (requestCode == Constants.RequestCode.FILTER) {
            SearchResultFilter filter = Parcels.unwrap(data.getParcelableExtra("filter"));
            mPresenter.onChangeFilter(filter);
            super.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == Constants.RequestCode.PHOTO_VIEWER) {
            // The photo viewer returns the possibly changed photos so the presenter can update the
            // matching review.
            PhotosModel photosModel = mArgumentManager.get(data, "picture_model");
            mPresenter.onChangeReviewPhoto(photosModel);
        } else if (requestCode == Constants.RequestCode.FEED_DETAIL) {
            // A FEED_DETAIL result is read as a deleted feed; its id comes from "action_id" and is
            // 0 when that extra is missing.
            long feedId = data.getLongExtra("action_id", 0);
            mPresenter.onDeleteFeed(feedId);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back first dismisses a visible tooltip and only leaves the screen when none is showing.
     */
    @Override public void onBackPressed() {
        if (v_frame != null
                && tooltip != null
                && tooltip.isShow()) {
            hideTooltip();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Tab buttons only forward to the presenter, which then calls selectTab and swaps the list.
     */
    @OnClick(R.id.all)
    void showAllList() {
        mPresenter.onClickAll();
    }

    @OnClick(R.id.recommend)
    void showRecommendList() {
        mPresenter.onClickRecommend();
    }

    @OnClick(R.id.ok)
    void showOkList() {
        mPresenter.onClickOk();
    }

    @OnClick(R.id.do_not_recommend)
    void showDoNotRecommend() {
        mPresenter.onClickDoNotRecommend();
    }

    @Subscribe public void onReceive(ClickUserEvent event) {
        mPresenter.onClickUser(event);
    }

    @Subscribe public void onReceive(ClickFeedHolicTagEvent event) {
        mPresenter.onClickHolicTag(event);
    }

    @Subscribe public void onReceive(ClickReviewPictureEvent event) {

    }

    /**
     * The wanna-go toggle is handled directly by an executor with the tapped view, not through the
     * presenter.
     */
    @Subscribe public void onReceive(ClickWannaGoButtonEvent event) {
        new ToggleFeedWannaGoExecutor(getActivity(), event.getFeedModel(), event.getView()).execute();
    }

    @Subscribe public void onReceive(ClickLikeCountEvent event) {
        mPresenter.onClickLikeCountButton(event);
    }

    @Subscribe public void onReceive(ClickCommentButtonEvent event) {
        mPresenter.onClickCommentButton(event);
    }

    @Subscribe public void onReceive(ClickFeedEvent event) {
        mPresenter.onClickFeed(event);
    }

    @Subscribe public void onReceive(ClickReviewPhotosEvent event) {
        mPresenter.onClickReviewPhotos(event);
    }

    @Subscribe public void onReceive(ClickFeedMoreButtonEvent event) {
        mPresenter.onClickFeedMoreButton(event);
    }

    /**
     * Only the feed id is passed; if translation fails the presenter calls onErrorTranslate.
     */
    @Subscribe public void onReceive(ClickTranslateButtonEvent event) {
        mPresenter.onClickTranslateButton(event.getFeedId());
    }

    @Subscribe public void onReceive(LoginRequiredEvent event) {
        startActivity(LoginActivity.create(this));
    }

    /**
     * Asks the user to confirm deleting their own review. Button streams are subscribed inside
     * onViewCreated so that the dialog's views exist first. On delete, the action is removed
     * through the repository, and on the main thread the action is taken off the restaurant model,
     * the feed is marked deleted, the presenter drops the row and the dialog closes. A failed
     * request shows an error and leaves the dialog open.
     */
    private void showFeedDeletePopUp(FeedModel feedModel) {
        PopUpFragment popUpFragment = new PopUpFragment.PopUpDialogBuilder()
                .setType(PopUpFragment.Type.TWO_HORIZONTAL)
                .setContentText(R.string.feed_delete_msg)
                .setFirstHorizontalButtonText(R.string.delete)
                .setSecondHorizontalButtonText(R.string.common_cancel)
                .build();
        addSubscription(
                popUpFragment.onViewCreated().subscribe(v -> {
                    popUpFragment.onFirstHorizontalClick()
                            .flatMap(i -> getRepository().deleteAction(feedModel.getAction()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(action -> {
                                trackEvent("CLICK_FEED_OPTION_REMOVE");
                                // The local model is changed only when the feed had an action, but
                                // the presenter is told about the deletion either way.
                                if (feedModel.getAction() != null) {
                                    feedModel.getRestaurantModel().removeAction(feedModel.getAction());
                                    feedModel.setDeleted(true);
                                }
                                mPresenter.onDeleteFeed(feedModel.getID());
                                popUpFragment.close();
                            }, throwable -> StaticMethods.showError(this, throwable));
                    popUpFragment.onSecondHorizontalClick().subscribe(i -> popUpFragment.close());
                })
        );
        popUpFragment.show(getSupportFragmentManager());
    }

    /**
     * Four empty FeedModels act as skeleton rows while the adapter is in placeholder mode.
     */
    private List<FeedModel> getPlaceholderData() {
        List<FeedModel> data = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            data.add(new FeedModel());
        }
        return data;
    }

    /**
     * Redraws the existing rows without changing the adapter's data.
     */
    @Override public void reload() {
        if (mFeedModelAdapter != null) {
            mFeedModelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is detached before it is changed and attached again afterwards, so the
     * RecyclerView rebinds every row instead of reusing old holders.
     */
    @Override public void showPlaceholders() {
        mEmptyLayout.setVisibility(View.GONE);
        mRecyclerView.setAdapter(null);
        if (mFeedModelAdapter != null) {
            mFeedModelAdapter.clear();
            mFeedModelAdapter.setShowPlaceHolder(true);
        }
        mFeedModelAdapter.addAll(getPlaceholderData());
        mRecyclerView.setAdapter(mFeedModelAdapter);
    }

    /**
     * Clears the skeleton rows; the real rows come later through setFeedModels.
     */
    @Override public void hidePlaceholders() {
        mRecyclerView.setAdapter(null);
        mFeedModelAdapter.clear();
        mFeedModelAdapter.setShowPlaceHolder(false);
        mRecyclerView.setAdapter(mFeedModelAdapter);
    }

    /**
     * The empty layout is hidden again only by showPlaceholders, that is, when a new load begins.
     */
    @Override public void showEmptyPage() {
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * hideLoading and showLoading drive the spinner in the paging footer, not the pull-to-refresh
     * indicator.
     */
    @Override public void hideLoading() {
        mRequestMoreView.setLoading(false);
    }

    @Override public void showLoading() {
        mRequestMoreView.setLoading(true);
    }

    @Override public void showRefreshing() {
        mRefreshView.setRefreshing(true);
    }

    @Override public void hideRefreshing() {
        mRefreshView.setRefreshing(false);
    }

    /**
     * Guarded so that repeated calls do not add the footer twice.
     */
    @Override public void addFooterView() {
        if (mFeedModelAdapter.isFooterViewEmpty()) {
            mFeedModelAdapter.addFooterView(mRequestMoreView);
        }
    }

    @Override public void deleteFooterView() {
        mFeedModelAdapter.deleteFooterView(mRequestMoreView);
    }

    @Override public void setAllCount(int count) {
        mAllButton.setCount(count);
    }

    @Override public void setRecommendCount(int count) {
        mRecommendButton.setCount(count);
    }

    @Override public void setOkCount(int count) {
        mOkButton.setCount(count);
    }

    @Override public void setDoNotRecommendCount(int count) {
        mDoNotRecommendButton.setCount(count);
    }

    /**
     * Exactly one tab ends up selected, the one matching actionValue.
     */
    @Override public void selectTab(ActionValue actionValue) {
        mAllButton.setSelected(actionValue == ActionValue.ALL);
        mRecommendButton.setSelected(actionValue == ActionValue.RECOMMEND);
        mOkButton.setSelected(actionValue == ActionValue.OK);
        mDoNotRecommendButton.setSelected(actionValue == ActionValue.DO_NOT_RECOMMEND);
    }

    @Override public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override public void setFeedModels(List<FeedModel> feedModels) {
        mFeedModelAdapter.setFeedModels(feedModels);
    }

    /**
     * Rebinds a single row in place; position comes from the adapter's lookup of this model.
     */
    @Override public void updateFeed(FeedModel feedModel) {
        int position = mFeedModelAdapter.getItemPosition(feedModel);
        FeedItemViewHolder viewHolder =
                (FeedItemViewHolder) mRecyclerView.findViewHolderForAdapterPosition(position);
        // The row may be off screen, in which case there is no holder to rebind
        if (viewHolder == null) {
            return;
        }
        viewHolder.getFeedItemView().bind(feedModel);
    }

    @Override public void onErrorTranslate() {
        Toast.makeText(this, getString(R.string.translate_error_message), Toast.LENGTH_SHORT)
                .show();
    }

    @Override public void oops(Throwable throwable) {
        StaticMethods.showError(this, throwable);
    }

    @Override public void openUserProfile(long userId) {
        mRouterDelegate.openUserProfile(userId);
    }

    @Override public void openHolicTag(long holicTagId) {
        mRouterDelegate.openHolicTag(holicTagId);
    }

    @Override public void openRestaurant(long restaurantId) {
        mRouterDelegate.openRestaurant(restaurantId);
    }

    @Override public void openPhotoViewer(PhotosModel photosModel) {
        mRouterDelegate.openPhotoViewer(mArgumentManager, photosModel);
    }

    @Override public void openFeedDetail(long feedId, String pageName) {
        mRouterDelegate.openFeedDetail(feedId, pageName);
    }

    @Override public void openComments(long feedId, String pageName) {
        mRouterDelegate.openComments(feedId, pageName);
    }

    /**
     * The model is read from ModelCache by id. Your own review gets edit and delete buttons, and
     * anyone else's gets only report. Each button stream is subscribed once the dialog's view is
     * created, and the subscription is kept with addSubscription.
     */
    @Override public void openFeedMorePopUp(long feedId) {
        FeedModel feedModel = mModelCache.getFeedModel(feedId);
        if (getSessionManager().isMe(feedModel.getUser())) {
            PopUpFragment popUpFragment = new PopUpFragment.PopUpDialogBuilder()
                    .setType(PopUpFragment.Type.THREE_VERTICAL)
                    .setFirstVerticalButtonText(feedModel.getEditStringResId())
                    .setSecondVerticalButtonText(feedModel.getDeleteStringResId())
                    .build();

            addSubscription(popUpFragment.onViewCreated()
                    .subscribe(v -> {
                        popUpFragment.onFirstVerticalClick()
                                .subscribe(view -> {
                                    // Editing opens the engagement screen for this feed for
                                    // result; that result goes to the base class in
                                    // onActivityResult, and onResume reloads the list.
                                    startActivityForResult(
                                            EgmtNavActivity.of(feedModel.getEngagementType())
                                                    .id(feedModel.getID())
                                                    .build(RestaurantReviewsActivity.this),
                                            Constants.RequestCode.ENGAGEMENT);
                                    popUpFragment.close();
                                });

                        popUpFragment.onSecondVerticalClick()
                                .subscribe(view -> {
                                    // The menu closes first, then the delete confirmation opens as
                                    // a separate dialog.
                                    popUpFragment.close();
                                    showFeedDeletePopUp(feedModel);
                                }, throwable -> StaticMethods.showError(this, throwable));

                        popUpFragment.onCancelClick()
                                .subscribe(view -> popUpFragment.close());
                    })
            );
            popUpFragment.show(getSupportFragmentManager());
        } else {
            PopUpFragment popUpFragment = new PopUpFragment.PopUpDialogBuilder()
                    .setType(PopUpFragment.Type.TWO_VERTICAL)
                    .setFirstVerticalButtonText(feedModel.getReportStringResId())
                    .build();

            addSubscription(popUpFragment.onViewCreated()
                    .subscribe(v -> {
                        popUpFragment.onFirstVerticalClick()
                                .subscribe(view -> {
                                    // Reporting needs a session; a logged-out user is sent to
                                    // login, and the menu closes in both cases.
                                    if (getSessionManager().isLoggedIn()) {
                                        ReportFeed report = new ReportFeed();
                                        report.setRestaurantId(feedModel.getRestaurantId());
                                        report.setActionId(feedModel.getID());
                                        report.setReviewId(feedModel.getReviewId());
                                        startActivity(ReportActivity.intent(
                                                RestaurantReviewsActivity.this,
                                                report)
                                        );
                                    } else {
                                        startActivity(LoginActivity.create(
                                                RestaurantReviewsActivity.this)
                                        );
                                    }

                                    popUpFragment.close();
                                });

                        popUpFragment.onCancelClick()
                                .subscribe(view -> popUpFragment.close());

                    })
            );
            popUpFragment.show(getSupportFragmentManager());
        }
    }

    /**
     * Opens the one-line review sort filter with the current filter; the choice comes back as a
     * FILTER result.
     */
    @Override public void openFilter(SearchResultFilter filter) {
        Intent intent = new FilterActivity.FilterBuilder(this)
                .setData(filter)
                .setPageName("PU_SORT_RESTAURANT_REVIEWS")
                .setStyle(Constants.FilterStyle.RESTAURANT_REVIEW_STYLE)
                .setHeight(getResources().getDimensionPixelSize(R.dimen.one_line_filter_height))
                .intent();
        startActivityForResult(intent, Constants.RequestCode.FILTER);
    }

    /**
     * Records that the tutorial was shown, so the check in onContentChanged does not start it
     * again on later launches.
     */
    @Override public void openTutorial(View targetView) {
        showTooltip();
        getPersistentData().didShowRestaurantReviewFilterTutorial();
    }

    /**
     * The overlay takes taps while the tooltip is up and hides it on click.
     */
    private void showTooltip() {
        v_frame.setVisibility(View.VISIBLE);
        v_frame.setOnClickListener(v -> hideTooltip());
        tooltip.show();
    }

    private void hideTooltip() {
        v_frame.setVisibility(View.GONE);
        tooltip.hide();
    }
}
