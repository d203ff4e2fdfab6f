package com.fenteno.latest.features.profile.bookmark;

/**
 * Callbacks from BookMarkTopListPresenter; a null Throwable means success.
 */
interface BookMarkTopListView {
    void onResponse(Throwable e);
    /**
     * On a page load, this is called only on success, always after onResponse(null).
     */
    void update();

    void onResponseBookmark(Throwable e);
}
