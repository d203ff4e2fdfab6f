/*
 * Manages the controller's two AutoModel fields between builds. resetAutoModels first checks that
 * each field still holds the instance stored last time, with its fixed id of -1 or -2. It then
 * replaces both with fresh models, assigns those ids and records them in its own fields for the
 * next check. Assigning either field directly, or changing its id, makes the next reset throw
 * IllegalStateException.
 */
package com.fenteno.latest.features.mangopick.toplist;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.features.mangopick.toplist.model.PickTopListItemEpoxyModel_;

public class PickTopListEpoxyController_EpoxyHelper extends ControllerHelper<PickTopListEpoxyController> {
  private final PickTopListEpoxyController controller;

  /**
   * The instance handed out at the last reset. It is null before the first one, matching the
   * controller's still-unset fields, so the first check passes.
   */
  private EpoxyModel mFeaturedTopListItemEpoxyModel;

  private EpoxyModel mLoadMoreEpoxyModel;

  public PickTopListEpoxyController_EpoxyHelper(PickTopListEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Validation must run before the fields are replaced, because it compares them against the
    // instances handed out last time.
    validateModelsHaveNotChanged();
    controller.mFeaturedTopListItemEpoxyModel = new PickTopListItemEpoxyModel_();
    // Each auto model gets a fixed negative id, -1 or -2, and validateSameModel expects that same
    // value on the next reset.
    controller.mFeaturedTopListItemEpoxyModel.id(-1L);
    controller.mLoadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.mLoadMoreEpoxyModel.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(mFeaturedTopListItemEpoxyModel, controller.mFeaturedTopListItemEpoxyModel, "mFeaturedTopListItemEpoxyModel", -1);
    validateSameModel(mLoadMoreEpoxyModel, controller.mLoadMoreEpoxyModel, "mLoadMoreEpoxyModel", -2);
    // Also runs the base helper's check over the controller's models.
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Checks identity first, then the id. A null current model skips the id check.
   */
  private void validateSameModel(EpoxyModel savedModel, EpoxyModel currentModel,
      String fieldName, int fieldId) {
    if (savedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    if (currentModel != null && currentModel.id() != fieldId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  /**
   * Snapshot taken after the fresh models get their ids, so the next validation compares against
   * them.
   */
  private void saveModelsForNextValidation() {
    mFeaturedTopListItemEpoxyModel = controller.mFeaturedTopListItemEpoxyModel;
    mLoadMoreEpoxyModel = controller.mLoadMoreEpoxyModel;
  }
}
