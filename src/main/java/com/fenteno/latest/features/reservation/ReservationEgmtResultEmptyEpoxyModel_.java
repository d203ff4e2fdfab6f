/*
 * Defines the row model shown when a reservation result has no restaurants, built on
 * ReservationEgmtResultEmptyEpoxyModel and drawn with the view_reservation_egmt_empty layout. Each
 * setter returns this subtype so calls can be chained. It holds four optional listeners for bound,
 * unbound, visibility-state and visibility changes, and each is fired around the matching
 * superclass lifecycle call. Every listener setter calls onMutation before storing, so Epoxy can
 * detect a change made after the model was added. Bind hooks re-check the state saved by addTo, so
 * changing the model between being added and being bound, or during the bind, is caught.
 */
package com.fenteno.latest.features.reservation;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class ReservationEgmtResultEmptyEpoxyModel_ extends ReservationEgmtResultEmptyEpoxyModel
    implements GeneratedModel<ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder>, ReservationEgmtResultEmptyEpoxyModelBuilder {
  /**
   * Each of the four listener fields is null when no callback is set, and its lifecycle hook then
   * skips it; equals and hashCode look only at whether a field is null, not at which listener it
   * holds.
   */
  private OnModelBoundListener<ReservationEgmtResultEmptyEpoxyModel_, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReservationEgmtResultEmptyEpoxyModel_, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReservationEgmtResultEmptyEpoxyModel_, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReservationEgmtResultEmptyEpoxyModel_, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReservationEgmtResultEmptyEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added through the superclass first and only then handed to
    // addWithDebugValidation, so the debug check records the state the model had at the moment it
    // was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder object, final int position) {
    // This runs before binding and compares the model against the state saved in addTo, so a field
    // changed after addTo but before binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder object,
      int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // the bind is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ onBind(
      OnModelBoundListener<ReservationEgmtResultEmptyEpoxyModel_, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation is called before the listener is stored, so Epoxy sees the change before it takes
    // effect; the same order is used in every listener setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder object) {
    // The superclass unbinds first, so the unbound listener sees the holder after the base cleanup
    // has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<ReservationEgmtResultEmptyEpoxyModel_, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder object) {
    // The listener is told about the new visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReservationEgmtResultEmptyEpoxyModel_, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder object) {
    // The listener gets the same percentages and pixel sizes that are then passed on to the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReservationEgmtResultEmptyEpoxyModel_, ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ id(long id) {
    // Each id overload forwards to the superclass and returns this subtype, so chained calls such
    // as id(...).addTo(controller) keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReservationEgmtResultEmptyEpoxyModel_ reset() {
    // All four listeners are cleared before the superclass reset, so a reset model fires none of
    // the old callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Any object that is not this subtype is unequal even if the superclass would match it.
    if (!(o instanceof ReservationEgmtResultEmptyEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ReservationEgmtResultEmptyEpoxyModel_ that = (ReservationEgmtResultEmptyEpoxyModel_) o;
    // Only whether each listener is set is compared, so replacing one non-null listener with a
    // different one leaves two models equal and does not count as a change to the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set or 0 if not, mixed in with the usual factor of 31; with a
    // superclass hash of 0 and only the bound listener set, the steps give 1, 31, 961 and then
    // 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces hold no fields of this subtype; the superclass string follows them.
    return "ReservationEgmtResultEmptyEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_reservation_egmt_empty;
  }
}
