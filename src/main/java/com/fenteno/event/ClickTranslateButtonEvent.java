/*
 * Holds one feed id, set once and read through getFeedId.
 */
package com.fenteno.event;

public class ClickTranslateButtonEvent {

    private long mFeedId;

    public ClickTranslateButtonEvent(long feedId) {
        mFeedId = feedId;
    }

    public long getFeedId() {
        return mFeedId;
    }

}
