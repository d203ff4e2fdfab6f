/*
 * Notifies when the embedded player fragment for a video id is put in or taken out.
 */
package com.fenteno.latest.features.video;

public interface OnYoutubeFragmentStateListener {
    void onReplaceYoutubeFragment(String id);
    void onRemoveYoutubeFragment(String id);
}
