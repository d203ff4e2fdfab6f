/*
 * Declares the chained setters for building the empty-list row, and each one returns the builder
 * so calls can be strung together. The onBind, onUnbind and visibility methods attach listeners
 * that receive the BookmarkMyListEmptyEpoxyModel_ model and its FrameLayout. The id overloads give
 * the row the identity Epoxy uses when it compares models between builds. layout replaces the
 * row's layout, and spanSizeOverride sets how many spans the row takes.
 */
package com.fenteno.latest.features.profile.bookmark;

import android.widget.FrameLayout;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BookmarkMyListEmptyEpoxyModelBuilder {
  BookmarkMyListEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<BookmarkMyListEmptyEpoxyModel_, FrameLayout> listener);

  BookmarkMyListEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BookmarkMyListEmptyEpoxyModel_, FrameLayout> listener);

  BookmarkMyListEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookmarkMyListEmptyEpoxyModel_, FrameLayout> listener);

  BookmarkMyListEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookmarkMyListEmptyEpoxyModel_, FrameLayout> listener);

  /**
   * Every overload sets the same identity, built from a number, several numbers, a key or a key
   * with a number.
   */
  BookmarkMyListEmptyEpoxyModelBuilder id(long id);

  BookmarkMyListEmptyEpoxyModelBuilder id(Number... ids);

  BookmarkMyListEmptyEpoxyModelBuilder id(long id1, long id2);

  BookmarkMyListEmptyEpoxyModelBuilder id(CharSequence key);

  BookmarkMyListEmptyEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  BookmarkMyListEmptyEpoxyModelBuilder id(CharSequence key, long id);

  BookmarkMyListEmptyEpoxyModelBuilder layout(int layoutRes);

  BookmarkMyListEmptyEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
