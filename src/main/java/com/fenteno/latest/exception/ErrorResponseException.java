package com.fenteno.latest.exception;

import com.fenteno.dto.ErrorResponse;

/**
 * A request that reached the server and came back with an error; the server's error (code and
 * message) travels with it.
 */
public class ErrorResponseException extends Exception {
    private final ErrorResponse mErrorResponse;

    public ErrorResponseException(ErrorResponse errorResponse) {
        // A null response is allowed and gives just "error response". Code 404 with "not found"
        // gives "error response (404) : not found".
        super(errorResponse == null ? "error response" : "error response (" + errorResponse.getCode() + ") : " + errorResponse.getMessage());
        mErrorResponse = errorResponse;
    }

    /**
     * Null when built without a response.
     */
    public ErrorResponse getErrorResponse() {
        return mErrorResponse;
    }
}
