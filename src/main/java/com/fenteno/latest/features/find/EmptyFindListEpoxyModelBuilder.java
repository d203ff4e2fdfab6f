/*
 * Chained setters for the empty find-list row; each returns the builder, and the bind, unbind and
 * visibility listeners receive EmptyFindListEpoxyModel_ with its FrameLayout.
 */
package com.fenteno.latest.features.find;

import android.widget.FrameLayout;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface EmptyFindListEpoxyModelBuilder {
  /**
   * onBind and onUnbind listeners run as the row is attached to or detached from its view.
   */
  EmptyFindListEpoxyModelBuilder onBind(
      OnModelBoundListener<EmptyFindListEpoxyModel_, FrameLayout> listener);

  EmptyFindListEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<EmptyFindListEpoxyModel_, FrameLayout> listener);

  EmptyFindListEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyFindListEpoxyModel_, FrameLayout> listener);

  EmptyFindListEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyFindListEpoxyModel_, FrameLayout> listener);

  /**
   * Sets the FindPresenter that the row's change-filter button calls; with none set, a tap does
   * nothing.
   */
  EmptyFindListEpoxyModelBuilder presenter(FindPresenter presenter);

  /**
   * The id overloads give the row a stable Epoxy id from numbers, strings or a mix of both.
   */
  EmptyFindListEpoxyModelBuilder id(long id);

  EmptyFindListEpoxyModelBuilder id(Number... ids);

  EmptyFindListEpoxyModelBuilder id(long id1, long id2);

  EmptyFindListEpoxyModelBuilder id(CharSequence key);

  EmptyFindListEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  EmptyFindListEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * A replacement layout must still contain bt_change_filter, since bind and unbind set its click
   * listener.
   */
  EmptyFindListEpoxyModelBuilder layout(int layoutRes);

  /**
   * A span size override replaces the model's fixed span of 2.
   */
  EmptyFindListEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
