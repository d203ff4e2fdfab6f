package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Server error: the "error" object of a response ({"error_code": N, "error_message": "..."}), or
 * the whole body of the newer endpoints, which answer {"code": N, "message": "..."} with code 0
 * for success.
 */
public class ErrorResponse {
    /**
     * Reads error_code or, on the newer endpoints, code. A missing key leaves 0, which those
     * endpoints also use for success.
     */
    @JsonProperty("error_code")
    @JsonAlias("code")
    private int code;

    @JsonProperty("error_message")
    @JsonAlias("message")
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * JsonIgnore keeps this second getter from being written out as an extra errorMessage
     * property.
     */
    @JsonIgnore
    public String getErrorMessage() {
        return message;
    }
}
