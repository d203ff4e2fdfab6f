/*
 * Keeps the controller's two auto model fields under its own control. Before each build,
 * resetAutoModels checks that neither field was reassigned or given a new id since the last reset.
 * It then replaces both fields with new models with ids -1 and -2 and saves those instances for
 * the next check.
 */
package com.fenteno.latest.features.mylist.detail;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;

public class MyListSearchRestaurantsSuggestionEpoxyController_EpoxyHelper extends ControllerHelper<MyListSearchRestaurantsSuggestionEpoxyController> {
    private final MyListSearchRestaurantsSuggestionEpoxyController controller;
    private EpoxyModel emptyEpoxyModel;
    private EpoxyModel loadMoreEpoxyModel;

    public MyListSearchRestaurantsSuggestionEpoxyController_EpoxyHelper(MyListSearchRestaurantsSuggestionEpoxyController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        // The check runs before the fields are replaced. On the first call both the saved and
        // current fields are null, so it passes.
        validateModelsHaveNotChanged();

        controller.emptyEpoxyModel = new MyListSearchRestaurantsSuggestionEmptyEpoxyModel_();
        controller.emptyEpoxyModel.id(-1L);
        controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
        controller.loadMoreEpoxyModel.id(-2L);

        saveModelsForNextValidation();
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(emptyEpoxyModel, controller.emptyEpoxyModel, "emptyEpoxyModel", -1);
        validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -2);
        validateModelHashCodesHaveNotChanged(controller);
    }

    /**
     * fieldPosition is the id the field was given at reset. An identity mismatch is reported
     * first, so a reassigned model never reaches the id check, and a null current model skips the
     * id check entirely.
     */
    private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel, String fieldName, int fieldPosition) {
        if (previousModel != currentModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        } else if (currentModel != null && currentModel.id() != fieldPosition) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
    }

    private void saveModelsForNextValidation() {
        emptyEpoxyModel = controller.emptyEpoxyModel;
        loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
    }
}
