/*
 * Guards the controller's AutoModel fields. Before each build it checks that the three models are
 * the same objects it created last time, still carry their fixed negative ids and have unchanged
 * hash codes. Only then does it swap in fresh instances and remember them in its private fields
 * for the next comparison.
 */
package com.fenteno.latest.features.eatdeal.collection;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.eatdeal.common.EatDealListFooterEpoxyModel_;

/**
 * Helper class to handle auto models in {@link EatDealCollectionEpoxyController}. Annotate fields with
 * {@link AutoModel} in {@link EatDealCollectionEpoxyController} to use this class.
 */
public class EatDealCollectionEpoxyController_EpoxyHelper extends ControllerHelper<EatDealCollectionEpoxyController> {
  private final EatDealCollectionEpoxyController controller;

  private EpoxyModel footerModel;
  private EpoxyModel scrollTopModel;
  private EpoxyModel loadMoreEpoxyModel;

  public EatDealCollectionEpoxyController_EpoxyHelper(EatDealCollectionEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first call both the saved fields and the controller fields are null, so the identity
    // check passes and the id check is skipped.
    validateModelsHaveNotChanged();

    // New instances on every reset, so models added during the previous build are not mutated for
    // the next one.
    controller.footerModel = new EatDealListFooterEpoxyModel_();
    controller.footerModel.id(-1L);
    controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
    controller.scrollTopModel.id(-2L);
    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-3L);

    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(footerModel, controller.footerModel, "footerModel", -1);
    validateSameModel(scrollTopModel, controller.scrollTopModel, "scrollTopModel", -2);
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -3);

    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel lastModel, EpoxyModel currentModel,
      String fieldName, int providedId) {
    if (lastModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. "
          + "The controller manages these fields for you. ("
          + controller.getClass().getSimpleName()
          + "#" + fieldName + ")");
    }

    // providedId is widened to long for the comparison, so -1 matches an id set as -1L.
    if(currentModel != null && currentModel.id() != providedId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. "
          + "The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName()
          + "#" + fieldName + ")");
    }
  }

  /**
   * Must run after the fields are reassigned, or the next validation would compare against
   * outdated instances and throw.
   */
  private void saveModelsForNextValidation() {
    footerModel = controller.footerModel;
    scrollTopModel = controller.scrollTopModel;
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
