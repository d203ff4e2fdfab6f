/*
 * Concrete Epoxy model for one recommended item. It holds a HomeRecommendedModel and four optional
 * listeners. Each setter calls onMutation before storing its value and returns this, so calls
 * chain. During a bind, handlePreBind checks the state, the inherited bind runs, and then
 * handlePostBind fires the bound listener; unbind and the two visibility callbacks also forward to
 * their listeners. equals and hashCode combine the data model's equality with whether each
 * listener is set, so diffing and the post-add checks notice new data but not a replaced listener.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.latest.features.etc.test.dashboard.home.model.HomeRecommendedModel;

public class HomeRecommendedEpoxyModel_ extends HomeRecommendedEpoxyModel
    implements GeneratedModel<HomeRecommendedEpoxyModel.ItemEpoxyHolder>, HomeRecommendedEpoxyModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<HomeRecommendedEpoxyModel_, HomeRecommendedEpoxyModel.ItemEpoxyHolder> onBindListener;

  private OnModelUnboundListener<HomeRecommendedEpoxyModel_, HomeRecommendedEpoxyModel.ItemEpoxyHolder> onUnbindListener;

  /**
   * Receives the library's visibility state constants as the item scrolls; null disables it.
   */
  private OnModelVisibilityStateChangedListener<HomeRecommendedEpoxyModel_, HomeRecommendedEpoxyModel.ItemEpoxyHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeRecommendedEpoxyModel_, HomeRecommendedEpoxyModel.ItemEpoxyHolder> onVisibilityChangedListener;

  @Override
  public void addTo(
      EpoxyController controller) {
    // The base add runs first, then addWithDebugValidation lets the controller record this model's
    // state, which the pre- and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(
      final EpoxyViewHolder holder, final HomeRecommendedEpoxyModel.ItemEpoxyHolder object,
      final int position) {
    // Fails with this message if the hash now differs from the one recorded at add time, which
    // catches setters called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeRecommendedEpoxyModel.ItemEpoxyHolder object,
      int position) {
    // The listener runs before the check, so a listener that changes this model trips the "during
    // the bind call" error.
    if (onBindListener != null) {
      onBindListener
          .onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeRecommendedEpoxyModel_ onBind(
      OnModelBoundListener<HomeRecommendedEpoxyModel_, HomeRecommendedEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment so the library can reject the change, when validation
    // is on, if this model has already been added to a controller.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public void unbind(HomeRecommendedEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind runs first, so the listener sees the holder after the inherited cleanup.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener
          .onModelUnbound(this, object);
    }
  }

  @Override
  public HomeRecommendedEpoxyModel_ onUnbind(
      OnModelUnboundListener<HomeRecommendedEpoxyModel_, HomeRecommendedEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HomeRecommendedEpoxyModel.ItemEpoxyHolder object) {
    // The listener is notified before the inherited handler runs; the same order holds in
    // onVisibilityChanged.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener
          .onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeRecommendedEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeRecommendedEpoxyModel_, HomeRecommendedEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeRecommendedEpoxyModel.ItemEpoxyHolder object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener
          .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeRecommendedEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeRecommendedEpoxyModel_, HomeRecommendedEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public HomeRecommendedEpoxyModel_ model(HomeRecommendedModel model) {
    onMutation();
    // The model takes part in equals and hashCode, so setting a value that is not equal to the old
    // one makes the diff treat the item as changed.
    this.model = model;
    return this;
  }

  /**
   * A plain read that changes no state, so it skips onMutation and can be called at any time.
   */
  public HomeRecommendedModel model() {
    return model;
  }

  @Override
  public HomeRecommendedEpoxyModel_ id(long id) {
    // Each id overload hands its key to the base class and returns this as the concrete type, so
    // the chain can continue with model and listener setters.
    super.id(id);
    return this;
  }

  @Override
  public HomeRecommendedEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeRecommendedEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeRecommendedEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeRecommendedEpoxyModel_ id(CharSequence key1,
      CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeRecommendedEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeRecommendedEpoxyModel_ layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeRecommendedEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeRecommendedEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeRecommendedEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeRecommendedEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeRecommendedEpoxyModel_ reset() {
    // Clearing the listeners and data before the base reset leaves a reused model carrying no
    // callbacks or content from earlier use.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HomeRecommendedEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeRecommendedEpoxyModel_ that = (HomeRecommendedEpoxyModel_) o;
    // Listeners are compared only by presence. Two models with different non-null listeners are
    // equal, so passing a fresh lambda on every rebuild does not force a rebind.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe: if both are null they match, if only one is null they differ, and otherwise
    // HomeRecommendedModel.equals decides.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 in the 31-multiplier chain. For example, with base hash h, only
    // onBindListener set and a null model, the result is 31^5·h + 31^4 = 28629151h + 923521, which
    // wraps in int arithmetic.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data model is printed, because the listeners are left out; the base fields follow
    // the closing brace.
    return "HomeRecommendedEpoxyModel_{" +
        "model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used whenever layout(int) has not been called on the model.
    return R.layout.view_test_home_recommended;
  }
}
