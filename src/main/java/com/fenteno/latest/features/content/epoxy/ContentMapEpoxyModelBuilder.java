/*
 * Declares the chainable setters a caller uses to configure a ContentMapEpoxyModel row: ids,
 * layout, the map content model, span size and the bound, unbound and visibility listeners. Every
 * method returns the builder, so several settings can be written as one chain.
 */
package com.fenteno.latest.features.content.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.model.ContentMapModel;

public interface ContentMapEpoxyModelBuilder {
  /**
   * The id overloads accept the row id as a number, a pair of numbers, text, text with a number,
   * or several values.
   */
  ContentMapEpoxyModelBuilder id(long id);

  ContentMapEpoxyModelBuilder id(long id1, long id2);

  ContentMapEpoxyModelBuilder id(CharSequence key);

  ContentMapEpoxyModelBuilder id(CharSequence key, long id);

  ContentMapEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ContentMapEpoxyModelBuilder id(Number... ids);

  ContentMapEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ContentMapEpoxyModelBuilder model(ContentMapModel model);

  /**
   * The listener types name ContentMapEpoxyModel's holder, so callbacks receive that holder with
   * its MapView.
   */
  ContentMapEpoxyModelBuilder onBind(
      OnModelBoundListener<ContentMapEpoxyModel_, ContentMapEpoxyModel.ItemEpoxyHolder> listener);

  ContentMapEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ContentMapEpoxyModel_, ContentMapEpoxyModel.ItemEpoxyHolder> listener);

  ContentMapEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentMapEpoxyModel_, ContentMapEpoxyModel.ItemEpoxyHolder> listener);

  ContentMapEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentMapEpoxyModel_, ContentMapEpoxyModel.ItemEpoxyHolder> listener);

  ContentMapEpoxyModelBuilder spanSize(int spanSize);

  /**
   * Takes a callback that can decide the span in place of the fixed spanSize value; null is
   * accepted.
   */
  ContentMapEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
