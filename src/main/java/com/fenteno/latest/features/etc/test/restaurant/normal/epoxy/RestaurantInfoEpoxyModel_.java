/*
 * Adds a chainable setter surface to the restaurant info model for Epoxy: each setter calls
 * onMutation before storing its value and returns this, so calls chain. Four optional listener
 * fields are called around the base bind, unbind and visibility callbacks. The pre-bind and
 * post-bind hooks check that the model was not changed after being added to a controller or during
 * binding. equals and hashCode compare the RestaurantModel, plus only whether each listener is
 * set, and reset puts all of these back to null.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

/**
 * Generated file. Do not modify! 
 */
public class RestaurantInfoEpoxyModel_ extends RestaurantInfoEpoxyModel
    implements GeneratedModel<RestaurantInfoEpoxyModel.ItemEpoxyHolder>, RestaurantInfoEpoxyModelBuilder {
  /**
   * A null field means no listener is set. Only whether each listener is set takes part in equals
   * and hashCode, so replacing one non-null listener with another does not make the model count as
   * changed.
   */
  private OnModelBoundListener<RestaurantInfoEpoxyModel_, RestaurantInfoEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RestaurantInfoEpoxyModel_, RestaurantInfoEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RestaurantInfoEpoxyModel_, RestaurantInfoEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RestaurantInfoEpoxyModel_, RestaurantInfoEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model first, then lets the base class keep its debug-time state check, which
    // the later validateStateHasNotChangedSinceAdded calls rely on.
    super.addTo(controller);
    super.addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final RestaurantInfoEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before the base bind, so a change made between adding and binding is reported here
    // rather than after the view has been filled.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RestaurantInfoEpoxyModel.ItemEpoxyHolder object, final int position) {
    // The bound listener runs before the validation below, so if a listener changes the model,
    // that change is also caught by the check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestaurantInfoEpoxyModel_ onBind(
      OnModelBoundListener<RestaurantInfoEpoxyModel_, RestaurantInfoEpoxyModel.ItemEpoxyHolder> listener) {
    // Lets Epoxy report an attempt to change a model that has already been added to a controller;
    // the listener is stored only after that check.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RestaurantInfoEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RestaurantInfoEpoxyModel_ onUnbind(
      OnModelUnboundListener<RestaurantInfoEpoxyModel_, RestaurantInfoEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RestaurantInfoEpoxyModel.ItemEpoxyHolder object) {
    // Unlike unbind, the listener is called before the base handler here; the same order is used
    // in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RestaurantInfoEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantInfoEpoxyModel_, RestaurantInfoEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RestaurantInfoEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RestaurantInfoEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantInfoEpoxyModel_, RestaurantInfoEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the RestaurantModel that the base class binds into the view; model() below reads it
   * back without a mutation check.
   */
  @Override
  public RestaurantInfoEpoxyModel_ model(RestaurantModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public RestaurantModel model() {
    return this.model;
  }

  @Override
  public RestaurantInfoEpoxyModel_ id(long id) {
    // Each id overload only delegates to the base class and narrows the return type, so a chain
    // keeps this subclass type.
    super.id(id);
    return this;
  }

  @Override
  public RestaurantInfoEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RestaurantInfoEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RestaurantInfoEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RestaurantInfoEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RestaurantInfoEpoxyModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public RestaurantInfoEpoxyModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the layout that getDefaultLayout supplies.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RestaurantInfoEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RestaurantInfoEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestaurantInfoEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestaurantInfoEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.view_test_restaurant_info;
  }

  @Override
  public RestaurantInfoEpoxyModel_ reset() {
    // Clears every listener and the model before the base reset, so a reused instance carries no
    // handlers or data from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RestaurantInfoEpoxyModel_)) return false;
    // The base fields must match first; after that, only this class's own fields are compared.
    if (!super.equals(o)) return false;
    RestaurantInfoEpoxyModel_ that = (RestaurantInfoEpoxyModel_) o;
    // Compares only whether a listener is present. For example, two models with an equal
    // RestaurantModel and different non-null onBind listeners are still equal.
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
    // A null model equals only another null model; otherwise RestaurantModel.equals decides.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each set listener adds 1 at its step, so equal models hash alike. For
    // example, with a base hash of 7, only onBind set, and a null model, the result is
    // (((7*31+1)*31)*31)*31*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the model, followed by the base class's own string.
    return "RestaurantInfoEpoxyModel_{" +
        "model=" + model +
        "}" + super.toString();
  }
}
