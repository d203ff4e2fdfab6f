/*
 * Loads the feed in pages of 20 and likes or unlikes its items, keeping the merged list and the
 * number of liked items. request fetches from an offset equal to the current list size, drops
 * items already held, recounts likes and tells the view. like toggles one item, while likeAll and
 * undo go through a copy of the list one item at a time. Repository calls run on the io scheduler,
 * and every view callback comes on the Android main thread.
 */
package com.fenteno.latest.features.etc.bot;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.FeedModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FeedLikeBotPresenter {
    private static final String TAG = "FeedLikeBotPresenter";

    private final Repository repository;
    private final FeedLikeBotView view;

    /**
     * Makes sure only one page load is in flight; it is cleared on the first result or on an
     * error.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;

    /**
     * The only list of items; getItems returns this same object, so the view reads the live list.
     */
    private List<FeedModel> items;
    private SearchResultFilter filter;
    /**
     * Counts liked items; it is rebuilt on each page response and changed by one for each
     * successful like or unlike.
     */
    private int likeCount;

    public FeedLikeBotPresenter(Repository repository, FeedLikeBotView view) {
        this.repository = repository;
        this.view = view;

        items = new ArrayList<>();
        filter = new SearchResultFilter();
    }

    public void request() {
        if (isLoading) {
            return;
        }

        isLoading = true;
        // The offset is the number of items held, so with 40 distinct items the next call asks for
        // 20 starting at 40.
        repository.getFeedList(items.size(), 20, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> isLoading = false)
                .doOnNext(result -> isLoading = false)
                .subscribe(list -> onResponse(list), e -> onResponse(null));
    }

    private void onResponse(List<FeedModel> list) {
        // A failed load ends with list null, which stops paging but still refreshes the view.
        if (list == null) {
            hasMore = false;
        } else {
            // Only a full page of 20 suggests more data; 19 or fewer marks the last page.
            hasMore = list.size() == 20;

            // No scheduler is given, so this runs at once, and new items are in place before the
            // recount; contains uses FeedModel.equals.
            Observable.fromIterable(list)
                    .filter(model -> !items.contains(model))
                    .subscribe(model -> items.add(model));
        }

        // Counted again from zero over the whole list, not just the new items.
        likeCount = 0;
        Observable.fromIterable(items)
                .filter(model -> model.isLiked())
                .subscribe(model -> {
                    likeCount ++;
                });
        view.onUpdate();
        view.onResponse();
    }

    public void like(FeedModel model) {
        // Sends the item's current liked state; only after success is the count copied from the
        // result, the flag flipped and likeCount moved by one, so on an error the item is left
        // unchanged.
        repository.setActionLiked(model.getID(), model.isLiked())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    model.setLikeCount(result.getLike_count());
                    model.setLiked(!model.isLiked());
                    if (model.isLiked()) {
                        likeCount ++;
                    } else {
                        likeCount --;
                    }
                })
                .subscribe(result -> {
                    view.onUpdate();
                }, e -> {
                    view.onErrorLike(e);
                });

    }

    public void likeAll() {
        // Works on a copy, so a page loaded in the meantime does not change which items this run
        // visits.
        Observable.fromIterable(new ArrayList<>(items))
                .filter(model -> !model.isLiked())
                .flatMap(model -> {
                    // A delay on the trampoline scheduler waits on the current thread, so each
                    // item's request starts about 200 ms after the one before.
                    return Observable.just(model)
                            .delay(200, TimeUnit.MILLISECONDS, Schedulers.trampoline())
                            .flatMap(_model -> {
                                return repository.setActionLiked(_model.getID(), _model.isLiked());
                            })
                            .doOnNext(result -> {
                                model.setLikeCount(result.getLike_count());
                                // Sets liked to true instead of toggling it, and counts one more
                                // like.
                                model.setLiked(true);
                                likeCount++;
                            })
                            .map(result -> model);

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // onUpdate runs once for each item liked, and onResponse once when all are
                    // done; an error stops the rest, and onResponse is then not called.
                    view.onUpdate();
                }, e -> {
                    view.onErrorLike(e);
                }, () -> {
                    view.onResponse();
                });
    }

    public void undo() {
        Observable.fromIterable(new ArrayList<>(items))
                .filter(model -> model.isLiked())
                .flatMap(model -> {
                    return Observable.just(model)
                            .delay(200, TimeUnit.MILLISECONDS, Schedulers.trampoline())
                            .flatMap(_model -> {
                                return repository.setActionLiked(_model.getID(), _model.isLiked());
                            })
                            .doOnNext(result -> {
                                model.setLikeCount(result.getLike_count());
                                // Mirrors likeAll: only liked items are sent, and each success
                                // clears the flag and counts one like fewer.
                                model.setLiked(false);
                                likeCount--;
                            })
                            .map(result -> model);

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.onUpdate();
                }, e -> {
                    view.onErrorLike(e);
                }, () -> {
                    view.onResponse();
                });
    }

    public List<FeedModel> getItems() {
        return items;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
