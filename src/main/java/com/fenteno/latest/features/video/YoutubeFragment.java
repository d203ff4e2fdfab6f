/*
 * Hosts a YouTube player in a child YouTubePlayerFragment whose container is sized to an aspect
 * ratio, and relays every player event, tagged with the video id, to a delegate taken from the
 * attaching context. Builder packs the video id, ratio, autoplay flag and start position into the
 * arguments. onCreateView sizes the container and swaps in a new player fragment that reports
 * initialization back here, and onViewCreated fills the playing flag and position from saved state
 * or arguments. On a fresh successful initialization setYouTubePlayer registers this fragment as
 * the player's listener and cues or loads the video. Some errors remove or rebuild the player, and
 * fullscreen changes also request landscape or portrait orientation.
 */
package com.fenteno.latest.features.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.fenteno.R;
import com.fenteno.util.LogUtil;

public class YoutubeFragment extends Fragment
        implements YouTubePlayer.OnInitializedListener,
        YouTubePlayer.PlayerStateChangeListener,
        YouTubePlayer.PlaybackEventListener,
        YouTubePlayer.OnFullscreenListener {
    private static final String TAG = YoutubeFragment.class.getSimpleName();

    /**
     * Bundle keys shared by the Builder arguments and onSaveInstanceState; EXTRA_RATIO is read
     * only from arguments and EXTRA_IS_FULLSCREEN only from saved state.
     */
    private static final String EXTRA_YOUTUBE_ID = "EXTRA_YOUTUBE_ID";
    private static final String EXTRA_IS_PLAYING = "EXTRA_IS_PLAYING";
    private static final String EXTRA_PLAYED_VIDEO = "EXTRA_PLAYED_VIDEO";
    private static final String EXTRA_IS_FULLSCREEN = "EXTRA_IS_FULLSCREEN";
    private static final String EXTRA_RATIO = "EXTRA_RATIO";

    /**
     * Fallback when the arguments carry no ratio; onCreateView writes it out as a ConstraintLayout
     * dimensionRatio string.
     */
    private static final float DEFAULT_RATIO = 16f / 9; // 1.777

    /**
     * Tag under which the child player fragment is committed and later looked up for saving state,
     * removal and fullscreen changes.
     */
    private static final String YOUTUBE_PLAYER_FRAGMENT = "YOUTUBE_PLAYER_FRAGMENT";

    /**
     * Set only when the attaching context implements OnYoutubeFragmentListener and cleared on
     * detach, so every forward goes through the null-checking getYoutubeFragmentDelegator.
     */
    private OnYoutubeFragmentListener listener;
    private View vg_content;
    /**
     * Shown while a player fragment is being swapped in and hidden after a delay once
     * initialization succeeds.
     */
    private View v_blocking_view;

    /**
     * Stays 0 if the fragment has no arguments, since onCreate then skips reading it.
     */
    private float ratio;
    private String youtubeId;
    private boolean isPlaying;
    /**
     * Start position in milliseconds handed to cueVideo or loadVideo; saved from the player's
     * current time.
     */
    private int playedVideo;
    /**
     * Updated by onFullscreen, restored from saved state, and pushed to the player in
     * setYouTubePlayer.
     */
    private boolean isFullscreen;

    /**
     * Assigned only on a fresh (not restored) initialization and cleared by removeYoutubeFragment;
     * pause and the playback callbacks read this field, while setFullscreen and
     * onSaveInstanceState ask the child fragment for its player instead.
     */
    private YouTubePlayer youTubePlayer;

    /**
     * Each setter writes one key into a single Bundle and returns the same builder; build attaches
     * that Bundle as the new fragment's arguments.
     */
    public static class Builder {
        private Bundle bundle;

        public Builder(String youtubeId) {
            bundle = new Bundle();
            bundle.putString(EXTRA_YOUTUBE_ID, youtubeId);
        }

        /**
         * Without this, isPlaying reads false, so a zero start position is cued rather than
         * loaded.
         */
        public Builder autoPlay() {
            bundle.putBoolean(EXTRA_IS_PLAYING, true);
            return this;
        }

        public Builder seekTo(int playedVideo) {
            // Negative positions are clamped, e.g. seekTo(-500) stores 0, which keeps
            // setYouTubePlayer's playedVideo >= 0 check true.
            bundle.putInt(EXTRA_PLAYED_VIDEO, Math.max(playedVideo, 0));
            return this;
        }

        public Builder ratio(float ratio) {
            bundle.putFloat(EXTRA_RATIO, ratio);
            return this;
        }

        public YoutubeFragment build() {
            YoutubeFragment fragment = new YoutubeFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, and every delegate
        // event is then dropped.
        if (context instanceof OnYoutubeFragmentListener) {
            this.listener = (OnYoutubeFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super so callbacks arriving after detach find no delegate.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its fields across activity re-creation, such as after an
        // orientation request from onFullscreen; onCreate then does not run again.
        setRetainInstance(true);

        if (getArguments() != null) {
            youtubeId = getArguments().getString(EXTRA_YOUTUBE_ID);
            ratio = getArguments().getFloat(YoutubeFragment.EXTRA_RATIO, YoutubeFragment.DEFAULT_RATIO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restaurant_video, container, false);

        vg_content = view.findViewById(R.id.vg_content);
        v_blocking_view = view.findViewById(R.id.v_blocking_view);

        // The cast requires vg_content to sit in a ConstraintLayout; any other parent throws
        // ClassCastException here.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vg_content.getLayoutParams();
        // For the default, String.valueOf(16f / 9) gives "1.7777778", which ConstraintLayout reads
        // as width divided by height.
        params.dimensionRatio = String.valueOf(ratio);
        vg_content.requestLayout();

        // Every view creation builds and initializes a new player fragment, replacing whatever is
        // committed under the tag.
        replaceYoutubeFragment();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state wins over arguments; if the player was unavailable at save time its keys are
        // absent and these read false and 0.
        if (savedInstanceState != null) {
            isPlaying = savedInstanceState.getBoolean(EXTRA_IS_PLAYING);
            isFullscreen = savedInstanceState.getBoolean(EXTRA_IS_FULLSCREEN);
            playedVideo = savedInstanceState.getInt(EXTRA_PLAYED_VIDEO);
        } else if (getArguments() != null) {
            isPlaying = getArguments().getBoolean(EXTRA_IS_PLAYING);
            playedVideo = getArguments().getInt(EXTRA_PLAYED_VIDEO);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        try {
            // Reads live values from the child's player rather than the fields; if there is no
            // player, or anything throws, outState gets no player values.
            YouTubePlayerFragment fragment =
                    (YouTubePlayerFragment) getChildFragmentManager().findFragmentByTag(YOUTUBE_PLAYER_FRAGMENT);
            if (fragment != null) {
                YouTubePlayer player = fragment.getPlayer();
                if (player != null) {
                    outState.putBoolean(EXTRA_IS_PLAYING, player.isPlaying());
                    outState.putBoolean(EXTRA_IS_FULLSCREEN, isFullscreen);
                    outState.putInt(EXTRA_PLAYED_VIDEO, player.getCurrentTimeMillis());
                }
            }
        } catch (Exception e) {
        }

        super.onSaveInstanceState(outState);
    }

    private void replaceYoutubeFragment() {
        // Stays visible until onInitializationSuccess hides it, so an exception or a failed
        // initialization leaves it shown.
        v_blocking_view.setVisibility(View.VISIBLE);

        try {
            YouTubePlayerFragment fragment = YouTubePlayerFragment.create();
            // Initialization is started with this fragment as callback even when the activity is
            // inactive and the fragment is never committed.
            fragment.initialize(getString(R.string.youtube_api_key), this);

            if (isActive()) {
                // commitAllowingStateLoss lets the swap proceed after state has been saved, for
                // example when onError rebuilds the player.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.vg_content, fragment, YOUTUBE_PLAYER_FRAGMENT)
                        .commitAllowingStateLoss();

                if (listener != null) {
                    listener.getYoutubeFragmentDelegate().onReplaceYoutubeFragment(youtubeId);
                }
            }
        } catch (Exception e) {
        }
    }

    private void removeYoutubeFragment() {
        if (!isActive()) {
            return;
        }

        try {
            // Dropped first so pause and the playback callbacks stop using the old player even if
            // removal fails.
            youTubePlayer = null;

            YouTubePlayerFragment fragment = findYouTubePlayerFragment();
            if (fragment != null) {
                getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();

                // The delegate is told only when a player fragment was actually found and removed.
                if (getYoutubeFragmentDelegator() != null) {
                    getYoutubeFragmentDelegator().onRemoveYoutubeFragment(youtubeId);
                }
            }
        } catch (Exception e) {
        }
    }

    private void setYouTubePlayer(YouTubePlayer youTubePlayer) {
        try {
            this.youTubePlayer = youTubePlayer;

            // A null player only clears the field; nothing is registered or loaded.
            if (youTubePlayer == null) {
                return;
            }

            this.youTubePlayer.setShowFullscreenButton(true);
            this.youTubePlayer.setFullscreen(isFullscreen);
            this.youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            this.youTubePlayer.setPlayerStateChangeListener(this);
            this.youTubePlayer.setPlaybackEventListener(this);
            this.youTubePlayer.setOnFullscreenListener(this);

            if (playedVideo >= 0) {
                // Position 0 without autoplay cues the video without starting it; anything else
                // loads and plays, e.g. seekTo(30000) without autoPlay gives playedVideo 30000 and
                // starts playback at 30 seconds.
                if (playedVideo <= 0 && !isPlaying) {
                    this.youTubePlayer.cueVideo(youtubeId, playedVideo);
                } else {
                    this.youTubePlayer.loadVideo(youtubeId, playedVideo);
                }
            }
        } catch (Exception e) {
        }
    }

    private boolean isActive() {
        // False when detached (no activity) or while the activity is finishing; most player and
        // fragment operations are skipped then.
        return getActivity() != null && !getActivity().isFinishing();
    }

    @Nullable
    private YouTubePlayerFragment findYouTubePlayerFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(YOUTUBE_PLAYER_FRAGMENT);
        // instanceof also yields null when no fragment has the tag.
        if (fragment instanceof YouTubePlayerFragment) {
            return (YouTubePlayerFragment) fragment;
        }
        return null;
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        if (!isActive()) {
            return;
        }

        // The isFullscreen field is not changed here; it changes only when onFullscreen runs.
        YouTubePlayerFragment playerFragment = findYouTubePlayerFragment();
        if (playerFragment != null) {
            YouTubePlayer youTubePlayer = playerFragment.getPlayer();
            if (youTubePlayer != null) {
                youTubePlayer.setFullscreen(fullscreen);
            }
        }
    }

    public void pause() {
        if (!isActive()) {
            return;
        }

        if (youTubePlayer != null && youTubePlayer.isPlaying()) {
            // onPaused is called directly after pausing and forwards only if the player reports a
            // positive duration.
            youTubePlayer.pause();

            onPaused();
        }
    }

    //
    // YouTubePlayer.OnInitializedListener implements
    //
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        LogUtil.d(TAG, "++ onInitializationSuccess: ");
        // With no active activity nothing happens: the blocking view stays and the delegate is not
        // told.
        if (!isActive()) {
            return;
        }

        // A restored player is neither reconfigured nor reloaded here, and the youTubePlayer field
        // is left unchanged.
        if (!wasRestored) {
            // Keeps the fullscreen flag and requests the matching orientation before
            // setYouTubePlayer applies the flag to the player.
            onFullscreen(isFullscreen);
            setYouTubePlayer(youTubePlayer);
        }

        if (getYoutubeFragmentDelegator() != null) {
            getYoutubeFragmentDelegator().onInitializationSuccess(youtubeId, wasRestored);
        }

        // Hidden after the animation_duration_long integer resource delay.
        if (v_blocking_view.getVisibility() != View.GONE) {
            v_blocking_view.postDelayed(
                    () -> v_blocking_view.setVisibility(View.GONE),
                    getResources().getInteger(R.integer.animation_duration_long));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        LogUtil.e(TAG, "++ onInitializationFailure: ");
        // The failed player fragment is removed only while active, but the delegate below is
        // notified either way.
        if (isActive()) {
            YouTubePlayerFragment fragment = findYouTubePlayerFragment();
            if (fragment != null) {
                getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }

        if (getYoutubeFragmentDelegator() != null) {
            YoutubeFragmentInitializationResult initializationResult;
            try {
                // Maps by enum constant name; a name missing from
                // YoutubeFragmentInitializationResult, or a null result, throws and falls back to
                // UNKNOWN_ERROR.
                initializationResult = YoutubeFragmentInitializationResult.valueOf(result.toString());
            } catch (Exception e) {
                initializationResult = YoutubeFragmentInitializationResult.UNKNOWN_ERROR;
            }
            getYoutubeFragmentDelegator().onInitializationFailure(youtubeId, initializationResult);
        }
    }

    //
    // YouTubePlayer.PlayerStateChangeListener implements
    //
    @Override
    public void onLoading() {
        if (getYoutubeFragmentDelegator() != null) {
            getYoutubeFragmentDelegator().onLoading(youtubeId);
        }
    }

    @Override
    public void onLoaded(String id) {
        if (getYoutubeFragmentDelegator() != null) {
            // Forwards the id supplied by the player, whereas the other callbacks pass youtubeId.
            getYoutubeFragmentDelegator().onLoaded(id);
        }
    }

    @Override
    public void onAdStarted() {
        if (getYoutubeFragmentDelegator() != null) {
            getYoutubeFragmentDelegator().onAdStarted(youtubeId);
        }
    }

    @Override
    public void onVideoStarted() {
        if (getYoutubeFragmentDelegator() != null) {
            getYoutubeFragmentDelegator().onVideoStarted(youtubeId);
        }
    }

    @Override
    public void onVideoEnded() {
        if (getYoutubeFragmentDelegator() != null) {
            getYoutubeFragmentDelegator().onVideoEnded(youtubeId);
        }
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason reason) {
        YoutubeFragmentErrorReason errorReason;
        try {
            // Same name-based mapping as initialization failures, falling back to UNKNOWN.
            errorReason = YoutubeFragmentErrorReason.valueOf(reason.toString());
        } catch (Exception e) {
            errorReason = YoutubeFragmentErrorReason.UNKNOWN;
        }

        // The listed reasons tear the player down, a service disconnection builds a fresh player
        // fragment, and UNKNOWN or any other reason is only forwarded.
        switch (errorReason) {
            case EMPTY_PLAYLIST:
            case AUTOPLAY_DISABLED:
            case INTERNAL_ERROR:
            case NOT_PLAYABLE:
            case PLAYER_VIEW_TOO_SMALL:
            case PLAYER_VIEW_NOT_VISIBLE:
            case USER_DECLINED_RESTRICTED_CONTENT:
            case USER_DECLINED_HIGH_BANDWIDTH: {
                removeYoutubeFragment();
                break;
            }
            case UNEXPECTED_SERVICE_DISCONNECTION: {
                if (isActive()) {
                    replaceYoutubeFragment();
                } else {
                    LogUtil.w(TAG, "\t>> isActive : false");
                }
                break;
            }
            case UNKNOWN:
            default:
                break;
        }

        // The delegate hears the error after any removal or rebuild has been started.
        if (getYoutubeFragmentDelegator() != null) {
            getYoutubeFragmentDelegator().onError(youtubeId, errorReason);
        }
    }

    //
    // YouTubePlayer.PlaybackEventListener implements
    //
    @Override
    public void onPlaying() {
        // A duration of 0 or less suppresses the event, so the delegate never receives a zero
        // duration; onPaused and onStopped apply the same gate.
        if (youTubePlayer != null && youTubePlayer.getDurationMillis() > 0 && getYoutubeFragmentDelegator() != null) {
            getYoutubeFragmentDelegator().onPlaying(
                    youtubeId, youTubePlayer.getCurrentTimeMillis(), youTubePlayer.getDurationMillis());
        }
    }

    @Override
    public void onPaused() {
        if (youTubePlayer != null && youTubePlayer.getDurationMillis() > 0 && getYoutubeFragmentDelegator() != null) {
            getYoutubeFragmentDelegator().onPaused(
                    youtubeId, youTubePlayer.getCurrentTimeMillis(), youTubePlayer.getDurationMillis());
        }
    }

    @Override
    public void onStopped() {
        if (youTubePlayer != null && youTubePlayer.getDurationMillis() > 0 && getYoutubeFragmentDelegator() != null) {
            getYoutubeFragmentDelegator().onStopped(
                    youtubeId, youTubePlayer.getCurrentTimeMillis(), youTubePlayer.getDurationMillis());
        }
    }

    @Override
    public void onBuffering(boolean isBuffering) {
        if (getYoutubeFragmentDelegator() != null) {
            getYoutubeFragmentDelegator().onBuffering(youtubeId, isBuffering);
        }
    }

    @Override
    public void onSeekTo(int newPositionMillis) {
        if (getYoutubeFragmentDelegator() != null) {
            getYoutubeFragmentDelegator().onSeekTo(youtubeId, newPositionMillis);
        }
    }

    //
    // YouTubePlayer.OnFullscreenListener implements
    //
    @Override
    public void onFullscreen(boolean fullscreen) {
        // Stored even when inactive so a later setYouTubePlayer applies the latest flag.
        this.isFullscreen = fullscreen;

        if (!isActive()) {
            return;
        }

        int orientation = isFullscreen() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Only requests a change when the requested orientation differs, e.g. going fullscreen
        // while portrait requests landscape.
        if (getActivity().getRequestedOrientation() != orientation) {
            getActivity().setRequestedOrientation(orientation);
        }

        if (getYoutubeFragmentDelegator() != null) {
            getYoutubeFragmentDelegator().onFullscreen(youtubeId, fullscreen);
        }
    }

    /**
     * Returns null when no listener is attached; otherwise it asks the listener for its delegate
     * on every call.
     */
    private YoutubeFragmentDelegate getYoutubeFragmentDelegator() {
        return listener == null ? null : listener.getYoutubeFragmentDelegate();
    }
}
