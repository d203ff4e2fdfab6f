/*
 * Adds fluent setters, bind and visibility listener hooks, and value-based equality to the
 * content-line Epoxy model so a controller can build, diff and bind it. Each setter calls
 * onMutation before writing, so Epoxy can reject a change made after the model was added to a
 * controller. addTo registers the model, handlePreBind and handlePostBind then check that its
 * state still matches what was added, and the optional listeners run around the parent's bind,
 * unbind and visibility callbacks. equals and hashCode decide whether Epoxy treats two models as
 * the same content when it diffs a new list against the old one.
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
import com.fenteno.latest.features.content.model.ContentLineModel;

public class ContentLineEpoxyModel_
    extends ContentLineEpoxyModel
    implements GeneratedModel<ContentLineEpoxyModel.ItemEpoxyHolder>, ContentLineEpoxyModelBuilder {
  /**
   * Optional callbacks, each null until its on... setter runs; reset clears all four.
   */
  private OnModelBoundListener<ContentLineEpoxyModel_, ContentLineEpoxyModel.ItemEpoxyHolder> boundListener;

  private OnModelUnboundListener<ContentLineEpoxyModel_, ContentLineEpoxyModel.ItemEpoxyHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ContentLineEpoxyModel_, ContentLineEpoxyModel.ItemEpoxyHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ContentLineEpoxyModel_, ContentLineEpoxyModel.ItemEpoxyHolder> visibilityChangedListener;

  /**
   * Registers with the controller through the parent first, then records this model's state so
   * later bind steps can detect changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and fails with the given message if any setter changed the model after
   * addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ContentLineEpoxyModel.ItemEpoxyHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that mutates the model is also
   * reported.
   */
  @Override
  public void handlePostBind(final ContentLineEpoxyModel.ItemEpoxyHolder object, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Storing a listener counts as a mutation, because the listener's presence takes part in equals
   * and hashCode.
   */
  @Override
  public ContentLineEpoxyModel_ onBind(
      OnModelBoundListener<ContentLineEpoxyModel_, ContentLineEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * The parent unbinds the holder first, so the listener sees a holder that is already unbound.
   */
  @Override
  public void unbind(ContentLineEpoxyModel.ItemEpoxyHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ContentLineEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContentLineEpoxyModel_, ContentLineEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * The listener is told before the parent handles the new state; the visibilityState value is
   * passed through unchanged.
   */
  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final ContentLineEpoxyModel.ItemEpoxyHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContentLineEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentLineEpoxyModel_, ContentLineEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentLineEpoxyModel.ItemEpoxyHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContentLineEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentLineEpoxyModel_, ContentLineEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  /**
   * Writes the parent's spanSize field directly; that value is what the grid layout reads for this
   * item.
   */
  @Override
  public ContentLineEpoxyModel_ spanSize(int spanSize) {
    onMutation();
    super.spanSize = spanSize;
    return this;
  }

  public int spanSize() {
    return spanSize;
  }

  /**
   * Replaces the bound data; it must be set before binding, since the parent's bind reads it.
   */
  @Override
  public ContentLineEpoxyModel_ model(ContentLineModel model) {
    onMutation();
    super.model = model;
    return this;
  }

  public ContentLineModel model() {
    return super.model;
  }

  /**
   * Each id overload only narrows the return type so that calls can keep chaining on this class.
   */
  @Override
  public ContentLineEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentLineEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentLineEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentLineEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentLineEpoxyModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ContentLineEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * Overrides the layout that getDefaultLayout would otherwise supply.
   */
  @Override
  public ContentLineEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContentLineEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContentLineEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentLineEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentLineEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every field to its default, with spanSize back to 0 and model back to null, so the
   * instance can be reused; the parent reset runs last.
   */
  @Override
  public ContentLineEpoxyModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    spanSize = 0;
    this.model = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are set, so swapping one lambda for another does
   * not make the models unequal and does not force a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentLineEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    ContentLineEpoxyModel_ that = (ContentLineEpoxyModel_) o;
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
    // Data equality is delegated to the model's own equals; two null models count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field: each listener adds 1 or 0. For example, with only the bound
   * listener set, that step computes 31 * result + 1 and the three that follow each add 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + spanSize;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  /**
   * Listeners are left out, and the parent's text is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "ContentLineEpoxyModel_{" +
        "spanSize=" + spanSize +
        ", model=" + model +
        "}" + super.toString();
  }

  /**
   * Used as the layout whenever layout() is not called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_content_line;
  }
}
