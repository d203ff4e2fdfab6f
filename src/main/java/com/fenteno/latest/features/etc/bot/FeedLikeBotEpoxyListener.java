package com.fenteno.latest.features.etc.bot;

import com.fenteno.model.FeedModel;

/**
 * Taps on the like bot's feed rows.
 */
public interface FeedLikeBotEpoxyListener {
    /**
     * Called with the feed of the tapped row; the row does not change its own state.
     */
    void onClickedLike(FeedModel model);
}
