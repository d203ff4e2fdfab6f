/*
 * Adds listener hooks and chainable setters to the empty-state photo selector row, and supplies
 * its default layout. Up to four listeners are stored in fields that start null. The setters store
 * them, and the bind, unbind and visibility callbacks call them. Each setter first calls
 * onMutation, so a model can't be changed after it is added to a controller. equals and hashCode
 * look only at whether each listener is set, never at which listener it is.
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

public class PhotoSelectorEmptyEpoxyModel_ extends PhotoSelectorEmptyEpoxyModel
    implements GeneratedModel<PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder>, PhotoSelectorEmptyEpoxyModelBuilder {
  /**
   * Each of the four listener fields stays null until its setter runs, and reset sets it back to
   * null; callbacks skip any listener that is null.
   */
  private OnModelBoundListener<PhotoSelectorEmptyEpoxyModel_, PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoSelectorEmptyEpoxyModel_, PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoSelectorEmptyEpoxyModel_, PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoSelectorEmptyEpoxyModel_, PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs before addWithDebugValidation, so the debug checks start from the model
    // as the controller has just received it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

      @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder object, final int position) {
      // Runs before the holder is bound and fails if the model's state changed between addTo and
      // this bind.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

  @Override
  public void handlePostBind(final PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes the model during
      // bind is caught by it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ onBind(
      OnModelBoundListener<PhotoSelectorEmptyEpoxyModel_, PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> listener) {
    // onMutation comes before the field is assigned, so setting a listener on a model that was
    // already added fails without changing anything.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder object) {
    // Base unbind runs first, and the unbound listener then sees the holder after the base class
    // has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<PhotoSelectorEmptyEpoxyModel_, PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
          PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base implementation sees the new state;
      // onVisibilityChanged below uses the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoSelectorEmptyEpoxyModel_, PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
          int visibleHeight, int visibleWidth,
          PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoSelectorEmptyEpoxyModel_, PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ id(long id) {
    // Each id and layout overload delegates to the base class and returns this typed as the
    // subclass, so a chain such as id(...).addTo(controller) keeps the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback costProvider) {
    super.spanSizeOverride(costProvider);
    return this;
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhotoSelectorEmptyEpoxyModel_ reset() {
    // Listeners are cleared before super.reset, so the model's own state and its listeners are
    // both back to defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Only the null-ness of each listener is compared, so two models whose bound listeners are
   * different non-null objects are still equal, and swapping one listener for another does not
   * count as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhotoSelectorEmptyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PhotoSelectorEmptyEpoxyModel_ that = (PhotoSelectorEmptyEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds a 1 if set or a 0 if not, scaled by 31. Starting from base hash h with
    // only the bound listener set, the steps give 31h+1, 961h+31, 29791h+961, and finally
    // 923521h+29791.
    int result = super.hashCode();

    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because this class adds no attributes of its own to print.
    return "PhotoSelectorEmptyEpoxyModel_{}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was not called on the model.
    return R.layout.viewholder_photo_selector_empty_view;
  }
}
