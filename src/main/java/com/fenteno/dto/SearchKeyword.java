package com.fenteno.dto;

/**
 * A search keyword: a popular or suggested keyword from the server, or an entry of the recent
 * search history. type is the Constants.KeywordType server code; date is when a history entry was
 * searched.
 */
public class SearchKeyword {
    private int type;
    private String keyword;
    private String date;

    /**
     * The no-arg constructor lets the JSON mapper create an instance before calling the setters.
     */
    public SearchKeyword() {
    }

    /**
     * Here type stays 0 and date stays null.
     */
    public SearchKeyword(String keyword) {
        this.keyword = keyword;
    }

    public SearchKeyword(int type, String keyword) {
        this.type = type;
        this.keyword = keyword;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
