/*
 * Lists the chainable setters for the video card model: listeners for Epoxy's bind and visibility
 * callbacks, the card's own attributes, and the standard id, layout and span options. Each method
 * returns the builder, so a controller can configure a card in one chain of calls.
 */
package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.listener.ContentVideoListener;
import com.fenteno.latest.features.content.model.ContentVideoModel;

/**
 * Generated file. Do not modify! */
public interface ContentVideoEpoxyModelBuilder {
  /**
   * These four take listeners for Epoxy's bind, unbind and visibility callbacks, typed to the
   * concrete model and its holder.
   */
  ContentVideoEpoxyModelBuilder onBind(
      OnModelBoundListener<ContentVideoEpoxyModel_, ContentVideoEpoxyModel.ItemEpoxyHolder> listener);

  ContentVideoEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ContentVideoEpoxyModel_, ContentVideoEpoxyModel.ItemEpoxyHolder> listener);

  ContentVideoEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentVideoEpoxyModel_, ContentVideoEpoxyModel.ItemEpoxyHolder> listener);

  ContentVideoEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentVideoEpoxyModel_, ContentVideoEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * The setters for listener, spanSize and model cover the card's own attributes, as read in bind.
   */
  ContentVideoEpoxyModelBuilder listener(ContentVideoListener listener);

  ContentVideoEpoxyModelBuilder spanSize(int spanSize);

  ContentVideoEpoxyModelBuilder model(ContentVideoModel model);

  /**
   * Each id overload gives Epoxy a different way to set the stable id it uses to match a card
   * across list updates.
   */
  ContentVideoEpoxyModelBuilder id(long id);

  ContentVideoEpoxyModelBuilder id(long id1, long id2);

  ContentVideoEpoxyModelBuilder id(CharSequence key);

  ContentVideoEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  ContentVideoEpoxyModelBuilder id(CharSequence key, long id);

  ContentVideoEpoxyModelBuilder id(Number... ids);

  ContentVideoEpoxyModelBuilder layout(int layoutRes);

  ContentVideoEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
