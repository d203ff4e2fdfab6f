/*
 * Declares the callbacks a view implements to get a context and receive a feed model, compose
 * results or errors, upload progress and check-in availability.
 */
package com.fenteno.latest.features.engagement;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fenteno.dto.Action;
import com.fenteno.model.FeedModel;

interface EgmtNavView {
    Context getViewContext();
    void onResponseFeedModel(final FeedModel feedModel);
    void onResponseCompose(@Nullable final Action action);
    void onResponseComposeError(final Throwable t);
    void onResponseUploadProgress(int progress, int total);
    void onResponseAvailableCheckIn(boolean isCheckinAvailable, boolean mCheckedIn);
}
