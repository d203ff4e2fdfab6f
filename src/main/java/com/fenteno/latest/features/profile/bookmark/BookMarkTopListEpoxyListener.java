/*
 * Callbacks that an item row raises with its TopListModel.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.fenteno.latest.model.TopListModel;

interface BookMarkTopListEpoxyListener {
    void onClickedItem(TopListModel topListModel);
    void onClickedBookmark(TopListModel topListModel);
}
