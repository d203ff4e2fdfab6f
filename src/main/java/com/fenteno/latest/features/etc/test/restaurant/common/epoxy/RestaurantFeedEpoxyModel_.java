/*
 * Concrete Epoxy model for the feed row. It adds the optional bind, unbind and visibility
 * listeners, chainable setters that narrow the return type, and Epoxy's checks that a model is not
 * changed after being added. Equality and hashing cover the feed entry and whether each listener
 * is set, which is what Epoxy uses to tell whether a row changed.
 */
package com.fenteno.latest.features.etc.test.restaurant.common.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.VisibilityState;
import com.fenteno.R;
import com.fenteno.model.FeedModel;

public class RestaurantFeedEpoxyModel_ extends RestaurantFeedEpoxyModel implements GeneratedModel<RestaurantFeedEpoxyModel.ItemEpoxyHolder>, RestaurantFeedEpoxyModelBuilder {
  /**
   * Four optional listeners; only whether each is null affects equals and hashCode.
   */
  private OnModelBoundListener<RestaurantFeedEpoxyModel_, RestaurantFeedEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RestaurantFeedEpoxyModel_, RestaurantFeedEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RestaurantFeedEpoxyModel_, RestaurantFeedEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RestaurantFeedEpoxyModel_, RestaurantFeedEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RestaurantFeedEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs Epoxy's debug checks after the base add.
    addWithDebugValidation(controller);
  }

  public RestaurantFeedEpoxyModel_ model(FeedModel model) {
    // Called before each change so Epoxy can reject edits made once the model is in a controller.
    onMutation();
    this.model = model;
    return this;
  }

  public FeedModel model() {
    return model;
  }

  /**
   * The id, layout, span, show and hide overrides only call super and return this typed as the
   * generated model, so chaining keeps its type.
   */
  @Override
  public RestaurantFeedEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RestaurantFeedEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RestaurantFeedEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RestaurantFeedEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RestaurantFeedEpoxyModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public RestaurantFeedEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RestaurantFeedEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RestaurantFeedEpoxyModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RestaurantFeedEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestaurantFeedEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestaurantFeedEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RestaurantFeedEpoxyModel.ItemEpoxyHolder dataBindingHolder, final int position) {
    // Fails the bind if the model changed after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RestaurantFeedEpoxyModel.ItemEpoxyHolder object, final int position) {
    // The listener runs after the row is bound, and the check runs again afterward, so a listener
    // that edits the model fails here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestaurantFeedEpoxyModel_ reset() {
    // Clears every listener and the feed entry before the base reset, which returns the model to a
    // blank state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public RestaurantFeedEpoxyModel_ onBind(
      OnModelBoundListener<RestaurantFeedEpoxyModel_, RestaurantFeedEpoxyModel.ItemEpoxyHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(final RestaurantFeedEpoxyModel.ItemEpoxyHolder holder) {
    // Base unbind runs first, then the listener.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public RestaurantFeedEpoxyModel_ onUnbind(
      OnModelUnboundListener<RestaurantFeedEpoxyModel_, RestaurantFeedEpoxyModel.ItemEpoxyHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(@VisibilityState.Visibility final int visibilityState,
      final RestaurantFeedEpoxyModel.ItemEpoxyHolder dataBindingHolder) {
    // Here the listener runs before the base call, unlike unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public RestaurantFeedEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantFeedEpoxyModel_, RestaurantFeedEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth,
      final RestaurantFeedEpoxyModel.ItemEpoxyHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public RestaurantFeedEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantFeedEpoxyModel_, RestaurantFeedEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public String toString() {
    return "RestaurantFeedEpoxyModel_{"
        + "model=" + model
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal when the base state matches, each listener is set on both or on
    // neither, and the feed entries are equal. Two different non-null bound listeners therefore
    // count as the same, so changing only a listener does not trigger a rebind.
    if (o == this) {
      return true;
    }
    if (!(o instanceof RestaurantFeedEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RestaurantFeedEpoxyModel_ that = (RestaurantFeedEpoxyModel_) o;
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
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 or 0 and the feed entry adds its hash, mixed by 31 in the same order as
    // equals, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Same layout as the class annotation; layout() can override it.
    return R.layout.view_test_restaurant_feed;
  }
}
