/*
 * Presenter callbacks: onResponse with null or the error, then update to redraw.
 */
package com.fenteno.latest.features.mylist.modify;

interface MyListAddRestaurantsSelectItemView {

    void onResponse(Throwable e);

    void update();
}
