/*
 * Read-only state for a find screen: location text and filter, flags for load-more, featured
 * content, an empty list and further items, the featured response and popular keywords,
 * restaurants, local ads in a SparseArray keyed by int, and a FindControl.
 */
package com.fenteno.latest.features.find;

import android.util.SparseArray;

import com.fenteno.dto.MainFeaturedResponse;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.model.RestaurantModel;

import java.util.List;

public interface FindModel {

    String locationText();

    SearchResultFilter filter();

    boolean loadMoreVisibility();

    boolean featuredVisibility();

    boolean isEmptyList();

    boolean hasMoreItems();

    MainFeaturedResponse mainFeaturedResponse();

    List<String> popularKeywords();

    List<RestaurantModel> restaurants();

    SparseArray<LocalAdModel> localAds();

    FindControl findControl();
}
