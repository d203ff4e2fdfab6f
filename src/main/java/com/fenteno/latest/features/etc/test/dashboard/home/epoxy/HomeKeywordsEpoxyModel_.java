/*
 * Defines the concrete row model for a list of keyword strings, with four optional lifecycle
 * listeners, setters that return the model for chaining, and a default layout. Every setter calls
 * onMutation() before writing, so Epoxy's change checks cover the models list and the listeners.
 * addTo registers the model and then records its state; handlePreBind and handlePostBind compare
 * against that record to report changes made after adding or during binding. equals and hashCode
 * use the models list and only whether each listener is set, so swapping one listener for another
 * does not count as a change when Epoxy diffs models.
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

import java.util.List;

public class HomeKeywordsEpoxyModel_ extends HomeKeywordsEpoxyModel
    implements GeneratedModel<HomeKeywordsEpoxyModel.ItemEpoxyHolder>, HomeKeywordsEpoxyModelBuilder {
  /**
   * Each listener field is null until its setter is called, and reset() sets it back to null; null
   * means the matching callback is skipped.
   */
  private OnModelBoundListener<HomeKeywordsEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeKeywordsEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeKeywordsEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeKeywordsEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already registered when its state is recorded for the
    // later bind-time comparisons.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemEpoxyHolder dataBindingHolder,
      final int position) {
    // Fails with this message if a setter ran after addTo but before binding started.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public void handlePostBind(final ItemEpoxyHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // the callback is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeKeywordsEpoxyModel_ onBind(
      OnModelBoundListener<HomeKeywordsEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemEpoxyHolder object) {
    // The parent's unbind runs first, and the unbound listener sees the holder only after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeKeywordsEpoxyModel_ onUnbind(
      OnModelUnboundListener<HomeKeywordsEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemEpoxyHolder object) {
    // The listener is notified before the parent's own handling; this is the reverse of the order
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeKeywordsEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeKeywordsEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeKeywordsEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeKeywordsEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeKeywordsEpoxyModel_ models(List<String> models) {
    onMutation();
    // Stores the caller's list reference as given. Null is accepted, and equals treats two null
    // lists as equal.
    this.models = models;
    return this;
  }

  public List<String> models() {
    return models;
  }

  @Override
  public HomeKeywordsEpoxyModel_ id(long id) {
    // Each id and layout overload only delegates to the parent, then returns this model type so
    // chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public HomeKeywordsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeKeywordsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeKeywordsEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeKeywordsEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeKeywordsEpoxyModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public HomeKeywordsEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeKeywordsEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeKeywordsEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeKeywordsEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeKeywordsEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeKeywordsEpoxyModel_ reset() {
    // All fields owned here are cleared before the parent resets its own state, leaving the model
    // as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    models = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeKeywordsEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    HomeKeywordsEpoxyModel_ that = (HomeKeywordsEpoxyModel_) o;
    // Only whether a listener is set is compared, never which one. Two models that both have a
    // bound listener are therefore equal here even if the listeners differ.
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
    // Compares the lists with List.equals, element by element and in order, so ["a","b"] and
    // ["b","a"] differ.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. For example, with parent hash h and only a bound
    // listener set, the value after this line is 31*h+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the models list is printed here; the parent's text is appended after the closing brace.
    return "HomeKeywordsEpoxyModel_{" +
        "models=" + models +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout whenever layout(int) has not been called on this model.
    return R.layout.view_test_home_keywords;
  }
}
