/*
 * Declares fragment-level bindings: FindFragment serves as both FindView and FindRouter,
 * FindPresenterImpl backs FindPresenter, and FindControlFactory and SearchResultFilter are created
 * directly. Every binding is @PerFragmentScope, so one instance of each is shared within a
 * component of that scope.
 */
package com.fenteno.dagger.features.find;

import com.fenteno.dagger.PerFragmentScope;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.find.FindControlFactory;
import com.fenteno.latest.features.find.FindFragment;
import com.fenteno.latest.features.find.FindPresenter;
import com.fenteno.latest.features.find.FindPresenterImpl;
import com.fenteno.latest.features.find.FindRouter;
import com.fenteno.latest.features.find.FindView;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class FindFragmentModule {

    @PerFragmentScope
    @Binds
    abstract FindView provideFindView(FindFragment fragment);

    @PerFragmentScope
    @Binds
    abstract FindRouter provideFindRouter(FindFragment fragment);

    @PerFragmentScope
    @Binds
    abstract FindPresenter provideFindPresenter(FindPresenterImpl presenter);

    @PerFragmentScope
    @Provides
    static FindControlFactory provideFindControlFactory() {
        return new FindControlFactory();
    }

    @PerFragmentScope
    @Provides
    static SearchResultFilter provideSearchResultFilter() {
        return new SearchResultFilter();
    }
}
