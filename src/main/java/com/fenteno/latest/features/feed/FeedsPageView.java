/*
 * Callbacks for a feed page: feed updates, location filter results from an Intent, location text.
 */
package com.fenteno.latest.features.feed;

import android.content.Intent;

import com.fenteno.model.FeedModel;

public interface FeedsPageView {
    void updateFeed(Object event, FeedModel feedModel);
    void onChangeLocationFilter(Intent data);
    void setLocationText(String text, FeedPresenter feedPresenter);
}
