/*
 * Screen contract: the presenter pushes each rebuilt list model through update() and error
 * throwables through oops().
 */
package com.fenteno.latest.features.search.list;

import com.fenteno.latest.features.search.SearchResultModel;
import com.fenteno.latest.presenter.Oops;
import com.fenteno.model.RestaurantModel;

public interface SearchResultListView extends Oops {
	void update(SearchResultListModel model);
	void scrollTo(RestaurantModel model);
	void setSearchResultModel(SearchResultModel searchResultModel);
}
