/*
 * Pairs the inherited StatusResponse fields with one SearchResponseResult stored under result.
 */
package com.fenteno.dto;

public class SearchResponse extends StatusResponse {
    private SearchResponseResult result;

    public SearchResponseResult getResult() {
        return result;
    }

    public void setResult(SearchResponseResult result) {
        this.result = result;
    }
}
