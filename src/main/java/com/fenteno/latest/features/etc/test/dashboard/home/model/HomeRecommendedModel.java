package com.fenteno.latest.features.etc.test.dashboard.home.model;

import com.fenteno.model.RestaurantModel;

import java.util.List;

/**
 * One recommended section of the home list: a title and description over a strip of restaurants
 * and a strip of tags. Fields stay null until their setters are called.
 */
public class HomeRecommendedModel {

  /**
   * The fields are package-private, so code in this package can set them without the setters.
   */
  String title;
  String description;
  List<RestaurantModel> restaurantModels;
  List<String> tags;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Returns the stored list itself, so a caller that changes it changes this model.
   */
  public List<RestaurantModel> getRestaurantModels() {
    return restaurantModels;
  }

  public void setRestaurantModels(List<RestaurantModel> restaurantModels) {
    this.restaurantModels = restaurantModels;
  }

  public List<String> getTags() {
    return tags;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }
}
