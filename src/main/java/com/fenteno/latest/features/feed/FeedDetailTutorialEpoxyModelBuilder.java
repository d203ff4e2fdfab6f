/*
 * Declares the chainable setters for the generated tutorial model, each returning the builder so
 * that calls can be chained.
 */
package com.fenteno.latest.features.feed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Epoxy model representing the view with type {@link ConstraintLayout} to be used to build a
 * list.
 * */
public interface FeedDetailTutorialEpoxyModelBuilder {
  /**
   * The id overloads set the model's Epoxy identity, which the adapter uses to tell models apart
   * when it diffs them. The variants that take a key plus a secondary key, or several keys or
   * numbers, combine them into a single id.
   */
  FeedDetailTutorialEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  FeedDetailTutorialEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long secondaryKey);

  FeedDetailTutorialEpoxyModelBuilder id(long id);

  FeedDetailTutorialEpoxyModelBuilder id(long id1, long id2);

  FeedDetailTutorialEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  FeedDetailTutorialEpoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Sets the layout resource that is inflated for this model's view.
   */
  FeedDetailTutorialEpoxyModelBuilder layout(int layoutRes);

  /**
   * The bind, unbind and visibility listeners receive the generated FeedDetailTutorialEpoxyModel_
   * together with its ConstraintLayout view.
   */
  FeedDetailTutorialEpoxyModelBuilder onBind(
      OnModelBoundListener<FeedDetailTutorialEpoxyModel_, ConstraintLayout> listener);

  FeedDetailTutorialEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FeedDetailTutorialEpoxyModel_, ConstraintLayout> listener);

  FeedDetailTutorialEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedDetailTutorialEpoxyModel_, ConstraintLayout> listener);

  FeedDetailTutorialEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedDetailTutorialEpoxyModel_, ConstraintLayout> listener);

  /**
   * Lets grid layouts override the number of spans this model takes up.
   */
  FeedDetailTutorialEpoxyModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
