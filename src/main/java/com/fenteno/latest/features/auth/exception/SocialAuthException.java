package com.fenteno.latest.features.auth.exception;

/**
 * Why a social sign-in failed. The sign-in delegates report every failure as one of these types.
 */
public class SocialAuthException extends Exception {

    public enum ErrorType {
        CANCELED_OPERATION,
        AUTHORIZATION_FAILED,
        ILLEGAL_ARGUMENT,
        ILLEGAL_STATE,
        UNSPECIFIED_ERROR
    }

    private final ErrorType errorType;

    /**
     * Private, so instances are only made through of.
     */
    private SocialAuthException(ErrorType errorType) {
        // The message is the type's name, for example "CANCELED_OPERATION", so logs show the type
        // without extra text.
        super(errorType.name());
        this.errorType = errorType;
    }

    public static SocialAuthException of(ErrorType errorType) {
        return new SocialAuthException(errorType);
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
