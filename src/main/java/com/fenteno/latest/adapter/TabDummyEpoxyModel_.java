/*
 * Epoxy model that shows R.layout.view_tab_dummy in a FrameLayout and adds optional listeners for
 * bind, unbind and two kinds of visibility events, plus a settable span size. Every setter calls
 * onMutation before it writes, so Epoxy can reject changes to a model already added to a
 * controller. The hooks addTo, handlePreBind and handlePostBind validate that the model's state
 * stayed the same between being added and being bound. equals and hashCode count only whether each
 * listener is set, not which one, together with spanSize and the superclass state. Builder methods
 * return this typed as TabDummyEpoxyModel_ so calls can be chained.
 */
package com.fenteno.latest.adapter;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class TabDummyEpoxyModel_ extends TabDummyEpoxyModel implements GeneratedModel<FrameLayout>, TabDummyEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter runs and is cleared again by reset; the
   * callbacks below check for null before calling it.
   */
  private OnModelBoundListener<TabDummyEpoxyModel_, FrameLayout> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TabDummyEpoxyModel_, FrameLayout> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TabDummyEpoxyModel_, FrameLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TabDummyEpoxyModel_, FrameLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, recording its state so the later
    // validateStateHasNotChangedSinceAdded checks have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FrameLayout object,
      final int position) {
    // Fails with this message if any setter changed the model after it was added but before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FrameLayout object, int position) {
    // The bound listener runs after the view is bound, and the check that follows also catches a
    // listener that mutates the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TabDummyEpoxyModel_ onBind(
      OnModelBoundListener<TabDummyEpoxyModel_, FrameLayout> listener) {
    // onMutation comes before the assignment so a model that is already added is rejected without
    // the listener changing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FrameLayout object) {
    // The superclass unbinds first, so the unbound listener sees the view after its own unbind
    // work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TabDummyEpoxyModel_ onUnbind(
      OnModelUnboundListener<TabDummyEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FrameLayout object) {
    // Here the listener runs before the superclass handler, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TabDummyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TabDummyEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FrameLayout object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // All four measurements are passed on unchanged, followed by the superclass handler.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TabDummyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TabDummyEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TabDummyEpoxyModel_ spanSize(int spanSize) {
    onMutation();
    // Writes the spanSize field declared in TabDummyEpoxyModel.
    this.spanSize = spanSize;
    return this;
  }

  /**
   * A read-only getter, so unlike the setter it does not call onMutation.
   */
  public int spanSize() {
    return spanSize;
  }

  @Override
  public TabDummyEpoxyModel_ id(long id) {
    // Every id overload only delegates to the superclass and returns this, so chained calls keep
    // the TabDummyEpoxyModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public TabDummyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TabDummyEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TabDummyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TabDummyEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TabDummyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TabDummyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TabDummyEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TabDummyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TabDummyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TabDummyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TabDummyEpoxyModel_ reset() {
    // Clears all four listeners and sets spanSize back to 0 before the superclass resets its own
    // state, leaving the model as freshly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    spanSize = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TabDummyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TabDummyEpoxyModel_ that = (TabDummyEpoxyModel_) o;
    // Only presence is compared: two models holding different bound listeners are still equal,
    // while one with a listener and one without are not.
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
    if (spanSize != that.spanSize) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which keeps the hash consistent with equals. For example, with
    // superclass hash h, no listeners and spanSize 2, the result is h·31^5 + 2.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + spanSize;
    return result;
  }

  @Override
  public String toString() {
    // Only spanSize is printed from this class; the superclass string is appended after the
    // closing brace.
    return "TabDummyEpoxyModel_{" +
        "spanSize=" + spanSize +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.view_tab_dummy;
  }
}
