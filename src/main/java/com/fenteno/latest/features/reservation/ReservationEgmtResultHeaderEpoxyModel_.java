/*
 * Adds change tracking and listener hooks to the header model's four data fields: date/time text,
 * count, selected metro codes and metro group models. Each setter calls onMutation before storing
 * a value, and the bind hooks check that the state has not changed since the model was added to
 * the controller. The bound, unbound and visibility listeners are kept on the model and called
 * from the matching lifecycle callbacks. equals and hashCode compare the data fields but only
 * whether each listener is set, and Epoxy's diffing relies on them to decide when a row must be
 * rebound.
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
import com.fenteno.model.ReservationMetroGroupModel;

import java.util.List;

public class ReservationEgmtResultHeaderEpoxyModel_ extends ReservationEgmtResultHeaderEpoxyModel implements GeneratedModel<ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder>, ReservationEgmtResultHeaderEpoxyModelBuilder {
  /**
   * Called from handlePostBind after every bind; null means no listener. Equality looks only at
   * whether this field is set, so swapping one listener for another does not by itself mark the
   * model as changed.
   */
  private OnModelBoundListener<ReservationEgmtResultHeaderEpoxyModel_, ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReservationEgmtResultHeaderEpoxyModel_, ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReservationEgmtResultHeaderEpoxyModel_, ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReservationEgmtResultHeaderEpoxyModel_, ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Goes through the validating add path after the base add, so later calls to
   * validateStateHasNotChangedSinceAdded can compare against the state at add time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before the base bind and fails if a setter was called between adding the model and
    // binding it, for example a count changed after the controller built its model list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder object,
      int position) {
    // The listener runs before the second check, so a listener that changes this model during bind
    // is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ onBind(
      OnModelBoundListener<ReservationEgmtResultHeaderEpoxyModel_, ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment so that Epoxy can reject a change to a model it is
    // already tracking; the return of this keeps builder calls chainable.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind runs first, so the listener sees the holder after the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<ReservationEgmtResultHeaderEpoxyModel_, ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder object) {
    // Unlike unbind, the listener is notified before the base class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReservationEgmtResultHeaderEpoxyModel_, ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder object) {
    // The listener gets the same four measurements that are passed on to the base class, in the
    // same order, after the object argument.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReservationEgmtResultHeaderEpoxyModel_, ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The same pattern holds for the three setters below it: record the mutation, store the value,
   * and return this for chaining. The value is not copied.
   */
  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ dateTimeText(String dateTimeText) {
    onMutation();
    this.dateTimeText = dateTimeText;
    return this;
  }

  /**
   * Each getter has the same name as its setter, with no argument, and returns the stored field as
   * it is.
   */
  public String dateTimeText() {
    return dateTimeText;
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ count(int count) {
    onMutation();
    this.count = count;
    return this;
  }

  public int count() {
    return count;
  }

  /**
   * The list is stored by reference. Changing it in place after the model is added would change
   * equals and hashCode without going through onMutation.
   */
  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ selectedMetroCodes(List<Integer> selectedMetroCodes) {
    onMutation();
    this.selectedMetroCodes = selectedMetroCodes;
    return this;
  }

  public List<Integer> selectedMetroCodes() {
    return selectedMetroCodes;
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ metroGroupModels(
      List<ReservationMetroGroupModel> metroGroupModels) {
    onMutation();
    this.metroGroupModels = metroGroupModels;
    return this;
  }

  public List<ReservationMetroGroupModel> metroGroupModels() {
    return metroGroupModels;
  }

  /**
   * The id overloads only pass the key on to the base class and return this class, so calls can
   * keep chaining with the header's own setters.
   */
  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout set here takes the place of the one from getDefaultLayout at the end of the class.
   */
  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears every listener and data field back to its default state (null, or 0 for count) before
   * the base reset, so a reused model does not carry over a previous row's state.
   */
  @Override
  public ReservationEgmtResultHeaderEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.dateTimeText = null;
    this.count = 0;
    this.selectedMetroCodes = null;
    this.metroGroupModels = null;
    super.reset();
    return this;
  }

  /**
   * The base equality must pass first. After that, each listener is compared only by whether it is
   * set, and each data field by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReservationEgmtResultHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ReservationEgmtResultHeaderEpoxyModel_ that = (ReservationEgmtResultHeaderEpoxyModel_) o;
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
    // Null-safe comparison: two null values count as equal, and a null against a non-null value
    // counts as a difference.
    if (dateTimeText != null ? !dateTimeText.equals(that.dateTimeText) : that.dateTimeText != null) {
      return false;
    }
    if (count != that.count) {
      return false;
    }
    // The lists use List.equals, which compares them element by element. So two separate lists
    // holding the same metro codes in the same order are equal.
    if (selectedMetroCodes != null ? !selectedMetroCodes.equals(that.selectedMetroCodes) : that.selectedMetroCodes != null) {
      return false;
    }
    if (metroGroupModels != null ? !metroGroupModels.equals(that.metroGroupModels) : that.metroGroupModels != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, each listener as 1 or 0. With no listeners set,
    // those four steps only multiply the base hash by 31 each time.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dateTimeText != null ? dateTimeText.hashCode() : 0);
    // count is added directly as an int. A count of 0 adds nothing at this step.
    result = 31 * result + count;
    result = 31 * result + (selectedMetroCodes != null ? selectedMetroCodes.hashCode() : 0);
    result = 31 * result + (metroGroupModels != null ? metroGroupModels.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields and appends the base description. Listeners are left out.
    return "ReservationEgmtResultHeaderEpoxyModel_{"
        + "dateTimeText=" + dateTimeText
        + ", count=" + count
        + ", selectedMetroCodes=" + selectedMetroCodes
        + ", metroGroupModels=" + metroGroupModels
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.view_reservation_egmt_result_header;
  }
}
