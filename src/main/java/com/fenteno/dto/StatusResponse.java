package com.fenteno.dto;

/**
 * Common envelope of the older endpoints: an HTTP-like status (200 on success), an optional
 * message and, on failure, the error object. Subclasses add their own result field.
 */
public class StatusResponse {
    /**
     * Check this before any subclass result: 200 means success, and any other value comes with
     * error.
     */
    private int status;
    private String message;
    private ErrorResponse error;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ErrorResponse getError() {
        return error;
    }

    public void setError(ErrorResponse error) {
        this.error = error;
    }
}
