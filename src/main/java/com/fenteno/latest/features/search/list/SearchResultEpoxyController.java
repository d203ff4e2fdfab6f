/*
 * Builds the search result list from restaurant, related-content and local-ad data plus two paging
 * flags, all set through the setters before models are built. buildModels adds rows in a fixed
 * order: the filter placeholder, the featured related-content row, then either the empty row or
 * restaurants interleaved with ads and add-restaurant rows, and finally the load-more row. Ads
 * claim slots by their own position values, and restaurants advance the same slot counter, so a
 * restaurant's list index and its slot differ once ads appear. getRestaurantAt and positionOf map
 * between adapter rows and restaurants.
 */
package com.fenteno.latest.features.search.list;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.R;
import com.fenteno.dto.RelatedContent;
import com.fenteno.latest.adapter.FilterDummyEpoxyModel_;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.features.find.AddRestaurantEpoxyModel_;
import com.fenteno.latest.features.find.LocalAdEpoxyModel_;
import com.fenteno.latest.features.find.RestaurantEpoxyModel_;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.List;

import javax.inject.Inject;

public class SearchResultEpoxyController extends BaseEpoxyController {

    private List<RestaurantModel> mRestaurantModels;
    private List<RelatedContent> mRelatedContents;
    private List<LocalAdModel> mLocalAdModels;

    /**
     * Starts true, so the trailing add-restaurant row stays hidden until a caller reports there
     * are no more pages.
     */
    private boolean mHasMore = true;
    private boolean mLoadMoreVisible;

    /**
     * These reused models are never assigned in this class, so they must be set before the first
     * build.
     */
    FilterDummyEpoxyModel_ mFilterDummyEpoxyModel;
    SearchResultFeaturedEpoxyModel_ mSearchResultFeaturedEpoxyModel;
    SearchResultEmptyEpoxyModel_ mEmptyEpoxyModel;
    LoadMoreEpoxyModel_ mLoadMoreEpoxyModel;

    private SearchResultListPresenter mPresenter;

    @Inject
    public SearchResultEpoxyController(SearchResultListPresenter presenter) {
        super();
        mPresenter = presenter;
    }

    public void setSearchRelatedContentModels(List<RelatedContent> relatedContents) {
        mRelatedContents = relatedContents;
    }

    void setLoadMoreVisible(boolean loadMoreVisible) {
        mLoadMoreVisible = loadMoreVisible;
    }

    void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public void setRestaurantModels(List<RestaurantModel> restaurants) {
        mRestaurantModels = restaurants;
    }

    public void setLocalAdModels(List<LocalAdModel> localAdModels) {
        mLocalAdModels = localAdModels;
    }

    @Override
    protected void buildModels() {
        boolean isEmptyList = ListUtil.isEmpty(mRestaurantModels);

        // The filter placeholder is always added and receives whether the restaurant list is
        // empty.
        mFilterDummyEpoxyModel.just(isEmptyList).addTo(this);
        mSearchResultFeaturedEpoxyModel.relatedContents(mRelatedContents).presenter(mPresenter)
                .addIf(ListUtil.isNotEmpty(mRelatedContents), this);

        if (isEmptyList) {
            // The empty row is suppressed while load-more is visible, so a first page that is
            // still loading shows only the load-more row.
            mEmptyEpoxyModel.presenter(mPresenter).addIf(!mLoadMoreVisible, this);
        } else if (mRestaurantModels != null) {
            int size = mRestaurantModels.size();
            int nextIndex = 0;
            SparseArray<LocalAdModel> localAds = new SparseArray<>();
            for (LocalAdModel item : mLocalAdModels) {
                // Ads are keyed by slot. Two ads with the same position keep only the one put
                // last.
                localAds.put(item.getPosition(), item);
            }
            for (int i = 0; i < size; i++) {

                // ads can occupy several consecutive slots before the next restaurant
                LocalAdModel localAdModel = localAds.get(nextIndex);

                // Example: with ads at 0 and 2 and three restaurants, the slots run ad 0,
                // restaurant 0 at 1, ad 2, restaurant 1 at 3, restaurant 2 at 4, and nextIndex
                // ends at 5.
                while (localAdModel != null) {
                    addLocalAdEpoxyModel(localAdModel, nextIndex++);
                    localAdModel = localAds.get(nextIndex);
                }

                // position counts every restaurant and ad slot, while index is the place in
                // mRestaurantModels that getRestaurantAt reads back.
                RestaurantModel item = mRestaurantModels.get(i);
                int position = nextIndex++;
                int index = i;

                addRestaurantEpoxyModel(item, position, index);

                // The mid-list add-restaurant row follows only the restaurant in slot 40. The slot
                // and a distinct suffix in its id keep it separate from the trailing row.
                new AddRestaurantEpoxyModel_()
                        .id(AddRestaurantEpoxyModel_.class.getSimpleName(), String.valueOf(position), "isAddRestaurantIndex")
                        .presenter(mPresenter)
                        .addIf(isAddRestaurantIndex(position), this);
            }

            // After the loop, at most one more ad is placed, at the next free slot.
            LocalAdModel localAdModel = localAds.get(nextIndex);

            if (localAdModel != null) {
                addLocalAdEpoxyModel(localAdModel, nextIndex++);
            }

            // The trailing row needs no more pages and nextIndex at most 40. For example, 12 used
            // slots show it, and 41 or more hide it.
            new AddRestaurantEpoxyModel_()
                    .id(AddRestaurantEpoxyModel_.class.getSimpleName(), String.valueOf(nextIndex), "addAddRestaurantToLastIndex")
                    .presenter(mPresenter)
                    .addIf(!mHasMore && addAddRestaurantToLastIndex(nextIndex), this);
        }

        // Load-more spans two columns, like the featured row.
        mLoadMoreEpoxyModel.spanSize(2).addIf(mLoadMoreVisible, this);
    }

    RestaurantModel getRestaurantAt(int position) {
        // Returns null for out-of-range positions and for rows that are not restaurants. The
        // lookup uses the model's own index value to index mRestaurantModels.
        if (position < 0 || position >= getAdapter().getCopyOfModels().size())
            return null;

        EpoxyModel<?> epoxyModel = getAdapter().getModelAtPosition(position);

        if (epoxyModel instanceof RestaurantEpoxyModel_) {
            RestaurantEpoxyModel_ item = (RestaurantEpoxyModel_) epoxyModel;
            return ListUtil.getAt(mRestaurantModels, item.index());
        }

        return null;
    }

    @Override
    protected boolean getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, EpoxyModel<?> epoxyModel) {
        // Only add-restaurant rows get an offset here, and true is returned only when outRect was
        // set. With related content and fewer than three restaurants, the bottom gap is 60dp;
        // otherwise it is the standard card spacing.
        if (epoxyModel instanceof AddRestaurantEpoxyModel_) {
            if (ListUtil.isNotEmpty(mRelatedContents)
                    && mRestaurantModels != null && mRestaurantModels.size() < 3) {
                outRect.set(0, 0, 0, ScreenUtil.getPixelFromDip(view.getContext(), 60.0F));
            } else {
                outRect.set(0, 0, 0, view.getResources().getDimensionPixelOffset(R.dimen.restaurant_card_vertical_space));
            }
            return true;
        }

        return false;
    }

    public int positionOf(RestaurantModel restaurantModel) {
        // Matches on restaurant ID rather than object identity, so an equal restaurant from a
        // refreshed list still finds its row. Null gives -1 at once.
        if (restaurantModel == null) return -1;

        return findPosition(epoxyModel -> {
            if (epoxyModel instanceof RestaurantEpoxyModel_) {
                long id = ((RestaurantEpoxyModel_) epoxyModel).model().getID();
                return id == restaurantModel.getID();
            } else
                return false;
        });
    }

    private void addLocalAdEpoxyModel(LocalAdModel localAdModel, int position) {
        // The id joins the ad key with its slot, so one ad placed at two slots yields two distinct
        // models.
        new LocalAdEpoxyModel_()
                .id(LocalAdEpoxyModel_.class.getSimpleName(), String.valueOf(localAdModel.getKey()), String.valueOf(position))
                .presenter(mPresenter)
                .localAdModel(localAdModel)
                .position(position)
                .addTo(this);
    }

    private void addRestaurantEpoxyModel(RestaurantModel item, int position, int index) {
        // The id includes position and index as well as the restaurant ID, so a restaurant listed
        // twice still gets unique ids.
        new RestaurantEpoxyModel_()
                .id(RestaurantEpoxyModel_.class.getSimpleName(), String.valueOf(item.getID()),
                        String.valueOf(position), String.valueOf(index))
                .didWannago(item.didWannago())
                .didCheckin(item.didCheckin())
                .didPhoto(item.didPhoto())
                .didReview(item.didReview())
                .presenter(mPresenter)
                .model(item)
                .index(index)
                .position(position)
                .addTo(this);
    }

    private boolean addAddRestaurantToLastIndex(int index) {
        // A 40-slot limit that pairs with isAddRestaurantIndex: the mid-list row sits at slot 40,
        // and the trailing row appears only in lists that reach no further.
        return index <= 40;
    }

    private boolean isAddRestaurantIndex(int index) {
        return index == 40;
    }
}
