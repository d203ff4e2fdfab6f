/*
 * Navigation targets for the search-result list. The presenter calls these after logging
 * analytics, or in place of acting when the user is logged out.
 */
package com.fenteno.latest.features.search.list;

import com.fenteno.latest.features.search.SearchResultModel;
import com.fenteno.model.RestaurantModel;

public interface SearchResultListRouter {

	void openRestaurant(long restaurantId);

	void openLogin();

	void openAdInformation();

	/**
	 * The presenter passes the story type in the position parameter.
	 */
	void openMangoPick(long id, int position);

	void openAddRestaurant(String keyword);

	void openLocationFilter();

	void openFilter();

	void openTopList(String key);

	void openEatDealCollection(String key);

	void onMapFragmentResult(SearchResultModel input);

	void openShare(String keyword, RestaurantModel restaurantModel);
}
