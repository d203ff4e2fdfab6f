/*
 * Wraps ContentImageButtonEpoxyModel with chainable setters for its eventListener, spanSize and
 * model attributes and for optional bound, unbound and visibility listeners, each returning this
 * so a controller can configure the model before calling addTo. The attribute and listener setters
 * call onMutation first, and the pre-bind and post-bind hooks check that state has not changed
 * since the model was added or during bind. equals and hashCode compare listeners and
 * eventListener only by whether they are set, while spanSize and model are compared by value.
 * reset clears all of these so the instance can be configured again.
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
import com.fenteno.latest.features.content.model.ContentImageButtonModel;

public class ContentImageButtonEpoxyModel_ extends ContentImageButtonEpoxyModel implements GeneratedModel<ContentImageButtonEpoxyModel.ItemEpoxyHolder>, ContentImageButtonEpoxyModelBuilder {
  /**
   * Run after each bind in handlePostBind; null means no callback.
   */
  private OnModelBoundListener<ContentImageButtonEpoxyModel_, ContentImageButtonEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ContentImageButtonEpoxyModel_, ContentImageButtonEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ContentImageButtonEpoxyModel_, ContentImageButtonEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ContentImageButtonEpoxyModel_, ContentImageButtonEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it was when added, so the later validation calls can detect a
    // setter used after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ContentImageButtonEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before bind and fails if the state differs from what was recorded in addTo, for example
    // when spanSize was changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ContentImageButtonEpoxyModel.ItemEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes the model during bind
      // is also caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentImageButtonEpoxyModel_ onBind(
      OnModelBoundListener<ContentImageButtonEpoxyModel_, ContentImageButtonEpoxyModel.ItemEpoxyHolder> listener) {
    // Called before the assignment so that changing a model that has already been added is
    // rejected by the base class instead of silently altering state that was already recorded.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContentImageButtonEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind completes before the listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ContentImageButtonEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContentImageButtonEpoxyModel_, ContentImageButtonEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContentImageButtonEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, the listener is told first and the base class afterwards.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContentImageButtonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentImageButtonEpoxyModel_, ContentImageButtonEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentImageButtonEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContentImageButtonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentImageButtonEpoxyModel_, ContentImageButtonEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentImageButtonEpoxyModel_ eventListener(ContentEventListener eventListener) {
    onMutation();
    // Only whether eventListener is set affects equals and hashCode, so replacing it with another
    // non-null listener does not count as a change.
    this.eventListener = eventListener;
    return this;
  }

  public ContentEventListener eventListener() {
    // Getters skip onMutation because reading never changes state.
    return this.eventListener;
  }

  @Override
  public ContentImageButtonEpoxyModel_ spanSize(int spanSize) {
    onMutation();
    this.spanSize = spanSize;
    return this;
  }

  public int spanSize() {
    return this.spanSize;
  }

  @Override
  public ContentImageButtonEpoxyModel_ model(ContentImageButtonModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public ContentImageButtonModel model() {
    return this.model;
  }

  @Override
  public ContentImageButtonEpoxyModel_ id(long id) {
    // Each id, layout, span override and show or hide overload defers to EpoxyModel and only
    // narrows the return type so chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public ContentImageButtonEpoxyModel_ id(Number... _epoxyIdHashCodeInputs) {
    super.id(_epoxyIdHashCodeInputs);
    return this;
  }

  @Override
  public ContentImageButtonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentImageButtonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentImageButtonEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ContentImageButtonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentImageButtonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContentImageButtonEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContentImageButtonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentImageButtonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentImageButtonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentImageButtonEpoxyModel_ reset() {
    // Every listener and attribute goes back to null or 0 before the base state is reset, leaving
    // the model as if newly created.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.eventListener = null;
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
    if (!(o instanceof ContentImageButtonEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentImageButtonEpoxyModel_ that = (ContentImageButtonEpoxyModel_) o;
    // Listeners count only as set or unset, so two models that hold different listener instances
    // but are otherwise identical compare equal.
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
    // model is compared with its own equals, and two null models are equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so a model with only an onBind
    // listener gives 31 * super.hashCode() + 1 at this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (eventListener != null ? 1 : 0);
    result = 31 * result + spanSize;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only attribute values and the base description are printed.
    return "ContentImageButtonEpoxyModel_{" +
        "eventListener=" + eventListener +
        ", spanSize=" + spanSize +
        ", model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was chosen through layout(int).
    return R.layout.view_content_image_button;
  }
}
