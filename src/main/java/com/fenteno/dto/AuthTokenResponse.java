package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer to the phone verification code check; success is status 200, with the auth token that
 * the e-mail sign-up sends.
 */
public class AuthTokenResponse extends StatusResponse {
    /**
     * Read from the JSON key auth_token, which differs from the Java field name.
     */
    @JsonProperty("auth_token")
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
