/*
 * Turns the story screen's view model into the rows shown by the grid. setViewModel copies the
 * featured posts, regular posts and load-more flag into fields. buildModels runs after a build is
 * requested and emits a featured pager row when there are featured posts, one item row per post,
 * and a load-more footer when the flag is set. The bus given through setBus is handed to the
 * featured and item rows.
 */
package com.fenteno.latest.features.mangopick.story;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.features.mangopick.story.model.PickFeaturedViewPagerEpoxyModel_;
import com.fenteno.latest.features.mangopick.story.model.PickItemViewEpoxyModel_;
import com.fenteno.latest.features.mangopick.story.model.PickStoryViewModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;
import com.squareup.otto.Bus;

import java.util.List;

public class PickStoryEpoxyController extends BaseEpoxyController {
    private static final String LOG_TAG = "PickStoryEpoxyController";

    private boolean mIsLoadMore;

    private List<MangoPickPost> mFeaturedMangoPicks;
    private List<MangoPickPost> mMangoPickPosts;

    private Bus mPickBus;

    void setBus(Bus pickBus) {
        LogUtil.i(LOG_TAG, "++ setBus() : " + pickBus);
        mPickBus = pickBus;
    }

    /**
     * Should come before requestModelBuild, since buildModels reads only these fields.
     */
    void setViewModel(PickStoryViewModel model) {
        mFeaturedMangoPicks = model.featuredMangoPicks();
        mMangoPickPosts = model.mangoPickPosts();
        mIsLoadMore = model.isLoadMore();
    }

    @AutoModel
    PickFeaturedViewPagerEpoxyModel_ mFeaturedViewPaperEpoxyModel;

    @AutoModel
    LoadMoreEpoxyModel_ mLoadMoreEpoxyModel;

    @Override
    protected void buildModels() {
        LogUtil.i(LOG_TAG, "++ buildModels()");

        mFeaturedViewPaperEpoxyModel
                .featuredMangoPicks(mFeaturedMangoPicks)
                .pickBus(mPickBus)
                .addIf(ListUtil.isNotEmpty(mFeaturedMangoPicks), this);

        final List<MangoPickPost> mangoPickPosts = mMangoPickPosts;

        if (ListUtil.isNotEmpty(mangoPickPosts)) {
            int position = 0;

            for (MangoPickPost post : mangoPickPosts) {
                // The id combines the class name with the post id, so a post keeps its row id
                // across rebuilds. Position counts up from 0 in list order.
                new PickItemViewEpoxyModel_()
                        .id(PickItemViewEpoxyModel_.class.getSimpleName() + post.getPost_id(), position)
                        .position(position)
                        .mangoPickPost(post)
                        .pickBus(mPickBus)
                        .addTo(this);

                ++position;
            }
        }

        // Span 2 matches the two-column grid, so the footer fills a whole row.
        mLoadMoreEpoxyModel
                .spanSize(2)
                .addIf(mIsLoadMore, this);
    }
}
