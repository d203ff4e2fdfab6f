/*
 * Declares the chained setters a caller uses to configure one bookmarked-story item model: ids,
 * bind, unbind and visibility callbacks, span size, layout, and the listener, post, bookmark flag
 * and position fields. Every method returns the builder so calls can be chained.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.MangoPickPost;

public interface BookMarkStoryItemEpoxyModelBuilder {
  /**
   * The id overloads build one id from strings, numbers or both.
   */
  BookMarkStoryItemEpoxyModelBuilder id(CharSequence p0);

  BookMarkStoryItemEpoxyModelBuilder id(CharSequence p0, long p1);

  BookMarkStoryItemEpoxyModelBuilder id(CharSequence p0, CharSequence... p1);

  BookMarkStoryItemEpoxyModelBuilder id(long p0);

  BookMarkStoryItemEpoxyModelBuilder id(long p0, long p1);

  BookMarkStoryItemEpoxyModelBuilder id(Number... p0);

  /**
   * Callbacks receive the concrete model type and the item's holder.
   */
  BookMarkStoryItemEpoxyModelBuilder onBind(
      OnModelBoundListener<BookMarkStoryItemEpoxyModel_, BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> p0
  );

  BookMarkStoryItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BookMarkStoryItemEpoxyModel_, BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> p0
  );

  BookMarkStoryItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookMarkStoryItemEpoxyModel_, BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> p0
  );

  BookMarkStoryItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookMarkStoryItemEpoxyModel_, BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> p0
  );

  BookMarkStoryItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  BookMarkStoryItemEpoxyModelBuilder layout(int p0);

  /**
   * These four setters fill the fields declared on the item model.
   */
  BookMarkStoryItemEpoxyModelBuilder listener(BookMarkStoryEpxoyListener listener);

  BookMarkStoryItemEpoxyModelBuilder model(MangoPickPost model);

  BookMarkStoryItemEpoxyModelBuilder isBookmark(boolean isBookmark);

  BookMarkStoryItemEpoxyModelBuilder position(int position);
}
