/*
 * Copies the type and keyword out of a SearchKeyword at construction.
 */
package com.fenteno.event;

import com.fenteno.dto.SearchKeyword;

public class DeleteSearchKeywordHistoryEvent {

    private int type;
    private String mKeyword;

    /**
     * Keeps copies of the two values, not the SearchKeyword itself; a null argument throws
     * NullPointerException here.
     */
    public DeleteSearchKeywordHistoryEvent(SearchKeyword keyword) {
        type = keyword.getType();
        mKeyword = keyword.getKeyword();
    }

    public int getType() {
        return type;
    }

    public String getKeyword() {
        return mKeyword;
    }
}
