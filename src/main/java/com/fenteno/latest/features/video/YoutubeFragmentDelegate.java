/*
 * Acts as the one listener a YouTube player fragment reports to. Each event is passed on to
 * whichever optional listener the caller registered, and a listener left null is skipped. Play,
 * pause and stop events also update three maps keyed by video id, so getDuration and
 * getCurrentTime can answer later, and a pause or stop that arrives after a video ended is
 * dropped. The FragmentManager helpers find the fragment by a fixed tag, so find,
 * remove(FragmentManager) and onBackPressed see only a fragment added under YOUTUBE_FRAGMENT_TAG,
 * as replace does.
 */
package com.fenteno.latest.features.video;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

public class YoutubeFragmentDelegate implements OnYoutubeFragmentInitializedListener, OnYoutubeFragmentStateListener
        , OnYoutubeFragmentPlayerStateChangeListener, OnYoutubeFragmentPlaybackEventListener
        , OnYoutubeFragmentFullScreenListener {

    /**
     * Tag shared by replace and find; a fragment added under any other tag is invisible to find,
     * remove(FragmentManager) and onBackPressed.
     */
    public static final String YOUTUBE_FRAGMENT_TAG = "Youtube_Fragment_Delegate";
    private final boolean isStored;
    private OnYoutubeFragmentInitializedListener onInitializedListener;
    private OnYoutubeFragmentStateListener onStateListener;
    private OnYoutubeFragmentPlayerStateChangeListener onPlayerStateChangeListener;
    private OnYoutubeFragmentPlaybackEventListener onPlaybackEventListener;
    private OnYoutubeFragmentFullScreenListener onFullscreenListener;
    /**
     * The play-state listener gets a reduced view: stops reach it as pauses, and it hears of an
     * end before the player-state listener does.
     */
    private OnYoutubeFragmentPlayStateListener onPlayStateListener;
    /**
     * Last known state per video id; END here makes onPaused and onStopped ignore that video until
     * onPlaying overwrites it.
     */
    private Map<String, PlayState> playStateMap;
    /**
     * Last duration and position per video id, written by onPlaying, onPaused and onStopped;
     * onVideoEnded does not touch them.
     */
    private Map<String, Long> durationMap, currentTimeMap;

    enum PlayState {
        PLAY, PAUSE, END
    }

    public YoutubeFragmentDelegate(boolean isStored) {
        this.isStored = isStored;
        playStateMap = new HashMap<>();
        durationMap = new HashMap<>();
        currentTimeMap = new HashMap<>();
    }

    public boolean isStored() {
        return isStored;
    }

    /**
     * Returns 0 for a video with no recorded event yet; for example, getDuration("x") before any
     * onPlaying for "x" yields 0 rather than a null unboxing failure.
     */
    public long getDuration(String videoId) {
        Long duration = durationMap.get(videoId);
        return duration == null ? 0 : duration;
    }

    /**
     * Same 0 default; after onVideoEnded this still holds the position from the last play, pause
     * or stop event.
     */
    public long getCurrentTime(String videoId) {
        Long currentTime = currentTimeMap.get(videoId);
        return currentTime == null ? 0 : currentTime;
    }

    public void setOnInitializedListener(OnYoutubeFragmentInitializedListener onInitializedListener) {
        this.onInitializedListener = onInitializedListener;
    }

    public void setOnPlayerStateChangeListener(OnYoutubeFragmentPlayerStateChangeListener onPlayerStateChangeListener) {
        this.onPlayerStateChangeListener = onPlayerStateChangeListener;
    }

    public void setOnPlaybackEventListener(OnYoutubeFragmentPlaybackEventListener onPlaybackEventListener) {
        this.onPlaybackEventListener = onPlaybackEventListener;
    }

    public void setOnStateListener(OnYoutubeFragmentStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    public void setOnFullscreenListener(OnYoutubeFragmentFullScreenListener onFullscreenListener) {
        this.onFullscreenListener = onFullscreenListener;
    }

    public void setOnPlayStateListener(OnYoutubeFragmentPlayStateListener onPlayStateListener) {
        this.onPlayStateListener = onPlayStateListener;
    }

    public YoutubeFragment find(FragmentManager fragmentManager) {
        return (YoutubeFragment) fragmentManager.findFragmentByTag(YOUTUBE_FRAGMENT_TAG);
    }

    /**
     * Looks up by container id without checking the tag, so the container must hold a
     * YoutubeFragment or the cast throws ClassCastException.
     */
    public YoutubeFragment findById(FragmentManager fragmentManager, @IdRes int id) {
        return (YoutubeFragment) fragmentManager.findFragmentById(id);
    }

    /**
     * Uses commit, which throws IllegalStateException if the FragmentManager has already saved its
     * state, unlike the removal paths below.
     */
    public void replace(@IdRes int id, FragmentManager fragmentManager, YoutubeFragment fragment) {
        fragmentManager.beginTransaction()
                .replace(id, fragment, YOUTUBE_FRAGMENT_TAG)
                .commit();
    }

    /**
     * Does nothing when no fragment is registered under the tag.
     */
    public void remove(FragmentManager fragmentManager) {
        YoutubeFragment fragment = find(fragmentManager);
        if (fragment != null) {
            remove(fragmentManager, fragment);
        }
    }

    public void remove(FragmentManager fragmentManager, YoutubeFragment fragment) {
        // Pausing first halts playback before the fragment leaves; commitAllowingStateLoss lets
        // the removal run after the host has saved state, where commit would throw.
        fragment.pause();
        fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Returns true only when the press was consumed by leaving fullscreen. Otherwise it pauses and
     * removes the fragment as remove does, yet still returns false, so the caller also runs its
     * own back handling. With no tagged fragment it does nothing and returns false.
     */
    public boolean onBackPressed(FragmentManager fragmentManager) {
        YoutubeFragment fragment = find(fragmentManager);
        if (fragment != null) {
            if (fragment.isFullscreen()) {
                fragment.setFullscreen(false);
                return true;
            }
            else {
                fragment.pause();
                fragmentManager.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
        }
        return false;
    }

    @Override
    public void onInitializationSuccess(String videoId, boolean wasRestored) {
        if (this.onInitializedListener != null) {
            this.onInitializedListener.onInitializationSuccess(videoId, wasRestored);
        }
    }

    @Override
    public void onInitializationFailure(String videoId, YoutubeFragmentInitializationResult errorReason) {
        if (this.onInitializedListener != null) {
            this.onInitializedListener.onInitializationFailure(videoId, errorReason);
        }
    }

    /**
     * Records PLAY and the reported times, which clears any END mark so later pauses are reported
     * again. It then notifies the playback listener before the play-state listener.
     */
    @Override
    public void onPlaying(String videoId, long currentTime, long duration) {
        playStateMap.put(videoId, PlayState.PLAY);
        durationMap.put(videoId, duration);
        currentTimeMap.put(videoId, currentTime);
        if (this.onPlaybackEventListener != null) {
            this.onPlaybackEventListener.onPlaying(videoId, currentTime, duration);
        }
        if (this.onPlayStateListener != null) {
            this.onPlayStateListener.onPlayStatePlaying(videoId, currentTime, duration);
        }
    }

    @Override
    public void onPaused(String videoId, long currentTime, long duration) {
        // This drops a pause that comes after the end. For example, onVideoEnded("a") followed by
        // onPaused("a", 90000, 90000) returns here, so neither listener hears it and the stored
        // times keep their earlier values.
        if (PlayState.END.equals(playStateMap.get(videoId))) {
            return;
        }
        playStateMap.put(videoId, PlayState.PAUSE);
        durationMap.put(videoId, duration);
        currentTimeMap.put(videoId, currentTime);
        if (this.onPlaybackEventListener != null) {
            this.onPlaybackEventListener.onPaused(videoId, currentTime, duration);
        }
        if (this.onPlayStateListener != null) {
            this.onPlayStateListener.onPlayStatePaused(videoId, currentTime, duration);
        }
    }

    @Override
    public void onStopped(String videoId, long currentTime, long duration) {
        if (PlayState.END.equals(playStateMap.get(videoId))) {
            return;
        }
        // A stop is stored as PAUSE and reported to the play-state listener as paused; only the
        // playback listener sees it as a stop.
        playStateMap.put(videoId, PlayState.PAUSE);
        durationMap.put(videoId, duration);
        currentTimeMap.put(videoId, currentTime);
        if (this.onPlaybackEventListener != null) {
            this.onPlaybackEventListener.onStopped(videoId, currentTime, duration);
        }
        if (this.onPlayStateListener != null) {
            this.onPlayStateListener.onPlayStatePaused(videoId, currentTime, duration);
        }
    }

    @Override
    public void onBuffering(String videoId, boolean isBuffering) {
        if (this.onPlaybackEventListener != null) {
            this.onPlaybackEventListener.onBuffering(videoId, isBuffering);
        }
    }

    @Override
    public void onSeekTo(String videoId, int newPositionMillis) {
        if (this.onPlaybackEventListener != null) {
            this.onPlaybackEventListener.onSeekTo(videoId, newPositionMillis);
        }
    }

    @Override
    public void onLoading(String videoId) {
        if (this.onPlayerStateChangeListener != null) {
            this.onPlayerStateChangeListener.onLoading(videoId);
        }
    }

    @Override
    public void onLoaded(String videoId) {
        if (this.onPlayerStateChangeListener != null) {
            this.onPlayerStateChangeListener.onLoaded(videoId);
        }
    }

    @Override
    public void onAdStarted(String videoId) {
        if (this.onPlayerStateChangeListener != null) {
            this.onPlayerStateChangeListener.onAdStarted(videoId);
        }
    }

    @Override
    public void onVideoStarted(String videoId) {
        if (this.onPlayerStateChangeListener != null) {
            this.onPlayerStateChangeListener.onVideoStarted(videoId);
        }
    }

    @Override
    public void onVideoEnded(String videoId) {
        // Marks END without updating the stored times; the play-state listener is told before the
        // player-state listener.
        playStateMap.put(videoId, PlayState.END);
        if (this.onPlayStateListener != null) {
            this.onPlayStateListener.onPlayStateVideoEnded(videoId);
        }
        if (this.onPlayerStateChangeListener != null) {
            this.onPlayerStateChangeListener.onVideoEnded(videoId);
        }
    }

    @Override
    public void onError(String videoId, YoutubeFragmentErrorReason errorReason) {
        if (this.onPlayerStateChangeListener != null) {
            this.onPlayerStateChangeListener.onError(videoId, errorReason);
        }
    }

    @Override
    public void onReplaceYoutubeFragment(String videoId) {
        if (this.onStateListener != null) {
            this.onStateListener.onReplaceYoutubeFragment(videoId);
        }
    }

    @Override
    public void onRemoveYoutubeFragment(String videoId) {
        if (this.onStateListener != null) {
            this.onStateListener.onRemoveYoutubeFragment(videoId);
        }
    }

    @Override
    public void onFullscreen(String videoId, boolean isFullScreen) {
        if (this.onFullscreenListener != null) {
            this.onFullscreenListener.onFullscreen(videoId, isFullScreen);
        }
    }

}
