/*
 * Outcomes of initializing a YouTube player; the delegate passes a failure value on unchanged
 * through onInitializationFailure.
 */
package com.fenteno.latest.features.video;

public enum YoutubeFragmentInitializationResult {

    SUCCESS,
    INTERNAL_ERROR,
    UNKNOWN_ERROR,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    SERVICE_INVALID,
    ERROR_CONNECTING_TO_SERVICE,
    CLIENT_LIBRARY_UPDATE_REQUIRED,
    NETWORK_ERROR,
    DEVELOPER_KEY_INVALID,
    INVALID_APPLICATION_SIGNATURE,

}
