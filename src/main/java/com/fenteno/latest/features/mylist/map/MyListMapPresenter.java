/*
 * Map presenter contract plus a back-press hook that the map screen forwards.
 */
package com.fenteno.latest.features.mylist.map;

import com.fenteno.latest.presenter.MapPresenter;

public interface MyListMapPresenter extends MapPresenter {
    void onClickBack();
}
