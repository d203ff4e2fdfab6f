/*
 * Wraps bookmarked TopList entries in result, next to the status fields from StatusResponse.
 */
package com.fenteno.dto;

import java.util.List;

public class TopBookmarkListResponse extends StatusResponse {
    List<TopList> result;

    public List<TopList> getResult() {
        return result;
    }

    public void setResult(List<TopList> result) {
        this.result = result;
    }
}
