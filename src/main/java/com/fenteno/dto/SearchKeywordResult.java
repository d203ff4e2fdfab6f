package com.fenteno.dto;

import java.util.List;

/**
 * Keyword hints for a typed query. seq echoes the request's sequence number so that answers to
 * older queries can be dropped.
 */
public class SearchKeywordResult {
    /**
     * Compare seq with the newest request's sequence number. A lower seq is an older answer to
     * drop.
     */
    private int seq;
    private List<SearchKeyword> hints;

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public List<SearchKeyword> getHints() {
        return hints;
    }

    public void setHints(List<SearchKeyword> hints) {
        this.hints = hints;
    }
}
