/*
 * Callback reporting a video id and whether its player entered or left fullscreen.
 */
package com.fenteno.latest.features.video;

public interface OnYoutubeFragmentFullScreenListener {
    void onFullscreen(String id, boolean isFullscreen);
}
