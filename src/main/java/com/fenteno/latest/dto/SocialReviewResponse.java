/*
 * Wraps a list of SocialReview items in result; the getter returns the stored list reference,
 * which may be null.
 */
package com.fenteno.latest.dto;

import java.util.List;

public class SocialReviewResponse {
    private List<SocialReview> result;

    public List<SocialReview> getResult() {
        return result;
    }

    public void setResult(List<SocialReview> result) {
        this.result = result;
    }
}
