/*
 * Wraps the event card model with a fluent, chainable API and Epoxy's change checking. Each setter
 * calls onMutation before writing, so Epoxy can reject a change made after the model was added to
 * a controller. addTo records the model's state when it is added, and the pre-bind and post-bind
 * hooks check against that state. Four optional lifecycle listeners are stored here and called
 * around the parent's bind, unbind and visibility callbacks. equals and hashCode use the Campaign
 * list and only whether each listener is set, which is what Epoxy diffs on.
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
import com.fenteno.dto.Campaign;

import java.util.List;

/**
 * Implements the event builder interface by overriding each setter with a covariant return of
 * this, so a call chain keeps this concrete type.
 */
public class HomeEventEpoxyModel_ extends HomeEventEpoxyModel
    implements GeneratedModel<HomeEventEpoxyModel.ItemEpoxyHolder>,
        HomeEventEpoxyModelBuilder {
  /**
   * Each listener field is optional and null means none; only its presence, not its identity,
   * takes part in equals and hashCode.
   */
  private OnModelBoundListener<HomeEventEpoxyModel_, HomeEventEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeEventEpoxyModel_, HomeEventEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeEventEpoxyModel_, HomeEventEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeEventEpoxyModel_, HomeEventEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must run after super.addTo so the state captured for later validation is the state the
    // controller actually holds.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HomeEventEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Fails bind if any setter ran after addTo, because the controller would otherwise diff
    // against stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeEventEpoxyModel.ItemEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the parent's bind has filled the holder, then the model is
      // checked again so a listener that mutates it is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeEventEpoxyModel_ onBind(
      OnModelBoundListener<HomeEventEpoxyModel_, HomeEventEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment so a forbidden late change is reported before any
    // state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeEventEpoxyModel.ItemEpoxyHolder object) {
    // The parent unbinds first, so the listener sees the holder after its own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeEventEpoxyModel_ onUnbind(
      OnModelUnboundListener<HomeEventEpoxyModel_, HomeEventEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeEventEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, the listener is called before the parent's handler here.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeEventEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeEventEpoxyModel_, HomeEventEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, HomeEventEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public HomeEventEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeEventEpoxyModel_, HomeEventEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeEventEpoxyModel_ models(List<Campaign> models) {
    onMutation();
    // Stores the caller's list reference as is; equality later compares its elements through
    // List.equals.
    this.models = models;
    return this;
  }

  public List<Campaign> models() {
    return this.models;
  }

  @Override
  public HomeEventEpoxyModel_ id(long id) {
    // All the id, layout, span and visibility overrides only delegate to EpoxyModel and narrow the
    // return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HomeEventEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeEventEpoxyModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public HomeEventEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeEventEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeEventEpoxyModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public HomeEventEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeEventEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeEventEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeEventEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeEventEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeEventEpoxyModel_ reset() {
    // Clears this class's state before super.reset, so a reused instance starts with no listeners
    // and no campaigns.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.models = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeEventEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeEventEpoxyModel_ that = (HomeEventEpoxyModel_) o;
    // Listeners are compared by null-ness only: replacing one non-null listener with another does
    // not make two models unequal or trigger a rebind.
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
    // A null list equals only a null list; otherwise lists are equal when they hold equal
    // campaigns in the same order.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1 per step; with super hash h, no listeners and no list, the result
    // is h times 31 to the fifth.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the campaign list is printed here; id and layout details come from the parent string
    // appended after.
    return "HomeEventEpoxyModel_{" +
        "models=" + models +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout was not set; layout(int) replaces it.
    return R.layout.view_test_home_event;
  }
}
