/*
 * Presenter for the restaurant menu screen that pulls a cached RestaurantModel by id and pushes
 * its fields into the view. It reacts to clicks by tracking an analytics event and then asking the
 * router to open the photo viewer, login or feedback screens, or to close. Each path that reads
 * the model first checks that it is not null and reports to the view if it is.
 */
package com.fenteno.latest.features.restaurant.menu;

import android.content.Context;

import com.fenteno.dagger.Injector;
import com.fenteno.dto.Picture;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import java.util.List;

import javax.inject.Inject;

public class RestaurantMenuPresenterImpl extends PresenterImpl implements RestaurantMenuPresenter {
  @Inject Repository mRepository;
  @Inject ModelCache mModelCache;
  @Inject ArgumentManager mArgumentManager;
  @Inject AnalyticsHelper mAnalyticsHelper;
  @Inject SessionManager mSessionManager;

  private RestaurantMenuView mView;
  private RestaurantMenuRouter mRouter;

  private RestaurantModel mModel;

  public RestaurantMenuPresenterImpl(RestaurantMenuView view,
      RestaurantMenuRouter router,
      Context context,
      long restaurantId)
  {
    // Injection must run first, because mModelCache is read a few lines below.
    Injector.INSTANCE.getApplicationComponent().inject(this);

    mView = view;
    mRouter = router;

    // The cache may return null for an unknown id, and the presenter keeps that null rather than
    // failing here.
    mModel = mModelCache.getRestaurantModel(restaurantId);
  }

  @Override
  public void initialize() {
    // With a null model the view receives an error and none of the setters below are called.
    if(!isValidRestaurantModel()) return;

    mView.setTitle(mModel.getName());
    mView.setMenuPictures(mModel.getMenuPictures());
    mView.setLastValidateDate(mModel.getMenuLastValidatedDate());
    mView.setMenuItems(mModel.getMenuItems());
  }

  @Override
  public void onClickMenuPicture(List<Picture> menuPictures, int position) {
    mAnalyticsHelper.trackEvent("CLICK_MENU_PICTURE");

    // The photo model starts at the tapped index, so tapping picture 2 of 5 opens the viewer on
    // that picture.
    PhotosModel photosModel = new PhotosModel(menuPictures);
    photosModel.moveToPosition(position);

    mRouter.openPhotoViewer(photosModel);
  }

  @Override
  public void onClickTellUsButton() {
    // Logged-out users go to login without an analytics event or a model check.
    if(mSessionManager.isLoggedOut()) {
      mRouter.openLogin();
    } else {
      if(!isValidRestaurantModel()) return;

      mAnalyticsHelper.trackEvent("CLICK_REPORT");

      mRouter.openRestaurantFeedback(mModel.getID());
    }
  }

  @Override
  public void onClickBackButton() {
    mRouter.close();
  }

  /**
   * Sends a NullPointerException to the view through oops instead of throwing it, so callers can
   * simply return when this gives false.
   */
  private boolean isValidRestaurantModel() {
    if(mModel == null) {
      mView.oops(new NullPointerException("model may not be null"));

      return false;
    }

    return true;
  }
}
