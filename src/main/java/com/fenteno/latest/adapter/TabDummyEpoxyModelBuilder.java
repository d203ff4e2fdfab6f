/*
 * Chainable setters for a TabDummyEpoxyModel_ row. They cover listeners, span, id, layout and span
 * override, and each call returns the builder.
 */
package com.fenteno.latest.adapter;

import android.widget.FrameLayout;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TabDummyEpoxyModelBuilder {
  TabDummyEpoxyModelBuilder onBind(OnModelBoundListener<TabDummyEpoxyModel_, FrameLayout> listener);

  TabDummyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TabDummyEpoxyModel_, FrameLayout> listener);

  TabDummyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TabDummyEpoxyModel_, FrameLayout> listener);

  TabDummyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TabDummyEpoxyModel_, FrameLayout> listener);

  /**
   * Returned as is by getSpanSize. Pass the grid's full span count so the spacer takes a whole
   * line.
   */
  TabDummyEpoxyModelBuilder spanSize(int spanSize);

  TabDummyEpoxyModelBuilder id(long id);

  TabDummyEpoxyModelBuilder id(Number... ids);

  TabDummyEpoxyModelBuilder id(long id1, long id2);

  TabDummyEpoxyModelBuilder id(CharSequence key);

  TabDummyEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TabDummyEpoxyModelBuilder id(CharSequence key, long id);

  TabDummyEpoxyModelBuilder layout(int layoutRes);

  /**
   * When present, Epoxy uses this callback in place of the fixed spanSize.
   */
  TabDummyEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
