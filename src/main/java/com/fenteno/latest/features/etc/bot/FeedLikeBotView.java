/*
 * Lists the callbacks through which the presenter asks the screen to refresh or report a failed
 * like.
 */
package com.fenteno.latest.features.etc.bot;

public interface FeedLikeBotView {
    void onResponse();
    void onErrorLike(Throwable throwable);
    void onUpdate();
}
