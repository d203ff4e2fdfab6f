/*
 * Wraps the title row model of a reservation result list in a fluent builder that an Epoxy
 * controller can add, bind and diff. Setters for group, metroName and count write straight into
 * the parent's fields and call onMutation first, so a change made after the model is added to a
 * controller can be detected. Optional bound, unbound and visibility listeners are stored here and
 * fired around the parent's own callbacks. equals and hashCode cover those fields and whether each
 * listener is set, and Epoxy's diffing and its added-versus-bound state checks rely on both.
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

public class ReservationEgmtResultTitleEpoxyModel_ extends ReservationEgmtResultTitleEpoxyModel implements GeneratedModel<ReservationEgmtResultTitleEpoxyModel.ItemEpoxyHolder>, ReservationEgmtResultTitleEpoxyModelBuilder {
  /**
   * Each listener stays null until set through its matching on... method, and every callback below
   * skips a null listener.
   */
  private OnModelBoundListener<ReservationEgmtResultTitleEpoxyModel_, ItemEpoxyHolder> boundListener;
  private OnModelUnboundListener<ReservationEgmtResultTitleEpoxyModel_, ItemEpoxyHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ReservationEgmtResultTitleEpoxyModel_, ItemEpoxyHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ReservationEgmtResultTitleEpoxyModel_, ItemEpoxyHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model and records its state at that moment, which the
    // validate calls in handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReservationEgmtResultTitleEpoxyModel.ItemEpoxyHolder object,
      final int position) {
    // Runs before binding and reports an error with this message when the model's state no longer
    // matches what was recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReservationEgmtResultTitleEpoxyModel.ItemEpoxyHolder object, int position) {
    // The bound listener fires after the parent's bind, and the check that follows catches changes
    // the bind or the listener made to the model.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ onBind(
      OnModelBoundListener<ReservationEgmtResultTitleEpoxyModel_, ItemEpoxyHolder> listener) {
    // onMutation runs before the field is written, so setting a listener on a model that was
    // already added is caught just like changing a data field.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(ReservationEgmtResultTitleEpoxyModel.ItemEpoxyHolder object) {
    // The parent's unbind runs first, then the listener if one is set.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<ReservationEgmtResultTitleEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReservationEgmtResultTitleEpoxyModel.ItemEpoxyHolder object) {
    // Unlike unbind, the listener is notified before the parent handles the new visibility state.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReservationEgmtResultTitleEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReservationEgmtResultTitleEpoxyModel.ItemEpoxyHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReservationEgmtResultTitleEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ group(int group) {
    onMutation();
    // Writes the parent's field directly with no range check, so any int is kept as given.
    super.group = group;
    return this;
  }

  public int group() {
    return super.group;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ metroName(String metroName) {
    onMutation();
    super.metroName = metroName;
    return this;
  }

  public String metroName() {
    return super.metroName;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ count(int count) {
    onMutation();
    super.count = count;
    return this;
  }

  public int count() {
    return super.count;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ id(long id) {
    // Each id overload hands the work to the parent and returns this type, so chained calls can
    // still reach this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReservationEgmtResultTitleEpoxyModel_ reset() {
    // Clears every listener and field here before the parent resets its own state, so none of them
    // carry over to the model's next use.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.group = 0;
    super.metroName = null;
    super.count = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReservationEgmtResultTitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReservationEgmtResultTitleEpoxyModel_ that = (ReservationEgmtResultTitleEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by which object they are: replacing
    // one non-null listener with another leaves the two models equal, so a diff sees no change.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (super.group != that.group) {
      return false;
    }
    // metroName is compared null-safely: two nulls are equal, and a null against a non-null value
    // is not.
    if (super.metroName != null ? !super.metroName.equals(that.metroName) : that.metroName != null) {
      return false;
    }
    if (super.count != that.count) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies the running total by 31 and adds the next part; with all four listeners
    // set, group 2, metroName null and count 5, the added parts are 1, 1, 1, 1, 2, 0 and 5 in
    // turn.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + super.group;
    result = 31 * result + (super.metroName != null ? super.metroName.hashCode() : 0);
    result = 31 * result + super.count;
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three data fields; the listeners are left out.
    return "ReservationEgmtResultTitleEpoxyModel_{"
        + "group=" + group
        + ", metroName=" + metroName
        + ", count=" + count
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // R.layout.view_reservation_egmt_result_title is used whenever layout(int) was never called.
    return R.layout.view_reservation_egmt_result_title;
  }
}
