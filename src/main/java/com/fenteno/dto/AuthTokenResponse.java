package com.fenteno.dto;

/**
 * Answer to the phone verification code check; success is status 200.
 */
public class AuthTokenResponse extends StatusResponse {
}
