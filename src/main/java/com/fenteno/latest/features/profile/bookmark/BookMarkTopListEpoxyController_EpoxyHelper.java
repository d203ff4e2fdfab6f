/*
 * Keeps watch over the controller's three AutoModel fields across builds. Each reset first checks
 * that every field still holds the same instance saved last time, with its fixed id. It then puts
 * fresh models with ids -1, -2 and -3 into those fields and saves them for the next check.
 * Assigning one of these fields directly, or changing its id, between resets throws
 * IllegalStateException.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;

public class BookMarkTopListEpoxyController_EpoxyHelper extends ControllerHelper<BookMarkTopListEpoxyController> {
  private final BookMarkTopListEpoxyController controller;

  private EpoxyModel emptyEpoxyModel;

  private EpoxyModel scrollTopModel;

  private EpoxyModel loadMoreEpoxyModel;

  public BookMarkTopListEpoxyController_EpoxyHelper(BookMarkTopListEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first reset, both the saved fields and the controller fields are null, so every check
    // passes.
    validateModelsHaveNotChanged();

    controller.emptyEpoxyModel = new BookMarkTopListEmptyEpoxyModel_();
    // Each fixed id here must match the one passed to validateSameModel below, or the next reset
    // throws.
    controller.emptyEpoxyModel.id(-1L);

    controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
    controller.scrollTopModel.id(-2L);

    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-3L);

    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(emptyEpoxyModel, controller.emptyEpoxyModel,"emptyEpoxyModel",-1);
    validateSameModel(scrollTopModel, controller.scrollTopModel,"scrollTopModel",-2);
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel,"loadMoreEpoxyModel",-3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel pre, EpoxyModel cur, String name, int id) {
    // This compares by identity, so a new instance with identical content still fails the check.
    if(pre != cur) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
    }
    // A null current model skips the id check, and the int id is widened to long for the
    // comparison.
    if (cur != null && cur.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
    }
  }

  private void saveModelsForNextValidation() {
    // These saved references are what the next resetAutoModels compares the controller fields
    // against.
    emptyEpoxyModel = controller.emptyEpoxyModel;
    scrollTopModel = controller.scrollTopModel;
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
  }
}
