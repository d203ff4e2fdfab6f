/*
 * Callbacks through which the story presenter reports data, bookmark and wannago results or errors
 * to the screen.
 */
package com.fenteno.latest.features.story;

interface StoryDetailView {
    void onResponseData();

    void onErrorData(Throwable throwable);

    void onResponseBookmark();

    void onErrorBookmark(Throwable throwable);

    void onResponseWannago(long uuid);

    void onErrorWannago(Throwable throwable);

    void update();
}
