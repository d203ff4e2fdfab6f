/*
 * Loads a story post through the repository and turns it into view models via
 * StoryDetailViewModelAdapter, then reports each result or error to StoryDetailView. Every request
 * runs on the io scheduler, delivers on the Android main thread, and registers its Disposable with
 * addSubscription. The loaded post is kept in mangoPickPost, and bookmarking needs it. requestTag
 * should run before the data arrives, because the tag reaches the adapter only when a response is
 * processed.
 */
package com.fenteno.latest.features.story;

import android.content.Context;

import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.features.advertisement.AdvertisementManager;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

class StoryDetailPresenterImpl extends PresenterImpl implements StoryDetailPresenter {

    private final StoryDetailView view;
    private final Repository repository;

    private StoryDetailViewModelAdapter viewModelAdapter;
    private MangoPickPost mangoPickPost;
    private String tag;

    StoryDetailPresenterImpl(StoryDetailView view, Repository repository) {
        this.view = view;
        this.repository = repository;
        // The adapter gets the repository's model cache, the same one requestWannago reads, so
        // restaurants handed to it while building view models can be looked up by uuid.
        viewModelAdapter = new StoryDetailViewModelAdapter(repository.getModelCache());
    }

    public void requestTag(AdvertisementManager advertisementManager) {
        tag = advertisementManager.getDfpTag("story_content");
    }

    public void requestData(Context context, long postId) {
        Disposable s = repository.getPost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onResponseData,
                        throwable -> view.onErrorData(throwable));
        addSubscription(s);
    }

    public void requestBookmark(long postId) {
        // Bookmark state comes from the loaded post, so calling this before requestData succeeds
        // reports an error instead of guessing.
        if (mangoPickPost == null) {
            view.onErrorBookmark(new Throwable("mangoPickPost may not be null"));
            return;
        }

        // The current flag picks the call: a bookmarked post is unbookmarked and an unbookmarked
        // one is bookmarked. The local flag changes only after the call succeeds.
        if (mangoPickPost.isBookmark()) {
            Disposable s = repository.cancelBookmarkStory(postId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> onResponseBookmark(false),
                            throwable -> view.onErrorBookmark(throwable));
            addSubscription(s);
        } else {
            Disposable s = repository.bookmarkStory(postId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> onResponseBookmark(true),
                            throwable -> view.onErrorBookmark(throwable));
            addSubscription(s);
        }
    }

    public void requestWannago(long uuid) {
        RestaurantModel restaurantModel = repository.getModelCache().getRestaurantModel(uuid);
        // An unknown uuid such as 42 is reported as an error with the text "RestaurantModel is not
        // exist(42)", with Locale.US fixing the digit format.
        if (restaurantModel == null) {
            view.onErrorWannago(new Throwable(String.format(Locale.US, "RestaurantModel is not exist(%d)", uuid)));
            return;
        }

        Disposable s = repository.toggleWannago(restaurantModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(action -> {
                    reloadRestaurantModels();
                })
                .subscribe(
                        action -> view.onResponseWannago(uuid),
                        throwable -> view.onErrorWannago(throwable));
        addSubscription(s);
    }

    public void reloadRestaurantModels() {
        viewModelAdapter.reloadRestaurantLinkViewModels();
    }

    public MangoPickPost getMangoPickPost() {
        return mangoPickPost;
    }

    public List<ParcelableViewModel> getViewModels() {
        return viewModelAdapter.getViewModels();
    }

    private void onResponseData(MangoPickPost post) {
        this.mangoPickPost = post;
        // The tag must be set before buildViewModels. It is whatever requestTag stored, or null if
        // requestTag has not run.
        viewModelAdapter.setAdTag(tag);
        viewModelAdapter.buildViewModels(post);

        view.onResponseData();
        view.update();
    }

    private void onResponseBookmark(boolean bookmark) {
        // mangoPickPost was checked as non-null in requestBookmark before the request started.
        mangoPickPost.setBookmark(bookmark);
        view.onResponseBookmark();
    }
}
