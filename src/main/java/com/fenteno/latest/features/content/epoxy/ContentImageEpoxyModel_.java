/*
 * Extends the content image model with chainable setters, listener hooks and change checks for the
 * Epoxy list library. Each setter and listener registration calls onMutation() before writing, so
 * Epoxy can reject changes made after the model was added to a controller. addTo records the
 * model's state, and handlePreBind and handlePostBind compare against it, so a change made between
 * adding and binding, or during binding, is reported. equals and hashCode cover the span size, the
 * content model and whether each listener is set, which is what Epoxy's diffing compares.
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
import com.fenteno.latest.features.content.model.ContentImageModel;

public class ContentImageEpoxyModel_ extends ContentImageEpoxyModel implements GeneratedModel<ContentImageEpoxyModel.ItemEpoxyHolder>, ContentImageEpoxyModelBuilder {
  /**
   * Holds the optional callback fired after each bind; equals and hashCode look only at whether it
   * is null, never at which listener it is.
   */
  private OnModelBoundListener<ContentImageEpoxyModel_, ContentImageEpoxyModel.ItemEpoxyHolder> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ContentImageEpoxyModel_, ContentImageEpoxyModel.ItemEpoxyHolder> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ContentImageEpoxyModel_, ContentImageEpoxyModel.ItemEpoxyHolder> visibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ContentImageEpoxyModel_, ContentImageEpoxyModel.ItemEpoxyHolder> visibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current state so the later pre-bind and post-bind checks have something
    // to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ContentImageEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before the holder is bound and fails if any compared field changed after addTo recorded
    // the state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ContentImageEpoxyModel.ItemEpoxyHolder object, final int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a change made by bind or by the listener itself
    // is caught here too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentImageEpoxyModel_ onBind(
      OnModelBoundListener<ContentImageEpoxyModel_, ContentImageEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContentImageEpoxyModel.ItemEpoxyHolder object) {
    // The parent's unbind runs before the unbound listener, so the listener sees the holder after
    // the parent's cleanup.
    super.unbind(object);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ContentImageEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContentImageEpoxyModel_, ContentImageEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContentImageEpoxyModel.ItemEpoxyHolder object) {
    // Here the listener runs before the parent handler, unlike unbind, where the parent runs
    // first.
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContentImageEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentImageEpoxyModel_, ContentImageEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentImageEpoxyModel.ItemEpoxyHolder object) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContentImageEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentImageEpoxyModel_, ContentImageEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.visibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentImageEpoxyModel_ spanSize(int spanSize) {
    onMutation();
    // Writes the parent's field directly after onMutation(), so a call on an already added model
    // is rejected before the value changes.
    super.spanSize = spanSize;
    return this;
  }

  public int spanSize() {
    return super.spanSize;
  }

  @Override
  public ContentImageEpoxyModel_ model(ContentImageModel model) {
    onMutation();
    // Replaces the content model by reference; equality later relies on ContentImageModel.equals,
    // so the model's own fields drive rebinding.
    super.model = model;
    return this;
  }

  public ContentImageModel model() {
    return super.model;
  }

  /**
   * Each id overload only delegates to EpoxyModel and narrows the return type so calls can keep
   * chaining on this class.
   */
  @Override
  public ContentImageEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentImageEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentImageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentImageEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentImageEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ContentImageEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentImageEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContentImageEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContentImageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentImageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentImageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentImageEpoxyModel_ reset() {
    // Clears every listener and field back to its default before the parent resets its own state,
    // so a reused instance carries nothing over.
    boundListener_epoxyGeneratedModel = null;
    unboundListener_epoxyGeneratedModel = null;
    visibilityStateChangedListener_epoxyGeneratedModel = null;
    visibilityChangedListener_epoxyGeneratedModel = null;
    this.spanSize = 0;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContentImageEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentImageEpoxyModel_ that = (ContentImageEpoxyModel_) o;
    // Only listener presence is compared: two models holding different non-null listeners count as
    // equal, so swapping one listener for another does not by itself mark the item as changed.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (spanSize != that.spanSize) {
      return false;
    }
    // Null-safe comparison: two null models match, while a null and a non-null model differ in
    // either order.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals term by term; for example, a set bound listener adds 1 to that step before
    // the next multiply by 31.
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + spanSize;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only spanSize and model, then appends the parent's text; listeners are left out.
    return "ContentImageEpoxyModel_{" +
        "spanSize=" + spanSize +
        ", model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on this model.
    return R.layout.view_content_image;
  }
}
