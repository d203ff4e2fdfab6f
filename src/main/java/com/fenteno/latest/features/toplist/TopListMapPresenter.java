/*
 * Map presenter contract, plus a handler for the back action.
 */
package com.fenteno.latest.features.toplist;

import com.fenteno.latest.presenter.MapPresenter;

public interface TopListMapPresenter extends MapPresenter {

    void onClickBack();

}
