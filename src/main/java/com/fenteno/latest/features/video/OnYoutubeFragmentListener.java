/*
 * Lets a host hand YoutubeFragment the non-null delegate that receives its forwarded player
 * events.
 */
package com.fenteno.latest.features.video;

import androidx.annotation.NonNull;

public interface OnYoutubeFragmentListener {
    @NonNull
    YoutubeFragmentDelegate getYoutubeFragmentDelegate();
}
