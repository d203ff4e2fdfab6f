/*
 * Receives page-load and bookmark-toggle results; a null Throwable means success.
 */
package com.fenteno.latest.features.profile.bookmark;

interface BookMarkStoryView {
    void onResponse(Throwable e);
    void update();

    void onResponseBookmark(Throwable e);
}
