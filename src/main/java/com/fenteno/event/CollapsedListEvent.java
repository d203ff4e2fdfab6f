/*
 * Carries an int source type, stored and returned without checking.
 */
package com.fenteno.event;

public class CollapsedListEvent {

    private int mSourceType;

    public CollapsedListEvent(int sourceType) {
        mSourceType = sourceType;
    }

    public int getSourceType() {
        return mSourceType;
    }
}
