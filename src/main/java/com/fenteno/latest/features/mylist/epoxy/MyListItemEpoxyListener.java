/*
 * Callbacks that a list row uses to report a tap on its badge icon, its bookmark or its body, each
 * passing the row's data and position.
 */
package com.fenteno.latest.features.mylist.epoxy;

import com.fenteno.latest.model.MyListModel;

public interface MyListItemEpoxyListener {
    void onClickedHolicTag(MyListModel model, int position);

    void onClickedBookmark(MyListModel model, int position);

    void onClickedItem(MyListModel model, int position);
}
