/*
 * Loads and holds the latest-reviews list. requestReviews resets state, builds the filter, then
 * fetches the review-of-the-day items and the first 20 latest reviews together on the io
 * scheduler, delivering on the main thread. The shown list becomes the matching review-of-the-day
 * items followed by latest reviews not already among them. requestMoreReviews appends further
 * pages, using the count of fetched latest reviews as the offset. isLoading blocks overlapping
 * requests, hasMore stops paging after a short page, and results and errors reach the registered
 * listeners.
 */
package com.fenteno.latest.features.find.addition;

import androidx.core.util.Consumer;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.FindLatestReviewModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FindLatestReviewsPresenter extends PresenterImpl implements LoadMoreOnScrollListener.StateListener {

    private static final String TAG = "FindLatestReviewsPresenter";
    /**
     * Reapplied as the subaction types by every clearFilter.
     */
    private static final int[] DEFAULT_SELECT = new int[] { 3, 2 };

    private final Repository repository;

    /**
     * Handed directly to the view; not final because clear replaces it with a new list instead of
     * emptying it.
     */
    private List<FindLatestReviewModel> reviews;
    /**
     * Holds only review-of-the-day items whose region or metro code is in the filter.
     */
    private final List<FindLatestReviewModel> reviewOfTheDay;
    /**
     * Every item fetched from the latest-reviews source, including ones left out of reviews as
     * duplicates; its size is the next page offset.
     */
    private final List<FindLatestReviewModel> latestReviews;
    private SearchResultFilter filter;
    private boolean isLoading;
    private boolean hasMore;
    private Consumer<List<FindLatestReviewModel>> onFirstResponseListener;
    private Consumer<List<FindLatestReviewModel>> onMoreResponseListener;
    private Consumer<Throwable> onErrorListener;

    public FindLatestReviewsPresenter(Repository repository) {
        this.repository = repository;

        reviews = new ArrayList<>();
        reviewOfTheDay = new ArrayList<>();
        latestReviews = new ArrayList<>();
        filter = new SearchResultFilter();
        // filter must be assigned before this call, since clearFilter works on it.
        clearFilter();
        isLoading = false;
        hasMore = true;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    public void setOnFirstResponseListener(Consumer<List<FindLatestReviewModel>> onFirstResponseListener) {
        this.onFirstResponseListener = onFirstResponseListener;
    }

    public void setOnMoreResponseListener(Consumer<List<FindLatestReviewModel>> onMoreResponseListener) {
        this.onMoreResponseListener = onMoreResponseListener;
    }

    public void setOnErrorListener(Consumer<Throwable> onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    /**
     * Leaves subscriptions running; onDestroy disposes them before calling this.
     */
    public void clear() {
        reviews = new ArrayList<>();
        reviewOfTheDay.clear();
        latestReviews.clear();
        clearFilter();
        isLoading = false;
        hasMore = true;
    }

    public List<FindLatestReviewModel> getReviews() {
        return reviews;
    }

    public void requestReviews(RestaurantModel restaurant, SearchResultFilter streamFilter) {
        // A call made while loading is dropped, not queued.
        if (isLoading) return;
        isLoading = true;
        reviews.clear();
        reviewOfTheDay.clear();
        latestReviews.clear();
        clearFilter();
        int searchBy = streamFilter.getSearchBy();
        // For search types 2 and 3 the filter uses only the given restaurant's metro code, so
        // restaurant must be non-null; otherwise the stream filter's metro and region codes are
        // copied.
        if (searchBy == 2 || searchBy == 3) {
            filter.setMetro_codes(new int[] { restaurant.getMetroCodeValue() });
        } else {
            filter.setMetro_codes(streamFilter.getMetro_codes());
            filter.setRegion_codes(streamFilter.getRegion_codes());
        }

        LogUtil.d(TAG, "++ requestReviews");
        // zip waits for both sources and keeps only the latest-reviews page (y); the
        // review-of-the-day list takes effect only through its doOnNext, which, like the other
        // source's, runs before the switch to the main thread.
        addSubscription(Observable.zip(
                repository.getFindReviewOfTheDay()
                        .doOnNext(this::onResponseReviewOfTheDay),
                repository.getFindLatestReview(0, 20, filter)
                        .doOnNext(this::onResponseLatestReview),
                (x, y) -> y
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> isLoading = false)
                .doOnNext(list -> hasMore = ListUtil.size(list) == 20)
                .doOnNext(list -> reviews.addAll(reviewOfTheDay))
                .doOnNext(this::addReviews)
                .subscribe(list -> {
                    if (onFirstResponseListener != null) {
                        onFirstResponseListener.accept(list);
                    }
                }, throwable -> {
                    if (onErrorListener != null) {
                        onErrorListener.accept(throwable);
                    }
                }));
    }

    public void requestMoreReviews() {
        // Checked before isLoading; once a short page arrives, no more requests are made until
        // clear or requestReviews.
        if (!hasMore) return;
        if (isLoading) return;
        isLoading = true;

        LogUtil.d(TAG, "++ requestMoreReviews. from " + latestReviews.size());
        // Offset is the raw fetched count: after a first page of 20 the next request starts at 20,
        // even if some of those 20 were dropped as duplicates.
        addSubscription(repository.getFindLatestReview(latestReviews.size(), 20, filter)
                .doOnNext(this::onResponseLatestReview)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> isLoading = false)
                .doOnNext(list -> hasMore = ListUtil.size(list) == 20)
                .doOnNext(this::addReviews)
                .subscribe(list -> {
                    if (onMoreResponseListener != null) {
                        onMoreResponseListener.accept(list);
                    }
                }, throwable -> {
                    if (onErrorListener != null) {
                        onErrorListener.accept(throwable);
                    }
                }));
    }

    public void onDestroy() {
        clearSubscription();
        clear();
    }

    /**
     * Arrays.binarySearch needs both code arrays sorted ascending, or matches can be missed. An
     * item is added once, by region first, else by metro, and nothing is added when both arrays
     * are null.
     */
    private void onResponseReviewOfTheDay(List<FindLatestReviewModel> list) {
        int[] regions = filter.getRegion_codes();
        int[] metros   = filter.getMetro_codes();
        for (FindLatestReviewModel item : list) {
            if (regions != null && Arrays.binarySearch(regions, item.getRestaurantModel().getRegionCodeValue()) >= 0) {
                reviewOfTheDay.add(item);
            } else if (metros != null && Arrays.binarySearch(metros, item.getRestaurantModel().getMetroCodeValue()) >= 0) {
                reviewOfTheDay.add(item);
            }
        }
    }

    private void onResponseLatestReview(List<FindLatestReviewModel> list) {
        // An empty page adds nothing, so the offset does not move.
        if (ListUtil.isNotEmpty(list)) {
            latestReviews.addAll(list);
        }
    }

    /**
     * Drops only items whose id is among the review-of-the-day items, not ones repeated across
     * pages. With review-of-the-day ids {5} and a page [5, 7], only 7 is appended.
     */
    private void addReviews(List<FindLatestReviewModel> list) {
        Set<Long> alreadyAddedIds = new HashSet<>();
        for (FindLatestReviewModel review: reviewOfTheDay) {
            alreadyAddedIds.add(review.getId());
        }
        for (FindLatestReviewModel review: list) {
            if (!alreadyAddedIds.contains(review.getId())) {
                // wasTodayReview is saved before setTodayReview(false) and written back, so it
                // keeps its earlier value.
                final boolean temp = review.isWasTodayReview();
                review.setTodayReview(false);
                review.setWasTodayReview(temp);
                reviews.add(review);
            }
        }
    }

    private void clearFilter() {
        // Wipes the whole filter, then puts back the default subaction types.
        filter.clearAll();
        filter.setSubaction_types(DEFAULT_SELECT);
    }
}
