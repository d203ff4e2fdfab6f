/*
 * Drives a paged feed screen. request() fetches featured posts and then chains into
 * requestPicks(), which appends pages of 20 posts; onScrolled() asks for the next page near the
 * end of the list. Each step replaces the immutable view model with a rebuilt copy and pushes it
 * to the view through reload(). One mRequesting flag, guarded by mRequestLock, keeps a single
 * fetch in flight. Network work runs on the io scheduler with a 20-second timeout and results
 * arrive on the Android main thread, where callbacks check for a null model left by onDestroy().
 */
package com.fenteno.latest.features.mangopick.story;

import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.features.mangopick.story.model.ImmutablePickStoryViewModel;
import com.fenteno.latest.features.mangopick.story.model.PickStoryViewModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PickStoryPresenterImpl extends PresenterImpl implements PickStoryPresenter {
    private static final String LOG_TAG = PickStoryPresenterImpl.class.getSimpleName();

    private PickStoryViewModel mModel;

    private Repository mRepository;

    private PickStoryView mView;

    private final Object mRequestLock = new Object();
    /**
     * Set before a fetch starts and cleared in both the success and error callbacks; request or
     * requestPicks called while it is set returns at once.
     */
    private boolean mRequesting;

    PickStoryPresenterImpl(Repository repository, PickStoryView view) {
        mRepository = repository;
        mView = view;

        // Starts with both lists empty and isLoadMore given, because the builder refuses to build
        // until isLoadMore is set.
        mModel = ImmutablePickStoryViewModel.builder()
                .featuredMangoPicks(new ArrayList<>())
                .mangoPickPosts(new ArrayList<>())
                .isLoadMore(false)
                .build();
    }

    @Override
    public void request() {
        LogUtil.i(LOG_TAG, "++ request() : " + mModel);

        // Check-and-set happens under one lock, so two callers cannot both start a fetch.
        synchronized (mRequestLock) {
            if (mRequesting) {
                return;
            }
            mRequesting = true;
        }

        // Marks loading before the featured posts arrive so the view can show progress.
        mModel = ImmutablePickStoryViewModel.builder()
                .from(mModel)
                .isLoadMore(true)
                .build();

        mView.reload(mModel);

        addSubscription(
                mRepository.getFeaturedPosts()
                        .subscribeOn(Schedulers.io())
                        .timeout(20, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            // The model is null only after onDestroy, so late results are dropped.
                            if (mModel == null) {
                                return;
                            }

                            // An empty or null result keeps the featured list already in the
                            // model.
                            if (ListUtil.isNotEmpty(list)) {
                                mModel = ImmutablePickStoryViewModel.builder()
                                        .from(mModel)
                                        .featuredMangoPicks(list)
                                        .build();
                            } else {
                                mModel = ImmutablePickStoryViewModel.builder()
                                        .from(mModel)
                                        .build();
                            }

                            // The flag must be cleared before requestPicks, which would otherwise
                            // see it set and return without loading any posts.
                            synchronized (mRequestLock) {
                                mRequesting = false;
                            }

                            requestPicks();
                        }, e -> {
                            onRequestError(e);

                            synchronized (mRequestLock) {
                                mRequesting = false;
                            }
                        }));
    }

    @Override
    public void requestPicks() {
        synchronized (mRequestLock) {
            if (mRequesting) {
                return;
            }
            mRequesting = true;
        }

        mModel = ImmutablePickStoryViewModel.builder()
                .from(mModel)
                .isLoadMore(true)
                .build();

        mView.reload(mModel);

        // The offset is the count already loaded: after two full pages of 20 it is 40, so the next
        // call asks for items from 40 onward.
        final int startIndex = mModel.mangoPickPosts().size();

        LogUtil.i(LOG_TAG, "++ requestPicks() startIndex : " + startIndex);
        addSubscription(
                mRepository.getAllPosts(startIndex, 20)
                        .subscribeOn(Schedulers.io())
                        .timeout(20, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            if (mModel == null) {
                                return;
                            }

                            ImmutablePickStoryViewModel.Builder builder = ImmutablePickStoryViewModel.builder();

                            // from() copies the current posts, so the new page is appended after
                            // them rather than replacing them.
                            builder.from(mModel);

                            if (ListUtil.isNotEmpty(list)) {
                                builder.addAllMangoPickPosts(list);
                            }

                            // Cleared whether or not the page held posts, so the loading state
                            // ends either way.
                            builder.isLoadMore(false);

                            mModel = builder.build();

                            mView.reload(mModel);

                            synchronized (mRequestLock) {
                                mRequesting = false;
                            }
                        }, e -> {
                            onRequestError(e);

                            synchronized (mRequestLock) {
                                mRequesting = false;
                            }
                        }));
    }

    /**
     * Shows the error and clears isLoadMore; skipped after onDestroy, when mView is null.
     */
    private void onRequestError(Throwable e) {
        if (mModel == null) {
            return;
        }

        mView.oops(e);

        mModel = ImmutablePickStoryViewModel.builder()
                .from(mModel)
                .isLoadMore(false)
                .build();

        mView.reload(mModel);
    }

    @Override
    public void onScrolled(int position) {
        final List<MangoPickPost> mangoPickPosts = mModel.mangoPickPosts();
        if (!ListUtil.isNotEmpty(mangoPickPosts)) {
            return;
        }

        LogUtil.i(LOG_TAG, "++ onScrolled() position : " + position);

        final int size = ListUtil.isNotEmpty(mangoPickPosts) ? mangoPickPosts.size() : 0;
        // Paging starts only once at least one full page of 20 is loaded.
        if (size < 20) {
            return;
        }

        // Loads more once the position passes the last ten items: with 40 posts, position 31
        // starts a fetch and 30 does not.
        if (position <= size - 10) {
            return;
        }

        requestPicks();
    }

    @Override
    public void onDestroy() {
        // A null model makes pending callbacks return early instead of using the nulled view.
        mModel = null;
        mView = null;
    }
}
