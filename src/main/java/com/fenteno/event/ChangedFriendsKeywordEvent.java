/*
 * Holds a keyword string and a modifying flag. Both are set once in the constructor, keyword
 * first, and read back through getters.
 */
package com.fenteno.event;

public class ChangedFriendsKeywordEvent {
    private boolean isModifying;
    private String keyword;

    public ChangedFriendsKeywordEvent(String keyword, boolean isModifying) {
        this.isModifying = isModifying;
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isModifying() {
        return isModifying;
    }
}
