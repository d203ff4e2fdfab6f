/*
 * Guards the controller's load-more model across rebuilds. On each resetAutoModels it first checks
 * that the controller's field still holds the exact instance recorded last time, with id -1. It
 * then puts in a fresh LoadMoreEpoxyModel_ with id -1 and records that instance for the next
 * check. Reassigning the field or changing its id between resets makes the next reset throw
 * IllegalStateException.
 */
package com.fenteno.latest.features.reservation;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import java.lang.IllegalStateException;
import java.lang.Override;
import java.lang.String;

/**
 * Generated file. Do not modify! */
public class ReservationListEpoxyController_EpoxyHelper extends ControllerHelper<ReservationListEpoxyController> {
  private final ReservationListEpoxyController controller;

  private EpoxyModel loadMoreEpoxyModel;

  public ReservationListEpoxyController_EpoxyHelper(ReservationListEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-1);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    // The recorded side starts null, so the first reset passes only if the controller's field is
    // also still unset.
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -1);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
      String fieldName, int id) {
    if (expectedObject != actualObject) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null model skips the id check; otherwise id() must still be -1 as set in resetAutoModels.
    if (actualObject != null && actualObject.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
