/*
 * Holds a keyword and an int type code, with two ways to fill them.
 */
package com.fenteno.event;

import com.fenteno.Constants;
import com.fenteno.dto.SearchKeyword;

public class SearchEvent {

    private int type;
    private String mKeyword;

    /**
     * A plain string gets the ENTER keyword type's server code.
     */
    public SearchEvent(String keyword) {
        type = Constants.KeywordType.ENTER.getServerCode();
        mKeyword = keyword;
    }

    public SearchEvent(SearchKeyword keyword) {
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
