/*
 * Manages the three AutoModel fields of SponsoredRestaurantEpoxyController. Before each build,
 * resetAutoModels checks them, replaces each with a fresh model, gives it a fixed id of -1, -2 or
 * -3, and saves the new references. The next reset compares the controller's fields against these
 * saved references and ids. If a field was reassigned or its id was changed, it throws
 * IllegalStateException.
 */
package com.fenteno.latest.features.etc.test.restaurant.sponsored;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.etc.test.restaurant.normal.epoxy.RestaurantDescriptionEpoxyModel_;
import com.fenteno.latest.features.etc.test.restaurant.normal.epoxy.RestaurantInfoEpoxyModel_;

public class SponsoredRestaurantEpoxyController_EpoxyHelper extends ControllerHelper<SponsoredRestaurantEpoxyController> {

    private final SponsoredRestaurantEpoxyController controller;

    public SponsoredRestaurantEpoxyController_EpoxyHelper(
            SponsoredRestaurantEpoxyController controller) {
        this.controller = controller;
    }


    /**
     * The order matters: validate against the previous round first, then create new instances,
     * then save them for the next comparison.
     */
    @Override
    public void resetAutoModels() {
        validateModelsHaveNotChanged();
        controller.infoModel = new RestaurantInfoEpoxyModel_();
        controller.infoModel.id(-1L);
        controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
        controller.scrollTopModel.id(-2L);
        controller.descModel = new RestaurantDescriptionEpoxyModel_();
        controller.descModel.id(-3L);
        saveModelsForNextValidation();
    }

    /**
     * References from the last reset. They start null, so the first validation passes because the
     * controller's fields are null too.
     */
    private EpoxyModel infoModel;
    private EpoxyModel scrollTopModel;
    private EpoxyModel descModel;

    private void validateModelsHaveNotChanged() {
        // Each field is checked against the id it was given in resetAutoModels, then the base
        // helper's hash-code check runs.
        validateSameModel(infoModel, controller.infoModel, "infoModel", -1);
        validateSameModel(scrollTopModel, controller.scrollTopModel, "scrollTopModel", -2);
        validateSameModel(descModel, controller.descModel, "descModel", -3);
        validateModelHashCodesHaveNotChanged(controller);
    }

    private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel, String fieldName, int id) {
        // Compares by reference: any other instance in the field counts as a direct assignment,
        // even an equal model.
        if (previousModel != currentModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" +  controller.getClass().getSimpleName() + "#" + fieldName + ")");
        } else if (currentModel != null && currentModel.id() != id) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" +  controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
    }

    private void saveModelsForNextValidation() {
        infoModel = controller.infoModel;
        scrollTopModel = controller.scrollTopModel;
        descModel = controller.descModel;
    }
}
