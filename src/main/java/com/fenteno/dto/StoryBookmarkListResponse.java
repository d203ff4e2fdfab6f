/*
 * Wraps a list of bookmarked MangoPickPost entries in result, next to the status fields inherited
 * from StatusResponse.
 */
package com.fenteno.dto;

import java.util.List;

public class StoryBookmarkListResponse extends StatusResponse {
    List<MangoPickPost> result;

    public List<MangoPickPost> getResult() {
        return result;
    }

    public void setResult(List<MangoPickPost> result) {
        this.result = result;
    }
}
