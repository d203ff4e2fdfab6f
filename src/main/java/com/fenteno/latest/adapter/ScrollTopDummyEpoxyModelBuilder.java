/*
 * Fluent setters for a ScrollTopDummyEpoxyModel_ row, each returning the builder so calls chain.
 * They attach bind, unbind and visibility listeners, set the span, id and layout, and set an
 * optional span override.
 */
package com.fenteno.latest.adapter;

import android.widget.FrameLayout;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ScrollTopDummyEpoxyModelBuilder {
  ScrollTopDummyEpoxyModelBuilder onBind(
      OnModelBoundListener<ScrollTopDummyEpoxyModel_, FrameLayout> listener);

  ScrollTopDummyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ScrollTopDummyEpoxyModel_, FrameLayout> listener);

  ScrollTopDummyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScrollTopDummyEpoxyModel_, FrameLayout> listener);

  ScrollTopDummyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScrollTopDummyEpoxyModel_, FrameLayout> listener);

  /**
   * getSpanSize returns this number as is and ignores the grid's total. For example, passing 2 in
   * a 2-column grid makes the row fill a whole line.
   */
  ScrollTopDummyEpoxyModelBuilder spanSize(int spanSize);

  /**
   * The id overloads only build the row's stable id from numbers or keys.
   */
  ScrollTopDummyEpoxyModelBuilder id(long id);

  ScrollTopDummyEpoxyModelBuilder id(Number... ids);

  ScrollTopDummyEpoxyModelBuilder id(long id1, long id2);

  ScrollTopDummyEpoxyModelBuilder id(CharSequence key);

  ScrollTopDummyEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  ScrollTopDummyEpoxyModelBuilder id(CharSequence key, long id);

  ScrollTopDummyEpoxyModelBuilder layout(int layoutRes);

  /**
   * When set, Epoxy uses this callback instead of getSpanSize.
   */
  ScrollTopDummyEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
