/*
 * Extends the text-button list model with listener slots, chainable setters and state checks for a
 * row in a controller-built Epoxy list. Each setter calls onMutation before writing a field and
 * returns this, so calls chain. addTo records the model for debug validation, and the pre-bind and
 * post-bind hooks compare the current state against that record. For that reason, equals and
 * hashCode define what counts as a change. Bind, unbind and visibility events go to optional
 * listeners as well as to the parent's own handling.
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
import com.fenteno.latest.features.content.model.ContentTextButtonModel;

public class ContentTextButtonEpoxyModel_ extends ContentTextButtonEpoxyModel
    implements GeneratedModel<ContentTextButtonEpoxyModel.ItemEpoxyHolder>, ContentTextButtonEpoxyModelBuilder {
  /**
   * The four callbacks are null until set through their setters. Only whether each one is set, not
   * which instance it is, takes part in equals and hashCode.
   */
  private OnModelBoundListener<ContentTextButtonEpoxyModel_, ContentTextButtonEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ContentTextButtonEpoxyModel_, ContentTextButtonEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ContentTextButtonEpoxyModel_, ContentTextButtonEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ContentTextButtonEpoxyModel_, ContentTextButtonEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's addTo and records this model's state for the checks the bind hooks
    // perform later.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ContentTextButtonEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before binding and reports the given message, naming the position, if any state counted
    // by hashCode changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ContentTextButtonEpoxyModel.ItemEpoxyHolder object, final int position) {
    // The bound listener runs before the post-bind check. A listener that changes this model's
    // fields therefore trips the "during the bind call" validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ContentTextButtonEpoxyModel_ onBind(
      OnModelBoundListener<ContentTextButtonEpoxyModel_, ContentTextButtonEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the write so Epoxy can refuse the change once this model is in a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContentTextButtonEpoxyModel.ItemEpoxyHolder object) {
    // The parent's unbind runs first and the listener second, and both get the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public ContentTextButtonEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContentTextButtonEpoxyModel_, ContentTextButtonEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final ContentTextButtonEpoxyModel.ItemEpoxyHolder object) {
    // Unlike unbind, the listener is called before the parent's handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ContentTextButtonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentTextButtonEpoxyModel_, ContentTextButtonEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth,
      final ContentTextButtonEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ContentTextButtonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentTextButtonEpoxyModel_, ContentTextButtonEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentTextButtonEpoxyModel_ eventListener(ContentEventListener eventListener) {
    // Writes the parent's field. Equality tracks only whether it is set, so swapping one non-null
    // listener for another does not count as a model change.
    onMutation();
    this.eventListener = eventListener;
    return this;
  }

  public ContentEventListener eventListener() {
    return eventListener;
  }

  @Override
  public ContentTextButtonEpoxyModel_ spanSize(int spanSize) {
    // getSpanSize in the parent returns this value, and it takes part in equality, so a new span
    // size marks the row as changed.
    onMutation();
    this.spanSize = spanSize;
    return this;
  }

  public int spanSize() {
    return spanSize;
  }

  @Override
  public ContentTextButtonEpoxyModel_ model(ContentTextButtonModel model) {
    // Compared with equals, so the content model's own equals decides whether a new instance
    // counts as changed.
    onMutation();
    this.model = model;
    return this;
  }

  public ContentTextButtonModel model() {
    return model;
  }

  @Override
  public ContentTextButtonEpoxyModel_ id(long id) {
    // The id overloads delegate to the parent and only narrow the return type, so chains keep
    // access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ContentTextButtonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentTextButtonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentTextButtonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentTextButtonEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContentTextButtonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentTextButtonEpoxyModel_ layout(int layoutRes) {
    // Replaces the layout that getDefaultLayout would otherwise supply.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContentTextButtonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ContentTextButtonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentTextButtonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentTextButtonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentTextButtonEpoxyModel_ reset() {
    // Clears every field declared here, with listeners and eventListener set to null and spanSize
    // to 0, before the parent clears its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    eventListener = null;
    spanSize = 0;
    model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentTextButtonEpoxyModel_)) return false;
    // The parent's equality check runs first for base-model state, before the fields declared
    // here.
    if (!super.equals(o)) return false;
    ContentTextButtonEpoxyModel_ that = (ContentTextButtonEpoxyModel_) o;
    // Listener fields compare only by nullness, so two models holding different non-null listeners
    // are still equal here.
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
    // Null-safe: two null models are equal, and null against non-null is not.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors equals, so equal models get equal hashes. Listeners add 1 when set and 0
    // when unset, and a spanSize of 2 adds 2 at its step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (eventListener == null ? 0 : 1);
    result = 31 * result + spanSize;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only eventListener among the listeners appears in the text. The parent's description follows
    // the closing brace.
    return "ContentTextButtonEpoxyModel_{"
        + "eventListener=" + eventListener
        + ", spanSize=" + spanSize
        + ", model=" + model
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout(int) was never called.
    return R.layout.view_content_text_button;
  }
}
