/*
 * Guards and resets the three AutoModel fields of TopListEpoxyController. resetAutoModels first
 * checks that each controller field still holds the instance this helper stored last time and
 * still carries its default id. It then installs fresh models with ids -1, -2 and -3 and records
 * them for the next check. On the first call both the stored and the controller fields are null,
 * so the check passes. Any mismatch throws IllegalStateException.
 */
package com.fenteno.latest.features.toplist.epoxy;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.features.toplist.epoxy.model.SeeMoreViewEpoxyModel_;
import com.fenteno.latest.features.toplist.epoxy.model.TitleViewEpoxyModel_;
import com.fenteno.latest.features.toplist.epoxy.model.ToolBarEpoxyModel_;

public class TopListEpoxyController_EpoxyHelper extends ControllerHelper<TopListEpoxyController> {
  private final TopListEpoxyController controller;

  /**
   * Instances installed by the previous reset, compared by reference on the next one.
   */
  private EpoxyModel mToolBarEpoxyModel;

  private EpoxyModel mTitleViewEpoxyModel;

  private EpoxyModel mSeeMoreViewEpoxyModel;

  public TopListEpoxyController_EpoxyHelper(TopListEpoxyController controller) {
    this.controller = controller;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void resetAutoModels() {
    // Validate that AutoModels haven't been reassigned to a different instance, which is not supported.
    // Other changes to the models, such as updating arguments or saving instance state, are allowed.
    validateModelsHaveNotChanged();

    // Negative ids are reserved for the AutoModel rows, and validateSameModel compares against
    // these exact values.
    controller.mToolBarEpoxyModel = new ToolBarEpoxyModel_();
    controller.mToolBarEpoxyModel.id(-1L);

    controller.mTitleViewEpoxyModel = new TitleViewEpoxyModel_();
    controller.mTitleViewEpoxyModel.id(-2L);

    controller.mSeeMoreViewEpoxyModel = new SeeMoreViewEpoxyModel_();
    controller.mSeeMoreViewEpoxyModel.id(-3L);

    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(mToolBarEpoxyModel, controller.mToolBarEpoxyModel, "mToolBarEpoxyModel", -1L);
    validateSameModel(mTitleViewEpoxyModel, controller.mTitleViewEpoxyModel, "mTitleViewEpoxyModel", -2L);
    validateSameModel(mSeeMoreViewEpoxyModel, controller.mSeeMoreViewEpoxyModel, "mSeeMoreViewEpoxyModel", -3L);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel oldModel, EpoxyModel newModel, String fieldName,
      long defaultId) {
    // This is a reference comparison, so a field reassigned to an equal but different model still
    // fails.
    if (oldModel != newModel) {
        throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. "
          + "The controller manages these fields for you. " + "(" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }

    // A null field skips the id check, which is what lets the first reset pass.
    if (newModel != null && newModel.id() != defaultId) {
        throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed "
          + "manually. " + "The controller manages the ids of these models for you. " + "(" + controller
          .getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    mToolBarEpoxyModel = controller.mToolBarEpoxyModel;
    mTitleViewEpoxyModel = controller.mTitleViewEpoxyModel;
    mSeeMoreViewEpoxyModel = controller.mSeeMoreViewEpoxyModel;
  }
}
