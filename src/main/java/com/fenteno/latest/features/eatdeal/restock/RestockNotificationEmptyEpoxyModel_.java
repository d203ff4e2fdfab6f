/*
 * Extends the empty-state restock model with four optional listeners for bind, unbind, visibility
 * state and visibility changes, plus chained setters that return this subclass type. It hooks into
 * Epoxy's debug validation: addTo records the model's state, and the pre- and post-bind hooks
 * check that nothing changed after the model was added or during the bind. Equality and hash codes
 * count only whether each listener is set, so the parent's fields decide when the view must be
 * rebound. With no layout chosen, the model inflates the restock empty-state layout.
 */
package com.fenteno.latest.features.eatdeal.restock;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class RestockNotificationEmptyEpoxyModel_ extends com.fenteno.latest.features.eatdeal.restock.RestockNotificationEmptyEpoxyModel
    implements GeneratedModel<RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder>, RestockNotificationEmptyEpoxyModelBuilder {
  /**
   * Null means no listener is set. Each listener setter calls onMutation before storing it, so
   * that Epoxy can flag a change made after the model was added to a controller.
   */
  private OnModelBoundListener<RestockNotificationEmptyEpoxyModel_, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RestockNotificationEmptyEpoxyModel_, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RestockNotificationEmptyEpoxyModel_, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RestockNotificationEmptyEpoxyModel_, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. Debug validation then records the model's state, and both
    // bind hooks compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder object, final int position) {
    // This runs before bind, so a model changed between addTo and binding fails here with a
    // message that names that window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder object, int position) {
    // The listener runs after the parent's bind. The check that follows therefore also catches
    // changes the listener itself makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ onBind(
      OnModelBoundListener<RestockNotificationEmptyEpoxyModel_, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder object) {
    // The parent unbinds first and the listener hears about it afterwards. In the visibility
    // callbacks below, the order is reversed: the listener runs before the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<RestockNotificationEmptyEpoxyModel_, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestockNotificationEmptyEpoxyModel_, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestockNotificationEmptyEpoxyModel_, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Each id overload only forwards to the parent and returns this, so a chain such as
   * id(...).layout(...) keeps this subclass type.
   */
  @Override
  public RestockNotificationEmptyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RestockNotificationEmptyEpoxyModel_ reset() {
    // All four listeners are cleared before the parent reset, so a reset model equals a fresh one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RestockNotificationEmptyEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    RestockNotificationEmptyEpoxyModel_ that = (RestockNotificationEmptyEpoxyModel_) o;
    // Only whether a listener is set is compared, not which one. Replacing one non-null listener
    // with another therefore does not make Epoxy treat the model as changed.
    if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds a 0 or 1 digit in base 31. For a parent hash h with only the bound
    // listener set, the result is ((h*31+1)*31)*31*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The subclass has no fields of its own to show, so it prints empty braces followed by the
    // parent's text.
    return "RestockNotificationEmptyEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used whenever layout(int) was not called on the model.
    return com.fenteno.R.layout.view_restock_notification_empty;
  }
}
