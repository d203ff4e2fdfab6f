/*
 * Callbacks reporting, per video id, whether player initialization succeeded, and if it was
 * restored, or failed with a mapped result.
 */
package com.fenteno.latest.features.video;

public interface OnYoutubeFragmentInitializedListener {
    void onInitializationSuccess(String id, boolean wasRestored);
    void onInitializationFailure(String id, YoutubeFragmentInitializationResult initializationResult);
}
