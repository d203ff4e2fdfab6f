/*
 * Extends the home update notice model with four optional callbacks: bound, unbound, visibility
 * state changed and visibility changed. Each callback setter calls onMutation before it stores the
 * listener, and returns this so that calls can be chained. The bind hooks check that the model did
 * not change after it was added to a controller or during binding. equals and hashCode look at the
 * base state and at whether each listener is set, not at the listener itself. The default layout
 * is view_test_home_update_notice.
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

public class HomeUpdateNoticeEpoxyModel_ extends HomeUpdateNoticeEpoxyModel
                            implements GeneratedModel<HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder>, HomeUpdateNoticeEpoxyModelBuilder {
  /**
   * A null listener means no callback is made. These four fields count toward equality only by
   * whether they are set.
   */
  private OnModelBoundListener<HomeUpdateNoticeEpoxyModel_, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeUpdateNoticeEpoxyModel_, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeUpdateNoticeEpoxyModel_, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeUpdateNoticeEpoxyModel_, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model through the base class first, then registers it for debug validation, which
    // the validateStateHasNotChangedSinceAdded checks in the bind hooks rely on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before binding, so a change made between adding the model and binding it is reported
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder object,
      final int position) {
    // The bound listener runs before the check below, so if it changes the model, the check
    // reports it as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ onBind(
      OnModelBoundListener<HomeUpdateNoticeEpoxyModel_, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation is called before the field is set, so Epoxy can reject the change when the model
    // is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder object) {
    // The base class unbinds the holder first, and only then is the unbound listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ onUnbind(
      OnModelUnboundListener<HomeUpdateNoticeEpoxyModel_, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder object) {
    // The order here is the reverse of unbind: the listener hears the new state before the base
    // class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeUpdateNoticeEpoxyModel_, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeUpdateNoticeEpoxyModel_, HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id, layout, span and show or hide overload passes the value to the base model and returns
   * this as the subclass type, so chained calls keep the listener setters in reach.
   */
  @Override
  public HomeUpdateNoticeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key1,
      long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeUpdateNoticeEpoxyModel_ reset() {
    // Clears all four listeners before the base reset, so a reset model is equal to a new one with
    // no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeUpdateNoticeEpoxyModel_)) {
      return false;
    }
    // The base class compares its own state; only then is listener presence checked.
    if (!super.equals(o)) {
      return false;
    }
    HomeUpdateNoticeEpoxyModel_ that = (HomeUpdateNoticeEpoxyModel_) o;
    // Only whether each listener is set is compared. Two models holding different non-null
    // listeners are equal, so swapping one listener for another does not count as a model change.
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
    // Each flag adds 1 or 0 in a standard 31 multiplier chain. For example, with a base hash h and
    // only the bound listener set, the result is h·31⁴ + 31³, which is h·923521 + 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of this class are listed, so the result is "HomeUpdateNoticeEpoxyModel_{}"
    // followed by the base model's string.
    return "HomeUpdateNoticeEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() has not been called with another resource.
    return R.layout.view_test_home_update_notice;
  }
}
