/*
 * Chainable setters for the empty bookmark row's model: lifecycle and visibility callbacks, id
 * overloads, a layout override and a span override. Each returns the builder, so calls can be
 * strung together. The story controller holds this row as an auto model and does not call these id
 * overloads itself.
 */
package com.fenteno.latest.features.profile.bookmark;

import android.widget.FrameLayout;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BookMarkStoryEmptyEpoxyModelBuilder {
  BookMarkStoryEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<BookMarkStoryEmptyEpoxyModel_, FrameLayout> listener);

  BookMarkStoryEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BookMarkStoryEmptyEpoxyModel_, FrameLayout> listener);

  BookMarkStoryEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookMarkStoryEmptyEpoxyModel_, FrameLayout> listener);

  BookMarkStoryEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookMarkStoryEmptyEpoxyModel_, FrameLayout> listener);

  BookMarkStoryEmptyEpoxyModelBuilder id(long id);

  BookMarkStoryEmptyEpoxyModelBuilder id(Number... ids);

  /**
   * Combines two numbers into a single id for the row.
   */
  BookMarkStoryEmptyEpoxyModelBuilder id(long id1, long id2);

  BookMarkStoryEmptyEpoxyModelBuilder id(CharSequence key);

  BookMarkStoryEmptyEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  BookMarkStoryEmptyEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the model's default layout resource.
   */
  BookMarkStoryEmptyEpoxyModelBuilder layout(int layoutRes);

  /**
   * A callback decides the row's span in the grid instead of a fixed value.
   */
  BookMarkStoryEmptyEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
