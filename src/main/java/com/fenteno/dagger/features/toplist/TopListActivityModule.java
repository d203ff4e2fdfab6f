/*
 * Wires the top-list screen for Dagger at activity scope. The single TopListActivity instance is
 * bound as the activity Context, the TopListView and the TopListRouter, and TopListPresenterImpl
 * is bound as TopListPresenter. A static provider builds the TopListEpoxyController from that
 * presenter and the ModelCache. Every binding carries @PerActivityScope, so a scoped component
 * hands out one of each per activity.
 */
package com.fenteno.dagger.features.toplist;

import android.content.Context;

import com.fenteno.dagger.ForActivity;
import com.fenteno.dagger.PerActivityScope;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.latest.features.toplist.TopListPresenterImpl;
import com.fenteno.latest.features.toplist.TopListRouter;
import com.fenteno.latest.features.toplist.TopListView;
import com.fenteno.latest.features.toplist.epoxy.TopListEpoxyController;
import com.fenteno.latest.model.ModelCache;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class TopListActivityModule {

	@ForActivity
	@PerActivityScope
	@Binds
	abstract Context provideActivityContext(TopListActivity activity);

	@PerActivityScope
	@Binds
	abstract TopListView provideTopListView(TopListActivity activity);

	@PerActivityScope
	@Provides
	static TopListEpoxyController provideTopListEpoxyController(
			TopListPresenter presenter,
			ModelCache modelCache
	) {
		return new TopListEpoxyController(presenter, modelCache);
	}

	@PerActivityScope
	@Binds
	abstract TopListPresenter provideTopListPresenter(TopListPresenterImpl presenter);

	@PerActivityScope
	@Binds
	abstract TopListRouter provideTopListRouter(TopListActivity activity);
}
