/*
 * Adds the configurable parts of the photo selector dropdown list item on top of
 * PhotoSelectorDropdownEpoxyModel: four optional lifecycle listeners, fluent setters for presenter
 * and title, a default layout and value equality. An Epoxy controller takes the model through
 * addTo. Each bind then runs handlePreBind, the superclass bind, and handlePostBind, where the
 * bound listener fires. Unbind and the two visibility callbacks forward to their listeners.
 * Setters must run before addTo, since each one goes through onMutation. equals and hashCode
 * decide whether Epoxy treats a rebuilt model as changed, so they cover presenter and title but
 * only whether each listener is set.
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

public class PhotoSelectorDropdownEpoxyModel_ extends PhotoSelectorDropdownEpoxyModel implements GeneratedModel<PhotoSelectorDropdownEpoxyModel.DropdownEpoxyHolder>, PhotoSelectorDropdownEpoxyModelBuilder {
  /**
   * Each listener slot stays null until registered, and every callback checks for null first, so
   * an unset listener just skips that notification.
   */
  private OnModelBoundListener<PhotoSelectorDropdownEpoxyModel_, DropdownEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoSelectorDropdownEpoxyModel_, DropdownEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoSelectorDropdownEpoxyModel_, DropdownEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoSelectorDropdownEpoxyModel_, DropdownEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller first, then turns on the debug checks that handlePreBind
    // and handlePostBind use to catch changes made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DropdownEpoxyHolder object,
      final int position) {
    // Runs before the superclass bind; it fails when a setter was called after addTo, for example
    // title("X") on a model already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * @param listener The callback to be called.
   */
  @Override
  public PhotoSelectorDropdownEpoxyModel_ onBind(
      OnModelBoundListener<PhotoSelectorDropdownEpoxyModel_, DropdownEpoxyHolder> listener) {
    // As in every setter here, onMutation runs before the assignment, so a model already added to
    // a controller is rejected before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final DropdownEpoxyHolder object, final int position) {
    // Fires after the superclass bind, so the listener gets the holder already bound; the check
    // that follows catches a listener that mutated the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DropdownEpoxyHolder object) {
    // The superclass finishes unbinding before the listener is told, the reverse of the order used
    // by the visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   *
   * @param listener The callback to be called.
   */
  @Override
  public PhotoSelectorDropdownEpoxyModel_ onUnbind(
      OnModelUnboundListener<PhotoSelectorDropdownEpoxyModel_, DropdownEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DropdownEpoxyHolder object) {
    // The listener hears about the new visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state of this model has changed.
   *
   * @param listener The callback to be called.
   */
  @Override
  public PhotoSelectorDropdownEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoSelectorDropdownEpoxyModel_, DropdownEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DropdownEpoxyHolder object) {
    // Same order as the state callback: listener first, then the superclass, with percentages and
    // pixel sizes passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visibility of this model has changed.
   *
   * @param listener The callback to be called.
   */
  @Override
  public PhotoSelectorDropdownEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoSelectorDropdownEpoxyModel_, DropdownEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ presenter(PhotoSelectorPresenter presenter) {
    onMutation();
    // Assigns the superclass field; presenter takes part in equals, so a presenter that is not
    // equal to the previous one makes Epoxy see the item as changed.
    this.presenter = presenter;
    return this;
  }

  public PhotoSelectorPresenter presenter() {
    return presenter;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ title(String title) {
    onMutation();
    // A null title is allowed and equals only another null title.
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ id(long id) {
    // Each id overload only delegates and returns this as the concrete type, so chained calls keep
    // access to presenter and title.
    super.id(id);
    return this;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used whenever layout(int) has not been called.
    return R.layout.viewholder_photo_selector_dropdown_view;
  }

  @Override
  public PhotoSelectorDropdownEpoxyModel_ reset() {
    // Clears every field this class adds before the superclass resets its own. Listeners are
    // dropped as well, so they must be registered again after a reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.presenter = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A plain PhotoSelectorDropdownEpoxyModel or any other model class is never equal to this one.
    if (!(o instanceof PhotoSelectorDropdownEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    PhotoSelectorDropdownEpoxyModel_ that = (PhotoSelectorDropdownEpoxyModel_) o;
    // Listeners are compared only by whether they are set. Two models with different onBind
    // lambdas are equal, so swapping a lambda alone does not make Epoxy rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. With everything else identical,
    // setting onBind shifts the hash by 31 to the fifth power (28,629,151), because five more
    // multiplications by 31 follow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists presenter and title only, leaves out the listeners, and appends the superclass text
    // after the closing brace.
    return "PhotoSelectorDropdownEpoxyModel_{" +
        "presenter=" + presenter +
        ", title=" + title +
        "}" + super.toString();
  }
}
