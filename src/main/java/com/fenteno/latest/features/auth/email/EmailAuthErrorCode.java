/*
 * Package-private numeric server error codes that the email-auth screens compare with
 * ErrorResponse codes. Interface fields are implicitly public static final, so each one can serve
 * as a switch case label.
 */
package com.fenteno.latest.features.auth.email;

interface EmailAuthErrorCode {

    int NOT_EXIST_EMAIL = 40132;
    int EXIST_EMAIL = 40115;
    int ALREADY_EXIST_BY_OTHER_SOCIAL = 40135;

    int INVALID_AUTH_TOKEN = 40114;

    /**
     * Phone number duplicate
     */
    int DUPLICATE = 40111;

    int REQUIRE_VALIDATION = 40113;

    /**
     * Daily limit exceed
     */
    int DAILY_LIMIT = 40122;

    /**
     * Number authentication limit exceed
     */
    int EXCEED_LIMIT = 40123;

    int INVALID_PHONE_NUMBER = 40121;

    int INVALID_PASS_CODE = 40124;

}
