/*
 * Playback events tagged with a video id: play, pause and stop carry position and duration,
 * alongside buffering changes and seek targets in milliseconds.
 */
package com.fenteno.latest.features.video;

public interface OnYoutubeFragmentPlaybackEventListener {
    void onPlaying(String id, long time, long duration);
    void onPaused(String id, long time, long duration);
    void onStopped(String id, long time, long duration);
    void onBuffering(String id, boolean isBuffering);
    void onSeekTo(String id, int newPositionMillis);
}
