/*
 * Creates and guards the six automatically managed models of a FindEpoxyController.
 * resetAutoModels first checks that each controller field still holds the object this helper saved
 * at the previous reset, and that its id is unchanged. It then replaces all six with new instances
 * that carry fixed ids from -1 to -6, and saves them for the next check. The saved copies live in
 * this helper's private fields, so every check compares against that one helper's last save.
 */
package com.fenteno.latest.features.find;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.features.find.addition.FindLatestReviewsEpoxyModel_;

public class FindEpoxyController_EpoxyHelper extends ControllerHelper<FindEpoxyController> {
  private final FindEpoxyController controller;

  public FindEpoxyController_EpoxyHelper(FindEpoxyController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // The check runs against the objects saved at the previous reset, before any of them are
    // replaced. On the first call the saved fields are null, so any controller field that is
    // already non-null throws.
    validateModelsHaveNotChanged();
    controller.mControlEpoxyModel = new ControlEpoxyModel_();
    // The ids are fixed and negative, and each field has its own id. validateModelsHaveNotChanged
    // expects the same numbers, so a change here must be made there too.
    controller.mControlEpoxyModel.id(-1L);
    controller.mEmptyFindListEpoxyModel = new EmptyFindListEpoxyModel_();
    controller.mEmptyFindListEpoxyModel.id(-2L);
    controller.mFeaturedEpoxyModel = new FeaturedEpoxyModel_();
    controller.mFeaturedEpoxyModel.id(-3L);
    controller.latestReviewsEpoxyModel = new FindLatestReviewsEpoxyModel_();
    controller.latestReviewsEpoxyModel.id(-4L);
    controller.mEventBannerEpoxyModel = new EventBannerEpoxyModel_();
    controller.mEventBannerEpoxyModel.id(-5L);
    controller.mLoadMoreEpoxyModel = new LoadMoreEpoxyModel_();
    controller.mLoadMoreEpoxyModel.id(-6L);
    // Saving the new objects after they are assigned means the next reset compares against this
    // cycle's models.
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(mControlEpoxyModel, controller.mControlEpoxyModel, "mControlEpoxyModel", -1);
    validateSameModel(mEmptyFindListEpoxyModel, controller.mEmptyFindListEpoxyModel, "mEmptyFindListEpoxyModel", -2);
    validateSameModel(mFeaturedEpoxyModel, controller.mFeaturedEpoxyModel, "mFeaturedEpoxyModel", -3);
    validateSameModel(latestReviewsEpoxyModel, controller.latestReviewsEpoxyModel, "latestReviewsEpoxyModel", -4);
    validateSameModel(mEventBannerEpoxyModel, controller.mEventBannerEpoxyModel, "mEventBannerEpoxyModel", -5);
    validateSameModel(mLoadMoreEpoxyModel, controller.mLoadMoreEpoxyModel, "mLoadMoreEpoxyModel", -6);
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * The first broken rule throws. An identity mismatch means the field was reassigned. The same
   * object with a different id means its id was altered: saved X and current X with id 7, checked
   * against -1, fails the second test. A null field that matches a null saved model passes both
   * tests.
   */
  private void validateSameModel(EpoxyModel savedModel, EpoxyModel currentModel, String fieldName,
      int expectedId) {
    if (savedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    if (currentModel != null && currentModel.id() != expectedId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    mControlEpoxyModel = controller.mControlEpoxyModel;
    mEmptyFindListEpoxyModel = controller.mEmptyFindListEpoxyModel;
    mFeaturedEpoxyModel = controller.mFeaturedEpoxyModel;
    latestReviewsEpoxyModel = controller.latestReviewsEpoxyModel;
    mEventBannerEpoxyModel = controller.mEventBannerEpoxyModel;
    mLoadMoreEpoxyModel = controller.mLoadMoreEpoxyModel;
  }

  /**
   * These fields hold what saveModelsForNextValidation last saved and stay null until its first
   * call.
   */
  private EpoxyModel mControlEpoxyModel;

  private EpoxyModel mEmptyFindListEpoxyModel;

  private EpoxyModel mFeaturedEpoxyModel;

  private EpoxyModel latestReviewsEpoxyModel;

  private EpoxyModel mEventBannerEpoxyModel;

  private EpoxyModel mLoadMoreEpoxyModel;
}
