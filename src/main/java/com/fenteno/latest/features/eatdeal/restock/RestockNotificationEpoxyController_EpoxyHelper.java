/*
 * Manages the controller's three fixed models: header, empty state and load-more. Before each
 * reset, it checks that the fields still hold the instances saved last time and that their ids are
 * unchanged. It then assigns new instances with ids -1, -2 and -3 and saves those references for
 * the next check.
 */
package com.fenteno.latest.features.eatdeal.restock;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;

public class RestockNotificationEpoxyController_EpoxyHelper extends ControllerHelper<RestockNotificationEpoxyController> {
  private final RestockNotificationEpoxyController controller;

  /**
   * These hold the instances assigned at the last reset. Later resets compare against them.
   */
  private EpoxyModel headerEpoxyModel;

  private EpoxyModel emptyEpoxyModel;

  private EpoxyModel loadMoreEpoxyModel;

  public RestockNotificationEpoxyController_EpoxyHelper(RestockNotificationEpoxyController controller) {
    this.controller = controller;
  }

  /**
   * Validation must run before the new models are assigned. Otherwise it would compare the new
   * instances with themselves and could never detect a manual assignment.
   */
  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.headerEpoxyModel = new RestockNotificationHeaderEpoxyModel_();
    controller.headerEpoxyModel.id(-1L);
    controller.emptyEpoxyModel = new RestockNotificationEmptyEpoxyModel_();
    controller.emptyEpoxyModel.id(-2L);
    // These are negative fixed ids, which keeps them apart from other ids the controller builds
    // from numbers.
    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-3L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(headerEpoxyModel, controller.headerEpoxyModel, "headerEpoxyModel", -1);
    validateSameModel(emptyEpoxyModel, controller.emptyEpoxyModel, "emptyEpoxyModel", -2);
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -3);
    // After the field checks, this also runs the library's hash-code check on the controller.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel, String fieldName,
      int fieldId) {
    // The comparison is by reference. On the first reset both values are null, so the check
    // passes.
    if (previousModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
         + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null field skips the id check. The int fieldId is widened to long for the comparison, so
    // -1 matches id(-1L).
    if (currentModel != null && currentModel.id() != fieldId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    this.headerEpoxyModel = controller.headerEpoxyModel;
    this.emptyEpoxyModel = controller.emptyEpoxyModel;
    this.loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
