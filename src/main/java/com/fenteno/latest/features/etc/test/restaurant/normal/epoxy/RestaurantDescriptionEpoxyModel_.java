/*
 * Concrete Epoxy model for the description row, adding setters, optional lifecycle listeners and
 * value equality to the abstract model. Each setter calls onMutation before writing a field.
 * addTo, handlePreBind and handlePostBind check that the model was not changed after it was added
 * to a controller or during bind. The listeners run around the base class's unbind and visibility
 * callbacks, and the bound listener runs after bind. equals and hashCode look only at whether each
 * listener is set, but compare the RestaurantModel by value. As a result, diffing treats two
 * models holding equal restaurant data as the same content.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal.epoxy;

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
public class RestaurantDescriptionEpoxyModel_ extends RestaurantDescriptionEpoxyModel
    implements GeneratedModel<RestaurantDescriptionEpoxyModel.ItemEpoxyHolder>, RestaurantDescriptionEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means no callback.
   */
  private OnModelBoundListener<RestaurantDescriptionEpoxyModel_, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RestaurantDescriptionEpoxyModel_, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RestaurantDescriptionEpoxyModel_, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RestaurantDescriptionEpoxyModel_, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo adds the model to the controller, and addWithDebugValidation records its state
   * there. That recorded state is what the later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RestaurantDescriptionEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before bind and throws with this message if any attribute changed after the model was
    // added, for example if model(...) was called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RestaurantDescriptionEpoxyModel.ItemEpoxyHolder object, int position) {
    // Called after bind has filled the holder, so the listener sees the final view state.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after bind, so a change made inside bind or inside the listener fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ onBind(
      OnModelBoundListener<RestaurantDescriptionEpoxyModel_, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation guards against changing a model already added to a controller, so it must run
    // before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RestaurantDescriptionEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind runs first, and the listener sees the holder after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ onUnbind(
      OnModelUnboundListener<RestaurantDescriptionEpoxyModel_, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RestaurantDescriptionEpoxyModel.ItemEpoxyHolder object) {
    // Here, unlike unbind, the listener is called before the base class's handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantDescriptionEpoxyModel_, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantDescriptionEpoxyModel_, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ model(RestaurantModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * Plain getter, paired with the model(RestaurantModel) setter.
   */
  public RestaurantModel model() {
    return model;
  }

  /**
   * The id, layout, span and show/hide overrides only narrow the return type, so a chain started
   * on this class stays on it.
   */
  @Override
  public RestaurantDescriptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestaurantDescriptionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every attribute this class adds to null before the base class resets its own fields,
   * so the instance can be configured again from scratch.
   */
  @Override
  public RestaurantDescriptionEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RestaurantDescriptionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RestaurantDescriptionEpoxyModel_ that = (RestaurantDescriptionEpoxyModel_) o;
    // Listeners are compared only by whether they are set. Two models with different bound lambdas
    // are therefore equal, while one with a listener and one without are not.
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
    // A null model equals only another null model; otherwise RestaurantModel's own equals decides.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 or 0, matching equals, which looks only at whether a listener is set. A
    // null model adds 0, so two models with no listeners and no restaurant hash the same as long
    // as their base fields match.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the restaurant model is printed, followed by the base class's text.
    return "RestaurantDescriptionEpoxyModel_{"
        + "model=" + model
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Same layout as the one named in the parent class's annotation.
    return R.layout.view_test_restaurant_description;
  }
}
