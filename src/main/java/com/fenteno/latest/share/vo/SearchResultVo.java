/*
 * Immutable pair of a keyword and a picture URL, both set once in the constructor and only read
 * back through the getters.
 */
package com.fenteno.latest.share.vo;

public class SearchResultVo {
    private final String keyword;
    private final String pictureUrl;

    public SearchResultVo(String keyword, String pictureUrl) {
        this.keyword = keyword;
        this.pictureUrl = pictureUrl;
    }
    
    public String getKeyword() {
        return keyword;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
