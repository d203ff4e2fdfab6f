/*
 * Keeps the controller's two automatic models, the scroll-to-top placeholder and the load-more
 * row, under the helper's control across model builds. Each call to resetAutoModels first checks
 * that the controller's fields still hold the exact instances saved last time and still carry
 * their fixed ids. It then installs fresh instances with ids -1 and -2 and saves them for the next
 * check. A reassigned field or a changed id therefore fails fast with an IllegalStateException.
 */
package com.fenteno.latest.features.mylist.detail;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;

public class MyListSearchRestaurantsResultEpoxyController_EpoxyHelper extends ControllerHelper<MyListSearchRestaurantsResultEpoxyController> {
  private final MyListSearchRestaurantsResultEpoxyController controller;

  /**
   * Just used for an optimization to skip validating the models if they haven't changed since last
   * validation.
   */
  private EpoxyModel<?> scrollTopModel;

  /**
   * Just used for an optimization to skip validating the models if they haven't changed since last
   * validation.
   */
  private EpoxyModel<?> loadMoreEpoxyModel;

  public MyListSearchRestaurantsResultEpoxyController_EpoxyHelper(
      MyListSearchRestaurantsResultEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Runs before the new models are assigned, so it checks what the previous build left in the
    // controller. On the first call the saved fields are null, so it passes only if the
    // controller's fields are null too.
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

  private void validateSameModel(EpoxyModel<?> model, EpoxyModel<?> lastModelBuiltInController,
      String modelName, int id) {
    // Compares references, not equality, so any new instance put into the field fails here, even
    // one identical to the saved model.
    if (model != lastModelBuiltInController) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned."
         + " The controller manages these fields for you. (" + controller.getClass().getSimpleName()
         + "#" + modelName + ")");
    }

    // If the id was set manually this will mess things up
    if (lastModelBuiltInController != null && lastModelBuiltInController.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed"
         + " manually. The controller manages the ids of these models for you. ("
         + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    scrollTopModel = controller.scrollTopModel;
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
