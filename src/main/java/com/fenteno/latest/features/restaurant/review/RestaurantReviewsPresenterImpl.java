/*
 * Drives the restaurant reviews list. init records the restaurant and marks the current tab.
 * refresh, pullToRefresh and requestMore all go through request, which asks the repository for
 * PAGE_SIZE reviews at an offset, for the current tab value and filter, and appends them to
 * mFeedModels. mIsRequesting, mHasMorePages and mRequestDisposable together decide whether another
 * page may be fetched, and let a from-start request replace one in flight. Tab counts come
 * separately from requestCount, and row clicks go to a FeedListDelegate and then to the router.
 */
package com.fenteno.latest.features.restaurant.review;

import android.content.Context;
import android.view.View;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dagger.ForActivity;
import com.fenteno.dto.ReviewCountInfo;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.event.ClickCommentButtonEvent;
import com.fenteno.event.ClickFeedEvent;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.event.ClickFeedMoreButtonEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.latest.features.feed.FeedListDelegate;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.Lazy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the restaurant reviews screen. It keeps the loaded reviews of the selected rating
 * tab; a tab or filter change starts again from the first page.
 */
public class RestaurantReviewsPresenterImpl extends PresenterImpl implements RestaurantReviewsPresenter {
    private static final String LOG_TAG = RestaurantReviewsPresenterImpl.class.getSimpleName();

    /**
     * Size of every page request; a page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;

    @Inject AnalyticsHelper mAnalyticsHelper;
    @Inject ModelCache mModelCache;
    @Inject Lazy<Repository> mRepositoryLazy;

    private final Context mContext;
    private final RestaurantReviewsView mView;
    private final RestaurantReviewsRouter mRouter;
    private final FeedListDelegate mFeedListDelegate = new FeedListDelegate();

    private RestaurantModel mRestaurantModel;
    private SearchResultFilter mFilter = new SearchResultFilter();
    /**
     * Current tab, ALL until a tab is clicked; it is sent with every page request.
     */
    private Constants.ActionValue mActionValue = Constants.ActionValue.ALL;

    private final List<FeedModel> mFeedModels = new ArrayList<>();
    /**
     * Cleared by an empty or short page or by an error; only a from-start request sets it again.
     */
    private boolean mHasMorePages;
    /**
     * True while a page is in flight; requestMore does nothing then, but a from-start request
     * still goes ahead.
     */
    private boolean mIsRequesting;
    /**
     * Lets finishLoading hide the placeholders only once, after the first response or error.
     */
    private boolean mIsShowPlaceholders;
    /**
     * Latest page request; a from-start request disposes it, so a stale page is never applied to
     * the list.
     */
    private Disposable mRequestDisposable;

    @Inject
    RestaurantReviewsPresenterImpl(@ForActivity Context context, RestaurantReviewsView view, RestaurantReviewsRouter router) {
        mContext = context;
        mView = view;
        mRouter = router;
    }

    @Override
    public void init(RestaurantModel restaurantModel) {
        mRestaurantModel = restaurantModel;

        mView.setTitle(restaurantModel.getName());
        mView.selectTab(mActionValue);
    }

    @Override
    public void onDestroy() {
        clearSubscription();
    }

    /**
     * Starts over from the first page behind placeholder rows.
     */
    @Override
    public void refresh() {
        LogUtil.i(LOG_TAG, "++ refresh() actionValue : " + mActionValue);

        mIsShowPlaceholders = true;
        mView.showPlaceholders();
        request(true);
    }

    /**
     * Starts over from the first page behind the pull indicator; an empty list takes the
     * placeholder path so the empty page is cleared too.
     */
    @Override
    public void pullToRefresh() {
        if (mFeedModels.isEmpty()) {
            // The pull indicator is hidden because the placeholders show progress instead.
            mView.hideRefreshing();
            refresh();
            return;
        }

        mView.showRefreshing();
        request(true);
    }

    @Override
    public void requestMore() {
        // Example: after a first page of 20 another page is allowed; after a page of 7
        // mHasMorePages is false and this returns at once.
        if (!mHasMorePages || mIsRequesting) {
            return;
        }

        mView.showLoading();
        request(false);
    }

    /**
     * A fresh request cancels the one in flight, so a late page of the previous tab never lands in
     * the new list.
     */
    private void request(boolean fromStart) {
        if (fromStart) {
            if (mRequestDisposable != null) {
                mRequestDisposable.dispose();
            }
            // Reset so paging can resume after an earlier short page or error.
            mHasMorePages = true;
        }
        mIsRequesting = true;

        // Offset is the number already loaded; two full pages give 40. A from-start request uses 0
        // and keeps the old rows until its response clears them.
        final int offset = fromStart ? 0 : mFeedModels.size();
        mRequestDisposable = mRepositoryLazy.get()
                .getRestaurantReviews(mRestaurantModel.getID(), offset, PAGE_SIZE, mActionValue, mFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    mIsRequesting = false;
                    if (fromStart) {
                        // The list is cleared only on success, so a failed refresh keeps the old
                        // rows on screen.
                        mFeedModels.clear();
                    }
                    finishLoading();

                    if (ListUtil.isEmpty(list)) {
                        mHasMorePages = false;
                    } else {
                        mFeedModels.addAll(list);
                        // A full page of 20 means there may be more, and 19 or fewer ends paging.
                        // A last page of exactly 20 leads to one more request, and paging ends if
                        // it returns nothing.
                        mHasMorePages = list.size() >= PAGE_SIZE;
                    }

                    if (mHasMorePages) {
                        mView.addFooterView();
                    } else {
                        mView.deleteFooterView();
                    }
                    // The whole accumulated list is handed over each time, not only the new page.
                    mView.setFeedModels(mFeedModels);

                    if (mFeedModels.isEmpty()) {
                        mView.showEmptyPage();
                    }
                }, t -> {
                    mIsRequesting = false;
                    // An error stops paging until the next from-start request, so scrolling does
                    // not retry over and over.
                    mHasMorePages = false;
                    finishLoading();
                    mView.deleteFooterView();
                    mView.oops(t);
                });
        addSubscription(mRequestDisposable);
    }

    private void finishLoading() {
        if (mIsShowPlaceholders) {
            mIsShowPlaceholders = false;
            mView.hidePlaceholders();
        }
        mView.hideRefreshing();
        mView.hideLoading();
    }

    /**
     * Fills the tab counts from the server's count info, or from the restaurant's own count info
     * when that request fails.
     */
    @Override
    public void requestCount() {
        addSubscription(mRepositoryLazy.get()
                .getRestaurantCountInfo(mRestaurantModel.getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::setCounts,
                        t -> {
                            LogUtil.e(LOG_TAG, t);
                            // Falls back to the counts carried by the restaurant model; setCounts
                            // also accepts null.
                            setCounts(mRestaurantModel.getReviewCountInfos());
                        }));
    }

    private void setCounts(List<ReviewCountInfo> countInfos) {
        int recommend = 0;
        int ok = 0;
        int doNotRecommend = 0;

        if (countInfos != null) {
            for (ReviewCountInfo info : countInfos) {
                // Unknown codes map to null and are skipped, and values other than the three rated
                // ones fall to default. "All" is therefore the sum of the three rated counts.
                Constants.ActionValue value = Constants.ActionValue.findByServerCode(info.getAction_value());
                if (value == null) {
                    continue;
                }
                switch (value) {
                    case RECOMMEND:
                        recommend += info.getCount();
                        break;
                    case OK:
                        ok += info.getCount();
                        break;
                    case DO_NOT_RECOMMEND:
                        doNotRecommend += info.getCount();
                        break;
                    default:
                        break;
                }
            }
        }

        // Without any rated count the restaurant's own total is all there is to show.
        int all = recommend + ok + doNotRecommend;
        // Example: counts of 5, 3 and 1 give 9, while three zeros show the restaurant's total
        // review count instead.
        if (all == 0) {
            all = mRestaurantModel.getTotalReviewCount();
        }

        mView.setAllCount(all);
        mView.setRecommendCount(recommend);
        mView.setOkCount(ok);
        mView.setDoNotRecommendCount(doNotRecommend);
    }

    @Override
    public void reload() {
        mView.reload();
    }

    @Override
    public void onClickAll() {
        selectTab(Constants.ActionValue.ALL);
    }

    @Override
    public void onClickRecommend() {
        selectTab(Constants.ActionValue.RECOMMEND);
    }

    @Override
    public void onClickOk() {
        selectTab(Constants.ActionValue.OK);
    }

    @Override
    public void onClickDoNotRecommend() {
        selectTab(Constants.ActionValue.DO_NOT_RECOMMEND);
    }

    /**
     * Every tab click refetches from offset 0 behind placeholders, even when the same tab is
     * clicked again.
     */
    private void selectTab(Constants.ActionValue actionValue) {
        mActionValue = actionValue;
        mView.selectTab(actionValue);
        refresh();
    }

    @Override
    public void onClickFilter() {
        mAnalyticsHelper.trackEvent("CLICK_FILTER");
        mRouter.openFilter(mFilter);
    }

    @Override
    public void onChangeFilter(SearchResultFilter filter) {
        // A null filter keeps the current one but still refreshes.
        if (filter != null) {
            mFilter = filter;
        }
        refresh();
    }

    @Override
    public void onFilterButtonLayoutChanged(View filterButton) {
        mRouter.openTutorial(filterButton);
    }

    @Override
    public void onChangeReviewPhoto(PhotosModel photosModel) {
        if (photosModel == null) {
            return;
        }

        // The cached model is updated in place, and the row is redrawn only when the review is in
        // the cache.
        FeedModel feedModel = mModelCache.getFeedModel(photosModel.getActionId());
        if (feedModel != null) {
            feedModel.updatePicture(photosModel.getPictures());
            mView.updateFeed(feedModel);
        }
    }

    @Override
    public void onDeleteFeed(long feedId) {
        // Removes every row with that id, then redraws the list. Counts are fetched again because
        // a deleted review changes them.
        Iterator<FeedModel> iterator = mFeedModels.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getID() == feedId) {
                iterator.remove();
            }
        }

        mView.setFeedModels(mFeedModels);
        if (mFeedModels.isEmpty()) {
            mView.showEmptyPage();
        }
        requestCount();
    }

    @Override
    public void onClickUser(ClickUserEvent event) {
        mFeedListDelegate.onClickUser(event);
        mRouter.openUserProfile(event.getUserId());
    }

    @Override
    public void onClickHolicTag(ClickFeedHolicTagEvent event) {
        mFeedListDelegate.onClickHolicTag(event);
        mRouter.openHolicTag(event.getUserId());
    }

    /**
     * The router has no liked-users page, so the count opens the review itself.
     */
    @Override
    public void onClickLikeCountButton(ClickLikeCountEvent event) {
        mFeedListDelegate.onClickLikeCountButton(event);
        mRouter.openFeedDetail(event.getFeedId(), mContext.getString(R.string.common_feed));
    }

    @Override
    public void onClickCommentButton(ClickCommentButtonEvent event) {
        mFeedListDelegate.onClickCommentButton(event);
        mRouter.openComments(event.getFeedId(), mContext.getString(R.string.common_feed));
    }

    @Override
    public void onClickFeed(ClickFeedEvent event) {
        mFeedListDelegate.onClickFeed(event);
        mRouter.openFeedDetail(event.getActionId(), mContext.getString(R.string.common_feed));
    }

    @Override
    public void onClickReviewPhotos(ClickReviewPhotosEvent event) {
        mFeedListDelegate.onClickReviewPhotos(event);
        mRouter.openPhotoViewer(event.getPhotosModel());
    }

    @Override
    public void onClickFeedMoreButton(ClickFeedMoreButtonEvent event) {
        mFeedListDelegate.onClickFeedMoreButton(event);
        mRouter.openFeedMorePopUp(event.getFeedId());
    }

    @Override
    public void onClickTranslateButton(long feedId) {
        // Reviews not in the model cache are ignored.
        FeedModel feedModel = mModelCache.getFeedModel(feedId);
        if (feedModel == null) {
            return;
        }

        addSubscription(mFeedListDelegate.onClickTranslateButton(mContext, feedModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            // Each result flips the translated state. The text is stored only
                            // while translated is on and none is stored yet, so later results are
                            // discarded.
                            feedModel.toggleTranslated();
                            if (feedModel.isTranslated() && StringUtil.isEmpty(feedModel.getTranslatedReview())) {
                                feedModel.setTranslatedReview(s);
                            }
                            mView.updateFeed(feedModel);
                        },
                        t -> mView.onErrorTranslate()));
    }
}
