// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-common 2.5.0): an error answered by Kakao's authorization server. The stand-in has no
// such server, so it never raises one; tests may.
package com.kakao.sdk.common.model;

public class AuthError extends RuntimeException {

    public AuthError(String msg) {
        super(msg);
    }
}
