/*
 * Declares the chainable setup calls for the title model. These cover the id overloads, layout,
 * the four lifecycle and visibility listeners, a span-size override and the three data fields.
 * Every method returns the builder, so calls can be chained in one expression. The listener types
 * name ReservationEgmtResultTitleEpoxyModel_ and its ItemEpoxyHolder, which ties this builder to
 * that model class. group, metroName and count set the three fields that the title model's bind
 * reads, so a row needs all three to show a complete label.
 */
package com.fenteno.latest.features.reservation;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ReservationEgmtResultTitleEpoxyModelBuilder {
  /**
   * Each id overload identifies the row to Epoxy's diffing; ids should be unique among the models
   * in one controller build.
   */
  ReservationEgmtResultTitleEpoxyModelBuilder id(long id);

  ReservationEgmtResultTitleEpoxyModelBuilder id(long id1, long id2);

  ReservationEgmtResultTitleEpoxyModelBuilder id(CharSequence key);

  ReservationEgmtResultTitleEpoxyModelBuilder id(CharSequence key1, long id2);

  ReservationEgmtResultTitleEpoxyModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  ReservationEgmtResultTitleEpoxyModelBuilder id(Number... ids);

  ReservationEgmtResultTitleEpoxyModelBuilder layout(int layoutRes);

  ReservationEgmtResultTitleEpoxyModelBuilder onBind(
      OnModelBoundListener<ReservationEgmtResultTitleEpoxyModel_, ReservationEgmtResultTitleEpoxyModel.ItemEpoxyHolder> listener);

  ReservationEgmtResultTitleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ReservationEgmtResultTitleEpoxyModel_, ReservationEgmtResultTitleEpoxyModel.ItemEpoxyHolder> listener);

  ReservationEgmtResultTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReservationEgmtResultTitleEpoxyModel_, ReservationEgmtResultTitleEpoxyModel.ItemEpoxyHolder> listener);

  ReservationEgmtResultTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReservationEgmtResultTitleEpoxyModel_, ReservationEgmtResultTitleEpoxyModel.ItemEpoxyHolder> listener);

  ReservationEgmtResultTitleEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Selects the label: bind treats 1 as one case and every other value as the other.
   */
  ReservationEgmtResultTitleEpoxyModelBuilder group(int group);

  ReservationEgmtResultTitleEpoxyModelBuilder metroName(String metroName);

  /**
   * Shown in brackets after metroName in the description text.
   */
  ReservationEgmtResultTitleEpoxyModelBuilder count(int count);
}
