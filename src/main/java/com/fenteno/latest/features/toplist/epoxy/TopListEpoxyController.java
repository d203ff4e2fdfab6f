/*
 * Turns a TopListViewModel into the rows of the top-list RecyclerView. The snapshot is supplied
 * through setTopListViewModel, or partly replaced through updateTopListViewModel, which also
 * schedules a rebuild. buildModels adds, in order, the title and toolbar, one row per item, an
 * optional See more row, related lists, picks posts, restaurants and tags. Restaurant rows use
 * models from the shared ModelCache, which the build updates with each item's first featured
 * review.
 */
package com.fenteno.latest.features.toplist.epoxy;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.Review;
import com.fenteno.dto.TopListItem;
import com.fenteno.latest.features.content.epoxy.ContentAdEpoxyModel_;
import com.fenteno.latest.features.toplist.ImmutableTopListViewModel;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.latest.features.toplist.TopListViewModel;
import com.fenteno.latest.features.toplist.epoxy.model.RelatedPicksViewEpoxyModel_;
import com.fenteno.latest.features.toplist.epoxy.model.RelatedRestaurantEpoxyModel_;
import com.fenteno.latest.features.toplist.epoxy.model.RelatedTitleTopListsEpoxyModel_;
import com.fenteno.latest.features.toplist.epoxy.model.RelatedTopListsEpoxyModel_;
import com.fenteno.latest.features.toplist.epoxy.model.RestaurantTagViewEpoxyModel_;
import com.fenteno.latest.features.toplist.epoxy.model.RestaurantViewEpoxyModel_;
import com.fenteno.latest.features.toplist.epoxy.model.SeeMoreViewEpoxyModel_;
import com.fenteno.latest.features.toplist.epoxy.model.TitleViewEpoxyModel_;
import com.fenteno.latest.features.toplist.epoxy.model.ToolBarEpoxyModel_;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.List;

import javax.inject.Inject;

public class TopListEpoxyController extends BaseEpoxyController {

    private static final String LOG_TAG = TopListEpoxyController.class.getSimpleName();

    /**
     * These three rows are recreated before every build by TopListEpoxyController_EpoxyHelper with
     * fixed ids. They may be configured here but never reassigned or given another id.
     */
    @AutoModel ToolBarEpoxyModel_ mToolBarEpoxyModel;
    @AutoModel TitleViewEpoxyModel_ mTitleViewEpoxyModel;
    @AutoModel SeeMoreViewEpoxyModel_ mSeeMoreViewEpoxyModel;

    private TopListPresenter mPresenter;
    private TopListViewModel mModel;
    private ModelCache mModelCache;

    @Inject
    public TopListEpoxyController(final TopListPresenter presenter, final ModelCache modelCache) {
        this.mPresenter = presenter;
        this.mModelCache = modelCache;
    }

    /**
     * Stores the snapshot without requesting a build, so the caller has to trigger one itself.
     */
    public void setTopListViewModel(final TopListViewModel viewMode) {
        this.mModel = viewMode;
    }

    /**
     * Needs a snapshot to be set first, because the builder copies every other field from the
     * current mModel and replaces only the items and the See more flag.
     */
    public void updateTopListViewModel(final List<TopListItem> topListItems, final boolean isSeeMore) {
        this.mModel = ImmutableTopListViewModel.builder()
                .from(mModel)
                .topListItems(topListItems)
                .isSeeMore(isSeeMore)
                .build();
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        LogUtil.i(LOG_TAG, "++ buildModels()");
        if (mModel == null) {
            LogUtil.w(LOG_TAG, "\t>> mModel may not be null");
            return;
        }

        if (mModel.topListModel() != null) {
            mTitleViewEpoxyModel.topListModel(mModel.topListModel()).addTo(this);
            mToolBarEpoxyModel.presenter(mPresenter).topListModel(mModel.topListModel()).addTo(this);
        }

        // Counts restaurant rows as they are added. After the loop it equals their number and
        // becomes the See more row's position.
        int i = 0;
        final List<TopListItem> topListItems = mModel.topListItems();
        if (ListUtil.isNotEmpty(topListItems)) {
            for (final TopListItem topListItem : topListItems) {
                // The cached model is mutated in place, so the featured review set below is stored
                // in the cache and not only in this row.
                RestaurantModel restaurantModel = mModelCache.putRestaurantModel(topListItem.getRestaurant().getRestaurant_uuid());
                final List<Review> reviews = topListItem.getFeatured_reviews();
                // Uses the first featured review, or clears it when the item has none, so a review
                // left by an earlier build is not kept.
                restaurantModel.setFeaturedReview(ListUtil.isNotEmpty(reviews) ? reviews.get(0) : null);
                // The id joins the class name with the restaurant ID, which keeps each row stable
                // across rebuilds. Two items for the same restaurant would get the same id.
                new RestaurantViewEpoxyModel_()
                        .id(RestaurantViewEpoxyModel_.class.getSimpleName(), restaurantModel.getID())
                        .presenter(mPresenter)
                        .didWannago(restaurantModel.didWannago())
                        .didCheckin(restaurantModel.didCheckin())
                        .didPhoto(restaurantModel.didPhoto())
                        .didReview(restaurantModel.didReview())
                        .restaurantModel(restaurantModel)
                        .topListItem(topListItem)
                        .position(i++)
                        .addTo(this);
            }
        }
        LogUtil.i(LOG_TAG, "\t>> position : " + i);

        // The row is added only when a list is present and isSeeMore is set. The empty-string
        // fallback only avoids a null dereference while the row is configured but skipped.
        mSeeMoreViewEpoxyModel.presenter(mPresenter)
                .topListModelId(mModel.topListModel() != null ? mModel.topListModel().getID() : "")
                .position(i)
                .addIf(mModel.topListModel() != null && mModel.isSeeMore(), this);
        LogUtil.i(LOG_TAG, "\t>> isSeeMore : " + mModel.isSeeMore());

        // Related
        final List<TopListModel> relatedTopListModels = mModel.relatedTopListModels();
        LogUtil.i(LOG_TAG, "\t>> relatedTopListModels : " + relatedTopListModels);
        if (ListUtil.isNotEmpty(relatedTopListModels)) {
            // The header id includes the related-list count, so a change in that count gives the
            // header a new id.
            new RelatedTitleTopListsEpoxyModel_().id(RelatedTitleTopListsEpoxyModel_.class.getSimpleName() + relatedTopListModels.size()).addTo(this);
            for (final TopListModel relatedTopListModel : relatedTopListModels) {
                // Each related list gets its own row keyed by its ID, with the bookmark state read
                // from the model at build time.
                new RelatedTopListsEpoxyModel_()
                        .id(RelatedTopListsEpoxyModel_.class.getSimpleName() + relatedTopListModel.getID())
                        .topListModel(relatedTopListModel)
                        .isBookmarked(relatedTopListModel.isBookmarked())
                        .presenter(mPresenter)
                        .addTo(this);
            }
        }

        // Related mango pick posts
        final List<MangoPickPost> mangoPickPosts = mModel.relatedMangoPickPosts();
        LogUtil.i(LOG_TAG, "\t>> mangoPickPosts : " + mangoPickPosts);
        if (ListUtil.isNotEmpty(mangoPickPosts)) {
            // All related posts share one row whose id depends only on how many posts there are.
            new RelatedPicksViewEpoxyModel_()
                    .id(RelatedPicksViewEpoxyModel_.class.getSimpleName(), mangoPickPosts.size())
                    .presenter(mPresenter)
                    .mangoPickPosts(mangoPickPosts)
                    .addTo(this);
        }

        final List<RestaurantModel> relatedRestaurants = mModel.relatedRestaurants();
        LogUtil.i(LOG_TAG, "\t>> relatedRestaurants : " + relatedRestaurants);
        if (ListUtil.isNotEmpty(relatedRestaurants)) {
            // Same pattern as the posts row: one row holds all related restaurants and is keyed by
            // their count.
            new RelatedRestaurantEpoxyModel_()
                    .id(RelatedRestaurantEpoxyModel_.class.getSimpleName(), relatedRestaurants.size())
                    .presenter(mPresenter)
                    .restaurantModels(relatedRestaurants)
                    .addTo(this);
        }

        // Tags
        final List<String> tags = mModel.tags();
        if (ListUtil.isNotEmpty(tags)) {
            // The id is built from the list's ID and the tag count, so this branch assumes
            // topListModel is set whenever tags are non-empty.
            new RestaurantTagViewEpoxyModel_()
                    .id(mModel.topListModel().getID() + tags.size())
                    .tags(tags)
                    .presenter(mPresenter)
                    .addTo(this);
        }
        LogUtil.i(LOG_TAG, "\t>> tags : " + tags);
    }

    @Override
    protected boolean getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, EpoxyModel<?> modelAtPosition) {
        EpoxyModel<?> model = modelAtPosition;
        if (model instanceof ContentAdEpoxyModel_) {
            outRect.set(0, 0, 0, ScreenUtil.getPixelFromDip(view.getContext(), 12));
            return true;
        }
        return false;
    }

    /**
     * Returns -1 for null. Otherwise it finds the restaurant row whose model has the same ID, so a
     * different instance of the same restaurant still matches.
     */
    public int positionOf(final RestaurantModel restaurantModel) {
        if (restaurantModel == null) return -1;
        return findPosition(model ->  model instanceof RestaurantViewEpoxyModel_
                && ((RestaurantViewEpoxyModel_) model).restaurantModel().getID() == restaurantModel.getID());
    }

    /**
     * Delegates to the toolbar row, so callers must handle null.
     */
    public @Nullable View getAddMyListButton() {
        return mToolBarEpoxyModel.getAddMyListButton();
    }
}
