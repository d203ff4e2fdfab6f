/*
 * Adds chainable setters to the restaurant select-item Epoxy model for its restaurant, list
 * position and click listener, plus optional bind, unbind and visibility callbacks. Each setter
 * calls onMutation before writing its field, so Epoxy can catch a model being changed after it was
 * added to a controller. addTo registers the model and records its state, and the bind hooks check
 * that state before and after binding. equals and hashCode decide whether a row must be rebound:
 * the restaurant and position are compared by value, while the listener and callbacks count only
 * as present or absent. reset sets every field back to its default.
 */
package com.fenteno.latest.features.mylist.modify;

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

public class MyListAddRestaurantsSelectItemEpoxyModel_ extends MyListAddRestaurantsSelectItemEpoxyModel
    implements GeneratedModel<MyListAddRestaurantsSelectItemEpoxyModel.ItemEpoxyHolder>, MyListAddRestaurantsSelectItemEpoxyModelBuilder {
  /**
   * Optional per-model callbacks, set through the matching onBind, onUnbind,
   * onVisibilityStateChanged and onVisibilityChanged setters; each is null until set, and reset
   * sets all four back to null.
   */
  private OnModelBoundListener<MyListAddRestaurantsSelectItemEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyListAddRestaurantsSelectItemEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyListAddRestaurantsSelectItemEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyListAddRestaurantsSelectItemEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is registered before its state is recorded for the
    // later checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ItemEpoxyHolder object, final int position) {
    // Compares the model's current state with the state recorded when it was added and reports
    // this message if they differ, so a setter called between adding and binding is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemEpoxyHolder object, int position) {
    // The bound callback runs after the row is bound, and the state is checked again afterwards,
    // so a callback that changes the model is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public MyListAddRestaurantsSelectItemEpoxyModel_ onBind(
      OnModelBoundListener<MyListAddRestaurantsSelectItemEpoxyModel_, ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment in every setter, so a change to a model that is
    // already added is caught before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemEpoxyHolder object) {
    // The superclass unbind runs first, so the callback receives a holder that is already unbound;
    // the visibility hooks below use the opposite order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public MyListAddRestaurantsSelectItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<MyListAddRestaurantsSelectItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemEpoxyHolder object) {
    // The callback is notified before the superclass handles the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public MyListAddRestaurantsSelectItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListAddRestaurantsSelectItemEpoxyModel_, ItemEpoxyHolder> listener) {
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

  public MyListAddRestaurantsSelectItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListAddRestaurantsSelectItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ model(RestaurantModel model) {
    // The restaurant is part of equals and hashCode by value, so setting a different restaurant
    // marks the row as changed and causes a rebind.
    onMutation();
    this.model = model;
    return this;
  }

  public RestaurantModel model() {
    return model;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ position(int position) {
    // The position is also compared by value, so the same restaurant at a new index still counts
    // as a changed model.
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ listener(MyListAddRestaurantsSelectItemEpoxyListener listener) {
    // Only whether a listener is set affects equals and hashCode, so replacing one listener with
    // another does not make two models unequal.
    onMutation();
    this.listener = listener;
    return this;
  }

  public MyListAddRestaurantsSelectItemEpoxyListener listener() {
    return listener;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ id(long id) {
    // Each id overload passes to the superclass and returns this typed as the subclass, so calls
    // can be chained with the setters above.
    super.id(id);
    return this;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ layout(int layoutRes) {
    // Overrides the layout that getDefaultLayout would otherwise supply.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ show() {
    // show, show(boolean) and hide only change visibility through the superclass and keep the
    // subclass return type for chaining.
    super.show();
    return this;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyListAddRestaurantsSelectItemEpoxyModel_ reset() {
    // Clears the four callbacks and the three data fields, with position going back to 0, before
    // the superclass clears its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    model = null;
    position = 0;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Models of another class are never equal, even when the superclass fields match.
    if (!(o instanceof MyListAddRestaurantsSelectItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    MyListAddRestaurantsSelectItemEpoxyModel_ that = (MyListAddRestaurantsSelectItemEpoxyModel_) o;

    // Callbacks are compared only by whether they are set, which means a model rebuilt with a
    // fresh lambda still equals the previous one.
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
    // Null-safe comparison: two null restaurants count as equal, and a null restaurant never
    // equals a non-null one.
    if (model() != null ? !model().equals(that.model()) : that.model() != null) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    if ((listener() == null) != (that.listener() == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field: each callback and the listener add 1 if set and 0 if not. For
    // example, with no callbacks, no restaurant, position 3 and a listener set, the base hash h
    // becomes (h·31⁴·31 + 3)·31 + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model() != null ? model().hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (listener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the three data fields and then appends the superclass text.
    return "MyListAddRestaurantsSelectItemEpoxyModel_{" +
        "model=" + model() +
        ", position=" + position() +
        ", listener=" + listener() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() was called with another resource.
    return R.layout.simple_my_list_select_restaurant_item;
  }
}
