/*
 * Keeps the controller's three fixed list models (empty state, scroll-top placeholder, load-more)
 * under this helper's control. Each resetAutoModels call first checks that the controller's fields
 * still hold the same instances, with the same ids, that the previous call stored. It then puts
 * fresh instances with fixed ids in place and stores them for the next check. The first call
 * passes because both the stored and the controller's fields start null.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;

public class BookMarkStoryEpoxyController_EpoxyHelper extends ControllerHelper<BookMarkStoryEpoxyController> {
  private final BookMarkStoryEpoxyController controller;

  /**
   * Last instances handed to the controller; the next reset compares them by identity, not by
   * equals.
   */
  private EpoxyModel emptyEpoxyModel;

  private EpoxyModel scrollTopModel;

  private EpoxyModel loadMoreEpoxyModel;

  public BookMarkStoryEpoxyController_EpoxyHelper(BookMarkStoryEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.emptyEpoxyModel = new BookMarkStoryEmptyEpoxyModel_();
    // -1, -2 and -3 must stay in step with the ids passed to validateSameModel below, or the next
    // reset throws.
    controller.emptyEpoxyModel.id(-1L);
    controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
    controller.scrollTopModel.id(-2L);
    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-3L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(emptyEpoxyModel, controller.emptyEpoxyModel, "emptyEpoxyModel", -1);
    validateSameModel(scrollTopModel, controller.scrollTopModel, "scrollTopModel", -2);
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel prevModel, EpoxyModel newModel, String fieldName,
      int modelId) {
    if (prevModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("  + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null model skips the id check; the int id is widened to long, so -1 matches a long id of
    // -1.
    if (newModel != null && newModel.id() != modelId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("  + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    emptyEpoxyModel = controller.emptyEpoxyModel;
    scrollTopModel = controller.scrollTopModel;
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
