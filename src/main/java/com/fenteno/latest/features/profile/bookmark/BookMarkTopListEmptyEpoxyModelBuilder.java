/*
 * Fluent setters for the empty-list model; each returns the builder so calls can be chained before
 * the model is added to a controller. The id overloads offer different ways to form a stable model
 * id from numbers or strings. The listener setters take callbacks typed to the concrete model and
 * its FrameLayout.
 */
package com.fenteno.latest.features.profile.bookmark;

import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BookMarkTopListEmptyEpoxyModelBuilder {
  BookMarkTopListEmptyEpoxyModelBuilder id(long id);

  BookMarkTopListEmptyEpoxyModelBuilder id(long id1, long id2);

  BookMarkTopListEmptyEpoxyModelBuilder id(CharSequence key);

  BookMarkTopListEmptyEpoxyModelBuilder id(CharSequence key, long id);

  BookMarkTopListEmptyEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Accepts any number of numeric parts, which are combined into a single id.
   */
  BookMarkTopListEmptyEpoxyModelBuilder id(Number... ids);

  BookMarkTopListEmptyEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  BookMarkTopListEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<BookMarkTopListEmptyEpoxyModel_, FrameLayout> listener);

  BookMarkTopListEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BookMarkTopListEmptyEpoxyModel_, FrameLayout> listener);

  BookMarkTopListEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookMarkTopListEmptyEpoxyModel_, FrameLayout> listener);

  BookMarkTopListEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookMarkTopListEmptyEpoxyModel_, FrameLayout> listener);

  /**
   * Passing null is permitted here, as the annotation marks.
   */
  BookMarkTopListEmptyEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
