/*
 * Concrete camera tile model: it stores optional bound, unbound and visibility listeners plus the
 * presenter, and invokes each listener around the base Epoxy lifecycle. Every setter calls
 * onMutation first so Epoxy can reject changes made after the model was added to a controller.
 * equals and hashCode decide whether Epoxy treats two builds as the same content; for listeners
 * they look only at whether one is set, while the presenter is compared with equals.
 */
package com.fenteno.latest.features.selector;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class PhotoSelectorCameraEpoxyModel_ extends PhotoSelectorCameraEpoxyModel implements GeneratedModel<PhotoSelectorCameraEpoxyModel.ItemEpoxyHolder>, PhotoSelectorCameraEpoxyModelBuilder {
  private OnModelBoundListener<PhotoSelectorCameraEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PhotoSelectorCameraEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PhotoSelectorCameraEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PhotoSelectorCameraEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the normal add, this lets Epoxy record the model's state so later mutations can be
    // detected.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ItemEpoxyHolder object, final int position) {
    // Throws if any field changed between adding to the controller and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemEpoxyHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ onBind(
      OnModelBoundListener<PhotoSelectorCameraEpoxyModel_, ItemEpoxyHolder> listener) {
    // Must come before the assignment so a change to a model already added is reported instead of
    // silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemEpoxyHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ onUnbind(
      OnModelUnboundListener<PhotoSelectorCameraEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is notified before the base implementation.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoSelectorCameraEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoSelectorCameraEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ presenter(PhotoSelectorPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public PhotoSelectorPresenter presenter() {
    return presenter;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhotoSelectorCameraEpoxyModel_ reset() {
    // Clears every field this class owns, then lets the base reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.presenter = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PhotoSelectorCameraEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    PhotoSelectorCameraEpoxyModel_ that = (PhotoSelectorCameraEpoxyModel_) o;
    // Only presence is compared, so two models with different non-null listeners count as equal
    // and a listener change alone does not trigger a rebind.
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
    // The presenter is the one field compared by value; a different presenter instance makes the
    // models differ.
    if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so hashes stay equal whenever equals holds.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoSelectorCameraEpoxyModel_{"
        + "presenter=" + presenter
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout().
    return R.layout.viewholder_photo_selector_camera_view;
  }
}
