/*
 * Adds per-model bound, unbound and visibility listeners and a Menu value to
 * RestaurantMenuEpoxyModel, with fluent setters that return this so calls chain into addTo. Every
 * setter that changes state calls onMutation() before writing, and the bind hooks call
 * validateStateHasNotChangedSinceAdded. Together these reject a model that is changed after it has
 * been added to a controller. equals and hashCode compare listeners only by whether they are set,
 * and the menu by Menu.equals. As a result, swapping one non-null listener for another does not
 * count as a model change, while a different menu does.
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
import com.fenteno.latest.dto.Menu;

public class RestaurantMenuEpoxyModel_ extends RestaurantMenuEpoxyModel
    implements GeneratedModel<RestaurantMenuEpoxyModel.ItemEpoxyHolder>,
    RestaurantMenuEpoxyModelBuilder {
  /**
   * Callback slots that start null and stay null until the matching fluent setter is called; each
   * hook checks for null before calling, and reset() clears all of them.
   */
  private OnModelBoundListener<RestaurantMenuEpoxyModel_, RestaurantMenuEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RestaurantMenuEpoxyModel_, RestaurantMenuEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RestaurantMenuEpoxyModel_, RestaurantMenuEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RestaurantMenuEpoxyModel_, RestaurantMenuEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, so the debug validation records the state the model had at
    // the moment it joined the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder vh, RestaurantMenuEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Throws if any setter ran between addTo and this bind, using the state recorded when the
    // model was added.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RestaurantMenuEpoxyModel.ItemEpoxyHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates this model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestaurantMenuEpoxyModel_ onBind(OnModelBoundListener<RestaurantMenuEpoxyModel_, RestaurantMenuEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation() has to run before the field changes so a model that is already added is
    // rejected before its state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RestaurantMenuEpoxyModel.ItemEpoxyHolder object) {
    // Parent unbinding runs first, so the unbound listener sees the holder after the parent has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RestaurantMenuEpoxyModel_ onUnbind(OnModelUnboundListener<RestaurantMenuEpoxyModel_, RestaurantMenuEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RestaurantMenuEpoxyModel.ItemEpoxyHolder object) {
    // The listener is told before the parent handles the new visibility state; the model itself is
    // passed as the first argument.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RestaurantMenuEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RestaurantMenuEpoxyModel_, RestaurantMenuEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RestaurantMenuEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener gets the same four measurements, reordered so the holder comes first.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RestaurantMenuEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RestaurantMenuEpoxyModel_, RestaurantMenuEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RestaurantMenuEpoxyModel_ model(Menu model) {
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * Plain getter with no onMutation() call, so it can be read at any time without tripping the
   * mutation checks.
   */
  public Menu model() {
    return model;
  }

  @Override
  public RestaurantMenuEpoxyModel_ id(long id) {
    // Each id overload only delegates to the parent and narrows the return type, so the chain
    // keeps this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public RestaurantMenuEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RestaurantMenuEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RestaurantMenuEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RestaurantMenuEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RestaurantMenuEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RestaurantMenuEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RestaurantMenuEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RestaurantMenuEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestaurantMenuEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestaurantMenuEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RestaurantMenuEpoxyModel_ reset() {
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
    if (o == this) {
      return true;
    }
    if (!(o instanceof RestaurantMenuEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RestaurantMenuEpoxyModel_ that = (RestaurantMenuEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so two models holding different lambdas
    // still compare equal when both are non-null.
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
    // Null-safe comparison: two null menus are equal, and a null menu never equals a non-null one.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. For example, with only the bound listener set and a null menu, the result is
    // (((((s*31+1)*31+0)*31+0)*31+0)*31+0), where s is the parent hash.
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
    // Only the menu is printed here; the parent's fields follow it through super.toString().
    return "RestaurantMenuEpoxyModel_{" +
        "model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout(int) has not been called on this model.
    return R.layout.view_test_restaurant_menu;
  }
}
