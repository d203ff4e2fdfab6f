/*
 * Loads a restaurant off the main thread, keeps the result, and reports success or failure back to
 * the view on the main thread.
 */
package com.fenteno.latest.features.etc.test.restaurant;

import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

class NewRestaurantPresenter extends PresenterImpl {
  private final NewRestaurantView view;
  private final Repository repository;

  NewRestaurantPresenter(NewRestaurantView view, Repository repository) {
    this.view = view;
    this.repository = repository;
  }

  private RestaurantModel model;

  void request(long restaurantId) {
    // The id first goes through the model cache, and its result is what getRestaurant receives.
    // doOnNext stores the model before subscribe calls update, so getModel is already set when the
    // view reads it.
    addSubscription(repository.getRestaurant(repository.getModelCache().putRestaurantModel(restaurantId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(restaurantModel -> this.model = restaurantModel)
            .subscribe(restaurantModel -> view.update(), view::onError));
  }

  /**
   * Returns null until the first result arrives.
   */
  public RestaurantModel getModel() {
    return model;
  }
}
