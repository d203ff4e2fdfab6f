/*
 * Loads the featured top list and then pages of the rest, rebuilding the immutable model on each
 * change and passing it whole to the view's reload. request resets paging and fetches the featured
 * list. Whether that fetch succeeds or fails, it empties the lists and chains into
 * requestTopLists, which appends one page starting at the current list size. mRequesting, guarded
 * by mRequestLock, keeps a single load in flight, and mHasMore stops paging after a short page.
 * onDestroy nulls the model, view and context, and each callback checks them before use. Bookmark
 * taps flip a row's flag only after the server replies.
 */
package com.fenteno.latest.features.mangopick.toplist;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.features.mangopick.toplist.model.ImmutablePickTopListViewModel;
import com.fenteno.latest.features.mangopick.toplist.model.PickTopListViewModel;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Presenter of the pick tab's top lists: the featured top list first, then the others 20 at a time,
 * the featured one excluded from them. Each change is published to the view as a new immutable
 * model.
 */
public class PickTopListPresenterImpl extends PresenterImpl implements PickTopListPresenter {
    private static final String LOG_TAG = PickTopListPresenterImpl.class.getSimpleName();
    /**
     * Both the page length asked for and a threshold: a shorter page ends paging, and onScrolled
     * does nothing until at least this many lists are loaded.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    Repository mRepository;

    @Inject
    AnalyticsHelper mAnalyticsHelper;

    @Inject
    SessionManager mSessionManager;

    private Context mContext;

    private PickTopListView mView;

    /**
     * Null only after onDestroy; result callbacks treat null as "screen gone" and drop their
     * result.
     */
    private PickTopListViewModel mModel;

    /**
     * Only one load runs at a time; a request made while one is in flight returns at once.
     */
    private final Object mRequestLock = new Object();
    /**
     * Set by request for the featured fetch and by requestTopLists for a page; cleared in every
     * success and error callback of both.
     */
    private boolean mRequesting;

    /**
     * False once a page came back shorter than PAGE_SIZE.
     */
    private boolean mHasMore = true;

    public PickTopListPresenterImpl(Context context, PickTopListView view) {
        // Injection runs first so the repository, analytics and session fields are set before any
        // request or tap.
        Injector.INSTANCE.getApplicationComponent().inject(this);
        mContext = context;
        mView = view;

        // The featured list is required by the model; until it loads, an empty one (no ID) stands
        // in, which the controller does not show.
        mModel = ImmutablePickTopListViewModel.builder()
                .featuredTopListModel(new TopListModel())
                .topListModels(new ArrayList<>())
                .isLoadMore(false)
                .build();
    }

    @Override
    public void request() {
        LogUtil.i(LOG_TAG, "++ request()");

        // The check and the set happen together under the lock, so two callers cannot both start a
        // load.
        synchronized (mRequestLock) {
            if (mRequesting) {
                return;
            }
            mRequesting = true;
        }

        // Reset so a short page from an earlier round does not block the first page of this one.
        mHasMore = true;
        mModel = ImmutablePickTopListViewModel.builder()
                .from(mModel)
                .isLoadMore(true)
                .build();
        // The old lists stay visible, now marked as loading, until the featured list arrives.
        mView.reload(mModel);

        addSubscription(mRepository.getFeaturedTopList()
                .subscribeOn(Schedulers.io())
                .timeout(20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(featured -> {
                    if (mModel == null) {
                        return;
                    }

                    // A new first page replaces what was shown before.
                    mModel = ImmutablePickTopListViewModel.builder()
                            .from(mModel)
                            .featuredTopListModel(featured)
                            .topListModels(new ArrayList<>())
                            .build();

                    // Cleared before requestTopLists, which would otherwise see mRequesting still
                    // true and return without loading a page.
                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }

                    requestTopLists();
                }, e -> {
                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }

                    // Without a featured list the others still load.
                    LogUtil.w(LOG_TAG, "\t>> featured top list : " + e);
                    // No error is shown to the view here; the featured list simply keeps its
                    // previous value, the empty placeholder on a first load.
                    if (mModel != null) {
                        mModel = ImmutablePickTopListViewModel.builder()
                                .from(mModel)
                                .topListModels(new ArrayList<>())
                                .build();
                        requestTopLists();
                    }
                }));
    }

    @Override
    public void requestTopLists() {
        synchronized (mRequestLock) {
            if (mRequesting || !mHasMore) {
                return;
            }
            mRequesting = true;
        }

        mModel = ImmutablePickTopListViewModel.builder()
                .from(mModel)
                .isLoadMore(true)
                .build();
        mView.reload(mModel);

        // The page offset is the number already loaded; for example, after two full pages size is
        // 40, so the third call asks for 20 lists starting at 40.
        final int startIndex = mModel.topListModels().size();
        LogUtil.i(LOG_TAG, "++ requestTopLists() startIndex : " + startIndex);

        // The current featured model goes along with the offset, even if it is still the
        // placeholder because its fetch failed.
        addSubscription(mRepository.getTopLists(startIndex, PAGE_SIZE, mModel.featuredTopListModel())
                .subscribeOn(Schedulers.io())
                .timeout(20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (mModel == null) {
                        return;
                    }

                    // A full page of 20 keeps paging; 13 items or a null list ends it. A last page
                    // of exactly 20 costs one more request that comes back empty.
                    mHasMore = list != null && list.size() >= PAGE_SIZE;

                    ImmutablePickTopListViewModel.Builder builder = ImmutablePickTopListViewModel.builder()
                            .from(mModel)
                            .isLoadMore(false);
                    // A null or empty page adds nothing, but isLoadMore is still cleared and the
                    // view redrawn.
                    if (ListUtil.isNotEmpty(list)) {
                        builder.addAllTopListModels(list);
                    }
                    mModel = builder.build();
                    mView.reload(mModel);

                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }
                }, e -> {
                    // onRequestError clears the loading flag and shows the error; mHasMore is left
                    // as it was, so a later scroll tries the same page again.
                    onRequestError(e);

                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }
                }));
    }

    /**
     * Asks for the next page when position is within the last 10 loaded lists.
     */
    @Override
    public void onScrolled(int firstVisibleItemPosition) {
        if (mModel == null) {
            return;
        }

        final List<TopListModel> topListModels = mModel.topListModels();
        final int size = ListUtil.isNotEmpty(topListModels) ? topListModels.size() : 0;
        // Fewer lists than a page means the first page was already the last.
        if (size < PAGE_SIZE) {
            return;
        }

        // With 40 loaded, positions up to 30 return here, and from 31 on a load is asked for;
        // requestTopLists still ignores it while one runs or when mHasMore is false.
        if (firstVisibleItemPosition <= size - 10) {
            return;
        }

        requestTopLists();
    }

    @Override
    public void onClickTopListItem(TopListModel topListModel, int position) {
        if (mContext == null) {
            return;
        }

        // A null ID is sent as an empty string.
        mAnalyticsHelper.trackEvent("CLICK_TOPLIST", AnalyticsParamBuilder.create()
                .put("position", String.valueOf(position))
                .put("top_list_id", topListModel.getID() == null ? "" : topListModel.getID())
                .get());
        mContext.startActivity(TopListActivity.intent(mContext, topListModel));
    }

    /**
     * The state is flipped only when the server answers, then the view is given the same model
     * again to redraw the icon.
     */
    @Override
    public void onClickBookmarkIcon(TopListModel topListModel) {
        if (mView == null) {
            return;
        }

        if (mSessionManager.isLoggedOut()) {
            mView.openLogin();
            return;
        }

        // The current flag picks cancel or add; either failure goes to onRequestError, which shows
        // the error and leaves the flag as it was.
        if (topListModel.isBookmarked()) {
            addSubscription(mRepository.cancelBookmarkTopList(topListModel.getID())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        mAnalyticsHelper.trackEvent("CLICK_BOOKMARK_OFF");
                        // The row's model object is changed in place; the lists themselves are not
                        // rebuilt.
                        topListModel.setIsBookmark(false);
                        onBookmarkChanged();
                    }, this::onRequestError));
        } else {
            addSubscription(mRepository.bookmarkTopList(topListModel.getID())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        mAnalyticsHelper.trackEvent("CLICK_BOOKMARK_ON");
                        topListModel.setIsBookmark(true);
                        // Only adding a bookmark shows a toast, and only while the screen still
                        // exists.
                        if (mView != null && mContext != null) {
                            mView.showToast(mContext.getString(R.string.message_toplist_bookmark));
                        }
                        onBookmarkChanged();
                    }, this::onRequestError));
        }
    }

    @Override
    public void onDestroy() {
        // Nulling these makes any callback still delivered return at its null check instead of
        // touching a destroyed view.
        clearSubscription();
        mModel = null;
        mView = null;
        mContext = null;
    }

    private void onBookmarkChanged() {
        if (mModel == null || mView == null) {
            return;
        }

        if (mContext != null) {
            // LocalBroadcastManager delivers only within this app process, to receivers registered
            // for this action.
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
        }
        // A copy is published so the controller rebuilds with the new bookmark flags.
        mModel = ImmutablePickTopListViewModel.builder().from(mModel).build();
        mView.reload(mModel);
    }

    private void onRequestError(Throwable e) {
        if (mModel == null || mView == null) {
            return;
        }

        // Used for page and bookmark failures; clearing isLoadMore afterwards removes a loading
        // state that requestTopLists set.
        mView.oops(e);

        mModel = ImmutablePickTopListViewModel.builder()
                .from(mModel)
                .isLoadMore(false)
                .build();
        mView.reload(mModel);
    }
}
