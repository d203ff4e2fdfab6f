/*
 * Pairs a FeedModel with an ImageView, both in final fields. Holding the view keeps it reachable
 * for as long as the event is.
 */
package com.fenteno.event;

import android.widget.ImageView;

import com.fenteno.model.FeedModel;

public class ClickWannaGoButtonEvent {

    private final FeedModel mFeedModel;
    private final ImageView mView;

    public ClickWannaGoButtonEvent(FeedModel feedModel, ImageView view) {
        mFeedModel = feedModel;
        mView = view;
    }

    public FeedModel getFeedModel() {
        return mFeedModel;
    }

    public ImageView getView() {
        return mView;
    }
}
