/*
 * Joins the item-row and header callbacks into one type, so a single object handles clicks from
 * every row.
 */
package com.fenteno.latest.features.mylist.modify;

import com.fenteno.latest.features.mylist.epoxy.MyListAddHeaderEpoxyListener;
import com.fenteno.latest.features.mylist.epoxy.MyListItemEpoxyListener;

interface MyListAddRestaurantsSelectTargetEpoxyListener extends MyListItemEpoxyListener, MyListAddHeaderEpoxyListener {
}
