/*
 * Keeps the controller's header and footer fields under its own control. Before each build,
 * resetAutoModels checks that the fields still hold the models it saved last time, with their
 * fixed ids, and throws if they don't. It then assigns fresh models with ids -1 and -2 and saves
 * them for the next check.
 */
package com.fenteno.latest.features.settings;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class DeleteAccountEpoxyController_EpoxyHelper extends ControllerHelper<DeleteAccountEpoxyController> {
  private final DeleteAccountEpoxyController controller;

  private EpoxyModel headerEpoxyModel;

  private EpoxyModel footerEpoxyModel;

  public DeleteAccountEpoxyController_EpoxyHelper(DeleteAccountEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first call both the saved and the current fields are null, so the check passes.
    validateModelsHaveNotChanged();
    controller.headerEpoxyModel = new DeleteAccountHeaderEpoxyModel_()
        .id(-1);
    controller.footerEpoxyModel = new DeleteAccountFooterEpoxyModel_()
        .id(-2);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(headerEpoxyModel, controller.headerEpoxyModel, "headerEpoxyModel", -1);
    validateSameModel(footerEpoxyModel, controller.footerEpoxyModel, "footerEpoxyModel", -2);
    // Also checks that models added in earlier builds were not changed afterwards.
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * modelPosition is the fixed id the model must still carry. A null model skips the id check.
   */
  private void validateSameModel(EpoxyModel savedModel, EpoxyModel actualModel,
      String modelFieldName, int modelPosition) {
    if (savedModel != actualModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly "
          + "assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#" + modelFieldName + ")");
    } else if (actualModel != null && actualModel.id() != modelPosition) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id "
          + "changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + modelFieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    headerEpoxyModel = controller.headerEpoxyModel;
    footerEpoxyModel = controller.footerEpoxyModel;
  }
}
