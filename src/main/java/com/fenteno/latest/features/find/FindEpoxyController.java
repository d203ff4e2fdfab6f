/*
 * Builds the find screen's list from state that the presenter pushes in through package setters.
 * Each buildModels call adds, in a fixed order, the featured carousel, the control bar, an event
 * banner, latest reviews, an empty-list placeholder, then restaurants mixed with local ads and
 * add-restaurant prompts, and finally a load-more row. Helper methods map adapter positions back
 * to restaurants and send rebind or auto-scroll calls to the models whose views are bound now.
 */
package com.fenteno.latest.features.find;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.R;
import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.features.find.addition.FindLatestReviewsEpoxyModel_;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;
import com.fenteno.util.epoxy.EpoxyModelRebindListener;

import java.util.List;

import javax.inject.Inject;

public class FindEpoxyController extends BaseEpoxyController {

    private final FindPresenter mPresenter;

    @Inject
    public FindEpoxyController(FindPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * buildModels uses these instances without null checks, so each one must be assigned before
     * the first build.
     */
    FeaturedEpoxyModel_ mFeaturedEpoxyModel;
    EventBannerEpoxyModel_ mEventBannerEpoxyModel;
    EmptyFindListEpoxyModel_ mEmptyFindListEpoxyModel;
    ControlEpoxyModel_ mControlEpoxyModel;
    LoadMoreEpoxyModel_ mLoadMoreEpoxyModel;
    FindLatestReviewsEpoxyModel_ latestReviewsEpoxyModel;

    private List<FindFeaturedItem> mFindFeaturedItems;
    /**
     * Both flags start true, so the carousel shows and the final add-restaurant prompt stays off
     * until the setters change them.
     */
    private boolean mFindFeaturedVisible = true;
    private FindFeaturedItem mEventBanner;

    private FindControl mFindControl;

    private List<RestaurantModel> mRestaurantModels;
    private SparseArray<LocalAdModel> mLocalAdModels;
    private boolean mEmptyList;

    private boolean mLoadMoreVisible;
    private boolean mHasMore = true;
    
    void setFindFeaturedItems(List<FindFeaturedItem> findFeaturedItems) {
        mFindFeaturedItems = findFeaturedItems;
    }

    void setFindFeaturedVisible(boolean visible) {
        mFindFeaturedVisible = visible;
    }

    void setEventBanner(FindFeaturedItem banner) {
        mEventBanner = banner;
    }

    void setFindControl(FindControl findControl) {
        mFindControl = findControl;
    }

    void setRestaurantModels(List<RestaurantModel> models) {
        mRestaurantModels = models;
    }

    public void setLocalAdModels(SparseArray<LocalAdModel> models) {
        mLocalAdModels = models;
    }

    void setEmptyList(boolean emptyList) {
        mEmptyList = emptyList;
    }

    void setLoadMoreVisible(boolean visible) {
        mLoadMoreVisible = visible;
    }

    void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    @Override
    protected void buildModels() {
        mFeaturedEpoxyModel.presenter(mPresenter)
                .findFeaturedItems(mFindFeaturedItems)
                .addIf(mFindFeaturedVisible, this);
        
        // The control bar loses its bottom margin when a banner follows it directly.
        boolean eventBannerAdded = mEventBanner != null;
        mControlEpoxyModel
                .presenter(mPresenter)
                .findControl(mFindControl)
                .isBottomMargin(!eventBannerAdded)
                .addTo(this);

        mEventBannerEpoxyModel
                .presenter(mPresenter)
                .findFeaturedItem(mEventBanner)
                .addIf(eventBannerAdded, this);
        
        latestReviewsEpoxyModel.presenter(mPresenter)
                 .dataHash(mPresenter.getFindLatestReviewsPresenter().getReviews().toString())
                 .addIf(ListUtil.isNotEmpty(mPresenter.getFindLatestReviewsPresenter().getReviews()), this);

        mEmptyFindListEpoxyModel
                .presenter(mPresenter)
                .addIf(mEmptyList, this);

        // Restaurant rows are skipped when the empty placeholder is shown; mLocalAdModels is read
        // here without a null check, so it must be set first.
        if (!mEmptyList && ListUtil.isNotEmpty(mRestaurantModels)) {
            // adapterIndex counts every ad and restaurant slot, while i counts only restaurants.
            int adapterIndex = 0;
            int modelCount = mRestaurantModels.size();
            int i = 0;
            while (i < modelCount) {
                // Ads may occupy several consecutive positions before the next restaurant
                final LocalAdModel localAdModel = mLocalAdModels.get(adapterIndex);
                // An ad takes the slot without using up a restaurant. With ads keyed at 0 and 1
                // and restaurants A and B, the slots come out as ad, ad, A at 2, B at 3.
                if (localAdModel != null) {
                    addLocalAdEpoxyModel(localAdModel, adapterIndex);
                    adapterIndex++;
                    continue;
                }
                final RestaurantModel restaurantModel = mRestaurantModels.get(i);
                addRestaurantEpoxyModel(restaurantModel, adapterIndex, i);
                adapterIndex++;

                // adapterIndex has already moved past the restaurant, so a restaurant in slot 39
                // makes it 40 and the prompt is added after that row; the check runs only after
                // restaurants, never after ads.
                new AddRestaurantEpoxyModel_()
                        .id(AddRestaurantEpoxyModel_.class.getSimpleName(), String.valueOf(adapterIndex), "isAddRestaurantIndex")
                        .presenter(mPresenter)
                        .addIf(isAddRestaurantIndex(adapterIndex), this);
                i++;
            }

            // Only one trailing ad is checked, at the slot just after the last restaurant.
            final LocalAdModel localAdModel = mLocalAdModels.get(adapterIndex);
            if (localAdModel != null) {
                addLocalAdEpoxyModel(localAdModel, adapterIndex);
                adapterIndex++;
            }
            // Added only when there are no more pages and at most 40 slots were filled. The id
            // suffix differs from the prompt inside the loop, so the two never share an id.
            new AddRestaurantEpoxyModel_()
                    .id(AddRestaurantEpoxyModel_.class.getSimpleName(), String.valueOf(adapterIndex), "addAddRestaurantToLastIndex")
                    .presenter(mPresenter)
                    .addIf(!mHasMore && addAddRestaurantToLastIndex(adapterIndex), this);
        }

        // A span size of 2 lets the load-more row fill a two-column grid row.
        mLoadMoreEpoxyModel.spanSize(2).addIf(mLoadMoreVisible, this);
    }

    RestaurantModel getRestaurantAt(final int position) {
        final int modelCount = getAdapter().getItemCount();

        if (position < 0 || position >= modelCount) {
            return null;
        }

        // Searches forward from position, so a position that falls on an ad or a header resolves
        // to the next restaurant; it returns null when the position is out of range or no
        // restaurant follows it.
        for (int i = position; i < modelCount; i++) {
            final EpoxyModel<?> epoxyModel = getAdapter().getModelAtPosition(i);
            if (epoxyModel instanceof RestaurantEpoxyModel_) {
                return ((RestaurantEpoxyModel_) epoxyModel).model;
            }
        }

        return null;
    }

    void setAutoScroll(boolean enable) {
        // Only featured models that are bound at this moment receive the call; models whose views
        // are off screen are left alone.
        foreachBoundViewHolders(epoxyModel -> ((FeaturedEpoxyModel_) epoxyModel).setAutoScroll(enable),
                epoxyModel -> epoxyModel instanceof FeaturedEpoxyModel_);
    }

    @Override
    protected boolean getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, EpoxyModel<?> model) {
        if (model instanceof AddRestaurantEpoxyModel_) {
            // Adds vertical space below each add-restaurant prompt; returning true tells the base
            // class this model's offsets are handled.
            outRect.set(0, 0, 0, view.getResources().getDimensionPixelOffset(R.dimen.restaurant_card_vertical_space));
            return true;
        }
        return false;
    }

    int positionOf(RestaurantModel model) {
        if (model == null) {
            return -1;
        }
        // Matches by getID rather than by reference, so an updated copy of the same restaurant is
        // still found.
        return findPosition(epoxyModel -> {
            if (epoxyModel instanceof RestaurantEpoxyModel_) {
                final RestaurantModel restaurantModel = ((RestaurantEpoxyModel_) epoxyModel).model();
                return restaurantModel.getID() == model.getID();
            }
            return false;
        });
    }

    private void addLocalAdEpoxyModel(LocalAdModel localAdModel, int position) {
        // The id joins the ad key and the slot, so the same ad placed in another slot gets a
        // separate model.
        new LocalAdEpoxyModel_()
                .id(LocalAdEpoxyModel_.class.getSimpleName(), String.valueOf(localAdModel.getKey()), String.valueOf(position))
                .presenter(mPresenter)
                .localAdModel(localAdModel)
                .position(position)
                .addTo(this);
    }

    private void addRestaurantEpoxyModel(RestaurantModel model, int position, int index) {
        // The id includes the slot and the restaurant index, so the same restaurant appearing
        // twice still gets distinct ids.
        new RestaurantEpoxyModel_()
                .id(RestaurantEpoxyModel_.class.getSimpleName(), String.valueOf(model.getID()), String.valueOf(position), String.valueOf(index))
                .didWannago(model.didWannago())
                .didCheckin(model.didCheckin())
                .didPhoto(model.didPhoto())
                .didReview(model.didReview())
                .presenter(mPresenter)
                .model(model)
                .index(index)
                .position(position)
                .addTo(this);
    }

    void requestRefresh() {
        // Rebinds the bound models that implement EpoxyModelRebindListener, without rebuilding the
        // model list.
        foreachBoundViewHolders(epoxyModel -> ((EpoxyModelRebindListener) epoxyModel).rebind(),
                epoxyModel -> epoxyModel instanceof EpoxyModelRebindListener);
    }

    private boolean addAddRestaurantToLastIndex(int modelCount) {
        // Allows the final prompt for lists of up to 40 slots; 40 passes and 41 does not.
        return modelCount <= 40;
    }

    private boolean isAddRestaurantIndex(int index) {
        return index == 40;
    }
}
