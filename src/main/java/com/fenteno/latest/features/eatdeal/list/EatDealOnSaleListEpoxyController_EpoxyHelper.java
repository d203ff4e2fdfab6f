/*
 * Manages the controller's AutoModel fields. Before each build, resetAutoModels checks that the
 * fields still hold the same instances and ids it left there last time, replaces each one with a
 * new instance that has a fixed negative id, and stores those references for the next check. The
 * private fields hold the stored references, so a direct assignment or id change in the controller
 * is caught on the next reset.
 */
package com.fenteno.latest.features.eatdeal.list;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.FilterDummyEpoxyModel_;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.eatdeal.common.EatDealListFooterEpoxyModel_;

public class EatDealOnSaleListEpoxyController_EpoxyHelper extends ControllerHelper<EatDealOnSaleListEpoxyController> {
  private final EatDealOnSaleListEpoxyController controller;

  private EpoxyModel footerModel;

  private EpoxyModel scrollTopModel;

  private EpoxyModel emptyEpoxyModel;

  private EpoxyModel filterDummyEpoxyModel;

  private EpoxyModel loadMoreEpoxyModel;

  public EatDealOnSaleListEpoxyController_EpoxyHelper(EatDealOnSaleListEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Validation runs before replacement; on the first call both the stored fields and the
    // controller fields are still null, so the reference checks pass.
    validateModelsHaveNotChanged();
    controller.footerModel = new EatDealListFooterEpoxyModel_();
    // The ids run from -1 to -5 in field order and must match the values checked in
    // validateModelsHaveNotChanged.
    controller.footerModel.id(-1L);
    controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
    controller.scrollTopModel.id(-2L);
    controller.emptyEpoxyModel = new EatDealOnSaleEmptyEpoxyModel_();
    controller.emptyEpoxyModel.id(-3L);
    controller.filterDummyEpoxyModel = new FilterDummyEpoxyModel_();
    controller.filterDummyEpoxyModel.id(-4L);
    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-5L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(footerModel, controller.footerModel, "footerModel", -1);
    validateSameModel(scrollTopModel, controller.scrollTopModel, "scrollTopModel", -2);
    validateSameModel(emptyEpoxyModel, controller.emptyEpoxyModel, "emptyEpoxyModel", -3);
    validateSameModel(filterDummyEpoxyModel, controller.filterDummyEpoxyModel, "filterDummyEpoxyModel", -4);
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -5);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel savedModel, EpoxyModel actualModel,
      String autoModelFieldName, int autoModelId) {
    // This compares references, not equals, so a new instance with identical contents still fails.
    if (savedModel != actualModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#"+autoModelFieldName+")");
    }
    // A null model skips the id check.
    if (actualModel != null && actualModel.id() != autoModelId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#"+autoModelFieldName+")");
    }
  }

  /**
   * Must run after the new models are assigned, or the next validation would compare against the
   * old instances.
   */
  private void saveModelsForNextValidation() {
    footerModel = controller.footerModel;
    scrollTopModel = controller.scrollTopModel;
    emptyEpoxyModel = controller.emptyEpoxyModel;
    filterDummyEpoxyModel = controller.filterDummyEpoxyModel;
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
