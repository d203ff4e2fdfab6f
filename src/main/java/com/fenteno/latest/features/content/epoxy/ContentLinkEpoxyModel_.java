/*
 * Concrete ContentLinkEpoxyModel that an EpoxyController adds as a list row. It adds chainable
 * setters for the link model, event listener and span size, plus optional bound, unbound and
 * visibility listeners, and defines equality so Epoxy's diffing can tell when a row must be
 * rebound. Each setter calls onMutation before writing, and addTo records the model's state so
 * handlePreBind and handlePostBind can detect changes made after adding or during binding. List
 * callbacks pass through the overridden unbind and visibility hooks, which forward to the stored
 * listeners when they are set, and reset returns every field to its default.
 */
package com.fenteno.latest.features.content.epoxy;

import androidx.annotation.LayoutRes;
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
import com.fenteno.latest.features.content.listener.ContentEventListener;
import com.fenteno.latest.features.content.model.ContentLinkModel;

public class ContentLinkEpoxyModel_ extends ContentLinkEpoxyModel implements GeneratedModel<ContentLinkEpoxyModel.ItemEpoxyHolder>, ContentLinkEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; set through onBind and cleared by reset, like the three
   * listener fields below.
   */
  private OnModelBoundListener<ContentLinkEpoxyModel_, ContentLinkEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ContentLinkEpoxyModel_, ContentLinkEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ContentLinkEpoxyModel_, ContentLinkEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ContentLinkEpoxyModel_, ContentLinkEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it was when added, which validateStateHasNotChangedSinceAdded
    // later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ContentLinkEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before the base bind; a setter call between addTo and binding changes hashCode and
    // makes this check report the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ContentLinkEpoxyModel.ItemEpoxyHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes an attribute is
    // reported as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentLinkEpoxyModel_ onBind(
      OnModelBoundListener<ContentLinkEpoxyModel_, ContentLinkEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the write so Epoxy can flag a listener being set on a model already
    // added to a controller; every setter below follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContentLinkEpoxyModel.ItemEpoxyHolder object) {
    // Unlike the bound listener, the unbound listener runs after the base unbind has finished with
    // the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ContentLinkEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContentLinkEpoxyModel_, ContentLinkEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContentLinkEpoxyModel.ItemEpoxyHolder object) {
    // The listener sees the new state first, then the base class runs its own visibility handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContentLinkEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentLinkEpoxyModel_, ContentLinkEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentLinkEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContentLinkEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentLinkEpoxyModel_, ContentLinkEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentLinkEpoxyModel_ eventListener(ContentEventListener eventListener) {
    onMutation();
    this.eventListener = eventListener;
    return this;
  }

  public ContentEventListener eventListener() {
    return this.eventListener;
  }

  @Override
  public ContentLinkEpoxyModel_ spanSize(int spanSize) {
    onMutation();
    this.spanSize = spanSize;
    return this;
  }

  public int spanSize() {
    return this.spanSize;
  }

  @Override
  public ContentLinkEpoxyModel_ model(ContentLinkModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public ContentLinkModel model() {
    return this.model;
  }

  @Override
  public ContentLinkEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentLinkEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentLinkEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentLinkEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentLinkEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContentLinkEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentLinkEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContentLinkEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContentLinkEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentLinkEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentLinkEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentLinkEpoxyModel_ reset() {
    // Every attribute goes back to its default (null, or 0 for spanSize) before the base class
    // resets its own state.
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
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContentLinkEpoxyModel_)) {
      return false;
    }
    // The base model's own state must match before this class's fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    ContentLinkEpoxyModel_ that = (ContentLinkEpoxyModel_) o;
    // Listeners are compared only by presence: two models that each hold a different non-null
    // bound listener are still equal, so swapping callbacks does not trigger a rebind.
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
    // Null-safe: equal when both are null or when model.equals(that.model) holds.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so listeners add 1 or 0 by presence. With only eventListener set, spanSize 2
    // and no model, the last three steps are r = 31*r + 1, r = 31*r + 2 and r = 31*r + 0, after
    // the super hash and four zero listener terms.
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
    // Shows only eventListener, spanSize and model, then appends the base class's text; the four
    // lifecycle listeners are left out.
    return "ContentLinkEpoxyModel_{" +
        "eventListener=" + eventListener +
        ", spanSize=" + spanSize +
        ", model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been given through layout().
    return R.layout.view_content_link;
  }
}
