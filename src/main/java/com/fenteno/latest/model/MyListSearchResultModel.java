/*
 * Bundles a link key, a keyword, an int hint type, a list of restaurant models and a set of
 * restaurant models named affiliations, with a getter and setter for each and no logic of its own.
 */
package com.fenteno.latest.model;

import com.fenteno.model.RestaurantModel;

import java.util.List;
import java.util.Set;

public class MyListSearchResultModel {
    /**
     * The fields are package-private and there is no constructor, so they stay null or 0 until a
     * setter or other code in this package assigns them.
     */
    String linkKey;
    String keyword;
    int hintType;
    List<RestaurantModel> restaurantModels;
    Set<RestaurantModel> affiliations;

    public String getLinkKey() {
        return linkKey;
    }

    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getHintType() {
        return hintType;
    }

    public void setHintType(int hintType) {
        this.hintType = hintType;
    }

    public List<RestaurantModel> getRestaurantModels() {
        return restaurantModels;
    }

    public void setRestaurantModels(List<RestaurantModel> restaurantModels) {
        this.restaurantModels = restaurantModels;
    }

    public Set<RestaurantModel> getAffiliations() {
        return affiliations;
    }

    public void setAffiliations(Set<RestaurantModel> affiliations) {
        this.affiliations = affiliations;
    }
}
