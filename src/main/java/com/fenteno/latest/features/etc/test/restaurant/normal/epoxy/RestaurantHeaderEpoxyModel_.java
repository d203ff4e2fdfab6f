/*
 * Adds change tracking and optional lifecycle callbacks to RestaurantHeaderEpoxyModel so it can be
 * set up fluently and placed in an EpoxyController. Each setter calls onMutation before storing
 * its value and returns this, so calls chain as in the builder interface. addTo registers the
 * model with debug validation, and the bind hooks then check that the model has not changed since
 * it was added. The four callback fields are invoked from the matching bind, unbind and visibility
 * hooks only when set. equals and hashCode treat the callbacks and listener by presence and the
 * model by value, and getDefaultLayout supplies the header layout.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.model.RestaurantModel;

public class RestaurantHeaderEpoxyModel_ extends RestaurantHeaderEpoxyModel implements GeneratedModel<RestaurantHeaderEpoxyModel.ItemEpoxyHolder>, RestaurantHeaderEpoxyModelBuilder {
  /**
   * Callback run after each bind from handlePostBind; null means none. The next three fields
   * follow the same pattern for unbind and the two visibility events, and reset clears all four.
   */
  private OnModelBoundListener<RestaurantHeaderEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RestaurantHeaderEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RestaurantHeaderEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RestaurantHeaderEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller first; addWithDebugValidation then lets Epoxy
    // detect later changes, which handlePreBind and handlePostBind check.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemEpoxyHolder object, final int position) {
    // Runs before the view is bound and reports this message with the position if the model's
    // state differs from when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemEpoxyHolder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes this model's
    // state is caught by the validation just after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestaurantHeaderEpoxyModel_ onBind(
      OnModelBoundListener<RestaurantHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment so Epoxy can reject a change to a model already added
    // to a controller before the field is touched; every setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemEpoxyHolder object) {
    // The base class unbinds first, and only then does the unbound listener see the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RestaurantHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<RestaurantHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemEpoxyHolder object) {
    // Unlike unbind, both visibility hooks run the registered listener before the base class's own
    // handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RestaurantHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RestaurantHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ listener(RestaurantEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public RestaurantEpoxyListener listener() {
    return listener;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ model(RestaurantModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public RestaurantModel model() {
    return model;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads delegate to EpoxyModel and only
    // narrow the return type, so chaining keeps this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0) {
    super.spanSizeOverride(p0);
    return this;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RestaurantHeaderEpoxyModel_ reset() {
    // All six fields go back to null before the base reset, so a reused instance carries no
    // callbacks or restaurant data from earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RestaurantHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    RestaurantHeaderEpoxyModel_ that = (RestaurantHeaderEpoxyModel_) o;
    // Callbacks and the listener are compared only by whether they are set, not by identity, so
    // two models whose listeners are different instances still count as equal; only model is
    // compared by value.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each callback adds 1 or 0, so the hash stays consistent with the null-only
    // comparison. With all six fields null the result is super.hashCode() times 31^6 (887503681),
    // wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only listener and model are printed; the four callbacks are left out, and the base class's
    // string follows.
    return "RestaurantHeaderEpoxyModel_{" +
        "listener=" + listener +
        ", model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not set a layout, so the model inflates the header view by
    // default.
    return R.layout.view_test_restaurant_header;
  }
}
