/*
 * Carries the translated text from the JSON key result. There is no setter, so Jackson fills the
 * private field directly through its annotation.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TranslateResponse extends StatusResponse {
    @JsonProperty("result")
    private String result;

    public String getResult() {
        return result;
    }
}
