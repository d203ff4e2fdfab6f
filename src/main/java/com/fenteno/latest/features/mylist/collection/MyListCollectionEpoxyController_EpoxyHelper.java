/*
 * Guards the controller's four auto-model fields. Before each build, resetAutoModels checks that
 * the controller has not swapped any of these fields or changed their ids since the last reset. It
 * then gives each field a fresh instance with a fixed negative id and records those instances for
 * the next check. The private fields here hold the recorded instances and are the only state kept
 * between calls. On the first reset both sides are still null, so the check passes.
 */
package com.fenteno.latest.features.mylist.collection;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.mylist.epoxy.MyListAddHeaderEpoxyModel_;
import com.fenteno.latest.features.mylist.epoxy.MyListAddHeaderWithEmptyEpoxyModel_;
import java.lang.IllegalStateException;
import java.lang.Override;
import java.lang.String;

/**
 * Generated file. Do not modify! */
public class MyListCollectionEpoxyController_EpoxyHelper extends ControllerHelper<MyListCollectionEpoxyController> {
  /**
   * The controller whose annotated fields this helper reads and replaces.
   */
  private final MyListCollectionEpoxyController controller;

  private EpoxyModel loadMoreEpoxyModel;

  private EpoxyModel addHeaderWithEmptyEpoxyModel;

  private EpoxyModel addHeaderEpoxyModel;

  private EpoxyModel scrollTopModel;

  public MyListCollectionEpoxyController_EpoxyHelper(MyListCollectionEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    // Each field gets its own fixed negative id, from -1 to -4, and these are the same numbers
    // validateSameModel checks against on the next reset.
    controller.loadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.loadMoreEpoxyModel.id(-1);
    controller.addHeaderWithEmptyEpoxyModel = new MyListAddHeaderWithEmptyEpoxyModel_();
    controller.addHeaderWithEmptyEpoxyModel.id(-2);
    controller.addHeaderEpoxyModel = new MyListAddHeaderEpoxyModel_();
    controller.addHeaderEpoxyModel.id(-3);
    controller.scrollTopModel = new ScrollTopDummyEpoxyModel_();
    controller.scrollTopModel.id(-4);
    // Must come after the assignments, so the next reset compares against these new instances and
    // not the previous ones.
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(loadMoreEpoxyModel, controller.loadMoreEpoxyModel, "loadMoreEpoxyModel", -1);
    validateSameModel(addHeaderWithEmptyEpoxyModel, controller.addHeaderWithEmptyEpoxyModel, "addHeaderWithEmptyEpoxyModel", -2);
    validateSameModel(addHeaderEpoxyModel, controller.addHeaderEpoxyModel, "addHeaderEpoxyModel", -3);
    validateSameModel(scrollTopModel, controller.scrollTopModel, "scrollTopModel", -4);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
      String fieldName, int id) {
    // This is an identity comparison, so assigning any other instance to the field fails here,
    // even an equal one.
    if (expectedObject != actualObject) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null field skips the id check; a null that replaced a recorded model has already failed
    // the identity check above.
    if (actualObject != null && actualObject.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  /**
   * Called only at the end of resetAutoModels, once the fresh instances are in place.
   */
  private void saveModelsForNextValidation() {
    loadMoreEpoxyModel = controller.loadMoreEpoxyModel;
    addHeaderWithEmptyEpoxyModel = controller.addHeaderWithEmptyEpoxyModel;
    addHeaderEpoxyModel = controller.addHeaderEpoxyModel;
    scrollTopModel = controller.scrollTopModel;
  }
}
