/*
 * Builds the top-list rows: an optional featured item first, then one item per TopListModel, then
 * a load-more row when flagged. setViewModel only copies the view model's parts into fields that
 * buildModels reads, so it must run before requestModelBuild for new data to appear. A running
 * counter numbers the rows, and every item gets the same presenter.
 */
package com.fenteno.latest.features.mangopick.toplist;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.features.mangopick.toplist.model.PickTopListItemEpoxyModel_;
import com.fenteno.latest.features.mangopick.toplist.model.PickTopListViewModel;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.List;

public class PickTopListEpoxyController extends BaseEpoxyController {
    private static final String LOG_TAG = "PickTopListEpoxyController";

    // Models
    @AutoModel
    PickTopListItemEpoxyModel_ mFeaturedTopListItemEpoxyModel;
    @AutoModel
    LoadMoreEpoxyModel_ mLoadMoreEpoxyModel;

    private final PickTopListPresenter mPresenter;

    private TopListModel mFeaturedTopListModel;
    private boolean mIsLoadMore;

    private List<TopListModel> mTopListModels;

    PickTopListEpoxyController(PickTopListPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Stores references only. Nothing changes on screen until a model build is requested.
     */
    void setViewModel(PickTopListViewModel viewModel) {
        mFeaturedTopListModel = viewModel.featuredTopListModel();
        mTopListModels = viewModel.topListModels();
        mIsLoadMore = viewModel.isLoadMore();
    }

    @Override
    protected void buildModels() {
        LogUtil.i(LOG_TAG, "++ buildModels()");

        // Counts only rows actually added. The featured item takes 0 when shown, so list items
        // then start at 1, and otherwise at 0.
        int position = 0;
        // A featured model with a null or empty id is skipped entirely, and the counter is not
        // advanced.
        if (mFeaturedTopListModel != null
            && StringUtil.isNotEmpty(mFeaturedTopListModel.getID())) {
            mFeaturedTopListItemEpoxyModel
                .topListModel(mFeaturedTopListModel)
                .isBookmarked(mFeaturedTopListModel.isBookmarked())
                .presenter(mPresenter)
                .position(position++)
                .isVisibleTopicon(true)
                .addIf(mFeaturedTopListModel != null, this);
        }

        final List<TopListModel> topListModels = mTopListModels;
        // A null or empty list adds no item rows.
        if (ListUtil.isNotEmpty(topListModels)) {
            for (final TopListModel topListModel : topListModels) {
                new PickTopListItemEpoxyModel_()
                    .id(PickTopListItemEpoxyModel_.class.getSimpleName() + topListModel.getID(), position)
                    .topListModel(topListModel)
                    .presenter(mPresenter)
                    .position(position++)
                    .isBookmarked(topListModel.isBookmarked())
                    .isVisibleTopicon(false)
                    .addTo(this);
            }
        }

        // Added last, and only when the view model flagged more to load.
        mLoadMoreEpoxyModel
            .spanSize(2)
            .addIf(mIsLoadMore, this);
    }
}
