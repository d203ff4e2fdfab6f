/*
 * Builder interface for the empty result model; each method returns the builder, so calls can be
 * chained. The id overloads give the row an identity, layout swaps the layout resource, and the
 * listener methods hook bind, unbind and visibility events. spanSizeOverride replaces the span
 * size that the model computes.
 */
package com.fenteno.latest.features.reservation;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ReservationEgmtResultEmptyEpoxyModelBuilder {
  /**
   * Epoxy uses the id to match models between list updates, so the same row should keep the same
   * id.
   */
  ReservationEgmtResultEmptyEpoxyModelBuilder id(long id);

  ReservationEgmtResultEmptyEpoxyModelBuilder id(long id1, long id2);

  ReservationEgmtResultEmptyEpoxyModelBuilder id(CharSequence key);

  ReservationEgmtResultEmptyEpoxyModelBuilder id(CharSequence key, long id);

  ReservationEgmtResultEmptyEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ReservationEgmtResultEmptyEpoxyModelBuilder id(Number... ids);

  ReservationEgmtResultEmptyEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ReservationEgmtResultEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<ReservationEgmtResultEmptyEpoxyModel_, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> listener);

  ReservationEgmtResultEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ReservationEgmtResultEmptyEpoxyModel_, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> listener);

  ReservationEgmtResultEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReservationEgmtResultEmptyEpoxyModel_, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> listener);

  ReservationEgmtResultEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReservationEgmtResultEmptyEpoxyModel_, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * A callback given here takes precedence over getSpanSize, which otherwise fixes the row at two
   * spans.
   */
  ReservationEgmtResultEmptyEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
