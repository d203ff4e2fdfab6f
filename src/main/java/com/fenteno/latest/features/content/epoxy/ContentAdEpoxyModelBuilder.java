/*
 * Declares the chainable setters for content ad rows, where each call returns the builder so a row
 * can be set up in one expression. It covers the row's own properties (listener, span size, ad
 * model), identity and layout, optional lifecycle and visibility hooks typed to
 * ContentAdEpoxyModel_ and its holder, and a span size override.
 */
package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.listener.ContentAdListener;
import com.fenteno.latest.features.content.model.ContentAdModel;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface ContentAdEpoxyModelBuilder {

  // Sets the source of the AdvertisementProvider used at bind time.
  ContentAdEpoxyModelBuilder listener(ContentAdListener param);

  // Sets the value getSpanSize returns.
  ContentAdEpoxyModelBuilder spanSize(int param);

  // Sets the ad data that provides the tag and spacer weight.
  ContentAdEpoxyModelBuilder model(ContentAdModel param);

  // The id overloads give the row its identity in the list, from numbers, text or a mix of both.
  ContentAdEpoxyModelBuilder id(long id);

  ContentAdEpoxyModelBuilder id(long id1, long id2);

  ContentAdEpoxyModelBuilder id(CharSequence key);

  ContentAdEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  ContentAdEpoxyModelBuilder id(CharSequence key, long id2);

  ContentAdEpoxyModelBuilder id(Number... id);

  // Replaces the default row layout; the replacement must still contain the views the holder looks
  // up.
  ContentAdEpoxyModelBuilder layout(int param);

  // The hook runs after the row's own bind logic.
  ContentAdEpoxyModelBuilder onBind(
      OnModelBoundListener<ContentAdEpoxyModel_, ContentAdEpoxyModel.ItemEpoxyHolder> listener);

  ContentAdEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ContentAdEpoxyModel_, ContentAdEpoxyModel.ItemEpoxyHolder> listener);

  // Hooks for visibility events reported while the row is on screen.
  ContentAdEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentAdEpoxyModel_, ContentAdEpoxyModel.ItemEpoxyHolder> listener);

  ContentAdEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentAdEpoxyModel_, ContentAdEpoxyModel.ItemEpoxyHolder> listener);

  // Lets a callback decide the span instead of the value from spanSize.
  ContentAdEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
