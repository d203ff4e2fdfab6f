/*
 * Wraps the content-map item model with chainable setters, optional listener hooks and value
 * equality so an Epoxy controller can use it. Each setter calls onMutation before writing a field,
 * so Epoxy can refuse a change to a model that is already in a controller, and then returns this
 * so calls can be chained. Bind, unbind and visibility callbacks pass through to listeners when
 * those are set. handlePreBind and handlePostBind compare the model's state with the state it had
 * when it was added. equals and hashCode cover spanSize, model and whether each listener is set,
 * which is the state those checks compare.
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
import com.fenteno.latest.features.content.model.ContentMapModel;

public class ContentMapEpoxyModel_ extends ContentMapEpoxyModel implements GeneratedModel<ContentMapEpoxyModel.ItemEpoxyHolder>, ContentMapEpoxyModelBuilder {
  /**
   * Each listener is optional, and null means its callback is skipped. equals and hashCode use
   * only whether it is set, not which object it is.
   */
  private OnModelBoundListener<ContentMapEpoxyModel_, ContentMapEpoxyModel.ItemEpoxyHolder> onModelBoundListener;
  private OnModelUnboundListener<ContentMapEpoxyModel_, ContentMapEpoxyModel.ItemEpoxyHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ContentMapEpoxyModel_, ContentMapEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ContentMapEpoxyModel_, ContentMapEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base class adds the model first, and then Epoxy's debug validation records the state at
    // this point for the bind-time checks below to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ContentMapEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before the view is bound, so a setter called after addTo but before binding is reported
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ContentMapEpoxyModel.ItemEpoxyHolder object, int position) {
    // The bound listener runs after bind. The check that follows then catches a change made either
    // by bind or by that listener.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentMapEpoxyModel_ onBind(OnModelBoundListener<ContentMapEpoxyModel_, ContentMapEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ContentMapEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ContentMapEpoxyModel_ onUnbind(OnModelUnboundListener<ContentMapEpoxyModel_, ContentMapEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContentMapEpoxyModel.ItemEpoxyHolder object) {
    // The listener is notified before the base implementation runs, and the other visibility
    // callback below follows the same order.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContentMapEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentMapEpoxyModel_, ContentMapEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentMapEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContentMapEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ContentMapEpoxyModel_, ContentMapEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ContentMapEpoxyModel_ spanSize(int spanSize) {
    // spanSize is inherited from ContentMapEpoxyModel. Calling onMutation first means that setting
    // it after the model was added goes through Epoxy's mutation check instead of silently
    // changing the row.
    onMutation();
    this.spanSize = spanSize;
    return this;
  }

  public int spanSize() {
    return spanSize;
  }

  @Override
  public ContentMapEpoxyModel_ model(ContentMapModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public ContentMapModel model() {
    return model;
  }

  /**
   * Each id and layout overload only delegates to EpoxyModel and narrows the return type, so a
   * chain keeps the ContentMapEpoxyModel_ type.
   */
  @Override
  public ContentMapEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentMapEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentMapEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentMapEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentMapEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContentMapEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentMapEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContentMapEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ContentMapEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentMapEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentMapEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentMapEpoxyModel_ reset() {
    // Puts every field this class sets back to its default before the base reset: listeners become
    // null, spanSize becomes 0 and model becomes null.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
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
    if (!(o instanceof ContentMapEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentMapEpoxyModel_ that = (ContentMapEpoxyModel_) o;
    // Listeners compare only by whether they are set. Replacing one non-null listener with another
    // therefore leaves the models equal and does not count as a change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (spanSize != that.spanSize) {
      return false;
    }
    // The comparison is null-safe. Two null models are equal, a null model never equals a non-null
    // one, and otherwise ContentMapModel.equals decides.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not. For example, a super hash of 7 with only the bound
    // listener set gives 31*7+1 = 218 here, then 31*218+0 = 6758 on the next line.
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
    // Only spanSize and model are printed, followed by the base class's own string.
    return "ContentMapEpoxyModel_{" +
        "spanSize=" + spanSize +
        ", model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless a layout(int) call sets another one.
    return R.layout.view_content_map;
  }
}
