/*
 * Holds an int source type, mirroring CollapsedListEvent's single field.
 */
package com.fenteno.event;

public class ExpandListEvent {

    private int mSourceType;

    public ExpandListEvent(int sourceType) {
        mSourceType = sourceType;
    }

    public int getSourceType() {
        return mSourceType;
    }
}
