/*
 * Drives a paged feed screen: it picks one of three remote feed sources from the user filter type,
 * appends each page to one shared model list and tells the view which loading, empty or
 * placeholder state to show. A full refresh runs onFilterRefresh, then onRequestFeaturedItem, then
 * onDataRefresh, then one of requestFeed, requestFollowing or requestHolic. The featured item is
 * fetched only for type 0, and onDataRefresh runs whether that fetch succeeds or fails. Three busy
 * flags, each set under its own lock object, let only one feed request, one featured request and
 * one refresh start at a time, and the result and error handlers release them. Results arrive on
 * the Android main thread, and item clicks go first to a FeedListDelegate and then to the router.
 */
package com.fenteno.latest.features.feed;

import android.content.Context;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.event.ClickCommentButtonEvent;
import com.fenteno.event.ClickCommentCountEvent;
import com.fenteno.event.ClickFeedEvent;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.event.ClickFeedMoreButtonEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotosModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FeedPresenterImpl extends PresenterImpl implements FeedPresenter {

    private static final String LOG_TAG = "FeedPresenterImpl";

    private FeedView mView;
    private Context mContext;
    private FeedRouter mRouter;

    /**
     * Each lock guards only the test-and-set of its matching flag, so two callers cannot both see
     * false and both start work.
     */
    private final Object mRequestingLock = new Object();
    private final Object mFeaturedRequestingLock = new Object();
    private final Object mFilterRefreshLock = new Object();

    /**
     * Kept apart from mFilter because onFilterRefresh wipes the filter with clearAll and must put
     * these types back.
     */
    private int[] mSubActionType;

    private SearchResultFilter mFilter = new SearchResultFilter();

    /**
     * One list instance that grows page by page and is handed to the view after each change. Its
     * size is the offset of the next page request.
     */
    private List<FeedModel> mModelList = new ArrayList<>();

    /**
     * Set false by an empty page or an error. It becomes true again only in clearRequesting and
     * onDataRefresh, and onRequest loads nothing while it is false.
     */
    private boolean mHasMorePages;
    /**
     * Consumed by the next onFilterRefresh, which switches both the filter and mUserFilterType to
     * following (1).
     */
    private boolean mShouldLazyRequestFollowing;
    /**
     * Set when showFollowingFeed arrives during a running request. The next feed result is
     * then thrown away and a filter refresh runs instead.
     */
    private boolean mShouldRequestFollowing;
    private boolean mIsRequesting;
    private boolean mIsFeaturedRequesting;
    private boolean mIsFilterRefreshing;

    // 0: all, 1: following, 2: holic
    private int mUserFilterType;

    @Inject Repository mRepository;
    @Inject ModelCache mModelCache;
    @Inject SessionManager mSessionManager;
    @Inject AnalyticsHelper mAnalyticsHelper;

    private FeedListDelegate mFeedListDelegate = new FeedListDelegate();

    FeedPresenterImpl(Context context, FeedView view, FeedRouter router) {
        Injector.INSTANCE.getApplicationComponent().inject(this);

        mContext = context;
        mView = view;
        mRouter = router;
    }

    @Override
    public void clearRequesting() {
        LogUtil.i(LOG_TAG, "++ clearRequesting()");
        // Tracked subscriptions are dropped before the list is emptied. The busy flags are cleared
        // last so the next refresh or request is not rejected.
        clearSubscription();

        mHasMorePages = true;
        mModelList.clear();
        mView.setFeedModels(mModelList);

        mIsFeaturedRequesting = mIsRequesting = mIsFilterRefreshing = false;
    }

    @Override
    public void setSubActionTypes(int[] subActionType) {
        mSubActionType = subActionType;
        mFilter.setSubaction_types(subActionType);
    }

    @Override
    public void resetLocationFilter() {
        mFilter.setRegion_codes(null);
        mFilter.setMetro_codes(null);
    }

    @Override
    public void setUserFilterType(int userFilterType) {
        mUserFilterType = userFilterType;
    }

    /**
     * Only one refresh runs at a time. mIsFilterRefreshing is cleared in the request callbacks, in
     * handleRequestError, in clearRequesting and when a logged-out user skips the following
     * request. Any other refresh that never reaches a request leaves the flag set.
     */
    @Override
    public void onFilterRefresh() {
        LogUtil.i(LOG_TAG, "++ onFilterRefresh");

        synchronized (mFilterRefreshLock) {
            if (mIsFilterRefreshing) {
                return;
            }
            mIsFilterRefreshing = true;
        }

        // clearAll also removes the location and user filter settings, so the subaction types are
        // restored from mSubActionType right after.
        mFilter.clearAll();
        mFilter.setSubaction_types(mSubActionType);

        // Example: showFollowingFeed sets the lazy flag and this sets type 1.
        // onRequestFeaturedItem then skips the featured fetch and onDataRefresh calls
        // requestFollowing.
        if (mShouldLazyRequestFollowing) {
            mFilter.setUserFilterType(1);
            mUserFilterType = 1;
            mShouldLazyRequestFollowing = false;
        }
        onRequestFeaturedItem();
    }

    @Override
    public void onDataRefresh() {
        LogUtil.i(LOG_TAG, "++ onDataRefresh()");
        // The view is reset even while a request runs. In that case the method returns right after
        // the location text, keeping the current list and paging.
        mView.setAdapter();
        mView.showRefreshView();
        mView.showLoadMore();
        mView.setLocationText(mFilter.getLocationTextSearchBy(mContext));
        if (mIsRequesting) {
            return;
        }
        // The featured header appears only when neither the filter nor the location narrows the
        // feed.
        if (mFilter.isEmpty() && mFilter.isLocationEmpty()) {
            mView.showFeaturedView();
        } else {
            mView.hideFeaturedView();
        }

        // Paging restarts here. With the list emptied, the next request uses offset 0 unless the
        // placeholder rule sets it.
        mHasMorePages = true;
        mModelList.clear();

        // A type other than 0, 1 or 2 starts no request.
        switch (mUserFilterType) {
            case 0:
                requestFeed();
                break;
            case 1:
                requestFollowing();
                break;
            case 2:
                requestHolic();
                break;
        }
    }

    @Override
    public void onRequest() {
        // Loads the next page. Once paging has ended, both loading indicators are hidden and
        // nothing is requested.
        if (!mHasMorePages) {
            mView.hideRefreshView();
            mView.hideLoadMore();
            return;
        }

        // An empty list shows the full-screen refresh indicator, while a list that already has
        // items shows only the bottom load-more indicator.
        if (mModelList.isEmpty()) {
            mView.showRefreshView();
        } else {
            mView.hideRefreshView();
            mView.showLoadMore();
        }

        switch (mUserFilterType) {
            case 0:
                requestFeed();
                break;
            case 1:
                requestFollowing();
                break;
            case 2:
                requestHolic();
                break;
        }
    }

    private void requestFeed() {
        LogUtil.i(LOG_TAG, "++ requestFeed()");
        synchronized (mRequestingLock) {
            if (mIsRequesting) {
                return;
            }
            mIsRequesting = true;
        }
        mView.hideEmptyView();
        // With the placeholder showing, the request is offset 0 and limit 4. Otherwise it is
        // offset = list size and limit 20, so with 40 items loaded it asks for offset 40, limit
        // 20. After 20 seconds with no result, the timeout routes to handleRequestError.
        addSubscription(mRepository.getFeedList(mView.isShowPlaceholder() ? 0 : mModelList.size(), mView.isShowPlaceholder() ? 4 : 20, mFilter)
                        .subscribeOn(Schedulers.io())
                        .timeout(20, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                list -> {
                                    // A request for the following feed came in mid-flight. The
                                    // result is dropped and the busy flags released before
                                    // onFilterRefresh, so that its requestFollowing is not
                                    // rejected.
                                    if (runDeferredFollowing()) {
                                        return;
                                    }

                                    mView.hideRefreshView();
                                    mView.hidePlaceholder();

                                    // An empty or null page ends paging. The empty message appears
                                    // only if nothing was loaded before, so a last empty page
                                    // keeps the items already shown.
                                    if (ListUtil.isEmpty(list)) {
                                        mHasMorePages = false;
                                        mView.hideLoadMore();
                                        if (mModelList.isEmpty()) {
                                            mView.showEmptyView(mContext.getString(R.string.feed_empty_all));
                                        }
                                    } else {
                                        addAll(list);
                                        mView.setFeedModels(mModelList);
                                    }

                                    // The busy flags are released only after the view has been
                                    // updated.
                                    synchronized (mRequestingLock) {
                                        mIsRequesting = false;
                                    }
                                    synchronized (mFilterRefreshLock) {
                                        mIsFilterRefreshing = false;
                                    }
                                },
                                this::handleRequestError
                        )
        );
    }

    private void requestFollowing() {
        LogUtil.i(LOG_TAG, "++ requestFollowing()");
        // Logged-out users get a login button and no request. The filter refresh flag is released.
        mView.setLoginButton(!mSessionManager.isLoggedIn());
        if (!mSessionManager.isLoggedIn()) {
            synchronized (mFilterRefreshLock) {
                mIsFilterRefreshing = false;
            }
            mView.hideRefreshView();
            mView.hidePlaceholder();
            mView.hideLoadMore();
            return;
        }

        // The logged-in path uses the same single-request guard as requestFeed.
        synchronized (mRequestingLock) {
            if (mIsRequesting) {
                return;
            }
            mIsRequesting = true;
        }
        mView.hideEmptyView();
        addSubscription(mRepository.getFollowingFeed(mView.isShowPlaceholder() ? 0 : mModelList.size(), mView.isShowPlaceholder() ? 4 : 20, mFilter)
                        .subscribeOn(Schedulers.io())
                        .timeout(20, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                list -> {
                                    if (runDeferredFollowing()) {
                                        return;
                                    }
                                    mView.hideRefreshView();
                                    mView.hidePlaceholder();

                                    if (ListUtil.isEmpty(list)) {
                                        mHasMorePages = false;
                                        mView.hideLoadMore();
                                        if (mModelList.isEmpty()) {
                                            mView.showEmptyView(mContext.getString(R.string.feed_empty_following));
                                        }
                                    } else {
                                        addAll(list);
                                        mView.setFeedModels(mModelList);
                                    }

                                    synchronized (mRequestingLock) {
                                        mIsRequesting = false;
                                    }
                                    synchronized (mFilterRefreshLock) {
                                        mIsFilterRefreshing = false;
                                    }
                                },
                                this::handleRequestError
                        )
        );
    }

    private void requestHolic() {
        LogUtil.i(LOG_TAG, "++ requestHolic()");
        synchronized (mRequestingLock) {
            if (mIsRequesting) {
                LogUtil.i(LOG_TAG, "\t>> mIsRequesting true");
                return;
            }
            mIsRequesting = true;
        }
        mView.hideEmptyView();
        // Here an error goes to mView.oops through doOnError before handleRequestError receives
        // it, so this feed reports failures in both ways.
        addSubscription(mRepository.getHolicFeed(mView.isShowPlaceholder() ? 0 : mModelList.size(), mView.isShowPlaceholder() ? 4 : 20, mFilter)
                                .subscribeOn(Schedulers.io())
                                .timeout(20, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(mView::oops)
                                .subscribe(
                                        list -> {
                                            if (runDeferredFollowing()) {
                                                return;
                                            }
                                            mView.hideRefreshView();
                                            mView.hidePlaceholder();

                                            if (ListUtil.isEmpty(list)) {
                                                mHasMorePages = false;
                                                mView.hideLoadMore();
                                                if (mModelList.isEmpty()) {
                                                    mView.showEmptyView(mContext.getString(R.string.feed_empty_holic));
                                                }
                                            } else {
                                                addAll(list);
                                                mView.setFeedModels(mModelList);
                                            }

                                            synchronized (mRequestingLock) {
                                                mIsRequesting = false;
                                            }
                                            synchronized (mFilterRefreshLock) {
                                                mIsFilterRefreshing = false;
                                            }
                                        },
                                        this::handleRequestError
                                )
        );
    }

    /**
     * Any failure, including the 20-second timeout, ends paging, so onRequest will not retry until
     * onDataRefresh or clearRequesting sets mHasMorePages again. The refresh button appears only
     * when nothing is loaded.
     */
    private void handleRequestError(Throwable t) {
        mHasMorePages = false;
        mView.hideLoadMore();
        mView.hideRefreshView();

        if (mModelList.isEmpty()) {
            mView.setRefreshButton(true);
        }

        synchronized (mRequestingLock) {
            mIsRequesting = false;
        }
        synchronized (mFilterRefreshLock) {
            mIsFilterRefreshing = false;
        }
    }

    private void addAll(List<FeedModel> items) {
        mModelList.addAll(items);
    }

    /**
     * Returns false when no switch is pending. Otherwise the deferral flag is cleared only after
     * onFilterRefresh returns. Because the lazy flag makes the type 1, that call reaches
     * requestFollowing at once without waiting on a featured fetch, and mIsRequesting is set again
     * before this method returns true.
     */
    private boolean runDeferredFollowing() {
        if (!mShouldRequestFollowing) {
            return false;
        }
        synchronized (mRequestingLock) {
            mIsRequesting = false;
        }
        synchronized (mFilterRefreshLock) {
            mIsFilterRefreshing = false;
        }
        onFilterRefresh();
        mShouldRequestFollowing = false;
        return true;
    }

    @Override
    public void onRequestFeaturedItem() {
        LogUtil.i(LOG_TAG, "++ onRequestFeaturedItem()");
        // Only type 0 fetches the review of the day. Other types clear the featured model and go
        // straight to onDataRefresh.
        if (mUserFilterType == 0) {
            synchronized (mFeaturedRequestingLock) {
                if (mIsFeaturedRequesting) {
                    return;
                }
                mIsFeaturedRequesting = true;
            }
            addSubscription(mRepository.getReviewOfTheDayFeed()
                .subscribeOn(Schedulers.io())
                .timeout(20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(mView::oops)
                .subscribe(
                    list -> {
                        // An empty result clears the featured view by passing null. Otherwise the
                        // first element is shown.
                        mView.setFeaturedFeedModel(list.isEmpty() ? null : list.get(0));
                        onDataRefresh();
                        synchronized (mFeaturedRequestingLock) {
                            mIsFeaturedRequesting = false;
                        }
                    },
                    t -> {
                        // The feed still loads when the featured fetch fails. The featured flag is
                        // released after onDataRefresh in both branches.
                        onDataRefresh();
                        synchronized (mFeaturedRequestingLock) {
                            mIsFeaturedRequesting = false;
                        }
                    }
                )
            );
        } else {
            mView.setFeaturedFeedModel(null);
            onDataRefresh();
        }
    }

    @Override
    public void onClickLocation() {
        // The location selector opens only while no feed request, featured request or refresh is
        // running.
        if (!mIsRequesting && !mIsFeaturedRequesting && !mIsFilterRefreshing) {
            mAnalyticsHelper.trackEvent("CLICK_LOCATION_SELECTOR");
            mRouter.openLocationFilter(mFilter);
        }
    }

    @Override
    public void onLogin() {
        mRouter.openLogin();
    }

    @Override
    public void onClickMap() {

    }

    @Override
    public void onClickSearch() {

    }

    @Override
    public void showFollowingFeed() {
        mShouldLazyRequestFollowing = true;
        // During an active request the switch is deferred to that request's result handler.
        if (mIsRequesting) {
            mShouldRequestFollowing = true;
        } else {
            onFilterRefresh();
        }
    }

    @Override
    public void onChangeLocationFilter(SearchResultFilter filter) {
        // Only the location fields are copied, so other filter settings survive a location change.
        mFilter.setRegion_codes(filter.getRegion_codes());
        mFilter.setMetro_codes(filter.getMetro_codes());
        mFilter.setLatestLocationName(filter.getLatestLocationName());
        onDataRefresh();
    }

    @Override
    public void onChangeFilter(SearchResultFilter filter) {
        // The whole filter is replaced. A following filter (type 1) chosen while logged out opens
        // login and does not reload.
        mFilter.copyOf(filter);
        if (mFilter.getUserFilterType() == 1 && mSessionManager.isLoggedOut()) {
            mRouter.openLogin();
        } else {
            onDataRefresh();
        }
    }

    @Override
    public void onDeleteFeed(long actionId) {
        // An actionId of 0 removes nothing, but the list is still sent to the view again.
        if (actionId != 0) {
            FeedModel feedModel = mModelCache.getFeedModel(actionId);
            mModelList.remove(feedModel);
        }
        mView.setFeedModels(mModelList);
    }

    @Override
    public void onChangeReviewPhoto(PhotosModel photosModel) {
        // The cached model is changed in place, and then the view is asked to redraw that one
        // item.
        FeedModel feedModel = mModelCache.getFeedModel(photosModel.getActionId());
        feedModel.updatePicture(photosModel.getPictures());
        mView.updateFeed(feedModel);
    }

    @Override
    public void onClickUser(ClickUserEvent event) {
        // Each click handler below passes the event to the delegate first and then opens the
        // matching screen through the router.
        mFeedListDelegate.onClickUser(event);
        mRouter.openUserProfile(event.getUserId());
    }

    @Override
    public void onClickHolicTag(ClickFeedHolicTagEvent event) {
        mFeedListDelegate.onClickHolicTag(event);
        mRouter.openHolicTag(event.getUserId());
    }

    @Override
    public void onClickRestaurant(ClickRestaurantEvent event) {
        mFeedListDelegate.onClickRestaurant(event);
        mRouter.openRestaurant(event.getRestaurantId());
    }

    @Override
    public void onClickReviewPhotos(ClickReviewPhotosEvent event) {
        mFeedListDelegate.onClickReviewPhotos(event);
        mRouter.openPhotoViewer(event.getPhotosModel());
    }

    @Override
    public void onClickFeed(ClickFeedEvent event) {
        mFeedListDelegate.onClickFeed(event);
        mRouter.openFeedDetail(event.getActionId());
    }

    @Override
    public void onClickCommentButton(ClickCommentButtonEvent event) {
        mFeedListDelegate.onClickCommentButton(event);
        mRouter.openComments(event.getFeedId());
    }

    @Override
    public void onClickLikeCountButton(ClickLikeCountEvent event) {
        mFeedListDelegate.onClickLikeCountButton(event);
        mRouter.openFeedLikeUsers(event.getFeedId());
    }

    @Override
    public void onClickCommentCountButton(ClickCommentCountEvent event) {
        mFeedListDelegate.onClickCommentCountButton(event);
        mRouter.openFeedDetail(event.getFeedId());
    }

    @Override
    public void onClickFeedMoreButton(ClickFeedMoreButtonEvent event) {
        mFeedListDelegate.onClickFeedMoreButton(event);
        mRouter.openFeedMorePopUp(event.getFeedId());
    }

    @Override
    public void onClickTranslateButton(long feedId) {
        // Nothing happens for an id missing from the cache.
        FeedModel feedModel = mModelCache.getFeedModel(feedId);
        if (feedModel == null) {
            return;
        }
        addSubscription(mFeedListDelegate.onClickTranslateButton(mContext, feedModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(LogUtil::e)
            .subscribe(
                s -> {
                    // Each success toggles the shown language. The translated text is stored only
                    // when switching to translated with no text saved yet, so later toggles reuse
                    // it.
                    feedModel.toggleTranslated();
                    if (feedModel.isTranslated() && StringUtil.isEmpty(feedModel.getTranslatedReview())) {
                        feedModel.setTranslatedReview(s);
                    }
                    mView.updateFeed(feedModel);
                },
                t -> {
                    mView.onErrorTranslate();
                }
            )
        );
    }

    @Override
    public void onDestroy() {
        // Drops all tracked subscriptions when the screen is destroyed.
        clearSubscription();
    }
}
