/*
 * Dagger factory that creates a new SearchResultEpoxyController on each get, taking the presenter
 * from the stored provider at that moment. create wraps a provider in a factory, and newInstance
 * builds the controller directly when a presenter is already at hand.
 */
package com.fenteno.latest.features.search.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultEpoxyController_Factory implements Factory<SearchResultEpoxyController> {
  private final Provider<SearchResultListPresenter> presenterProvider;

  public SearchResultEpoxyController_Factory(Provider<SearchResultListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchResultEpoxyController get() {
    return newInstance(presenterProvider.get());
  }

  public static SearchResultEpoxyController_Factory create(Provider<SearchResultListPresenter> presenterProvider) {
    return new SearchResultEpoxyController_Factory(presenterProvider);
  }

  public static SearchResultEpoxyController newInstance(SearchResultListPresenter presenter) {
    return new SearchResultEpoxyController(presenter);
  }
}
