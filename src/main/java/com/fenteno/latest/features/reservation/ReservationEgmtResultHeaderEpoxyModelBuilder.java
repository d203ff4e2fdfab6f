package com.fenteno.latest.features.reservation;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.model.ReservationMetroGroupModel;

import java.util.List;

/**
 * A Model representing an EpoxyModel. {@link ReservationEgmtResultHeaderEpoxyModel}
 * <p>
 * Do not create or extend this directly. This is a generated class and is meant to be immutable.
 */
public interface ReservationEgmtResultHeaderEpoxyModelBuilder {
  /**
   * @param layoutRes The layout resource id of a view that has epoxy model props. The corresponding model field for a prop must be annotated with &#064;EpoxyAttribute
   */
  ReservationEgmtResultHeaderEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The date text is shown exactly as it is given; no formatting is applied in the model.
   */
  ReservationEgmtResultHeaderEpoxyModelBuilder dateTimeText(String dateTimeText);

  /**
   * A count of 1 selects the singular string, and every other value selects the plural.
   */
  ReservationEgmtResultHeaderEpoxyModelBuilder count(int count);

  /**
   * Only groups whose value is 1 or 2 appear in the header text.
   */
  ReservationEgmtResultHeaderEpoxyModelBuilder metroGroupModels(List<ReservationMetroGroupModel> metroGroupModels);

  /**
   * Stored on the model but not used when binding.
   */
  ReservationEgmtResultHeaderEpoxyModelBuilder selectedMetroCodes(List<Integer> selectedMetroCodes);

  /**
   * Each of the id overloads sets the key that Epoxy uses to tell models apart between builds.
   */
  ReservationEgmtResultHeaderEpoxyModelBuilder id(long id);

  ReservationEgmtResultHeaderEpoxyModelBuilder id(long id1, long id2);

  ReservationEgmtResultHeaderEpoxyModelBuilder id(@Nullable CharSequence key);

  ReservationEgmtResultHeaderEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  ReservationEgmtResultHeaderEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ReservationEgmtResultHeaderEpoxyModelBuilder id(@Nullable Number... otherIds);

  ReservationEgmtResultHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<ReservationEgmtResultHeaderEpoxyModel_, ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> listener);

  ReservationEgmtResultHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ReservationEgmtResultHeaderEpoxyModel_, ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> listener);

  ReservationEgmtResultHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReservationEgmtResultHeaderEpoxyModel_, ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> listener);

  ReservationEgmtResultHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReservationEgmtResultHeaderEpoxyModel_, ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Set a custom span size callback to configure how this model will behave when in a grid RecyclerView.
   * The callback must be immutable so that it does not change once it has been added to the model.
   * <p>
   * A copy of the input callback will be retained.
   */
  ReservationEgmtResultHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
