/*
 * Carries a list of Picture objects under result, without the StatusResponse fields other
 * responses inherit.
 */
package com.fenteno.dto;

import java.util.List;

public class PictureResponse {

    List<Picture> result;

    public List<Picture> getResult() {
        return result;
    }

    public void setResult(List<Picture> result) {
        this.result = result;
    }
}
