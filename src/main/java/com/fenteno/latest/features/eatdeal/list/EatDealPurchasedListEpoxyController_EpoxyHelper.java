/*
 * Manages the controller's two AutoModel fields across builds: resetAutoModels first checks that
 * the fields still hold the models it created last time with their fixed ids, then replaces them
 * with fresh models and remembers those for the next check. The saved fields start null, as do the
 * controller's, so on the first call both checks pass.
 */
package com.fenteno.latest.features.eatdeal.list;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;

public class EatDealPurchasedListEpoxyController_EpoxyHelper extends ControllerHelper<EatDealPurchasedListEpoxyController> {
    private final EatDealPurchasedListEpoxyController controller;

    private EpoxyModel loadMoreEpoxyModel;
    private EpoxyModel emptyEpoxyModel;

    public EatDealPurchasedListEpoxyController_EpoxyHelper(EatDealPurchasedListEpoxyController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        validateModelsHaveNotChanged();
        controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
        // The load-more model always gets id -1 and the empty model -2; validateSameModel compares
        // against these same numbers.
        controller.loadMoreEpoxyModel.id(-1);
        controller.emptyEpoxyModel = new EatDealPurchasedListEmptyEpoxyModel_();
        controller.emptyEpoxyModel.id(-2);
        saveModelsForNextValidation();
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel,
                "loadMoreEpoxyModel", -1);
        validateSameModel(emptyEpoxyModel, controller.emptyEpoxyModel,
                "emptyEpoxyModel", -2);
        this.validateModelHashCodesHaveNotChanged(controller);
    }

    private void validateSameModel(EpoxyModel modelFromLastBuild,
                                   EpoxyModel modelCurrentlyOnController,
                                   String fieldName, int fieldIndex) {
        // Reference comparison: any assignment to the field since the last reset fails here, even
        // of an equal model.
        if(modelFromLastBuild != modelCurrentlyOnController) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + this.controller.getClass().getSimpleName() + "#" + fieldName + ")");
        } else {
            // A null field skips the id check; otherwise the id must still be exactly -1 or -2 as
            // assigned in resetAutoModels.
            if(modelCurrentlyOnController != null && modelCurrentlyOnController.id() != (long)fieldIndex) {
                throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + this.controller.getClass().getSimpleName() + "#" + fieldName + ")");
            }
        }
    }

    private void saveModelsForNextValidation() {
        this.loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
        this.emptyEpoxyModel = controller.emptyEpoxyModel;
    }
}
