/*
 * Declares chainable setters for configuring a text row before it is added to a controller. Each
 * method returns the builder, so calls can be joined in one expression.
 */
package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.model.ContentTextModel;

/**
 * A Generated Builder used to build {@link ContentTextEpoxyModel}.
 */
public interface ContentTextEpoxyModelBuilder {

  /**
   * The number of spans the row takes, which getSpanSize returns unchanged.
   */
  ContentTextEpoxyModelBuilder spanSize(int spanSize);

  /**
   * The content that bind reads, which must be set before the row is bound.
   */
  ContentTextEpoxyModelBuilder model(ContentTextModel model);

  /**
   * Every id overload sets the same single id, from a long, strings or several values.
   */
  ContentTextEpoxyModelBuilder id(long id);

  ContentTextEpoxyModelBuilder id(long id1, long id2);

  ContentTextEpoxyModelBuilder id(CharSequence key);

  ContentTextEpoxyModelBuilder id(Number... key);

  ContentTextEpoxyModelBuilder id(CharSequence key, long id);

  ContentTextEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  ContentTextEpoxyModelBuilder layout(int layoutRes);

  /**
   * When set, this callback decides the span size per position instead of the fixed spanSize.
   */
  ContentTextEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name ContentTextEpoxyModel_ and its holder, so callbacks receive the
   * concrete model and the cached text view.
   */
  ContentTextEpoxyModelBuilder onBind(
      OnModelBoundListener<ContentTextEpoxyModel_, ContentTextEpoxyModel.ItemEpoxyHolder> listener);

  ContentTextEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ContentTextEpoxyModel_, ContentTextEpoxyModel.ItemEpoxyHolder> listener);

  ContentTextEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentTextEpoxyModel_, ContentTextEpoxyModel.ItemEpoxyHolder> listener);

  ContentTextEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentTextEpoxyModel_, ContentTextEpoxyModel.ItemEpoxyHolder> listener);
}
