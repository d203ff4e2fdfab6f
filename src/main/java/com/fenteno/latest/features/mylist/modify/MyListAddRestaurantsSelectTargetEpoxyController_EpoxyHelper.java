/*
 * Manages the controller's four AutoModel fields. Before every build it checks that code outside
 * this helper has neither replaced those fields nor changed their ids, then gives the controller
 * fresh header, empty-header and footer models with fixed ids. The previous instances kept here
 * are what the next check compares against, so resetAutoModels both validates the last round and
 * prepares the next one.
 */
package com.fenteno.latest.features.mylist.modify;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.mylist.epoxy.MyListAddHeaderEpoxyModel_;
import com.fenteno.latest.features.mylist.epoxy.MyListAddHeaderWithEmptyEpoxyModel_;

public class MyListAddRestaurantsSelectTargetEpoxyController_EpoxyHelper extends ControllerHelper<MyListAddRestaurantsSelectTargetEpoxyController> {
  private final MyListAddRestaurantsSelectTargetEpoxyController controller;
  private EpoxyModel emptyHeaderEpoxyModel;
  private EpoxyModel headerEpoxyModel;
  private EpoxyModel scrollTopModel;
  private EpoxyModel loadMoreEpoxyModel;

  public MyListAddRestaurantsSelectTargetEpoxyController_EpoxyHelper(MyListAddRestaurantsSelectTargetEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first call both the saved fields and the controller fields are still null, so the
    // identity check passes and no id is checked.
    validateModelsHaveNotChanged();
    controller.emptyHeaderEpoxyModel = new MyListAddHeaderWithEmptyEpoxyModel_();
    // The fixed negative ids -1 to -4 keep each auto model's identity the same across builds;
    // validateSameModel expects exactly these values.
    controller.emptyHeaderEpoxyModel.id(-1L);
    controller.headerEpoxyModel = new MyListAddHeaderEpoxyModel_();
    controller.headerEpoxyModel.id(-2L);
    controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
    controller.scrollTopModel.id(-3L);
    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-4L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(emptyHeaderEpoxyModel, controller.emptyHeaderEpoxyModel, "emptyHeaderEpoxyModel", -1);
    validateSameModel(headerEpoxyModel, controller.headerEpoxyModel, "headerEpoxyModel", -2);
    validateSameModel(scrollTopModel, controller.scrollTopModel, "scrollTopModel", -3);
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -4);
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Fails with IllegalStateException when the field is no longer the instance saved last time, or
   * when a non-null model's id differs from its reserved id.
   */
  private void validateSameModel(EpoxyModel previousModel, EpoxyModel newModel,
      String modelName, int id) {
    if(previousModel != newModel) {
          throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
        }
    if(newModel != null && newModel.id() != id) {
          throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
        }
  }

  private void saveModelsForNextValidation() {
    emptyHeaderEpoxyModel = controller.emptyHeaderEpoxyModel;
    headerEpoxyModel = controller.headerEpoxyModel;
    scrollTopModel = controller.scrollTopModel;
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
