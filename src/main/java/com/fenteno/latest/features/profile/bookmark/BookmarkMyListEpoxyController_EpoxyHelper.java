/*
 * Supplies the controller's three @AutoModel fields with fresh models before each build and checks
 * that they were not tampered with. resetAutoModels first confirms that each field still holds the
 * instance stored last time, carrying its fixed negative id. It then creates new instances with
 * ids -1, -2 and -3 and stores them for the next check. On the first call the stored copies and
 * the fields are both null, so the check passes.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;

public class BookmarkMyListEpoxyController_EpoxyHelper extends ControllerHelper<BookmarkMyListEpoxyController> {
  private final BookmarkMyListEpoxyController controller;

  /**
   * Copies of the instances handed out by the previous reset, used only to detect reassignment.
   */
  private EpoxyModel scrollTopModel;

  private EpoxyModel emptyEpoxyModel;

  private EpoxyModel loadMoreEpoxyModel;

  public BookmarkMyListEpoxyController_EpoxyHelper(BookmarkMyListEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Validation must come before replacement; otherwise the new instances would be compared with
    // themselves.
    validateModelsHaveNotChanged();
    controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
    controller.scrollTopModel.id(-1L);
    controller.emptyEpoxyModel = new BookmarkMyListEmptyEpoxyModel_();
    controller.emptyEpoxyModel.id(-2L);
    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-3L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(scrollTopModel, controller.scrollTopModel, "scrollTopModel", -1);
    validateSameModel(emptyEpoxyModel, controller.emptyEpoxyModel, "emptyEpoxyModel", -2);
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel original, EpoxyModel actual, String fieldName,
      int id) {
    if (original != actual) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null field is skipped, which covers the first run before any model exists.
    if (actual != null && actual.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    scrollTopModel = controller.scrollTopModel;
    emptyEpoxyModel = controller.emptyEpoxyModel;
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
