/*
 * Declares the chainable setters for the error item model: ids, layout, span size, the error data,
 * lifecycle and visibility listeners, and a span-size override. Every method returns the builder,
 * so a caller can string settings together in one expression.
 */
package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.model.ContentErrorModel;

public interface ContentErrorEpoxyModelBuilder {
  /**
   * The id overloads turn numbers, keys or a mix of both into one id; ids should differ between
   * items in the same list so diffing can match them.
   */
  ContentErrorEpoxyModelBuilder id(long id);

  ContentErrorEpoxyModelBuilder id(long id1, long id2);

  ContentErrorEpoxyModelBuilder id(CharSequence key);

  ContentErrorEpoxyModelBuilder id(CharSequence key, long id);

  ContentErrorEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  ContentErrorEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the default layout resource for this item.
   */
  ContentErrorEpoxyModelBuilder layout(int layoutRes);

  /**
   * A fixed span count, used when no override callback is set.
   */
  ContentErrorEpoxyModelBuilder spanSize(int spanSize);

  ContentErrorEpoxyModelBuilder model(ContentErrorModel model);

  /**
   * Each listener receives the ContentErrorEpoxyModel_ and its holder, so it can reach both the
   * data and the cached views.
   */
  ContentErrorEpoxyModelBuilder onBind(
      OnModelBoundListener<ContentErrorEpoxyModel_, ContentErrorEpoxyModel.ItemEpoxyHolder> listener);

  ContentErrorEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ContentErrorEpoxyModel_, ContentErrorEpoxyModel.ItemEpoxyHolder> listener);

  ContentErrorEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentErrorEpoxyModel_, ContentErrorEpoxyModel.ItemEpoxyHolder> listener);

  ContentErrorEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentErrorEpoxyModel_, ContentErrorEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * When set, the callback decides the span count and takes precedence over spanSize.
   */
  ContentErrorEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
