package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.view.View;

/**
 * Callbacks of the home toolbar row.
 */
public interface HomeToolbarEpoxyListener {
    /**
     * The search bar was tapped; view is the bar itself, named "search" for the shared-element
     * transition into the search screen.
     */
    void onClickSearch(View view);
}
