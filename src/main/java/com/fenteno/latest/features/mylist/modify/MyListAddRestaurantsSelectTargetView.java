/*
 * Presenter callbacks: onResponse gets null or the error; update redraws the list.
 */
package com.fenteno.latest.features.mylist.modify;

interface MyListAddRestaurantsSelectTargetView {

    void onResponse(Throwable e);

    void update();
}
