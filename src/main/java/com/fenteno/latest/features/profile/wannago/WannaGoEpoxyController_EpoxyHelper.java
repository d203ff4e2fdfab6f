/*
 * Manages the controller's four auto models. On each reset it checks that none was reassigned or
 * had its id changed, then creates fresh instances with fixed ids and remembers them for the next
 * check.
 */
package com.fenteno.latest.features.profile.wannago;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.FilterDummyEpoxyModel_;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;

public class WannaGoEpoxyController_EpoxyHelper extends ControllerHelper<WannaGoEpoxyController> {
  private final WannaGoEpoxyController controller;

  /**
   * The models handed out on the last reset. Before the first reset these and the controller
   * fields are all null, so the checks pass.
   */
  private EpoxyModel filterEpoxyModel;
  private EpoxyModel scrollTopModel;
  private EpoxyModel emptyEpoxyModel;
  private EpoxyModel loadMoreEpoxyModel;

  public WannaGoEpoxyController_EpoxyHelper(WannaGoEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    // The fixed ids -1 to -4 are the same on every build, so each auto model keeps one identity
    // from build to build.
    controller.filterEpoxyModel = new FilterDummyEpoxyModel_();
    controller.filterEpoxyModel.id(-1L);
    controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
    controller.scrollTopModel.id(-2L);
    controller.emptyEpoxyModel = new WannaGoEmptyEpoxyModel_();
    controller.emptyEpoxyModel.id(-3L);
    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-4L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(filterEpoxyModel, controller.filterEpoxyModel, "filterEpoxyModel", -1);
    validateSameModel(scrollTopModel, controller.scrollTopModel, "scrollTopModel", -2);
    validateSameModel(emptyEpoxyModel, controller.emptyEpoxyModel, "emptyEpoxyModel", -3);
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -4);
    // Also passes the controller to the base helper's hash-code check.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel old, EpoxyModel newModel, String name, int id) {
    // This compares identity, not equality, so any assignment to the field throws, even one of an
    // equal model.
    if (old != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
    }

    // The id must still be the fixed one set on reset. For example, calling id(5) on
    // emptyEpoxyModel makes its id 5 instead of -3, and that throws here on the next reset.
    if (newModel != null && newModel.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("+controller.getClass().getSimpleName()+"#"+name+")");
    }
  }

  private void saveModelsForNextValidation() {
    filterEpoxyModel = controller.filterEpoxyModel;
    scrollTopModel = controller.scrollTopModel;
    emptyEpoxyModel = controller.emptyEpoxyModel;
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
