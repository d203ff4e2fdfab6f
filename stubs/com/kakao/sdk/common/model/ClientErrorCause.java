// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-common 2.5.0): why a call failed on the device side.
package com.kakao.sdk.common.model;

public enum ClientErrorCause {
    Cancelled,
    IllegalState,
    BadParameter,
    TokenNotFound
}
