/*
 * Callback that the header model uses to report taps on its fab view.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal.epoxy;

import android.view.View;

public interface RestaurantEpoxyListener {
    public void onClickFab(View view);
}
