/*
 * Declares the chainable setters that configure a comment row: one per model field, plus Epoxy's
 * id overloads, layout, span size and lifecycle listeners. Each returns the builder, so a row can
 * be set up in one expression before it is added to a controller. FeedDetailCommentEpoxyModel_
 * implements it.
 */
package com.fenteno.latest.features.feed;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.Comment;
import com.fenteno.dto.User;

import java.util.List;

import org.joda.time.DateTime;

public interface FeedDetailCommentEpoxyModelBuilder {
  /**
   * Each field setter stores a value that bind reads later; for example, enable(false) makes the
   * cover view visible.
   */
  FeedDetailCommentEpoxyModelBuilder enable(boolean enable);

  FeedDetailCommentEpoxyModelBuilder position(int position);

  FeedDetailCommentEpoxyModelBuilder listener(FeedDetailEpoxyListener listener);

  FeedDetailCommentEpoxyModelBuilder sessionUser(User sessionUser);

  FeedDetailCommentEpoxyModelBuilder comment(Comment comment);

  FeedDetailCommentEpoxyModelBuilder commentString(String commentString);

  FeedDetailCommentEpoxyModelBuilder updateTime(DateTime updateTime);

  FeedDetailCommentEpoxyModelBuilder mentionColor(int mentionColor);

  FeedDetailCommentEpoxyModelBuilder mentionLabels(List<String> mentionLabels);

  /**
   * The id overloads give Epoxy a stable identity for the row when models are rebuilt.
   */
  FeedDetailCommentEpoxyModelBuilder id(long id);

  FeedDetailCommentEpoxyModelBuilder id(long id1, long id2);

  FeedDetailCommentEpoxyModelBuilder id(CharSequence key);

  FeedDetailCommentEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeedDetailCommentEpoxyModelBuilder id(CharSequence key, long id);

  FeedDetailCommentEpoxyModelBuilder id(Number... ids);

  FeedDetailCommentEpoxyModelBuilder layout(int layoutRes);

  FeedDetailCommentEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener types name the concrete model class, so callbacks receive it without a cast.
   */
  FeedDetailCommentEpoxyModelBuilder onBind(OnModelBoundListener<FeedDetailCommentEpoxyModel_, FeedDetailCommentEpoxyModel.ItemEpoxyHolder> listener);

  FeedDetailCommentEpoxyModelBuilder onUnbind(OnModelUnboundListener<FeedDetailCommentEpoxyModel_, FeedDetailCommentEpoxyModel.ItemEpoxyHolder> listener);

  FeedDetailCommentEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeedDetailCommentEpoxyModel_, FeedDetailCommentEpoxyModel.ItemEpoxyHolder> listener);

  FeedDetailCommentEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeedDetailCommentEpoxyModel_, FeedDetailCommentEpoxyModel.ItemEpoxyHolder> listener);
}
