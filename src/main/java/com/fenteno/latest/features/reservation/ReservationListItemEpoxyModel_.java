/*
 * Epoxy list model for one reservation row, built on ReservationListItemEpoxyModel and bound to
 * the item_my_reservation layout. The four row values (reservation info, date formatter, position
 * and controller listener) and four optional lifecycle listeners are set through chained setters.
 * Each setter first calls onMutation, which lets Epoxy reject changes to a model that a controller
 * already holds. Bind, unbind and visibility callbacks from Epoxy are passed on to whichever
 * listeners are set. equals and hashCode let Epoxy's diffing decide whether a row must be rebound.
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
import com.fenteno.dto.ReservationInfo;

import org.joda.time.format.DateTimeFormatter;

public class ReservationListItemEpoxyModel_ extends ReservationListItemEpoxyModel
    implements GeneratedModel<ReservationListItemEpoxyModel.ItemEpoxyHolder>, ReservationListItemEpoxyModelBuilder {
  /**
   * Optional lifecycle callbacks. reset clears them, and equals and hashCode count only whether
   * each one is set, not which instance it is.
   */
  private OnModelBoundListener<ReservationListItemEpoxyModel_, ReservationListItemEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReservationListItemEpoxyModel_, ReservationListItemEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReservationListItemEpoxyModel_, ReservationListItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReservationListItemEpoxyModel_, ReservationListItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the normal add, this records the model's current state so that the pre-bind and
    // post-bind checks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ReservationListItemEpoxyModel.ItemEpoxyHolder object, final int position) {
    // This runs before the view is bound, so a model that was changed after being added to the
    // controller is caught here rather than drawn with stale diff data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReservationListItemEpoxyModel.ItemEpoxyHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the bound listener, so a listener that changes the model during
    // binding is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The bound callback is handed this model, the holder and the adapter position. Returning this
   * keeps the builder chain going.
   */
  @Override
  public ReservationListItemEpoxyModel_ onBind(
      OnModelBoundListener<ReservationListItemEpoxyModel_, ReservationListItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReservationListItemEpoxyModel.ItemEpoxyHolder object) {
    // The parent's unbind runs first, and only then is the optional unbound listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReservationListItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<ReservationListItemEpoxyModel_, ReservationListItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ReservationListItemEpoxyModel.ItemEpoxyHolder object) {
    // The listener sees the change before the parent's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReservationListItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReservationListItemEpoxyModel_, ReservationListItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ReservationListItemEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReservationListItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReservationListItemEpoxyModel_, ReservationListItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each row setter writes a protected field of the parent model and returns this. The parent
   * reads the field when it binds the holder.
   */
  @Override
  public ReservationListItemEpoxyModel_ reservationInfo(ReservationInfo reservationInfo) {
    onMutation();
    this.reservationInfo = reservationInfo;
    return this;
  }

  public ReservationInfo reservationInfo() {
    return this.reservationInfo;
  }

  @Override
  public ReservationListItemEpoxyModel_ dateTimeFormatter(
      DateTimeFormatter dateTimeFormatter) {
    onMutation();
    this.dateTimeFormatter = dateTimeFormatter;
    return this;
  }

  public DateTimeFormatter dateTimeFormatter() {
    return this.dateTimeFormatter;
  }

  /**
   * This is the row's own position value, set by the caller. It is separate from the adapter
   * position that Epoxy passes to bind callbacks.
   */
  @Override
  public ReservationListItemEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return this.position;
  }

  @Override
  public ReservationListItemEpoxyModel_ listener(ReservationListEpoxyControllerListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public ReservationListEpoxyControllerListener listener() {
    return this.listener;
  }

  /**
   * The id overloads pass the key to Epoxy's id handling and narrow the return type, so that
   * chained calls keep access to the row setters.
   */
  @Override
  public ReservationListItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReservationListItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReservationListItemEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReservationListItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReservationListItemEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReservationListItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReservationListItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReservationListItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ReservationListItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReservationListItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReservationListItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * All fields of this subclass go back to their defaults (nulls and position 0) before the parent
   * resets its own state, so a reused model carries no old row data.
   */
  @Override
  public ReservationListItemEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.reservationInfo = null;
    this.dateTimeFormatter = null;
    this.position = 0;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReservationListItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReservationListItemEpoxyModel_ that = (ReservationListItemEpoxyModel_) o;
    // Listeners are compared only by whether they are set. A model rebuilt with a new lambda
    // therefore still counts as equal and is not rebound just because of that.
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
    // Row data is compared by value. A change in reservationInfo, the formatter, position or
    // listener makes Epoxy rebind the row.
    if (reservationInfo != null ? !reservationInfo.equals(that.reservationInfo) : that.reservationInfo != null) {
      return false;
    }
    if (dateTimeFormatter != null ? !dateTimeFormatter.equals(that.dateTimeFormatter) : that.dateTimeFormatter != null) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  /**
   * The hash mirrors equals: each listener adds 1 if set and 0 if not. For example, with only the
   * bound listener set, the running value is 31*super+1 and the other three add 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (reservationInfo != null ? reservationInfo.hashCode() : 0);
    result = 31 * result + (dateTimeFormatter != null ? dateTimeFormatter.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReservationListItemEpoxyModel_{" +
        "reservationInfo=" + reservationInfo +
        ", dateTimeFormatter=" + dateTimeFormatter +
        ", position=" + position +
        ", listener=" + listener +
        "}" + super.toString();
  }

  /**
   * This layout is used unless the caller overrides it with layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_my_reservation;
  }
}
