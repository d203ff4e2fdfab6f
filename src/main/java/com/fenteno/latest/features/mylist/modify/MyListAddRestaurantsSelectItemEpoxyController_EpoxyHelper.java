/*
 * Manages the controller's two AutoModel fields. Before each reset it checks that they were not
 * reassigned or given new ids since the last reset. It then installs fresh models with fixed ids
 * -1 and -2 and records those references for the next check.
 */
package com.fenteno.latest.features.mylist.modify;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;

public class MyListAddRestaurantsSelectItemEpoxyController_EpoxyHelper extends ControllerHelper<MyListAddRestaurantsSelectItemEpoxyController> {
  private final MyListAddRestaurantsSelectItemEpoxyController controller;

  /**
   * Copies of the last installed references, null before the first reset.
   */
  private EpoxyModel scrollTopModel;

  private EpoxyModel loadMoreEpoxyModel;

  public MyListAddRestaurantsSelectItemEpoxyController_EpoxyHelper(
      MyListAddRestaurantsSelectItemEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // The check must run before the fields are replaced, and the save after, so each check
    // compares against the models from the previous reset.
    validateModelsHaveNotChanged();
    controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
    controller.scrollTopModel.id(-1L);
    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(scrollTopModel, controller.scrollTopModel, "scrollTopModel", -1);
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel newModel, EpoxyModel boundModel, String description,
      int index) {
    // The comparison is by reference. On the first call both sides are null and the check passes.
    if(newModel != boundModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + description + ")");
    }
    // index is the fixed id that resetAutoModels assigned, -1 or -2.
    if(boundModel != null && boundModel.id() != index) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + description + ")");
    }
  }

  private void saveModelsForNextValidation() {
    scrollTopModel = controller.scrollTopModel;
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
