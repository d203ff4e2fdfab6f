package com.fenteno.latest.features.video;

import androidx.annotation.Nullable;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

/**
 * The YouTube player fragment that YoutubeFragment hosts. It keeps the player it was given once
 * initialization succeeds, so the host can ask for it later (for example to save the position).
 */
public class YouTubePlayerFragment extends YouTubePlayerSupportFragmentX {

    private YouTubePlayer player;

    public static YouTubePlayerFragment create() {
        return new YouTubePlayerFragment();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Wraps the caller's listener so the player is stored before the caller is told.
        // getPlayer() is therefore already non-null inside the caller's success callback.
        super.initialize(developerKey, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                player = youTubePlayer;
                listener.onInitializationSuccess(provider, youTubePlayer, wasRestored);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                // A failed initialization drops any player kept from an earlier success.
                player = null;
                listener.onInitializationFailure(provider, result);
            }
        });
    }

    /**
     * Null until initialization succeeds, and again once the fragment is destroyed.
     */
    @Nullable
    public YouTubePlayer getPlayer() {
        return player;
    }

    @Override
    public void onDestroy() {
        // Cleared before the fragment tears down, so the host never gets a player from a destroyed
        // fragment.
        player = null;
        super.onDestroy();
    }
}
