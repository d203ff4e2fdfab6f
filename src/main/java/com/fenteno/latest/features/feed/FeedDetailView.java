package com.fenteno.latest.features.feed;

import com.fenteno.dto.Comment;
import com.fenteno.dto.ErrorResponse;

/**
 * Callbacks from FeedDetailPresenterImpl to the feed detail screen. Each error callback gets the
 * server's error response when there is one, and null for a failed request.
 */
public interface FeedDetailView {
    void onResponse();

    /**
     * The feed was deleted; the screen closes and hands the action id back.
     */
    void close(long actionId);

    /**
     * Loading the feed failed.
     */
    void cancel(Throwable e, ErrorResponse errorResponse);

    void onResponseWannago();

    void onResponseLike();

    void onResponseCreateComment();

    void onResponseUpdateComment();

    void onResponseComment();

    void onErrorCreateComment(Throwable e, ErrorResponse errorResponse);

    /**
     * Error callbacks about one comment also receive that comment.
     */
    void onErrorUpdateComment(Throwable e, ErrorResponse errorResponse, Comment comment);

    void onErrorDeleteComment(Throwable e, ErrorResponse errorResponse, Comment comment);

    void onErrorHideComment(Throwable e, ErrorResponse errorResponse, Comment comment);

    void onResponseTranslate();

    /**
     * Unlike the other error callbacks, this one gets no error details.
     */
    void onErrorTranslate();
}
