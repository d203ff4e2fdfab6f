/*
 * Read-only view of one search's keyword, hint and request types, filter, results, ads and chosen
 * restaurant, which SearchActivity copies into its model.
 */
package com.fenteno.latest.features.search;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.model.RestaurantModel;

import java.util.List;

public interface SearchModel {
	String getKeyword();

	int getHintType();

	int getRequestType();

	RestaurantModel selectedRestaurant();

	List<LocalAdModel> localAds();

	List<RestaurantModel> restaurants();

	SearchResultFilter filter();
}
