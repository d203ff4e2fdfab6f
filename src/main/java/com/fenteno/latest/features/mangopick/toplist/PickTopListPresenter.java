package com.fenteno.latest.features.mangopick.toplist;

import com.fenteno.latest.model.TopListModel;

/**
 * Loads the top lists of the pick tab and handles taps on their rows.
 */
public interface PickTopListPresenter {
    /**
     * Starts over: the featured top list, then the first page of the others.
     */
    void request();

    /**
     * Loads the next page; returns at once while a load is in flight or after a short page ended
     * paging.
     */
    void requestTopLists();

    /**
     * firstVisibleItemPosition decides when the next page loads.
     */
    void onScrolled(int firstVisibleItemPosition);

    /**
     * position is the row's position in the list, the featured row being 0.
     */
    void onClickTopListItem(TopListModel topListModel, int position);

    void onClickBookmarkIcon(TopListModel topListModel);

    /**
     * Afterwards no pending load or bookmark answer reaches the view.
     */
    void onDestroy();
}
