/*
 * Records one search keyword as a Realm object, with an integer type and a date kept as a string,
 * exposed through plain getters and setters.
 */
package com.fenteno.realm;

import io.realm.RealmObject;

public class SearchKeywordHistory extends RealmObject {
    private String keyword;
    private int type;
    private String date;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
