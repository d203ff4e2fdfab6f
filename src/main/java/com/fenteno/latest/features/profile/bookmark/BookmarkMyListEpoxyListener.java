/*
 * Adds nothing to MyListItemEpoxyListener; it gives this screen its own listener type.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.fenteno.latest.features.mylist.epoxy.MyListItemEpoxyListener;

interface BookmarkMyListEpoxyListener extends MyListItemEpoxyListener {

}
