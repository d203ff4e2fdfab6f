/*
 * Extends the photo selector item model with chained setters, optional bind, unbind and visibility
 * listeners, and value-based equality for an Epoxy list. A controller adds the model through
 * addTo. Epoxy then calls handlePreBind and handlePostBind around binding, and later calls unbind
 * and the visibility callbacks, each of which forwards to its listener when one is set. Each
 * setter of presenter, uri, singleSelect, debugMode or a listener first calls onMutation, which
 * lets Epoxy check for changes made after the model was added. equals and hashCode let the
 * controller's diffing decide whether a bound view needs new values.
 */
package com.fenteno.latest.features.selector;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class PhotoSelectorItemEpoxyModel_ extends PhotoSelectorItemEpoxyModel
    implements GeneratedModel<PhotoSelectorItemEpoxyModel.ItemEpoxyHolder>, PhotoSelectorItemEpoxyModelBuilder {
  /**
   * Set through onBind and cleared by reset; only whether it is set, not which listener it is,
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<PhotoSelectorItemEpoxyModel_, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> onModelBoundListener;

  private OnModelUnboundListener<PhotoSelectorItemEpoxyModel_, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PhotoSelectorItemEpoxyModel_, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PhotoSelectorItemEpoxyModel_, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the debug checks, so the validations in handlePreBind and
    // handlePostBind have a recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PhotoSelectorItemEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Fails when the model's state no longer matches what was recorded when it was added, for
    // example a uri set on a model already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PhotoSelectorItemEpoxyModel.ItemEpoxyHolder object, int position) {
    // The listener runs after the view was bound, so it sees the holder with the new values; the
    // check below then catches a bind or listener that changed the model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ onBind(
      OnModelBoundListener<PhotoSelectorItemEpoxyModel_, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> listener) {
    // Setting a listener counts as changing the model, because its presence takes part in equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PhotoSelectorItemEpoxyModel.ItemEpoxyHolder object) {
    // Superclass cleanup runs first, so the listener receives a holder that is already unbound.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<PhotoSelectorItemEpoxyModel_, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PhotoSelectorItemEpoxyModel.ItemEpoxyHolder object) {
    // The listener hears about the state change before the superclass handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoSelectorItemEpoxyModel_, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoSelectorItemEpoxyModel_, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ presenter(PhotoSelectorPresenter presenter) {
    onMutation();
    // Writes the superclass field directly; the onMutation call before it is what guards against
    // changing a model after it was added.
    super.presenter = presenter;
    return this;
  }

  public PhotoSelectorPresenter presenter() {
    return super.presenter;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ uri(Uri uri) {
    onMutation();
    super.uri = uri;
    return this;
  }

  public Uri uri() {
    return super.uri;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ singleSelect(boolean singleSelect) {
    onMutation();
    super.singleSelect = singleSelect;
    return this;
  }

  public boolean singleSelect() {
    return super.singleSelect;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ debugMode(boolean debugMode) {
    onMutation();
    super.debugMode = debugMode;
    return this;
  }

  public boolean debugMode() {
    return super.debugMode;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ id(long id) {
    // The id, layout, span and show overloads only narrow the return type so that chained calls
    // keep this model's setters; the superclass stores the value.
    super.id(id);
    return this;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ id(CharSequence id, long id1) {
    super.id(id, id1);
    return this;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhotoSelectorItemEpoxyModel_ reset() {
    // Clears each listener and field back to null or false before the superclass resets its own
    // state, so a reused model starts from defaults.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.presenter = null;
    super.uri = null;
    super.singleSelect = false;
    super.debugMode = false;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.viewholder_photo_selector_item_view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PhotoSelectorItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    PhotoSelectorItemEpoxyModel_ that = (PhotoSelectorItemEpoxyModel_) o;
    // Listeners are compared only by whether each is set, so two models holding different non-null
    // listeners still count as equal here.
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
    // presenter and uri use their own equals, and two nulls count as equal.
    if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {
      return false;
    }
    if (uri != null ? !uri.equals(that.uri) : that.uri != null) {
      return false;
    }
    if (singleSelect != that.singleSelect) {
      return false;
    }
    if (debugMode != that.debugMode) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 for presence only, keeping hashCode consistent
    // with it; with only a bound listener set, this step gives 31 * super + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
    result = 31 * result + (uri != null ? uri.hashCode() : 0);
    result = 31 * result + (singleSelect ? 1 : 0);
    result = 31 * result + (debugMode ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; only the four value fields and the superclass
    // description appear.
    return "PhotoSelectorItemEpoxyModel_{" +
        "presenter=" + presenter +
        ", uri=" + uri +
        ", singleSelect=" + singleSelect +
        ", debugMode=" + debugMode +
        "}" + super.toString();
  }
}
