/*
 * Manages the controller's two AutoModel fields across model builds. resetAutoModels first checks
 * that neither field was reassigned or given another id since the previous reset. It then installs
 * fresh featured-pager and load-more models with the fixed ids -1 and -2 and remembers them for
 * the next check. On the first reset the remembered and current fields are both null, so the check
 * passes.
 */
package com.fenteno.latest.features.mangopick.story;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.features.mangopick.story.model.PickFeaturedViewPagerEpoxyModel_;

public class PickStoryEpoxyController_EpoxyHelper extends ControllerHelper<PickStoryEpoxyController> {
    private final PickStoryEpoxyController controller;
    /**
     * Snapshot of the models installed by the last reset, compared with the controller's fields on
     * the next reset.
     */
    private EpoxyModel mFeaturedViewPaperEpoxyModel;
    private EpoxyModel mLoadMoreEpoxyModel;

    public PickStoryEpoxyController_EpoxyHelper(PickStoryEpoxyController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        validateModelsHaveNotChanged();
        controller.mFeaturedViewPaperEpoxyModel = new PickFeaturedViewPagerEpoxyModel_();
        controller.mFeaturedViewPaperEpoxyModel.id(-1L);
        controller.mLoadMoreEpoxyModel = new LoadMoreEpoxyModel_();
        controller.mLoadMoreEpoxyModel.id(-2L);
        saveModelsForNextValidation();
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(mFeaturedViewPaperEpoxyModel, controller.mFeaturedViewPaperEpoxyModel, "mFeaturedViewPaperEpoxyModel", -1);
        validateSameModel(mLoadMoreEpoxyModel, controller.mLoadMoreEpoxyModel, "mLoadMoreEpoxyModel", -2);
        validateModelHashCodesHaveNotChanged(controller);
    }

    /**
     * Fails when the field holds a different object than the one installed, or when its id no
     * longer equals the fixed id. A null model skips the id check.
     */
    private void validateSameModel(final EpoxyModel oldModel, final EpoxyModel newModel, final String fieldName, int id) {
        if (oldModel != newModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
                    + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        } else if (newModel != null && newModel.id() != id) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. "
                    + "The controller manages the ids of these models for you. ("
                    + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
    }

    private void saveModelsForNextValidation() {
        mFeaturedViewPaperEpoxyModel = controller.mFeaturedViewPaperEpoxyModel;
        mLoadMoreEpoxyModel = controller.mLoadMoreEpoxyModel;
    }
}
