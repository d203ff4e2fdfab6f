/*
 * Builds TopListEpoxyController instances from a presenter provider and a ModelCache provider. On
 * each call, get() reads both providers and hands the values to newInstance, which constructs a
 * new controller. create() is the static way to obtain the factory.
 */
package com.fenteno.latest.features.toplist.epoxy;

import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.latest.model.ModelCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopListEpoxyController_Factory implements Factory<TopListEpoxyController> {
  private final Provider<TopListPresenter> presenterProvider;

  private final Provider<ModelCache> modelCacheProvider;

  public TopListEpoxyController_Factory(Provider<TopListPresenter> presenterProvider,
      Provider<ModelCache> modelCacheProvider) {
    this.presenterProvider = presenterProvider;
    this.modelCacheProvider = modelCacheProvider;
  }

  @Override
  public TopListEpoxyController get() {
    return newInstance(presenterProvider.get(), modelCacheProvider.get());
  }

  public static TopListEpoxyController_Factory create(Provider<TopListPresenter> presenterProvider,
      Provider<ModelCache> modelCacheProvider) {
    return new TopListEpoxyController_Factory(presenterProvider, modelCacheProvider);
  }

  /**
   * Used directly when the presenter and cache are already available. The argument order matches
   * the controller constructor.
   */
  public static TopListEpoxyController newInstance(TopListPresenter presenter, ModelCache modelCache) {
    return new TopListEpoxyController(presenter, modelCache);
  }
}
