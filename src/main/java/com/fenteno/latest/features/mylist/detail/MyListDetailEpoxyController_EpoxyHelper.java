/*
 * Keeps the controller's four auto-model fields consistent across builds. Before each build,
 * resetAutoModels checks that the fields still hold the instances it last stored, with their fixed
 * ids. It then replaces each field with a new model carrying the same id and stores those
 * instances for the next check.
 */
package com.fenteno.latest.features.mylist.detail;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.adapter.TabDummyEpoxyModel_;

public class MyListDetailEpoxyController_EpoxyHelper extends ControllerHelper<MyListDetailEpoxyController> {
  private final MyListDetailEpoxyController controller;

  private EpoxyModel scrollTopModel;

  private EpoxyModel tabDummyModel;

  private EpoxyModel headerEpoxyModel;

  private EpoxyModel loadMoreEpoxyModel;

  public MyListDetailEpoxyController_EpoxyHelper(MyListDetailEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first call both the stored references and the controller fields are null, so every
    // check passes.
    validateModelsHaveNotChanged();

    controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
    controller.scrollTopModel.id(-1L);
    controller.tabDummyModel = new TabDummyEpoxyModel_();
    controller.tabDummyModel.id(-2L);
    controller.headerEpoxyModel = new MyListDetailHeaderEpoxyModel_();
    controller.headerEpoxyModel.id(-3L);
    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-4L);

    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged () {
    validateSameModel(scrollTopModel, controller.scrollTopModel, "scrollTopModel", -1);
    validateSameModel(tabDummyModel, controller.tabDummyModel, "tabDummyModel", -2);
    validateSameModel(headerEpoxyModel, controller.headerEpoxyModel, "headerEpoxyModel", -3);
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -4);

    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Throws if the field now points at a different instance than the one saved last time. Also
   * throws if the same instance's id no longer equals its fixed value, such as -3 for
   * headerEpoxyModel.
   */
  private void validateSameModel(EpoxyModel oldModel, EpoxyModel newModel, String fieldName, int id) {
    if (oldModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
        + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    } else if (newModel != null && newModel.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
        + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  /**
   * These references are what the next resetAutoModels compares against.
   */
  private void saveModelsForNextValidation() {
    scrollTopModel = controller.scrollTopModel;
    tabDummyModel = controller.tabDummyModel;
    headerEpoxyModel = controller.headerEpoxyModel;
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
