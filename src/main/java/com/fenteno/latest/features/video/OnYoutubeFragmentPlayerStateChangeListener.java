/*
 * Player lifecycle callbacks per video id, from loading through ad and video start to video end,
 * plus errors as YoutubeFragmentErrorReason.
 */
package com.fenteno.latest.features.video;

public interface OnYoutubeFragmentPlayerStateChangeListener {
    void onLoading(String id);
    void onLoaded(String id);
    void onAdStarted(String id);
    void onVideoStarted(String id);
    void onVideoEnded(String id);
    void onError(String id, YoutubeFragmentErrorReason error);
}
