/*
 * Manages the controller's three AutoModel fields. Before each build it checks that none of the
 * fields was reassigned and that none had its id changed, then puts new models with the fixed ids
 * -1, -2 and -3 into those fields. It keeps references to those models so the next call has
 * something to compare against.
 */
package com.fenteno.latest.features.reservation;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;

// @formatter:off
public class ReservationEgmtResultEpoxyController_EpoxyHelper extends
    ControllerHelper<ReservationEgmtResultEpoxyController> {

  private final ReservationEgmtResultEpoxyController controller;

  public ReservationEgmtResultEpoxyController_EpoxyHelper(ReservationEgmtResultEpoxyController controller) {
    this.controller = controller;
  }

  /**
   * These saved references are null until the first reset, which matches controller fields that
   * have never been set, so the first check passes.
   */
  private EpoxyModel scrollTopModel;

  private EpoxyModel headerEpoxyModel;

  private EpoxyModel loadMoreEpoxyModel;

  @Override
  public void resetAutoModels() {
    // The check has to run before the fields are replaced; after replacement, the new models would
    // never match the saved ones.
    validateModelsHaveNotChanged();

    controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
    controller.scrollTopModel.id(-1L);
    controller.headerEpoxyModel = new ReservationEgmtResultHeaderEpoxyModel_();
    controller.headerEpoxyModel.id(-2L);
    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-3L);

    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(scrollTopModel, controller.scrollTopModel, "scrollTopModel", -1);
    validateSameModel(headerEpoxyModel, controller.headerEpoxyModel, "headerEpoxyModel", -2);
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -3);
    // This also checks, at the controller level, that the hash codes of the models already added
    // have not changed.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel oldModel, EpoxyModel newModel, String fieldName, int id) {
    // A reference change means something outside this helper assigned the field.
    if (oldModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("+ controller.getClass().getSimpleName()+"#"+fieldName+")");
    }

    // A null field passes; otherwise its id must still be the fixed negative id given to it here.
    if (newModel != null && newModel.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("+ controller.getClass().getSimpleName()+"#"+fieldName+")");
    }
  }

  private void saveModelsForNextValidation() {
    // Stores the models just created so that the next reset can tell whether they were replaced.
    scrollTopModel = controller.scrollTopModel;
    headerEpoxyModel = controller.headerEpoxyModel;
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
// @formatter:on
