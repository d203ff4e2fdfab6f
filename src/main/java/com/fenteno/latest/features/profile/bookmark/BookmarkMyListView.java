/*
 * Callbacks from the presenter; a null error means success or a skipped duplicate request.
 */
package com.fenteno.latest.features.profile.bookmark;

interface BookmarkMyListView {
    void update();
    void onResponse(Throwable error);
    void onResponseBookmark(Throwable error);
}
