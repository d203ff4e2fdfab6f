/*
 * Header model for the photo selector list that adds chained setters, listener hooks and value
 * equality to PhotoSelectorHeaderEpoxyModel. Each setter calls onMutation before writing a field,
 * and handlePreBind and handlePostBind check that nothing changed since addTo, so all setting must
 * finish before the model is added to a controller. Bind, unbind and visibility callbacks pass
 * through to optional listeners held in four fields. equals and hashCode compare presenter and
 * title by value but listeners only by whether they are set, and that decides when the list treats
 * the model as changed.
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

public class PhotoSelectorHeaderEpoxyModel_ extends PhotoSelectorHeaderEpoxyModel
    implements GeneratedModel<PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder>, PhotoSelectorHeaderEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none. Like the other three listener fields,
   * reset sets it back to null.
   */
  private OnModelBoundListener<PhotoSelectorHeaderEpoxyModel_, PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PhotoSelectorHeaderEpoxyModel_, PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PhotoSelectorHeaderEpoxyModel_, PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PhotoSelectorHeaderEpoxyModel_, PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model with the controller first; addWithDebugValidation then
    // gives the bind checks below a starting state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder object, final int position) {
    // Runs before the holder is bound and checks that no setter changed the model after addTo;
    // position is only passed into the check with the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder object,
      final int position) {
    // The bound listener gets this model, the holder and its adapter position; the check after it
    // also catches a change made by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ onBind(
      OnModelBoundListener<PhotoSelectorHeaderEpoxyModel_, PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> listener) {
    // Every setter calls onMutation before the write, the base model hook that guards changes once
    // the model is added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder object) {
    // The base unbind runs first, so the listener sees the holder after the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<PhotoSelectorHeaderEpoxyModel_, PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState,
      PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder object) {
    // Here the listener is told before the base class handles the new state, the opposite of
    // unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, newState);
    }
    super.onVisibilityStateChanged(newState, object);
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoSelectorHeaderEpoxyModel_, PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder object) {
    // Same order as the state callback: listener first, then the base handling with the same four
    // measures.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoSelectorHeaderEpoxyModel_, PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ presenter(PhotoSelectorPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  /**
   * Getters do not call onMutation, so reading a value never counts as a change.
   */
  public PhotoSelectorPresenter presenter() {
    return presenter;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless layout(int) sets another one.
    return R.layout.viewholder_photo_selector_header_view;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ id(long id) {
    // Each id overload only passes to the base id logic and narrows the return type so a chain
    // keeps the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhotoSelectorHeaderEpoxyModel_ reset() {
    // Clears every listener and value field here before the base reset, so a reused model starts
    // with nothing set.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.presenter = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PhotoSelectorHeaderEpoxyModel_)) return false;
    // Base state is compared first; the fields here are checked only when it matches.
    if (!super.equals(o)) return false;

    PhotoSelectorHeaderEpoxyModel_ that = (PhotoSelectorHeaderEpoxyModel_) o;

    // Two listeners count as equal when both are set or both are null, so swapping one listener
    // for another leaves the model equal; only adding or removing one makes it differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe value comparison: two null presenters are equal, a null and a non-null one are
    // not.
    if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener fields add only 1 or 0, matching equals; for base hash h and only a bound listener
    // set, this step gives 31*h + 1, whichever listener it is.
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
    // Listeners are left out, and the base string is appended after the closing brace.
    return "PhotoSelectorHeaderEpoxyModel_{"
        + "presenter=" + presenter
        + ", title=" + title
        + "}"
        + super.toString();
  }
}
