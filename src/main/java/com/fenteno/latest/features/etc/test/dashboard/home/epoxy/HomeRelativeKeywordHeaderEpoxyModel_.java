/*
 * Concrete Epoxy model for the keyword header. Unlike a holder-based model, the bound object is
 * the ConstraintLayout itself, and the model carries no data of its own. Four optional listeners
 * are each set through a chaining setter that calls onMutation first. Bind goes through
 * handlePreBind, the inherited bind and handlePostBind, while unbind and the visibility callbacks
 * forward to the stored listeners. equals and hashCode depend only on the base state and on which
 * listeners are non-null.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class HomeRelativeKeywordHeaderEpoxyModel_ extends HomeRelativeKeywordHeaderEpoxyModel
    implements GeneratedModel<ConstraintLayout>, HomeRelativeKeywordHeaderEpoxyModelBuilder {
  /**
   * Fired after each bind with this model, the ConstraintLayout and its position; null skips it.
   */
  private OnModelBoundListener<HomeRelativeKeywordHeaderEpoxyModel_, ConstraintLayout> onBindListener;

  private OnModelUnboundListener<HomeRelativeKeywordHeaderEpoxyModel_, ConstraintLayout> onUnbindListener;

  private OnModelVisibilityStateChangedListener<HomeRelativeKeywordHeaderEpoxyModel_, ConstraintLayout> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeRelativeKeywordHeaderEpoxyModel_, ConstraintLayout> onVisibilityChangedListener;

  @Override
  public void addTo(
      EpoxyController controller) {
    super.addTo(controller);
    // After the base add, this asks the controller to record the model's current state for the
    // later bind-time checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(
      final EpoxyViewHolder holder, final ConstraintLayout object, final int position) {
    // Throws with this message if the hash no longer matches the one recorded when the model was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ConstraintLayout object, int position) {
    // The callback runs before validation, so a listener that edits this model is reported as a
    // change during bind.
    if (onBindListener != null) {
      onBindListener
          .onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ onBind(
      OnModelBoundListener<HomeRelativeKeywordHeaderEpoxyModel_, ConstraintLayout> listener) {
    // onMutation runs before the field changes, so the library can refuse a model already added to
    // a controller while validation is enabled.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public void unbind(ConstraintLayout object) {
    // The listener is notified only after the base unbind has finished with the view.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener
          .onModelUnbound(this, object);
    }
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<HomeRelativeKeywordHeaderEpoxyModel_, ConstraintLayout> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ConstraintLayout object) {
    // The caller's listener sees the new state before the inherited handler; onVisibilityChanged
    // keeps the same order.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener
          .onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeRelativeKeywordHeaderEpoxyModel_, ConstraintLayout> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ConstraintLayout object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener
          .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeRelativeKeywordHeaderEpoxyModel_, ConstraintLayout> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ id(long id) {
    // Each id overload delegates to the base and returns the concrete type, so builder calls keep
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ id(CharSequence key1,
      CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ layout(
      int layoutRes) {
    // Overrides the default from getDefaultLayout for this one model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeRelativeKeywordHeaderEpoxyModel_ reset() {
    // Drops all callbacks before the base reset, so a recycled model starts with none.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HomeRelativeKeywordHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeRelativeKeywordHeaderEpoxyModel_ that = (HomeRelativeKeywordHeaderEpoxyModel_) o;
    // Only the presence of each listener is compared. Swapping one non-null listener for another
    // keeps the models equal and avoids a rebind.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With base hash h and no listeners, the result is 31^4·h = 923521h; setting only
    // onVisibilityChangedListener adds 1 in the last step, giving 923521h + 1.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model has no fields of its own to print, so the braces are empty and the base fields
    // follow.
    return "HomeRelativeKeywordHeaderEpoxyModel_{" +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when no layout(int) call has set another one.
    return R.layout.view_test_home_relative_keyword_header;
  }
}
