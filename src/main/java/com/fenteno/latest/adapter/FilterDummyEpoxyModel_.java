/*
 * Concrete Epoxy model for the filter filler row. It adds chainable setters for ids, layout, span
 * override, the just flag and four lifecycle listeners, and forwards bind, unbind and visibility
 * callbacks to whichever listeners are set. The listener and just setters call onMutation before
 * storing. addTo and the pre- and post-bind hooks let Epoxy detect state changes made after the
 * model was added. equals, hashCode and toString cover just and whether each listener is set, on
 * top of the superclass state.
 */
package com.fenteno.latest.adapter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class FilterDummyEpoxyModel_ extends FilterDummyEpoxyModel implements GeneratedModel<FilterDummyEpoxyModel.ItemEpoxyHolder>, FilterDummyEpoxyModelBuilder {
  /**
   * Optional callbacks, null when unset; each is stored by its builder setter, invoked from the
   * matching lifecycle hook below, and cleared by reset.
   */
  private OnModelBoundListener<FilterDummyEpoxyModel_, FilterDummyEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FilterDummyEpoxyModel_, FilterDummyEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FilterDummyEpoxyModel_, FilterDummyEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FilterDummyEpoxyModel_, FilterDummyEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo; records the state at add time, which handlePreBind and
    // handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final FilterDummyEpoxyModel.ItemEpoxyHolder holder, final int position) {
    // Checks before the holder is bound that nothing changed since addTo; the post-bind check
    // below covers the bind call itself.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FilterDummyEpoxyModel.ItemEpoxyHolder holder, final int position) {
    // Runs after binding, so the listener sees views already set by bind; the validation that
    // follows also catches changes the listener itself makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilterDummyEpoxyModel_ onBind(OnModelBoundListener<FilterDummyEpoxyModel_, FilterDummyEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment, so a model already added to a controller is flagged
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FilterDummyEpoxyModel.ItemEpoxyHolder holder) {
    // Superclass unbind runs first, then the listener; the visibility hooks below use the reverse
    // order, calling the listener before super.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public FilterDummyEpoxyModel_ onUnbind(OnModelUnboundListener<FilterDummyEpoxyModel_, FilterDummyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FilterDummyEpoxyModel.ItemEpoxyHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FilterDummyEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FilterDummyEpoxyModel_, FilterDummyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FilterDummyEpoxyModel.ItemEpoxyHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public FilterDummyEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FilterDummyEpoxyModel_, FilterDummyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterDummyEpoxyModel_ just(boolean just) {
    onMutation();
    // just=true makes bind show the top margin view and hide the dummy filter view; false does the
    // opposite.
    this.just = just;
    return this;
  }

  /**
   * No-argument getter overload; the one-argument form is the setter.
   */
  public boolean just() {
    return just;
  }

  @Override
  public FilterDummyEpoxyModel_ id(long id) {
    // These id, layout, span and show/hide overrides only narrow the return type to this class, so
    // chained calls keep the generated setters available.
    super.id(id);
    return this;
  }

  @Override
  public FilterDummyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterDummyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterDummyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterDummyEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FilterDummyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterDummyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterDummyEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FilterDummyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterDummyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterDummyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FilterDummyEpoxyModel.ItemEpoxyHolder createNewHolder() {
    return new FilterDummyEpoxyModel.ItemEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was never called.
    return R.layout.view_filter_dummy;
  }

  @Override
  public FilterDummyEpoxyModel_ reset() {
    // Resets every field this class adds to its default, with listeners set to null and just to
    // false, before the superclass clears its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    just = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FilterDummyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FilterDummyEpoxyModel_ that = (FilterDummyEpoxyModel_) o;
    // Listeners are compared only by whether each is set, not by identity, so replacing one
    // non-null listener with another leaves the two models equal.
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
    if (just != that.just) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Same rule as equals: each listener adds 1 if set, else 0. With no listeners and just=true,
    // the result is super.hashCode()*28629151+1, since 31^5 is 28629151; int overflow simply
    // wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (just ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only just; the superclass string follows for the shared fields.
    return "FilterDummyEpoxyModel_{" +
        "just=" + just +
        "}" + super.toString();
  }
}
