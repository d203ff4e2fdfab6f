/*
 * Binds FindMapActivity to FindMapRouter, FindMapView and an @ForActivity-qualified Context, and
 * binds FindMapPresenterImpl to FindMapPresenter, all within @PerActivityScope.
 */
package com.fenteno.dagger.features.find;

import android.content.Context;

import com.fenteno.dagger.ForActivity;
import com.fenteno.dagger.PerActivityScope;
import com.fenteno.latest.features.find.FindMapActivity;
import com.fenteno.latest.features.find.FindMapPresenter;
import com.fenteno.latest.features.find.FindMapPresenterImpl;
import com.fenteno.latest.features.find.FindMapRouter;
import com.fenteno.latest.features.find.FindMapView;

import dagger.Binds;

@dagger.Module
public abstract class FindMapActivityModule {

    @PerActivityScope
    @Binds
    abstract FindMapRouter provideFindMapRouter(FindMapActivity activity);

    @PerActivityScope
    @Binds
    abstract FindMapView provideFindMapView(FindMapActivity activity);

    @PerActivityScope
    @Binds
    abstract FindMapPresenter provideFindMapPresenter(FindMapPresenterImpl presenter);

    @ForActivity
    @PerActivityScope
    @Binds
    abstract Context provideFindMapActivityContext(FindMapActivity activity);
}
