/*
 * Backs a map screen for one top list's restaurants. The constructor reads the list from
 * ModelCache, turns its items into cached restaurant models, selects the first one and hands them
 * all to the view. Paging requests fetch further items and append them to the same list. The
 * selection and the has-more flag are passed back to the router on close.
 */
package com.fenteno.latest.features.toplist;

import com.google.android.gms.maps.model.LatLngBounds;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.analytic.AnalyticsHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class TopListMapPresenterImpl implements TopListMapPresenter {

    @Inject
    AnalyticsHelper mAnalyticsHelper;

    @Inject
    Repository mRepository;

    @Inject
    ModelCache mModelCache;

    private TopListMapView mView;

    private TopListMapRouter mRouter;

    private TopListModel mTopListModel;

    private List<RestaurantModel> mRestaurantModels;

    /**
     * ID of the restaurant last shown on the map; it starts at the first restaurant, or 0 when the
     * list is empty, and is passed to the router on close.
     */
    private long mSelectedRestaurantId;

    /**
     * Guards requestTopListItems so only one page request is in flight; mRequestLock makes the
     * check-and-set atomic between callers and callbacks on different threads.
     */
    private boolean mRequesting = false;

    private final Object mRequestLock = new Object();

    private boolean mHasMoreItems = true;

    public TopListMapPresenterImpl(TopListMapView view, TopListMapRouter router, String topListId) {
        Injector.INSTANCE.getApplicationComponent().inject(this);
        mView = view;
        mRouter = router;
        mTopListModel = mModelCache.getTopListModel(topListId);
        // A missing list shows an error and leaves mRestaurantModels null, so the view gets no
        // restaurants.
        if (!isValidTopListModel(true)) {
            return;
        }

        mRestaurantModels = ListUtil.transform(mTopListModel.getItems(), item -> mModelCache.putRestaurantModel(item.getRestaurant()));
        if (ListUtil.isNotEmpty(mRestaurantModels)) {
            mSelectedRestaurantId = mRestaurantModels.get(0).getID();
        }
        mView.setRestaurants(mRestaurantModels);
    }

    @Override
    public void onClickBack() {
        if (isValidTopListModel(false)) {
            mRouter.close(mTopListModel.getID(), mSelectedRestaurantId, mHasMoreItems);
        } else {
            mRouter.close();
        }
    }

    @Override
    public void onClickRestaurant(RestaurantModel model) {
        mRouter.openRestaurant(model);
    }

    @Override
    public void onSelectRestaurant(RestaurantModel model) {
        mView.showRestaurant(model);
        mSelectedRestaurantId = model.getID();
    }

    @Override
    public void onClickViewList() {
        if (isValidTopListModel(true)) {
            mAnalyticsHelper.trackEvent("CLICK_LIST");
            mRouter.close(mTopListModel.getID(), mSelectedRestaurantId, mHasMoreItems);
        }
    }

    @Override
    public void onShowRequestMore() {
        requestTopListItems();
    }

    @Override
    public void onClickSearchThisArea(LatLngBounds bounds) {
    }

    private void requestTopListItems() {
        synchronized (mRequestLock) {
            if (mRequesting) {
                return;
            }
            mRequesting = true;
        }

        if (!isValidTopListModel(true)) {
            return;
        }

        // The offset is the count already loaded, so with 21 restaurants loaded the next call asks
        // for items from offset 21, with a page size of 21.
        mRepository.getTopLisAllItems(mTopListModel.getID(), mRestaurantModels.size(), 21)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    if (ListUtil.isNotEmpty(items)) {
                        // A full page of 21 means more may follow, while 15 items sets the flag
                        // false; unlike TopListPresenterImpl, every returned item is kept.
                        mHasMoreItems = items.size() == 21;
                        mTopListModel.addItems(items);
                        addRestaurantModels(ListUtil.transform(items, item -> mModelCache.putRestaurantModel(item.getRestaurant())));
                        mView.setRestaurants(mRestaurantModels);
                    } else {
                        mHasMoreItems = false;
                        mView.showListButton(true);
                    }
                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }
                }, e -> {
                    // A failed request only clears the guard, so the next onShowRequestMore can
                    // retry.
                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }
                });
    }

    private void addRestaurantModels(List<RestaurantModel> restaurantModels) {
        mRestaurantModels.addAll(restaurantModels);
    }

    private boolean isValidTopListModel(boolean showError) {
        if (mTopListModel == null) {
            if (showError) {
                mView.oops(new NullPointerException("model may not be null"));
            }
            return false;
        }
        return true;
    }

}
