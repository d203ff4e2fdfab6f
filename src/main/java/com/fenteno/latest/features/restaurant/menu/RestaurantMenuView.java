/*
 * Display contract for the menu screen, which the presenter fills from the restaurant model, with
 * error reporting inherited from Oops.
 */
package com.fenteno.latest.features.restaurant.menu;

import com.fenteno.dto.Picture;
import com.fenteno.latest.dto.MenuItem;
import com.fenteno.latest.presenter.Oops;

import java.util.List;

public interface RestaurantMenuView extends Oops{

  void setTitle(String title);

  void setMenuPictures(List<Picture> menuPictures);

  /**
   * The last validated date arrives as a String taken straight from the model, without any
   * parsing.
   */
  void setLastValidateDate(String lastValidateDate);

  void setMenuItems(List<MenuItem> menuItems);
}
