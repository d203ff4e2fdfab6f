/*
 * Concrete Epoxy model for the content error row that adds chainable setters for the span size,
 * the ContentErrorModel and four lifecycle listeners, and routes bind, unbind and visibility
 * callbacks to those listeners. Every setter calls onMutation before writing, so the base class
 * can refuse changes once the model is in a controller. equals and hashCode cover the span size,
 * the model and only whether each listener is set. The state recorded in addTo is checked again
 * before and after binding, so a model changed after being added is reported with the messages
 * given in handlePreBind and handlePostBind.
 */
package com.fenteno.latest.features.content.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
import com.fenteno.latest.features.content.model.ContentErrorModel;

/**
 * Generated file. Do not modify!
 */
public class ContentErrorEpoxyModel_ extends ContentErrorEpoxyModel implements GeneratedModel<ContentErrorEpoxyModel.ItemEpoxyHolder>, ContentErrorEpoxyModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; only whether it
   * is set counts in equals and hashCode.
   */
  private OnModelBoundListener<ContentErrorEpoxyModel_, ContentErrorEpoxyModel.ItemEpoxyHolder> boundListener;

  private OnModelUnboundListener<ContentErrorEpoxyModel_, ContentErrorEpoxyModel.ItemEpoxyHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ContentErrorEpoxyModel_, ContentErrorEpoxyModel.ItemEpoxyHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ContentErrorEpoxyModel_, ContentErrorEpoxyModel.ItemEpoxyHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state for debug validation right after the base add; handlePreBind and
    // handlePostBind later compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ContentErrorEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before the holder is bound: if any field changed since addTo, the check fails with this
    // message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ContentErrorEpoxyModel.ItemEpoxyHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model is caught
    // with the "during the bind call" message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentErrorEpoxyModel_ onBind(
      OnModelBoundListener<ContentErrorEpoxyModel_, ContentErrorEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment, so a model that is already added is rejected before
    // its state changes; the other setters use the same order.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(ContentErrorEpoxyModel.ItemEpoxyHolder object) {
    // The superclass unbind runs first and the listener second, the reverse of the visibility
    // callbacks below.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ContentErrorEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContentErrorEpoxyModel_, ContentErrorEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull ContentErrorEpoxyModel.ItemEpoxyHolder object) {
    // The listener is notified before the superclass handles the new state.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContentErrorEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentErrorEpoxyModel_, ContentErrorEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull ContentErrorEpoxyModel.ItemEpoxyHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContentErrorEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentErrorEpoxyModel_, ContentErrorEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ContentErrorEpoxyModel_ spanSize(int spanSize) {
    onMutation();
    this.spanSize = spanSize;
    return this;
  }

  public int spanSize() {
    return spanSize;
  }

  @Override
  public ContentErrorEpoxyModel_ model(ContentErrorModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public ContentErrorModel model() {
    return model;
  }

  @Override
  public ContentErrorEpoxyModel_ id(long id) {
    // Each id overload only narrows the return type to this class so calls can keep chaining;
    // EpoxyModel computes the id itself.
    super.id(id);
    return this;
  }

  @Override
  public ContentErrorEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentErrorEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentErrorEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentErrorEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContentErrorEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentErrorEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContentErrorEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContentErrorEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentErrorEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentErrorEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentErrorEpoxyModel_ reset() {
    // Clears all listeners and sets spanSize to 0 and model to null before the base reset clears
    // its own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    spanSize = 0;
    model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContentErrorEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentErrorEpoxyModel_ that = (ContentErrorEpoxyModel_) o;
    // Listeners are compared by whether they are set, not by identity, so a fresh lambda on each
    // rebuild does not make two otherwise equal models differ.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (spanSize != that.spanSize) {
      return false;
    }
    // Two null models are equal, but a null model and a non-null model are not.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not. For example, with super hash h and only
    // boundListener set, this step gives 31*h + 1, and the next three steps each multiply by 31
    // and add 0.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + spanSize;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base class description follows the closing
    // brace.
    return "ContentErrorEpoxyModel_{" +
        "spanSize=" + spanSize +
        ", model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout(int) was never called on the model.
    return R.layout.view_content_error;
  }
}
