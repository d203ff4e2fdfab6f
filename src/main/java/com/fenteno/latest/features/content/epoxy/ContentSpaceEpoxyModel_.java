/*
 * Adds change tracking and optional lifecycle and visibility callbacks to the content space item
 * model, so an Epoxy controller can build it, diff it and bind it. Each setter calls onMutation
 * before it writes a field and returns this, so calls can be chained. addTo records the model's
 * state, and the pre-bind and post-bind hooks check that the state still matches, which is why
 * equals and hashCode cover every settable field. reset clears all of them, and
 * R.layout.view_content_space is used when no layout is set.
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
import com.fenteno.latest.features.content.model.ContentSpaceModel;

public class ContentSpaceEpoxyModel_ extends ContentSpaceEpoxyModel implements GeneratedModel<ContentSpaceEpoxyModel.ItemEpoxyHolder>, ContentSpaceEpoxyModelBuilder {
  /**
   * Optional callbacks: each is null until its setter is called, and while it is null the matching
   * event is skipped.
   */
  private OnModelBoundListener<ContentSpaceEpoxyModel_, ContentSpaceEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContentSpaceEpoxyModel_, ContentSpaceEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContentSpaceEpoxyModel_, ContentSpaceEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContentSpaceEpoxyModel_, ContentSpaceEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ContentSpaceEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so debug validation records the state that
    // the later bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContentSpaceEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Fails through Epoxy's validation if any tracked field changed between addTo and this bind;
    // position identifies the item in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ContentSpaceEpoxyModel.ItemEpoxyHolder object, int position) {
    // The bound listener runs after the item is bound, and the check that follows catches a
    // listener or bind that edited the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentSpaceEpoxyModel_ onBind(
      OnModelBoundListener<ContentSpaceEpoxyModel_, ContentSpaceEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes first so Epoxy can refuse the change once the model has been added to a
    // controller; every setter below keeps the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContentSpaceEpoxyModel.ItemEpoxyHolder object) {
    // The superclass unbind runs before the unbound listener, the reverse of the order used for
    // the visibility events below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ContentSpaceEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContentSpaceEpoxyModel_, ContentSpaceEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ContentSpaceEpoxyModel.ItemEpoxyHolder object) {
    // The listener sees the new visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContentSpaceEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentSpaceEpoxyModel_, ContentSpaceEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, final ContentSpaceEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public ContentSpaceEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentSpaceEpoxyModel_, ContentSpaceEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentSpaceEpoxyModel_ spanSize(int spanSize) {
    // spanSize is part of equals and hashCode, so changing it makes Epoxy treat the item as
    // changed and rebind it.
    onMutation();
    this.spanSize = spanSize;
    return this;
  }

  public int spanSize() {
    return spanSize;
  }

  @Override
  public ContentSpaceEpoxyModel_ model(ContentSpaceModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public ContentSpaceModel model() {
    return model;
  }

  @Override
  public ContentSpaceEpoxyModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type, so a chain keeps
    // access to this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public ContentSpaceEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentSpaceEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContentSpaceEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentSpaceEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ContentSpaceEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContentSpaceEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContentSpaceEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ContentSpaceEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentSpaceEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentSpaceEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentSpaceEpoxyModel_ reset() {
    // Clears the listeners, span size and content model before the superclass reset, which leaves
    // spanSize at 0 and model at null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    spanSize = 0;
    model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentSpaceEpoxyModel_)) return false;
    // After the type check, super.equals compares the base model fields before this class compares
    // its own.
    if (!super.equals(o)) return false;
    ContentSpaceEpoxyModel_ that = (ContentSpaceEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so replacing one lambda with another
    // keeps two models equal and does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (spanSize != that.spanSize) return false;
    // model may be null on either side: two nulls are equal, and otherwise
    // ContentSpaceModel.equals decides.
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, with each listener adding 1 or 0. For example, with h = super.hashCode(),
    // only the bound listener set, spanSize 2 and model null, the steps give h*31+1, then three
    // multiplications by 31, then *31+2, then *31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + spanSize;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only spanSize and model, followed by the superclass text; the listeners are left out.
    return "ContentSpaceEpoxyModel_{" +
        "spanSize=" + spanSize +
        ", model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was never called on this model.
    return R.layout.view_content_space;
  }
}
