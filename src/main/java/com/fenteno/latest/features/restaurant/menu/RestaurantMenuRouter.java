/*
 * Screen navigation the menu presenter triggers: photo viewer, login, feedback, and closing.
 */
package com.fenteno.latest.features.restaurant.menu;

import com.fenteno.model.PhotosModel;

public interface RestaurantMenuRouter {

  void openPhotoViewer(PhotosModel photosModel);

  void openLogin();

  void openRestaurantFeedback(long restaurantId);

  void close();
}
