/*
 * Deprecated wrapper around a list of InstaData items held in data.
 */
package com.fenteno.dto;

import java.util.List;

@Deprecated
public class InstaDataResponse {
    private List<InstaData> data;

    public List<InstaData> getData() {
        return data;
    }

    public void setData(List<InstaData> data) {
        this.data = data;
    }
}
