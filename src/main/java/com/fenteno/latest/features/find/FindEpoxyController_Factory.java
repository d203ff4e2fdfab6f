/*
 * Supplies FindEpoxyController instances for dependency injection. Each get call pulls a
 * FindPresenter from the stored provider and passes it to newInstance, so every call builds a new
 * controller. create wraps a provider in a factory.
 */
package com.fenteno.latest.features.find;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindEpoxyController_Factory implements Factory<FindEpoxyController> {
  private final Provider<FindPresenter> presenterProvider;

  public FindEpoxyController_Factory(Provider<FindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FindEpoxyController get() {
    return newInstance(presenterProvider.get());
  }

  public static FindEpoxyController_Factory create(Provider<FindPresenter> presenterProvider) {
    return new FindEpoxyController_Factory(presenterProvider);
  }

  public static FindEpoxyController newInstance(FindPresenter presenter) {
    return new FindEpoxyController(presenter);
  }
}
