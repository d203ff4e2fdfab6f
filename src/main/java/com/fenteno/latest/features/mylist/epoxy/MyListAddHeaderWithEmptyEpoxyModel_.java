/*
 * Implements the add-header-with-empty row model on top of its base class. It stores four optional
 * lifecycle listeners along with the listener and isMine attributes, returns itself from each
 * setter, and forwards bind, unbind and visibility events to whichever listeners are set. Each
 * listener and attribute setter calls onMutation first, so Epoxy can flag changes made after the
 * model was added to a controller; the pre-bind and post-bind hooks check the same rule around
 * binding. equals, hashCode and reset all cover the same six fields, so any new attribute must be
 * added to all three.
 */
package com.fenteno.latest.features.mylist.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

/**
 * Generated file. Do not modify! 
 */
public class MyListAddHeaderWithEmptyEpoxyModel_ extends MyListAddHeaderWithEmptyEpoxyModel implements GeneratedModel<MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder>, MyListAddHeaderWithEmptyEpoxyModelBuilder {
  /**
   * Lifecycle callbacks, each null until its setter is called. equals and hashCode look only at
   * whether each one is null.
   */
  private OnModelBoundListener<MyListAddHeaderWithEmptyEpoxyModel_, MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyListAddHeaderWithEmptyEpoxyModel_, MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyListAddHeaderWithEmptyEpoxyModel_, MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyListAddHeaderWithEmptyEpoxyModel_, MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base class add runs first. addWithDebugValidation then lets Epoxy check later changes to
   * this model against the controller it was added to.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * This layout is used unless layout(int) supplies another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_my_list_add_header_with_empty;
  }

  /**
   * Compares the model's current state with the state recorded when it was added, and reports the
   * given message if they differ. A change at this point would mean the list diff was computed on
   * stale values.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so any attribute it changes on this model is caught
   * and reported with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ onBind(
      OnModelBoundListener<MyListAddHeaderWithEmptyEpoxyModel_, MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base class unbind runs first; then the unbound listener, if one is set, receives this
   * model and the holder.
   */
  @Override
  public void unbind(MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<MyListAddHeaderWithEmptyEpoxyModel_, MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener here is told before the base class handles the new visibility
   * state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListAddHeaderWithEmptyEpoxyModel_, MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Follows the same order for the percent and pixel visibility values: the listener first, then
   * the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListAddHeaderWithEmptyEpoxyModel_, MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Writes the field inherited from the base model. onMutation runs before the write, so a change
   * to a model that has already been added is caught.
   */
  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ listener(MyListAddHeaderEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public MyListAddHeaderEpoxyListener listener() {
    return listener;
  }

  /**
   * isMine starts as false, which is also the value reset restores.
   */
  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ isMine(boolean isMine) {
    onMutation();
    this.isMine = isMine;
    return this;
  }

  public boolean isMine() {
    return isMine;
  }

  /**
   * The id, layout, span size and show/hide overrides only delegate to the base model. They narrow
   * the return type so a chain keeps this class's own setters available.
   */
  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears all six fields this class adds back to their defaults, then lets the base class reset
   * its own state.
   */
  @Override
  public MyListAddHeaderWithEmptyEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener = null;
    isMine = false;
    super.reset();
    return this;
  }

  /**
   * Listeners count only by presence. Two models with the same base state and isMine true, each
   * holding a different non-null listener, are equal, so Epoxy's diff treats them as unchanged.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyListAddHeaderWithEmptyEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    MyListAddHeaderWithEmptyEpoxyModel_ that = (MyListAddHeaderWithEmptyEpoxyModel_) o;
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (isMine != that.isMine) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals by folding in a 1 or a 0 for each field. For example, with a base hash of h and
   * only isMine set, the result is 31^6·h + 1, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (isMine ? 1 : 0);
    return result;
  }

  /**
   * Prints only listener and isMine, followed by the base class's text. The four lifecycle
   * listeners are left out.
   */
  @Override
  public String toString() {
    return "MyListAddHeaderWithEmptyEpoxyModel_{"
        + "listener=" + listener
        + ", isMine=" + isMine
        + "}"
        + super.toString();
  }
}
