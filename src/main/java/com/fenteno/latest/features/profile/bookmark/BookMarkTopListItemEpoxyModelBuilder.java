/*
 * Chainable setter contract for the item row model. It covers several forms of id, the layout, the
 * span size, lifecycle and visibility callbacks, and the four row attributes. Every method returns
 * the builder, so the controller can configure a row in a single expression ending in addTo.
 */
package com.fenteno.latest.features.profile.bookmark;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.model.TopListModel;

public interface BookMarkTopListItemEpoxyModelBuilder {
  /**
   * A single numeric id; the overloads below accept other key shapes for the same row identity.
   */
  BookMarkTopListItemEpoxyModelBuilder id(long id);

  BookMarkTopListItemEpoxyModelBuilder id(long id1, long id2);

  BookMarkTopListItemEpoxyModelBuilder id(@Nullable CharSequence key);

  BookMarkTopListItemEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The controller uses this varargs form, with the class name, the item ID and the index as keys.
   */
  BookMarkTopListItemEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * A variable list of numbers, each of which may be null.
   */
  BookMarkTopListItemEpoxyModelBuilder id(@Nullable Number... ids);

  BookMarkTopListItemEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * A callback that lets the row choose its span count in a grid instead of using a fixed one.
   */
  BookMarkTopListItemEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Called after a row is bound, with the model, the holder and the adapter position.
   */
  BookMarkTopListItemEpoxyModelBuilder onBind(
      OnModelBoundListener<BookMarkTopListItemEpoxyModel_, BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Called when a row's view is unbound, with the model and the holder.
   */
  BookMarkTopListItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BookMarkTopListItemEpoxyModel_, BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Reports visible percentages and pixel sizes in both directions.
   */
  BookMarkTopListItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookMarkTopListItemEpoxyModel_, BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Reports an int visibility state rather than sizes.
   */
  BookMarkTopListItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookMarkTopListItemEpoxyModel_, BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> listener);

  BookMarkTopListItemEpoxyModelBuilder listener(BookMarkTopListEpoxyListener listener);

  BookMarkTopListItemEpoxyModelBuilder model(TopListModel model);

  /**
   * Whether the row is shown as bookmarked.
   */
  BookMarkTopListItemEpoxyModelBuilder isBookmark(boolean isBookmark);

  /**
   * The row index, which the item spacing uses to tell the first row apart.
   */
  BookMarkTopListItemEpoxyModelBuilder position(int position);
}
