/*
 * Chainable setters for TitleViewEpoxyModel_, which implements this interface and returns itself
 * from each call, so calls such as id(...).topListModel(...) read as one expression. Besides the
 * Epoxy id, layout, span-size and lifecycle-listener options, the only content setting is the
 * TopListModel that the title header shows.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.model.TopListModel;

public interface TitleViewEpoxyModelBuilder {
  /**
   * Overloads for building the Epoxy id from a long, two longs, string keys or numbers.
   */
  TitleViewEpoxyModelBuilder id(long id);

  TitleViewEpoxyModelBuilder id(long id1, long id2);

  TitleViewEpoxyModelBuilder id(CharSequence key);

  TitleViewEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  TitleViewEpoxyModelBuilder id(CharSequence key, long id);

  TitleViewEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the default layout resource for this model.
   */
  TitleViewEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types are bound to TitleViewEpoxyModel_, so callbacks receive the concrete model.
   */
  TitleViewEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleViewEpoxyModel_, LinearLayout> listener);

  TitleViewEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleViewEpoxyModel_, LinearLayout> listener);

  TitleViewEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleViewEpoxyModel_, LinearLayout> listener);

  TitleViewEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleViewEpoxyModel_, LinearLayout> listener);

  TitleViewEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Sets the data read by bind; it should be set before the model is added to a controller.
   */
  TitleViewEpoxyModelBuilder topListModel(TopListModel topListModel);
}
