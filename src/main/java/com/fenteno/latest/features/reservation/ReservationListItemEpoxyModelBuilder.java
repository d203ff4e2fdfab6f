/*
 * Declares the chained setters that configure a reservation row model before it is added to a
 * controller, each returning the builder. The id overloads set the model's identity from numbers,
 * strings or both. layout, spanSizeOverride and the bound, unbound and visibility hooks adjust
 * Epoxy behavior, and the last four set the data bind reads. The controller uses id(CharSequence,
 * long), reservationInfo, dateTimeFormatter, position and listener.
 */
package com.fenteno.latest.features.reservation;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.ReservationInfo;

import org.joda.time.format.DateTimeFormatter;

public interface ReservationListItemEpoxyModelBuilder {
    /**
     * Epoxy uses the id to match models between builds, so no two models in one build should share
     * an id.
     */
    ReservationListItemEpoxyModelBuilder id(long id);
    ReservationListItemEpoxyModelBuilder id(long id1, long id2);
    ReservationListItemEpoxyModelBuilder id(CharSequence key);
    ReservationListItemEpoxyModelBuilder id(CharSequence key, long id2);
    ReservationListItemEpoxyModelBuilder id(CharSequence key1, CharSequence... otherKeys);
    ReservationListItemEpoxyModelBuilder id(Number... ids);
    ReservationListItemEpoxyModelBuilder layout(int layoutRes);
    ReservationListItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    ReservationListItemEpoxyModelBuilder onBind(OnModelBoundListener<ReservationListItemEpoxyModel_, ReservationListItemEpoxyModel.ItemEpoxyHolder> onModelBoundListener);
    ReservationListItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<ReservationListItemEpoxyModel_, ReservationListItemEpoxyModel.ItemEpoxyHolder> onModelUnboundListener);
    ReservationListItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReservationListItemEpoxyModel_, ReservationListItemEpoxyModel.ItemEpoxyHolder> onVisibilityStateChanged);
    ReservationListItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReservationListItemEpoxyModel_, ReservationListItemEpoxyModel.ItemEpoxyHolder> onVisibilityChanged);
    /**
     * bind dereferences reservationInfo and dateTimeFormatter, so both must be set to non-null
     * values before the row is bound.
     */
    ReservationListItemEpoxyModelBuilder reservationInfo(ReservationInfo reservationInfo);
    ReservationListItemEpoxyModelBuilder dateTimeFormatter(DateTimeFormatter dateTimeFormatter);
    ReservationListItemEpoxyModelBuilder listener(ReservationListEpoxyControllerListener listener);
    /**
     * The index returned to the listener on a tap; it must match the item's index in the list the
     * activity reads from.
     */
    ReservationListItemEpoxyModelBuilder position(int position);
}
