/*
 * Extends the map row model with chainable latitude and longitude setters and four optional
 * callbacks, which it fires around bind, unbind and visibility events. Each setter calls
 * onMutation before it writes, so the base class can report a change made after the model joined a
 * controller. addTo stores the model's state, and the pre-bind and post-bind hooks check that
 * state again so a change during adding or binding is caught. reset clears the callbacks and
 * coordinates. equals and hashCode compare the coordinates, but only whether each callback is
 * present.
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
import com.fenteno.latest.features.mylist.common.MyListGoogleMapView;

public class MyListGoogleMapEpoxyModel_ extends MyListGoogleMapEpoxyModel implements GeneratedModel<MyListGoogleMapView>, MyListGoogleMapEpoxyModelBuilder {
  /**
   * Called from handlePostBind after the view is bound; null means nothing is called, and reset
   * sets it back to null.
   */
  private OnModelBoundListener<MyListGoogleMapEpoxyModel_, MyListGoogleMapView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has unbound the view.
   */
  private OnModelUnboundListener<MyListGoogleMapEpoxyModel_, MyListGoogleMapView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the base class handles a visibility state change.
   */
  private OnModelVisibilityStateChangedListener<MyListGoogleMapEpoxyModel_, MyListGoogleMapView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called before the base class handles a visible-size change.
   */
  private OnModelVisibilityChangedListener<MyListGoogleMapEpoxyModel_, MyListGoogleMapView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs the normal add first, then addWithDebugValidation, which keeps the state that later
   * validateStateHasNotChangedSinceAdded calls compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyListGoogleMapView object,
      final int position) {
    // A different message from the post-bind check tells whether the change came before binding or
    // during it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyListGoogleMapView object, int position) {
    // The bound callback runs before the second check, so a callback that changes the model during
    // bind is reported as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyListGoogleMapEpoxyModel_ onBind(
      OnModelBoundListener<MyListGoogleMapEpoxyModel_, MyListGoogleMapView> listener) {
    // onMutation comes before the field is written, so a change to a model already added can be
    // reported first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyListGoogleMapView object) {
    // The base unbind runs first, so the callback sees a view that has already been released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyListGoogleMapEpoxyModel_ onUnbind(
      OnModelUnboundListener<MyListGoogleMapEpoxyModel_, MyListGoogleMapView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyListGoogleMapView object) {
    // The callback gets the visibility state first, and the base class sees it after.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyListGoogleMapEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListGoogleMapEpoxyModel_, MyListGoogleMapView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyListGoogleMapView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyListGoogleMapEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListGoogleMapEpoxyModel_, MyListGoogleMapView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ latitude(double latitude) {
    // Without this onMutation call, a coordinate changed after the model was added would go
    // unnoticed until the bind-time check.
    onMutation();
    this.latitude = latitude;
    return this;
  }

  /**
   * A plain read that does not count as a change.
   */
  public double latitude() {
    return latitude;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ longitude(double longitude) {
    onMutation();
    this.longitude = longitude;
    return this;
  }

  public double longitude() {
    return longitude;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ layout(int layoutRes) {
    // Each of these overrides passes the value to the base class and returns this typed as this
    // class, so a chain of calls can go on to latitude or longitude.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyListGoogleMapEpoxyModel_ reset() {
    // Puts each field back to its starting value: no callbacks and both coordinates at 0.0. The
    // base reset then clears the state it holds.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    latitude = 0D;
    longitude = 0D;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyListGoogleMapEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyListGoogleMapEpoxyModel_ that = (MyListGoogleMapEpoxyModel_) o;
    // Only whether each callback is null is compared. Two models that hold different non-null
    // callbacks are equal, so a new callback instance alone does not make the list see a changed
    // row.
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
    // Double.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which == would not
    // do.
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
    long temp;
    // Each callback adds only 1 or 0, so the hash agrees with equals, which also checks only
    // whether a callback is present.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The 64-bit pattern is folded into an int by XORing its high and low halves. 0.0 has all-zero
    // bits and adds 0.
    temp = Double.doubleToLongBits(latitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(longitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Prints the coordinates, followed by the base model's own text.
    return "MyListGoogleMapEpoxyModel_{" +
        "latitude=" + latitude +
        ", longitude=" + longitude +
        "}" + super.toString();
  }
}
