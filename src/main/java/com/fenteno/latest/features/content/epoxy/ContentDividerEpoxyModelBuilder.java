/*
 * Declares the chainable setters for divider rows, where each call returns the builder so the row
 * can be configured in one expression. It covers the span size and divider model, several ways to
 * give the row an id, a layout override, optional hooks for bind, unbind and visibility events,
 * and a span override callback, all typed to ContentDividerEpoxyModel_ and its holder.
 */
package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.model.ContentDividerModel;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface ContentDividerEpoxyModelBuilder {

  // Sets the span that getSpanSize returns.
  ContentDividerEpoxyModelBuilder spanSize(int param);

  // Sets the model whose resource id becomes the divider background; it must be set before the row
  // is bound.
  ContentDividerEpoxyModelBuilder model(ContentDividerModel param);

  // The id overloads build the row's identity from a number, two numbers, text, text plus more
  // text, text plus a number, or several numbers.
  ContentDividerEpoxyModelBuilder id(long id);

  ContentDividerEpoxyModelBuilder id(long id1, long id2);

  ContentDividerEpoxyModelBuilder id(CharSequence key);

  ContentDividerEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  ContentDividerEpoxyModelBuilder id(CharSequence key, long id2);

  ContentDividerEpoxyModelBuilder id(Number... id);

  // Replaces the default layout; the new layout must still hold the divider view.
  ContentDividerEpoxyModelBuilder layout(int param);

  // The bind hook runs after the divider background is set.
  ContentDividerEpoxyModelBuilder onBind(
      OnModelBoundListener<ContentDividerEpoxyModel_, ContentDividerEpoxyModel.ItemEpoxyHolder> listener);

  ContentDividerEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ContentDividerEpoxyModel_, ContentDividerEpoxyModel.ItemEpoxyHolder> listener);

  // Visibility hooks receive the visibility state or the visible sizes for this row.
  ContentDividerEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentDividerEpoxyModel_, ContentDividerEpoxyModel.ItemEpoxyHolder> listener);

  ContentDividerEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentDividerEpoxyModel_, ContentDividerEpoxyModel.ItemEpoxyHolder> listener);

  // Lets a callback compute the span instead of the value from spanSize.
  ContentDividerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
