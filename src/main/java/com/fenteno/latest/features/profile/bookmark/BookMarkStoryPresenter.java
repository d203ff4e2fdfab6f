/*
 * Pages a user's bookmarked stories from the repository into an in-memory list, toggles the
 * bookmark on a single post, and reports each outcome to the view. request loads the next page on
 * the io scheduler, using the current item count as the offset. onResponse then appends the
 * results on the main thread and asks the view to redraw. hasMore and isLoading are exposed to a
 * load-more scroll listener, so no new call starts while a page is in flight or after the last
 * page. To reload from the start, call clear first: it drops pending subscriptions and items and
 * re-arms paging.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.StoryBookmarkListResponse;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class BookMarkStoryPresenter extends PresenterImpl  implements LoadMoreOnScrollListener.StateListener {
    private final Repository repository;
    private final BookMarkStoryView view;
    private boolean hasMore;
    private boolean isLoading;
    /**
     * Post ids that have a bookmark or unbookmark call in flight; an id leaves the set when its
     * call succeeds or fails.
     */
    private Set<Long> bookmarkRequestLinkKeys;
    private List<MangoPickPost> items;

    BookMarkStoryPresenter(Repository repository, BookMarkStoryView view) {
        this.repository = repository;
        this.view = view;
        this.hasMore = true;
        this.isLoading = false;
        this.bookmarkRequestLinkKeys = new HashSet<>();
        this.items = new ArrayList<>();
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    void clear() {
        clearSubscription();
        items.clear();
        this.hasMore = true;
        this.isLoading = false;
    }

    public List<MangoPickPost> getItems() {
        return items;
    }

    void request(long userId) {
        if (!hasMore || isLoading)
            return;

        isLoading = true;

        // The offset is the number of items already held, so after two full pages of 20 the next
        // call asks from 40. isLoading is reset in doOnNext/doOnError, before the subscriber runs.
        addSubscription(repository.getStoryBookmarkList(userId, items.size()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> isLoading = false)
                .doOnError(e -> isLoading = false)
                .subscribe(this::onResponse, e -> view.onResponse(e)));
    }

    private void onResponse(StoryBookmarkListResponse response) {
        // A page shorter than 20, or a null response or result, marks the last page; for example,
        // a reply of 7 posts stops further requests.
        if (response == null || response.getResult() == null || response.getResult().size() < 20)
            hasMore = false;

        if (response != null && response.getResult() != null)
            items.addAll(response.getResult());

        view.onResponse(null);
        view.update();
    }

    void requestBookmark(final MangoPickPost item) {
        // A second tap on a post whose call is still in flight sends the view a success without a
        // request and without changing the flag.
        if (bookmarkRequestLinkKeys.contains(item.getPost_id())) {
            view.onResponseBookmark(null);
            return;
        }

        // On error the bookmark flag stays as it was; only the in-flight key is dropped.
        if (item.isBookmark()) {
            bookmarkRequestLinkKeys.add(item.getPost_id());
            repository.cancelBookmarkStory(item.getPost_id())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(response -> bookmarkRequestLinkKeys.remove(item.getPost_id()))
                    .doOnNext(response -> item.setBookmark(false))
                    .doOnError(e -> bookmarkRequestLinkKeys.remove(item.getPost_id()))
                    .subscribe(response -> view.onResponseBookmark(null), e -> view.onResponseBookmark(e));
        } else {
            bookmarkRequestLinkKeys.add(item.getPost_id());
            repository.bookmarkStory(item.getPost_id())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(response -> bookmarkRequestLinkKeys.remove(item.getPost_id()))
                    .doOnNext(response -> item.setBookmark(true))
                    .doOnError(e -> bookmarkRequestLinkKeys.remove(item.getPost_id()))
                    .subscribe(response -> view.onResponseBookmark(null), e -> view.onResponseBookmark(e));
        }
    }
}
