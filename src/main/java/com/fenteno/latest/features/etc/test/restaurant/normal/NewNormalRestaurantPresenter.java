/*
 * Loads the three pieces of data a restaurant screen needs and keeps them for its view. request()
 * zips the cached restaurant model with the menu and review requests. The zip function stores all
 * three results in fields, and view.update() then runs on the main thread so the view can read
 * them through the getters. Any failure goes to view.onError instead.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal;

import com.fenteno.Constants;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.dto.Menu;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.FeedModel;
import com.fenteno.model.RestaurantModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class NewNormalRestaurantPresenter extends PresenterImpl {

	private final NewNormalRestaurantView view;
	private final Repository repository;
	/**
	 * One filter is created per presenter and reused for every review request.
	 */
	private SearchResultFilter filter;

	private RestaurantModel model;
	private Menu menu;
	private List<FeedModel> feedModels;

	public NewNormalRestaurantPresenter(NewNormalRestaurantView view,
										Repository repository) {
		this.view = view;
		this.repository = repository;
		this.filter = new SearchResultFilter();
	}

	public void request(long id) {
		// Observable.just takes the cached model when request() is called, on the caller's thread
		// and not on the io scheduler. zip emits only after all three sources emit, so the fields
		// are all set before update() runs.
		addSubscription(Observable.zip(Observable.just(repository.getModelCache().getRestaurantModel(id)), repository.getRestaurantMenu(id),
				repository.getRestaurantReviews(id, 0, 3, Constants.ActionValue.ALL, filter), (restaurantModel, menu, feedModels) -> {
					NewNormalRestaurantPresenter.this.model = restaurantModel;
					NewNormalRestaurantPresenter.this.menu = menu;
					NewNormalRestaurantPresenter.this.feedModels = feedModels;

					return restaurantModel;
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						request -> view.update(),
						view::onError
				));
	}

	public RestaurantModel getModel() {
		return model;
	}

	public Menu getMenu() {
		return menu;
	}

	public List<FeedModel> getFeedModels() {
		return feedModels;
	}
}
