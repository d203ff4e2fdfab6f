/*
 * Describes a divider row as a chainable list-item model: each setter records span size, the
 * divider data or a lifecycle listener on the parent's fields and returns this. Setters call
 * onMutation first, so Epoxy can detect a change made after the model was added to a controller.
 * When the item is bound, handlePreBind checks the state against the snapshot taken in addTo, then
 * handlePostBind fires the bound listener and checks again. equals and hashCode compare span size,
 * the divider data and only whether each listener is set, which is what diffing uses to decide
 * whether to rebind.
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
import com.fenteno.latest.features.content.model.ContentDividerModel;

public class ContentDividerEpoxyModel_ extends ContentDividerEpoxyModel
    implements GeneratedModel<ContentDividerEpoxyModel.ItemEpoxyHolder>, ContentDividerEpoxyModelBuilder {
  /**
   * The four listeners are null until set and are cleared by reset; each is compared only by
   * presence, so replacing one lambda with another does not make two models unequal.
   */
  private OnModelBoundListener<ContentDividerEpoxyModel_, ContentDividerEpoxyModel.ItemEpoxyHolder> onModelBoundListener;
  private OnModelUnboundListener<ContentDividerEpoxyModel_, ContentDividerEpoxyModel.ItemEpoxyHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ContentDividerEpoxyModel_, ContentDividerEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ContentDividerEpoxyModel_, ContentDividerEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, and then debug validation records its state so later checks
    // can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ContentDividerEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Fails with this message if any field that equals covers differs from its value when the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(ContentDividerEpoxyModel.ItemEpoxyHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model is caught by
    // the check below.
    if(onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentDividerEpoxyModel_ onBind(
      OnModelBoundListener<ContentDividerEpoxyModel_, ContentDividerEpoxyModel.ItemEpoxyHolder> listener) {
    // Must run before the field changes so a change made after adding is flagged rather than
    // silently ignored.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ContentDividerEpoxyModel.ItemEpoxyHolder object) {
    // The parent unbinds first, so the listener sees the holder after the parent has finished with
    // it.
    super.unbind(object);
    if(onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ContentDividerEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContentDividerEpoxyModel_, ContentDividerEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ContentDividerEpoxyModel.ItemEpoxyHolder object) {
    // The listener is told before the parent handles the new state.
    if(onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContentDividerEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentDividerEpoxyModel_, ContentDividerEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentDividerEpoxyModel.ItemEpoxyHolder object) {
    if(onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContentDividerEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentDividerEpoxyModel_, ContentDividerEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ContentDividerEpoxyModel_ spanSize(int spanSize) {
    // The value is stored on the parent's field; reset puts it back to 0.
    onMutation();
    super.spanSize = spanSize;
    return this;
  }

  public int spanSize() {
    return super.spanSize;
  }

  @Override
  public ContentDividerEpoxyModel_ model(ContentDividerModel model) {
    // A null model is accepted and compares equal to another null model.
    onMutation();
    super.model = model;
    return this;
  }

  public ContentDividerModel model() {
    return super.model;
  }

  /**
   * The id, layout, show, hide and span-override overloads only narrow the return type for
   * chaining; the parent does the work.
   */
  @Override
  public ContentDividerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentDividerEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentDividerEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentDividerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentDividerEpoxyModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ContentDividerEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentDividerEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContentDividerEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContentDividerEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentDividerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentDividerEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears every listener and field this class adds before the parent resets its own state,
   * leaving the model as if newly made.
   */
  @Override
  public  ContentDividerEpoxyModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.spanSize = 0;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentDividerEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ContentDividerEpoxyModel_ that = (ContentDividerEpoxyModel_) o;
    // Models with listeners set in the same slots are equal even if the listeners differ, so
    // swapping a listener alone does not trigger a rebind.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (spanSize != that.spanSize) return false;
    // Uses the divider data's own equals, and treats two nulls as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 and each unset one adds 0, matching equals; for example, two models
    // that differ only in which non-null bound listener they hold get the same hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + spanSize;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the parent's description follows the closing brace.
    return "ContentDividerEpoxyModel_{" +
        "spanSize=" + spanSize +
        ", model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout was not called.
    return R.layout.view_content_divider;
  }
}
