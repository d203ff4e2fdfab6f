/*
 * Play-state callbacks keyed by video id; playing and paused also carry the current position and
 * total duration.
 */
package com.fenteno.latest.features.video;

public interface OnYoutubeFragmentPlayStateListener {
    void onPlayStatePlaying(String id, long time, long duration);
    void onPlayStatePaused(String id, long time, long duration);
    void onPlayStateVideoEnded(String id);
}
