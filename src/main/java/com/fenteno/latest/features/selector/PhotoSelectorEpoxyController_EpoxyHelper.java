/*
 * Runs the controller's four AutoModel fields across builds. resetAutoModels first checks that
 * each field still holds the instance it last stored, with that instance's fixed id. It then puts
 * new instances with ids -1 to -4 into the fields and records them for the next check. A field
 * reassigned from outside, or a changed id, raises IllegalStateException.
 */
package com.fenteno.latest.features.selector;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class PhotoSelectorEpoxyController_EpoxyHelper extends ControllerHelper<PhotoSelectorEpoxyController> {
  private final PhotoSelectorEpoxyController controller;

  /**
   * These fields hold the instances stored by the last reset. They are null before the first
   * reset, when the controller's fields are also null, so the first check passes.
   */
  private EpoxyModel nearSectionHeaderEpoxyModel;

  private EpoxyModel cameraEpoxyModel;

  private EpoxyModel photoSelectorEmptyEpoxyModel;

  private EpoxyModel chooseAlbumHeaderEpoxyModel;

  public PhotoSelectorEpoxyController_EpoxyHelper(PhotoSelectorEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // The check must run before the fields are replaced, or it would compare the new instances
    // with themselves.
    validateModelsHaveNotChanged();
    // A new instance is made for every build because the models from the last build were added to
    // the controller, and their setters call onMutation.
    controller.nearSectionHeaderEpoxyModel = new PhotoSelectorHeaderEpoxyModel_();
    controller.nearSectionHeaderEpoxyModel.id(-1);
    controller.cameraEpoxyModel = new PhotoSelectorCameraEpoxyModel_();
    controller.cameraEpoxyModel.id(-2);
    controller.photoSelectorEmptyEpoxyModel = new PhotoSelectorEmptyEpoxyModel_();
    controller.photoSelectorEmptyEpoxyModel.id(-3);
    controller.chooseAlbumHeaderEpoxyModel = new PhotoSelectorDropdownEpoxyModel_();
    controller.chooseAlbumHeaderEpoxyModel.id(-4);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(nearSectionHeaderEpoxyModel, controller.nearSectionHeaderEpoxyModel, "nearSectionHeaderEpoxyModel", -1);
    validateSameModel(cameraEpoxyModel, controller.cameraEpoxyModel, "cameraEpoxyModel", -2);
    validateSameModel(photoSelectorEmptyEpoxyModel, controller.photoSelectorEmptyEpoxyModel, "photoSelectorEmptyEpoxyModel", -3);
    validateSameModel(chooseAlbumHeaderEpoxyModel, controller.chooseAlbumHeaderEpoxyModel, "chooseAlbumHeaderEpoxyModel", -4);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel newModel, String fieldName,
      int modelId) {
    // Reference comparison: assigning any other instance to the field, even an equal one, throws.
    if (previousModel != newModel) {
      throw new IllegalStateException("Fields annotated with "
          + "AutoModel" + " cannot be directly assigned. The controller manages these fields for you. " + "(" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null field skips the id check. If cameraEpoxyModel was given id 5, this throws because 5
    // is not -2.
    if (newModel != null && newModel.id() != modelId) {
      throw new IllegalStateException("Fields annotated with "
          + "AutoModel" + " cannot have their id changed manually. The controller manages the ids of these models for you. " + "(" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    // These assignments must follow the new instances in resetAutoModels so the next check
    // compares against them.
    nearSectionHeaderEpoxyModel = controller.nearSectionHeaderEpoxyModel;
    cameraEpoxyModel = controller.cameraEpoxyModel;
    photoSelectorEmptyEpoxyModel = controller.photoSelectorEmptyEpoxyModel;
    chooseAlbumHeaderEpoxyModel = controller.chooseAlbumHeaderEpoxyModel;
  }
}
