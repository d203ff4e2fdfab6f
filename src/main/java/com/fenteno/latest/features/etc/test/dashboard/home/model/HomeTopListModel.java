/*
 * Holds two lists of TopListModel, a latest list and a popular list, behind plain getters and
 * setters. Both stay null until they are set.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.model;

import com.fenteno.latest.model.TopListModel;

import java.util.List;

public class HomeTopListModel {

  /**
   * These fields are package-private, so code in the same package can read them without the
   * getters.
   */
  List<TopListModel> latestModels;
  List<TopListModel> popularModels;

  public List<TopListModel> getLatestModels() {
    return latestModels;
  }

  public void setLatestModels(List<TopListModel> latestModels) {
    this.latestModels = latestModels;
  }

  public List<TopListModel> getPopularModels() {
    return popularModels;
  }

  public void setPopularModels(List<TopListModel> popularModels) {
    this.popularModels = popularModels;
  }
}
