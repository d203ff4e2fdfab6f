/*
 * Concrete list-row model for a map view that holds a latitude and longitude pair. On top of
 * MyListNaverMapEpoxyModel it adds chainable setters, optional bind, unbind and visibility
 * listeners, and value equality. Each setter calls onMutation first, so Epoxy can reject changes
 * made after the model was added to a controller. The bind hooks recheck the model's hash to catch
 * changes made between add and bind, or during bind. equals and hashCode cover the coordinates and
 * whether each listener is set, which is what Epoxy's diffing uses to decide whether a row must be
 * rebound.
 */
package com.fenteno.latest.features.mylist.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.mylist.common.MyListNaverMapView;

/**
 * Generated file. Do not modify! 
 */
public class MyListNaverMapEpoxyModel_ extends MyListNaverMapEpoxyModel
    implements GeneratedModel<MyListNaverMapView>, MyListNaverMapEpoxyModelBuilder {
  /**
   * Listeners are held only for callbacks. Equality and hashing look at whether each is null, not
   * at which instance it is, so replacing one non-null listener with another leaves the model
   * equal.
   */
  private OnModelBoundListener<MyListNaverMapEpoxyModel_, MyListNaverMapView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyListNaverMapEpoxyModel_, MyListNaverMapView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyListNaverMapEpoxyModel_, MyListNaverMapView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyListNaverMapEpoxyModel_, MyListNaverMapView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MyListNaverMapEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model through the superclass first, then records the validation state that
    // handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * This index is only accurate at the time of calling, and only when called inside {@link #bind(MyListNaverMapView)}.
   * Only use this during init or bind for the best performance.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final MyListNaverMapView object,
      final int position) {
    // Fails with this message if the model's hash differs from the one recorded when it was added,
    // which means a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This index is only accurate at the time of calling, and only when called inside {@link #bind(MyListNaverMapView)}.
   * Only use this during init or bind for the best performance.
   */
  @Override
  public void handlePostBind(final MyListNaverMapView object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model is caught by
    // the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyListNaverMapEpoxyModel_ onBind(
      OnModelBoundListener<MyListNaverMapEpoxyModel_, MyListNaverMapView> listener) {
    // onMutation comes before the assignment, so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyListNaverMapView object) {
    // The superclass unbinds the view first, and the listener then sees the view after that
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyListNaverMapEpoxyModel_ onUnbind(
      OnModelUnboundListener<MyListNaverMapEpoxyModel_, MyListNaverMapView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyListNaverMapView object) {
    // Unlike unbind, the listener is notified before the superclass handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyListNaverMapEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListNaverMapEpoxyModel_, MyListNaverMapView> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyListNaverMapView object) {
    // Same order as the state callback: the listener first, with the raw percentages and pixel
    // sizes, then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyListNaverMapEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListNaverMapEpoxyModel_, MyListNaverMapView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyListNaverMapEpoxyModel_ latitude(double latitude) {
    // Coordinates are plain doubles with no range check, so any value, including NaN, is stored
    // and takes part in equality.
    onMutation();
    this.latitude = latitude;
    return this;
  }

  /**
   * Getters read the field without calling onMutation, so they can be used after the model is
   * added.
   */
  public double latitude() {
    return this.latitude;
  }

  @Override
  public MyListNaverMapEpoxyModel_ longitude(double longitude) {
    onMutation();
    this.longitude = longitude;
    return this;
  }

  public double longitude() {
    return this.longitude;
  }

  @Override
  public MyListNaverMapEpoxyModel_ layout(int layoutRes) {
    // These overrides only narrow the return type so that chained calls keep this class's setters
    // available; the superclass does the work.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyListNaverMapEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyListNaverMapEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyListNaverMapEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyListNaverMapEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyListNaverMapEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyListNaverMapEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyListNaverMapEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyListNaverMapEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyListNaverMapEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyListNaverMapEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyListNaverMapEpoxyModel_ reset() {
    // Clears every listener and sets both coordinates to 0.0 before the superclass reset runs.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    latitude = 0.0;
    longitude = 0.0;
    super.reset();
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof admits subclasses; super.equals then compares the shared superclass state before
    // the fields here are checked.
    if (!(o instanceof MyListNaverMapEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    MyListNaverMapEpoxyModel_ that = (MyListNaverMapEpoxyModel_) o;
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
    // Double.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0, which matches
    // how hashCode hashes the bit patterns.
    if (Double.compare(that.latitude, latitude) != 0) {
      return false;
    }
    if (Double.compare(that.longitude, longitude) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only a 1 or a 0, mirroring the null checks in equals so that equal models
    // hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    long temp;
    temp = Double.doubleToLongBits(latitude);
    // Folds the 64-bit pattern into an int by XOR of its halves: for 1.0 the bits
    // 0x3FF0000000000000 give 0x3FF00000, and 0.0 gives 0.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(longitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Lists only the coordinates, then appends the superclass text; listeners are left out.
    return "MyListNaverMapEpoxyModel_{" +
        "latitude=" + latitude +
        ", longitude=" + longitude +
        "}" + super.toString();
  }
}
