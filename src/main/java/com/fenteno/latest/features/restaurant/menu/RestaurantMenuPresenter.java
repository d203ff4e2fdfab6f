/*
 * User actions a restaurant menu screen sends to its presenter, starting with initialize.
 */
package com.fenteno.latest.features.restaurant.menu;

import com.fenteno.dto.Picture;

import java.util.List;

public interface RestaurantMenuPresenter {

  void initialize();

  void onClickMenuPicture(List<Picture> menuPictures, int position);

  void onClickTellUsButton();

  void onClickBackButton();
}
