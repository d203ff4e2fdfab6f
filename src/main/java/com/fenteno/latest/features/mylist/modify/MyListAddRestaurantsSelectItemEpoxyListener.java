/*
 * Callbacks from a selectable restaurant row to its owner, which tracks selection.
 */
package com.fenteno.latest.features.mylist.modify;

interface MyListAddRestaurantsSelectItemEpoxyListener {
    void onSelectItem(long restaurantId);

    void onClickedItem(int position);

    boolean isSelectedItem(long restaurantId);
}
