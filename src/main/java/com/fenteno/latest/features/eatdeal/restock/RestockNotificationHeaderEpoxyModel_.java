/*
 * Adds Epoxy's generated plumbing to the restock header model. It stores optional bound, unbound
 * and visibility listeners and fires them around the base class's own callbacks, and each setter
 * returns this so calls chain. The listener setters call onMutation first, so Epoxy's checks catch
 * a change made after the model was added to a controller; addTo and the pre-bind and post-bind
 * hooks run the matching validations. Listeners count only by presence in equals and hashCode, and
 * reset clears them before the base reset.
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
import com.fenteno.R;

public class RestockNotificationHeaderEpoxyModel_ extends RestockNotificationHeaderEpoxyModel implements GeneratedModel<RestockNotificationHeaderEpoxyModel.ItemEpoxyHolder>, RestockNotificationHeaderEpoxyModelBuilder {
  /**
   * Optional callbacks; null means none is registered, and each method that fires one checks for
   * null first.
   */
  private OnModelBoundListener<RestockNotificationHeaderEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RestockNotificationHeaderEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RestockNotificationHeaderEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RestockNotificationHeaderEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the model is added and records its state, so the checks in handlePreBind and
    // handlePostBind can later detect changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemEpoxyHolder object,
      final int position) {
    // Fails through Epoxy if the model differs from the state recorded in addTo, meaning it was
    // changed after being added but before this bind.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemEpoxyHolder object, int position) {
    // The bound listener runs after the base bind; the validation after it then catches any change
    // that the bind or the listener made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ onBind(
      OnModelBoundListener<RestockNotificationHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    // Flags a mutation, which Epoxy rejects once the model has been added to a controller, so
    // listeners must be set while the model is being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemEpoxyHolder object) {
    // The base unbind runs before the listener, the reverse of the visibility callbacks below,
    // where the listener runs first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<RestockNotificationHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemEpoxyHolder object) {
    // The listener sees the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestockNotificationHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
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
  public RestockNotificationHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestockNotificationHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout, span and show overloads only delegate to the base class and narrow the return
   * type, so chained calls keep this generated type.
   */
  @Override
  public RestockNotificationHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RestockNotificationHeaderEpoxyModel_ reset() {
    // Clears every listener before the base reset, so a reused model starts with none registered.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RestockNotificationHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    RestockNotificationHeaderEpoxyModel_ that = (RestockNotificationHeaderEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so a rebuilt model
    // holding a fresh lambda still equals the previous one. For example, two models that both have
    // only an onBind listener are equal when their base fields match.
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
    // Each listener adds a 0 or 1 step to the hash. With base hash h and only the bound listener
    // set, the result is (31h+1)*29791, that is (31h+1) times 31 cubed.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model has no fields of its own to print, so the braces stay empty and the base
    // description follows them.
    return "RestockNotificationHeaderEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout when no layout was set through layout().
    return R.layout.view_restock_notification_header;
  }
}
