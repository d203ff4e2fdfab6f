/*
 * Lists the chainable calls for configuring a notice row. Each call returns the builder, so id,
 * layout, span and listener settings can be combined in one expression. The listener methods are
 * typed on HomeUpdateNoticeEpoxyModel_ and its ItemEpoxyHolder, so callbacks receive the concrete
 * model and its cached views.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HomeUpdateNoticeEpoxyModelBuilder {
  /**
   * The id overloads accept a number, a pair of numbers, strings, or a string with a number. Each
   * form gives the row its stable identity for diffing.
   */
  HomeUpdateNoticeEpoxyModelBuilder id(long id);

  HomeUpdateNoticeEpoxyModelBuilder id(long id1, long id2);

  HomeUpdateNoticeEpoxyModelBuilder id(CharSequence key);

  HomeUpdateNoticeEpoxyModelBuilder id(CharSequence key, long id);

  HomeUpdateNoticeEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  HomeUpdateNoticeEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the row's default layout resource.
   */
  HomeUpdateNoticeEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets the row report its own span size when shown in a grid.
   */
  HomeUpdateNoticeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The four listener setters register callbacks for bind, unbind and visibility events on this
   * row.
   */
  HomeUpdateNoticeEpoxyModelBuilder onBind(OnModelBoundListener<HomeUpdateNoticeEpoxyModel_, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> listener);

  HomeUpdateNoticeEpoxyModelBuilder onUnbind(OnModelUnboundListener<HomeUpdateNoticeEpoxyModel_, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> listener);

  HomeUpdateNoticeEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeUpdateNoticeEpoxyModel_, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> listener);

  HomeUpdateNoticeEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeUpdateNoticeEpoxyModel_, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> listener);
}
