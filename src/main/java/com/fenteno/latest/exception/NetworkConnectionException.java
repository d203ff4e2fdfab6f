package com.fenteno.latest.exception;

/**
 * The device has no network connection, so the request was not sent.
 */
public class NetworkConnectionException extends Exception {

    /**
     * Fixed message with no cause attached.
     */
    public NetworkConnectionException() {
        super("no network connection");
    }
}
