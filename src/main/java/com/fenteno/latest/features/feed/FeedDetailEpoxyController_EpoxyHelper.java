/*
 * Keeps the controller's header, scroll-top and tutorial fields under its control. Before each
 * build it checks that they were not replaced and their ids were not changed since the last reset.
 * It then assigns fresh models with fixed negative ids and remembers them for the next check.
 */
package com.fenteno.latest.features.feed;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;

public class FeedDetailEpoxyController_EpoxyHelper extends ControllerHelper<FeedDetailEpoxyController> {
  private final FeedDetailEpoxyController controller;
  /**
   * The models last handed to the controller, compared by reference on the next reset. They are
   * null before the first reset, which matches the controller's unset fields.
   */
  private EpoxyModel headerEpoxyModel;
  private EpoxyModel scrollTopModel;
  private EpoxyModel tutorialEpoxyModel;

  public FeedDetailEpoxyController_EpoxyHelper(FeedDetailEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Validation has to run before the fields are replaced, or it would compare the new models
    // with themselves.
    validateModelsHaveNotChanged();

    // The ids -1, -2 and -3 keep the three fixed rows apart and must match the ids checked in
    // validateModelsHaveNotChanged.
    controller.headerEpoxyModel = new FeedDetailHeaderEpoxyModel_();
    controller.headerEpoxyModel.id(-1L);
    controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
    controller.scrollTopModel.id(-2L);
    controller.tutorialEpoxyModel = new FeedDetailTutorialEpoxyModel_();
    controller.tutorialEpoxyModel.id(-3L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(headerEpoxyModel, controller.headerEpoxyModel, "headerEpoxyModel", -1);
    validateSameModel(scrollTopModel, controller.scrollTopModel, "scrollTopModel", -2);
    validateSameModel(tutorialEpoxyModel, controller.tutorialEpoxyModel, "tutorialEpoxyModel", -3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel savedModel, EpoxyModel controllerModel, String fieldName,
      int fieldId) {
    // This is a reference comparison, so assigning even an equal model to the field fails.
    if (savedModel != controllerModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
              + controller.getClass().getSimpleName() + "#"
              + fieldName + ")");
    }
    if (controllerModel != null && controllerModel.id() != fieldId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
              + controller.getClass().getSimpleName() + "#"
              + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    headerEpoxyModel = controller.headerEpoxyModel;
    scrollTopModel = controller.scrollTopModel;
    tutorialEpoxyModel = controller.tutorialEpoxyModel;
  }
}
