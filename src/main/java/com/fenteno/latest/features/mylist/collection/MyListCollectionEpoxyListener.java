/*
 * Combines the item listener and the add-header listener into one callback type for the collection
 * list.
 */
package com.fenteno.latest.features.mylist.collection;

import com.fenteno.latest.features.mylist.epoxy.MyListAddHeaderEpoxyListener;
import com.fenteno.latest.features.mylist.epoxy.MyListItemEpoxyListener;

interface MyListCollectionEpoxyListener extends MyListItemEpoxyListener, MyListAddHeaderEpoxyListener {
}
