/*
 * Screen-side operations: show or hide progress, redraw from a view model, scroll up, show a
 * tutorial and set the list.
 */
package com.fenteno.latest.features.toplist;

import androidx.annotation.NonNull;

import com.fenteno.latest.model.TopListModel;

public interface TopListView {
    void showProgressDialog();
    void hideProgressDialog();
    void reload(@NonNull TopListViewModel topListViewModel);
    void scrollToTop();
    void showTutorial();
    void setTopListModel(final TopListModel topListModel);

}
