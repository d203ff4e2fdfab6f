/*
 * Declares the chainable setters used to build a spacer item model, and every method returns the
 * builder so calls can be linked. spanSize and model take the same types as the matching fields of
 * ContentSpaceEpoxyModel. The listener setters are typed to ContentSpaceEpoxyModel_ and its
 * ItemEpoxyHolder.
 */
package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.model.ContentSpaceModel;

public interface ContentSpaceEpoxyModelBuilder {
  ContentSpaceEpoxyModelBuilder spanSize(int spanSize);

  ContentSpaceEpoxyModelBuilder model(ContentSpaceModel model);

  /**
   * The id overloads accept a long, several numbers, two longs, a string, several strings, or a
   * string with a long.
   */
  ContentSpaceEpoxyModelBuilder id(long id);

  ContentSpaceEpoxyModelBuilder id(Number... ids);

  ContentSpaceEpoxyModelBuilder id(long id1, long id2);

  ContentSpaceEpoxyModelBuilder id(CharSequence key);

  ContentSpaceEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  ContentSpaceEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Takes a layout resource id for the item.
   */
  ContentSpaceEpoxyModelBuilder layout(int layoutRes);

  ContentSpaceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The four listener setters use the concrete ContentSpaceEpoxyModel_ type, so a callback
   * receives that model along with its ItemEpoxyHolder.
   */
  ContentSpaceEpoxyModelBuilder onBind(OnModelBoundListener<ContentSpaceEpoxyModel_, ContentSpaceEpoxyModel.ItemEpoxyHolder> listener);

  ContentSpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<ContentSpaceEpoxyModel_, ContentSpaceEpoxyModel.ItemEpoxyHolder> listener);

  ContentSpaceEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentSpaceEpoxyModel_, ContentSpaceEpoxyModel.ItemEpoxyHolder> listener);

  ContentSpaceEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentSpaceEpoxyModel_, ContentSpaceEpoxyModel.ItemEpoxyHolder> listener);
}
