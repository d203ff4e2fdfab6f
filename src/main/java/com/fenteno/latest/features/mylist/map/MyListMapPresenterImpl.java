/*
 * Supplies the map screen with one list's restaurants, starting from a cached copy when there is
 * one and otherwise paging them from the repository 20 at a time. Loaded pages accumulate in one
 * list, which is pushed whole to the view after each page. The selected restaurant id follows the
 * first item, then each user selection. Both back and view-list close through the router with the
 * key, the selection and whether more pages may remain.
 */
package com.fenteno.latest.features.mylist.map;

import com.google.android.gms.maps.model.LatLngBounds;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyListMapPresenterImpl implements MyListMapPresenter {
    @Inject
    Repository mRepository;
    @Inject
    ModelCache mModelCache;

    private MyListMapView mView;
    private MyListMapRouter mRouter;
    private String mMyListLinkKey;
    private List<RestaurantModel> mRestaurantModels;
    private long mSelectedRestaurantId;

    /**
     * mRequesting, guarded by mRequestLock, lets only one page request run at a time; calls that
     * arrive meanwhile are dropped, not queued.
     */
    private boolean mRequesting = false;
    private final Object mRequestLock = new Object();
    private boolean mHasMoreItems = true;

    public MyListMapPresenterImpl(MyListMapView view, MyListMapRouter router, String myListLinkKey) {
        // Injection must come first because the cache lookup below uses mModelCache.
        Injector.INSTANCE.getApplicationComponent().inject(this);
        mView = view;
        mRouter = router;
        mMyListLinkKey = myListLinkKey;

        mRestaurantModels = mModelCache.getMyListMapRestaurants(myListLinkKey);
        if (ListUtil.isNotEmpty(mRestaurantModels)) {
            // With cached data, the first item becomes the selection and no request is made until
            // the view asks for more.
            mSelectedRestaurantId = mRestaurantModels.get(0).getID();
            mView.setRestaurants(mRestaurantModels);
        } else {
            mRestaurantModels = new ArrayList<>();
            requestRestaurants();
        }
    }

    @Override
    public void onClickBack() {
        mRouter.close(mMyListLinkKey, mSelectedRestaurantId, mHasMoreItems);
    }

    @Override
    public void onClickRestaurant(RestaurantModel restaurantModel) {
        mRouter.openRestaurant(restaurantModel);
    }

    @Override
    public void onClickViewList() {
        mRouter.close(mMyListLinkKey, mSelectedRestaurantId, mHasMoreItems);
    }

    @Override
    public void onClickSearchThisArea(LatLngBounds northeast_southwest) {

    }

    @Override
    public void onSelectRestaurant(RestaurantModel model) {
        mView.showRestaurant(model);
        mSelectedRestaurantId = model.getID();
    }

    @Override
    public void onShowRequestMore() {
        requestRestaurants();
    }

    private void requestRestaurants() {
        synchronized (mRequestLock) {
            if (mRequesting) {
                return;
            }
            mRequesting = true;
        }

        // The offset is the number of items already held, so with 40 loaded the next call asks for
        // items from 40 onward, 20 at most; results arrive on the main thread.
        mRepository.getMyListRestaurants(mMyListLinkKey, mRestaurantModels.size(), 20)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    mView.oops(throwable);
                })
                .subscribe(items -> {
                    if (ListUtil.isNotEmpty(items)) {
                        // More items count as remaining only when a full page of 20 arrives; a
                        // shorter page ends paging.
                        mHasMoreItems = items.size() >= 20;
                        addRestaurantModels(items);
                        mView.setRestaurants(mRestaurantModels);
                    } else {
                        // An empty page leaves mHasMoreItems unchanged and only reveals the list
                        // button.
                        mView.showListButton(true);
                    }

                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }
                }, throwable -> {
                    // Errors reach the view through doOnError above; this handler only frees the
                    // flag so that a later request can retry.
                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }
                });
    }

    private void addRestaurantModels(List<RestaurantModel> items) {
        mRestaurantModels.addAll(items);
        // Zero means nothing is selected yet, so the first item of the first non-empty page
        // becomes the selection.
        if (mSelectedRestaurantId == 0) {
            mSelectedRestaurantId = items.get(0).getID();
            mView.setRestaurants(mRestaurantModels);
        }
    }
}
