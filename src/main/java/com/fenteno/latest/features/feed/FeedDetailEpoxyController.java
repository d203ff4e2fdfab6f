/*
 * Builds the feed detail list: a header for the post, an optional tutorial row, one row per
 * comment and a trailing scroll-to-top row, in that order. Callers push state through the setters
 * and then ask Epoxy for a rebuild. buildModels reads that state and adds the models. Before each
 * build, the companion helper swaps in fresh header, tutorial and scroll-top models. Two lookups
 * map between comment ids, adapter positions and comments.
 */
package com.fenteno.latest.features.feed;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.dto.Comment;
import com.fenteno.dto.User;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.model.FeedModel;
import com.fenteno.util.LogUtil;

import java.util.List;

public class FeedDetailEpoxyController extends EpoxyController {

    private static final String TAG = "FeedDetailEpoxyController";

    @AutoModel
    FeedDetailHeaderEpoxyModel_ headerEpoxyModel;
    @AutoModel
    ScrollTopDummyEpoxyModel_ scrollTopModel;
    @AutoModel
    FeedDetailTutorialEpoxyModel_ tutorialEpoxyModel;

    /**
     * Handed to every comment row so its taps reach the screen.
     */
    private final FeedDetailEpoxyListener listener;

    private User sessionUser;
    private FeedModel feedModel;
    private long feedModelUpdateTimeStamp;
    private List<Comment> comments;
    private boolean showTutorial;
    private List<String> mentionLabels;
    private int mentionColor;
    private boolean enable;

    public FeedDetailEpoxyController(FeedDetailEpoxyListener listener) {
        this.listener = listener;
    }

    public void setSessionUser(User sessionUser) {
        this.sessionUser = sessionUser;
    }

    public void setFeedModel(FeedModel feedModel) {
        this.feedModel = feedModel;
    }

    public void setShowTutorial(boolean showTutorial) {
        this.showTutorial = showTutorial;
    }

    public void setFeedModelUpdateTimeStamp(long feedModelUpdateTimeStamp) {
        this.feedModelUpdateTimeStamp = feedModelUpdateTimeStamp;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setMentionLabels(List<String> mentionLabels) {
        this.mentionLabels = mentionLabels;
    }

    public void setMentionColor(int mentionColor) {
        this.mentionColor = mentionColor;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    protected void buildModels() {
        LogUtil.d(TAG, "++ buildModels: ");
        // Without a feed nothing is added, so the list stays empty even when comments or the
        // tutorial flag are set.
        if (feedModel == null) {
            return;
        }
        LogUtil.v(TAG, "\t>> enable : " + enable);
        headerEpoxyModel
                .feedModel(feedModel)
                .bindTimeStamp(feedModelUpdateTimeStamp)
                .enable(enable)
                .addTo(this);

        tutorialEpoxyModel
                .addIf(showTutorial, this);

        // i numbers comments from 1 and is not the adapter position, since the header and possibly
        // the tutorial come first. comments is read without a null check, so it must be set
        // whenever feedModel is.
        int i = 1;
        for (Comment comment : comments) {
            // The id joins class name, comment id and i. Comment 42 in first place gets the keys
            // (FeedDetailCommentEpoxyModel_, "42", "1"). The same comment at another place gets a
            // different id, so the diff sees it as a different row.
            new FeedDetailCommentEpoxyModel_()
                    .id(FeedDetailCommentEpoxyModel_.class.getSimpleName(), String.valueOf(comment.getId()), String.valueOf(i))
                    .sessionUser(sessionUser)
                    .comment(comment)
                    .commentString(comment.getComment())
                    .updateTime(comment.getUpdateTime())
                    .mentionColor(mentionColor)
                    .mentionLabels(mentionLabels)
                    .enable(enable)
                    .position(i)
                    .listener(listener)
                    .addTo(this);
            i++;
        }

        scrollTopModel
                .spanSize(1)
                .addTo(this);
    }

    /**
     * Scans the adapter's current models in order and returns the adapter index of the first
     * comment row with a matching id, or -1. The index counts the header and tutorial rows, so it
     * differs from the i given to comment rows.
     */
    int findCommentModelPosition(long commentId) {
        for (int i = 0 ; i < getAdapter().getItemCount() ; i++) {
            EpoxyModel model = (EpoxyModel) getAdapter().getModelAtPosition(i);
            if (model instanceof FeedDetailCommentEpoxyModel_) {
                FeedDetailCommentEpoxyModel_ commentModel = (FeedDetailCommentEpoxyModel_) model;
                if (commentId == commentModel.comment.getId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns null for the header, tutorial and scroll-top rows. position must lie within the
     * adapter's item count.
     */
    Comment getCommentAtPosition(int position) {
        EpoxyModel model =  (EpoxyModel)getAdapter().getModelAtPosition(position);
        if (model instanceof FeedDetailCommentEpoxyModel_) {
            return ((FeedDetailCommentEpoxyModel_) model).comment;
        }
        return null;
    }
}
