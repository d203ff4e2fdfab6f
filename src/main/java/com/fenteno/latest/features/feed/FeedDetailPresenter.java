/*
 * Contract between the feed detail screen and its presenter. It covers loading one feed by numeric
 * id or string key, reacting to taps passed in as event objects, and acting on the feed through
 * like, wannago and deleteFeed. It also covers creating, updating, deleting and hiding comments.
 * It exposes the loaded feed, its comments, and the users and labels used for mention suggestions.
 * onDestroy ends its work with the screen.
 */
package com.fenteno.latest.features.feed;

import android.content.Context;

import com.fenteno.dto.Comment;
import com.fenteno.dto.User;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.event.ClickFeedMoreButtonEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotosModel;

import java.util.List;

public interface FeedDetailPresenter {
    void request(long feedId);
    void request(String feedKey);
    void onChangePictures(PhotosModel model);
    void onClickRestaurant(ClickRestaurantEvent event);
    void onClickReviewPhoto(ClickReviewPhotosEvent event);
    void onClickFeedMoreButton(ClickFeedMoreButtonEvent event);
    void onDestroy();

    void like();
    void wannago();
    void deleteFeed();

    int getSuggestionMaxLength();

    List<User> getMentionLabelUsers();
    List<String> getMentionLabels();

    void createComment(String comment, List<Long> userIds);

    void updateComment(Comment comment, String content, List<Long> userIds);

    void deleteComment(Comment comment);

    void onClickUser(ClickUserEvent event);

    void onClickHolicTag(ClickFeedHolicTagEvent event);

    void setSessionUser(User sessionUser);

    void hideComment(Comment comment);

    void onClickLikeCount(ClickLikeCountEvent event);

    void onClickTranslateButton(Context context);

    FeedModel getFeedModel();

    List<Comment> getComments();

    List<User> getSuggestionUsers();

    void onAlreadyDeleteComment(Comment comment);
}
