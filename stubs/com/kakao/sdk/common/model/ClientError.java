// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-common 2.5.0): an error raised on the device side (cancelled login, no token, ...).
package com.kakao.sdk.common.model;

public class ClientError extends RuntimeException {

    private final ClientErrorCause reason;

    public ClientError(ClientErrorCause reason, String msg) {
        super(msg);
        this.reason = reason;
    }

    public ClientErrorCause getReason() {
        return reason;
    }
}
