/*
 * Realm record of one article's DFP state, keyed by articleId through DBAdapterImpl.setDfpHistory,
 * which overwrites timestamp and presentation on each call rather than accumulating them.
 */
package com.fenteno.realm;

import io.realm.RealmObject;

public class DfpHistory extends RealmObject {

    private String articleId;
    private long timestamp;
    private int presentation;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getPresentation() {
        return presentation;
    }

    public void setPresentation(int presentation) {
        this.presentation = presentation;
    }
}
