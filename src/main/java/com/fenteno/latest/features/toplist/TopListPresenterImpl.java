/*
 * Drives the top list detail screen by holding one immutable view model, replacing it with a
 * rebuilt copy whenever data arrives, and handing that copy to the view. request loads the list,
 * its first page and its tags together, and requestTopListItems appends later pages. onScrolled
 * triggers a single fetch of related lists, restaurants and posts once the user nears the end.
 * Bookmark and wannago actions call the repository and refresh the view, while most other click
 * handlers log an analytics event and delegate to the router.
 */
package com.fenteno.latest.features.toplist;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenteno.R;
import com.fenteno.dagger.ForActivity;
import com.fenteno.dto.TopListItem;
import com.fenteno.event.ClickMangoPickPostEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickTopListEvent;
import com.fenteno.event.ClickTopListTagItemEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class TopListPresenterImpl extends PresenterImpl implements TopListPresenter {

    private AnalyticsHelper mAnalyticsHelper;

    private Repository mRepository;

    private SessionManager mSessionManager;

    private TopListView mView;

    private TopListRouter mRouter;

    private Context mContext;

    /**
     * Current screen state. It is never mutated, only swapped for a builder copy made with from(),
     * so each update keeps the fields it does not set.
     */
    private TopListViewModel mModel;

    /**
     * Set once the related-content request is started from onScrolled and never reset, so
     * scrolling triggers that request at most once.
     */
    private boolean mIsRequestedRelatedList;

    @Inject
    public TopListPresenterImpl(@ForActivity Context context, TopListView view, TopListRouter router, AnalyticsHelper analyticsHelper,
                                Repository repository, SessionManager sessionManager) {
        mContext = context;
        mAnalyticsHelper = analyticsHelper;
        mRepository = repository;
        mSessionManager = sessionManager;
        mView = view;
        mRouter = router;
        // Starts with empty lists and a blank TopListModel, so onScrolled, onClickMap and
        // onClickShareButton have values to read before the first response.
        mModel = ImmutableTopListViewModel.builder()
                .topListModel(new TopListModel())
                .topListItems(new ArrayList<>())
                .relatedMangoPickPosts(new ArrayList<>())
                .relatedRestaurants(new ArrayList<>())
                .relatedTopListModels(new ArrayList<>())
                .isSeeMore(false)
                .build();
    }

    @Override
    public void request(String topListId) {
        // A null id does nothing, not even show the progress dialog.
        if (topListId == null) return;

        mView.showProgressDialog();
        // zip waits for one emission from each of the three sources and combines them; an error in
        // any one reaches the error handler, so the list shows only when all three succeed.
        addSubscription(Observable.zip(
                mRepository.getTopList(topListId),
                mRepository.getTopLisAllItems(topListId, 0, 21),
                mRepository.getTopListTags(topListId),
                (topListModel, items, tags) -> {
                    if (topListModel == null) {
                        topListModel = new TopListModel();
                    }

                    // Only the first five tags are kept: 8 tags become 5, and 3 stay 3.
                    if (ListUtil.isNotEmpty(tags) && tags.size() > 5) {
                        tags = tags.subList(0, 5);
                    }

                    boolean isSeeMore = false;
                    List<TopListItem> topListItems = new ArrayList<>();
                    if (!ListUtil.isEmpty(items)) {
                        // 21 items are requested but at most 20 are shown. A full 21 means another
                        // page exists, and the extra item at index 20 is dropped before it reaches
                        // the model; 14 items keep all 14 and turn see-more off.
                        isSeeMore = items.size() == 21;
                        topListItems.addAll(items);
                        if (isSeeMore) {
                            topListItems.remove(20);
                        }

                        topListModel.addItems(topListItems);
                    }

                    // This builder runs inside the combiner, before the switch to the main thread,
                    // and overwrites mModel there; the related-content fields are kept from the
                    // previous model.
                    mModel = ImmutableTopListViewModel.builder()
                            .from(mModel)
                            .topListModel(topListModel)
                            .topListItems(topListItems)
                            .tags(tags)
                            .isSeeMore(isSeeMore)
                            .build();
                    return mModel;
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> {
                        mView.hideProgressDialog();
                        mView.setTopListModel(model.topListModel());
                        mView.reload(model);
                    },
                    e -> {
                        mView.hideProgressDialog();
                        StaticMethods.showError(mContext, e);
                    }));

    }

    @Override
    public void requestRelatedList(String topListId) {
        if (topListId == null) return;

        // Same zip pattern as request, but without a progress dialog; if any of the three fails,
        // an error is shown and the related sections stay unchanged.
        addSubscription(Observable.zip(
                mRepository.getRelatedTopLists(topListId),
                mRepository.getRelatedRestaurants(topListId),
                mRepository.getRelatedMangoPicks(topListId),
                (relatedTopLists, relatedRestaurants, mangoPickPosts) -> {
                    // Empty or null results become new empty lists, so these sections are never
                    // set to null here.
                    mModel = ImmutableTopListViewModel.builder()
                            .from(mModel)
                            .relatedTopListModels(!ListUtil.isNotEmpty(relatedTopLists) ? new ArrayList<>() : relatedTopLists)
                            .relatedRestaurants(!ListUtil.isNotEmpty(relatedRestaurants) ? new ArrayList<>() : relatedRestaurants)
                            .relatedMangoPickPosts(!ListUtil.isNotEmpty(mangoPickPosts) ? new ArrayList<>() : mangoPickPosts)
                            .build();
                    return mModel;
                }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> mView.reload(model),
                    e -> StaticMethods.showError(mContext, e)));
    }

    @Override
    public void onScrolled(int position) {
        if (!mIsRequestedRelatedList) {
            int numOfGap = 10; // request related lists shortly before the end of the list is reached
            List<TopListItem> list = mModel.topListItems();
            int numOfList = ListUtil.isNotEmpty(list) ? list.size() : 0;
            // Fires within the last ten positions: with 25 items, position 16 triggers and 15 does
            // not. With no items, numOfList is 0 and any position of -9 or more triggers.
            if (position > numOfList - numOfGap) {
                if (mModel.topListModel() != null && mModel.topListModel().getID() != null) {
                    requestRelatedList(mModel.topListModel().getID());
                }
                // The flag is set even when the list has no id yet, so no request is made later in
                // that case.
                mIsRequestedRelatedList = true;
            }
        }
    }

    @Override
    public void requestTopListItems(int offset, String topListId) {
        mView.showProgressDialog();
        // Unlike request, no subscribeOn is applied, so the repository call runs on the
        // subscribing thread unless the repository schedules it itself.
        addSubscription(mRepository.getTopLisAllItems(topListId, offset, 21)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    mView.hideProgressDialog();
                    if (ListUtil.isNotEmpty(list)) {
                        // Same 21-item probe as request: a full page keeps 20 items and leaves
                        // see-more on.
                        boolean isSeeMore = list.size() == 21;
                        List<TopListItem> topListItems = new ArrayList<>(list);
                        if (isSeeMore) {
                            topListItems.remove(20);
                        }

                        // addAllTopListItems appends to the items already held, and only the items
                        // and see-more change; an empty result leaves both the model and the view
                        // untouched.
                        mModel = ImmutableTopListViewModel.builder()
                                .from(mModel)
                                .addAllTopListItems(topListItems)
                                .isSeeMore(isSeeMore)
                                .build();
                        mView.reload(mModel);
                    }
                }, e -> {
                    mView.hideProgressDialog();
                    StaticMethods.showError(mContext, e);
                }));
    }

    @Override
    public void onClickBookmarkIcon(TopListModel model) {
        // Flips the flag before the request so the icon changes at once, and restores it if the
        // request fails.
        if (model.isBookmarked()) {
            model.setIsBookmark(false);
            addSubscription(mRepository.cancelBookmarkTopList(model.getID())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action -> {
                        mAnalyticsHelper.trackEvent("CLICK_BOOKMARK_OFF");
                        // Sends a local broadcast with the profile-data-changed action to
                        // receivers registered in this app.
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
                    }, e -> {
                        model.setIsBookmark(true);
                        StaticMethods.showError(mContext, e);
                    }));
        } else {
            model.setIsBookmark(true);
            addSubscription(mRepository.bookmarkTopList(model.getID())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                    mAnalyticsHelper.trackEvent("CLICK_BOOKMARK_ON");
                    mRouter.openToast(mContext.getString(R.string.message_toplist_bookmark));
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
                }, e -> {
                    model.setIsBookmark(false);
                    StaticMethods.showError(mContext, e);
                }));
        }
    }

    @Override
    public void onClickBookmarkIconOfRelatedTopList(TopListModel model) {
        // Unlike onClickBookmarkIcon, this path checks the session first and waits for the server
        // before changing any state.
        if (mSessionManager.isLoggedOut()) {
            login();
            return;
        }
        String topListId = model.getID();
        // The flag is read before the request. The passed model is never changed here; the view
        // model gets a copy instead.
        boolean isAlreadyBookmarked = model.isBookmarked();
        if (isAlreadyBookmarked) {
            addSubscription(mRepository.cancelBookmarkTopList(topListId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action -> {
                        mAnalyticsHelper.trackEvent("CLICK_BOOKMARK_OFF");
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
                        updateRelatedTopList(model, false);
                    }, e -> StaticMethods.showError(mContext, e)));
        } else {
            addSubscription(mRepository.bookmarkTopList(topListId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action -> {
                        mAnalyticsHelper.trackEvent("CLICK_BOOKMARK_ON");
                        mRouter.openToast(mContext.getString(R.string.message_toplist_bookmark));
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
                        updateRelatedTopList(model, true);
                    }, e -> StaticMethods.showError(mContext, e)));
        }
    }

    /**
     * Rebuilds the related list, putting in a changed copy for each entry whose id matches and
     * keeping the other entries as they are, then reloads. Matching is by id, so every duplicate
     * of the same list is updated.
     */
    private void updateRelatedTopList(TopListModel topListModel, boolean isBookmarked) {
        List<TopListModel> topListModels = new ArrayList<>();
        for (TopListModel model: mModel.relatedTopListModels()) {
            if (model.getID().equals(topListModel.getID())) {
                TopListModel newModel = new TopListModel();
                // Copies into a new object instead of setting the flag on the shared one, so the
                // old view model's entry keeps its previous state.
                newModel.copyOf(model);
                newModel.setIsBookmark(isBookmarked);
                topListModels.add(newModel);
            } else {
                topListModels.add(model);
            }
        }

        mModel = ImmutableTopListViewModel.builder()
                .from(mModel)
                .relatedTopListModels(topListModels)
                .build();
        mView.reload(mModel);
    }

    @Override
    public void onClickMap() {
        mAnalyticsHelper.trackEvent("CLICK_TOPLIST_MAP");
        mRouter.openMap(mModel.topListModel());
    }

    @Override
    public void onClickRestaurant(ClickRestaurantEvent event) {
        int position = event.getPosition();
        // Positive positions get a numbered event, so 3 logs CLICK_RELATED_RESTAURANT_3; 0 or
        // below logs the plain event.
        if (position > 0) {
            mAnalyticsHelper.trackEvent(String.format(Locale.US, "CLICK_RELATED_RESTAURANT_%d", position));
        } else {
            mAnalyticsHelper.trackEvent("CLICK_RESTAURANT");
        }
        mRouter.openRestaurant(event.getRestaurantId());
    }

    @Override
    public void onClickUser(ClickUserEvent event) {
        mRouter.openUserProfile(event.getUserId());
    }

    @Override
    public void onClickTopList(ClickTopListEvent event) {
        int position = event.getPosition();
        // Same rule as onClickRestaurant: position 2 logs CLICK_TOP_LIST_2.
        if (position > 0) {
            mAnalyticsHelper.trackEvent(String.format(Locale.US, "CLICK_TOP_LIST_%d", position));
        } else {
            mAnalyticsHelper.trackEvent("CLICK_TOPLIST");
        }
        mRouter.openTopList(event.getModel());
    }

    @Override
    public void onClickMangoPickPost(ClickMangoPickPostEvent event) {
        int position = event.getPosition();
        Map<String, String> params = new HashMap<>();
        // The position is sent as a string parameter rather than in the event name.
        params.put("position", String.valueOf(position));
        mAnalyticsHelper.trackEvent("CLICK_STORY", params);
        mRouter.openMangoPickPost(event.getMangoPickPost());
    }

    @Override
    public void onClickTag(ClickTopListTagItemEvent event) {
        mAnalyticsHelper.trackEvent("CLICK_TAG");
        mRouter.openSearchResult(event.getItem());
    }

    @Override
    public void onClickBackButton() {
        mAnalyticsHelper.trackEvent("CLICK_BACK");
        mRouter.close();
    }

    @Override
    public void onClickShareButton() {
        mAnalyticsHelper.trackEvent("CLICK_SHARE");
        mRouter.openSharePopUp(mModel);
    }

    @Override
    public void onClickScrollToTopButton() {
        mView.scrollToTop();
    }

    @Override
    public void onClickAddMyListButton() {
        // The event is logged only when a list id is known, but the router is opened in every
        // case.
        if (mModel != null && mModel.topListModel() != null && mModel.topListModel().getID() != null) {
            mAnalyticsHelper.trackEvent("CLICK_RESTAURANT_ADD",
                    AnalyticsParamBuilder.create().put("top_list_id", mModel.topListModel().getID()).get());
        }
        mRouter.openAddMyList();
    }

    @Override
    public void onClickWannago(RestaurantModel model) {
        if (mSessionManager.isLoggedOut()) {
            // Goes straight to the router's login instead of through login(), with the same
            // result.
            mRouter.openLogin();
            return;
        }

        // The event name reflects the state before the toggle: a model already marked sends the
        // OFF event.
        mAnalyticsHelper.trackEvent(model.didWannago() ? "CLICK_WANNAGO_OFF" : "CLICK_WANNAGO_ON");
        addSubscription(mRepository.toggleWannago(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                            // On success, the current view model is reloaded as it is; it is not
                            // rebuilt here.
                            mView.reload(mModel);
                        },
                        e -> {
                            StaticMethods.showError(mContext, e);
                        }));
    }

    @Override
    public void login() {
        mRouter.openLogin();
    }

    @Override
    public void showTutorial() {
        mView.showTutorial();
    }

    /**
     * Disposes requests still running, so they do not call back after this point, then clears
     * references.
     */
    @Override
    public void onDestroy() {
        clearSubscription();
        mContext = null;
        mView = null;
        mRouter = null;
        mModel = null;
    }

}
