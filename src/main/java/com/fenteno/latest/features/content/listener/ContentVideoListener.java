package com.fenteno.latest.features.content.listener;

import androidx.fragment.app.FragmentManager;

import com.fenteno.latest.features.video.YoutubeFragmentDelegate;

/**
 * Host of video rows: the fragment manager and delegate that hold the one playing YouTube
 * fragment, and a call to redraw the other video rows when a player is replaced.
 */
public interface ContentVideoListener extends ContentListener {

    FragmentManager getVideoSupportFragmentManager();

    YoutubeFragmentDelegate getYoutubeFragmentDelegate();

    /**
     * Called after a player moves to another row, so the other rows redraw without it.
     */
    void onRefreshVideoComponent();
}
