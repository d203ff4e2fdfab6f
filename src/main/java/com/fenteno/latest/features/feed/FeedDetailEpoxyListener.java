/*
 * Callbacks that comment rows report back to the screen for comment, reply and user taps.
 */
package com.fenteno.latest.features.feed;

import com.fenteno.dto.Comment;
import com.fenteno.dto.User;

public interface FeedDetailEpoxyListener {

    void onClickedCommentItem(int position, Comment comment);

    void onClickedReply(int position, Comment comment);

    void onClickedUser(User user);
}
