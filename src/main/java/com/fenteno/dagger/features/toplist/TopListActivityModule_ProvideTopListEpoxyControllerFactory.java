/*
 * Exposes the module's static controller provider through Dagger's Factory interface. create
 * stores providers for the presenter and the ModelCache. Each get() pulls both from those
 * providers and passes them to the static provideTopListEpoxyController, which rejects a null
 * result.
 */
package com.fenteno.dagger.features.toplist;

import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.latest.features.toplist.epoxy.TopListEpoxyController;
import com.fenteno.latest.model.ModelCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopListActivityModule_ProvideTopListEpoxyControllerFactory implements Factory<TopListEpoxyController> {
	private final Provider<TopListPresenter> presenterProvider;

	private final Provider<ModelCache> modelCacheProvider;

	public TopListActivityModule_ProvideTopListEpoxyControllerFactory(Provider<TopListPresenter> presenterProvider, Provider<ModelCache> modelCacheProvider) {  
		this.presenterProvider = presenterProvider;
		this.modelCacheProvider = modelCacheProvider;
	}

	@Override
	public TopListEpoxyController get() {  
		return provideTopListEpoxyController(presenterProvider.get(), modelCacheProvider.get());
	}

	public static TopListActivityModule_ProvideTopListEpoxyControllerFactory create(Provider<TopListPresenter> presenterProvider, Provider<ModelCache> modelCacheProvider) {  
		return new TopListActivityModule_ProvideTopListEpoxyControllerFactory(presenterProvider, modelCacheProvider);
	}

	public static TopListEpoxyController provideTopListEpoxyController(TopListPresenter presenter, ModelCache modelCache) {  
		// The binding is not declared @Nullable, so checkNotNull throws with this message if the
		// module method ever returns null.
		return Preconditions.checkNotNull(TopListActivityModule.provideTopListEpoxyController(presenter, modelCache), "Cannot return null from a non-@Nullable @Provides method");
	}
}
