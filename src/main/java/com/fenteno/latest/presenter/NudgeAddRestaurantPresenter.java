/*
 * Single callback for a click on an add-restaurant button.
 */
package com.fenteno.latest.presenter;

public interface NudgeAddRestaurantPresenter {

    void onClickAddRestaurantButton();
}
