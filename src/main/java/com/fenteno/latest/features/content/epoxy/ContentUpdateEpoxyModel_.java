/*
 * Adds the chainable setters, bind and visibility callbacks, equality and reset logic for the
 * content update list item, on top of ContentUpdateEpoxyModel. Each setter calls onMutation before
 * changing a field and returns this, so calls chain while the model is being built. Epoxy drives
 * the rest: addTo records the model, handlePreBind and handlePostBind check that its hash has not
 * changed since then, and unbind and the visibility callbacks forward to any listeners the caller
 * registered. equals and hashCode decide whether Epoxy sees a changed item, so they define which
 * field changes cause a rebind.
 */
package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.latest.features.content.listener.ContentEventListener;
import com.fenteno.latest.features.content.model.ContentUpdateModel;

/**
 * Generated file. Do not modify! */
public class ContentUpdateEpoxyModel_ extends ContentUpdateEpoxyModel
    implements GeneratedModel<ContentUpdateEpoxyModel.ItemEpoxyHolder>, ContentUpdateEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters. Only whether
   * each is null takes part in equals and hashCode, so swapping one non-null listener for another
   * does not count as a model change.
   */
  private OnModelBoundListener<ContentUpdateEpoxyModel_, ContentUpdateEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContentUpdateEpoxyModel_, ContentUpdateEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContentUpdateEpoxyModel_, ContentUpdateEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContentUpdateEpoxyModel_, ContentUpdateEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Lets the superclass add the model to the controller first, then records the state that the
   * later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs just before bind; fails when debug validation is on and the model's hash differs from the
   * one recorded in addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ContentUpdateEpoxyModel.ItemEpoxyHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that changes a hashed field
   * during bind is caught as well.
   */
  @Override
  public void handlePostBind(final ContentUpdateEpoxyModel.ItemEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Passing null removes the listener, because handlePostBind checks for null before calling it.
   */
  @Override
  public ContentUpdateEpoxyModel_ onBind(
      OnModelBoundListener<ContentUpdateEpoxyModel_, ContentUpdateEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs before the listener, so the listener sees the holder after this
   * model has let go of it.
   */
  @Override
  public void unbind(ContentUpdateEpoxyModel.ItemEpoxyHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ContentUpdateEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContentUpdateEpoxyModel_, ContentUpdateEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener is told first, then the superclass handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ContentUpdateEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContentUpdateEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentUpdateEpoxyModel_, ContentUpdateEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentUpdateEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContentUpdateEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentUpdateEpoxyModel_, ContentUpdateEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Only the presence of eventListener affects equality, so replacing it with another non-null
   * listener does not make Epoxy rebind the item.
   */
  @Override
  public ContentUpdateEpoxyModel_ eventListener(ContentEventListener eventListener) {
    onMutation();
    this.eventListener = eventListener;
    return this;
  }

  public ContentEventListener eventListener() {
    return eventListener;
  }

  /**
   * spanSize is hashed by value, so for example changing it from 1 to 2 after the model was added
   * to a controller trips the state check at bind time.
   */
  @Override
  public ContentUpdateEpoxyModel_ spanSize(int spanSize) {
    onMutation();
    this.spanSize = spanSize;
    return this;
  }

  public int spanSize() {
    return spanSize;
  }

  /**
   * The model's own equals and hashCode decide whether new content counts as a change.
   */
  @Override
  public ContentUpdateEpoxyModel_ model(ContentUpdateModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public ContentUpdateModel model() {
    return model;
  }

  /**
   * These id overloads and the layout, span and visibility overrides below only pass through to
   * the superclass and narrow the return type, so chained calls keep the subtype.
   */
  @Override
  public ContentUpdateEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentUpdateEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentUpdateEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentUpdateEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentUpdateEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ContentUpdateEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentUpdateEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Layout used when layout(int) was not called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_content_update;
  }

  @Override
  public ContentUpdateEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContentUpdateEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentUpdateEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentUpdateEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears every field this subtype adds, including all four listeners, to null or 0, then lets
   * the superclass reset its own state. The model can then be configured again from scratch.
   */
  @Override
  public ContentUpdateEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    eventListener = null;
    spanSize = 0;
    this.model = null;
    super.reset();
    return this;
  }

  /**
   * Checks the superclass fields first, then listener presence, spanSize and the content model, in
   * that order. Two models with different but non-null event listeners compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContentUpdateEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentUpdateEpoxyModel_ that = (ContentUpdateEpoxyModel_) o;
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
    if ((eventListener == null) != (that.eventListener == null)) {
      return false;
    }
    if (spanSize != that.spanSize) {
      return false;
    }
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field into the hash with the usual multiplier of 31. Listeners add 1 when set and 0
   * when not, spanSize adds its value, and model adds its own hash. Example: with the superclass
   * hash h, all four listeners null, eventListener set, spanSize 2 and model null, the result is
   * (31^3·h·31^2 + 1)·31 + 2)·31 + 0, folded step by step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (eventListener != null ? 1 : 0);
    result = 31 * result + spanSize;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  /**
   * The listener callbacks are left out of the text; only eventListener, spanSize and model are
   * shown, followed by the superclass text.
   */
  @Override
  public String toString() {
    return "ContentUpdateEpoxyModel_{"
        + "eventListener=" + eventListener
        + ", spanSize=" + spanSize
        + ", model=" + model
        + "}"
        + super.toString();
  }
}
