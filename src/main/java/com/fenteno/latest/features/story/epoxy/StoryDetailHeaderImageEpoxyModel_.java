/*
 * Concrete header-image model that adds listener hooks, fluent setters and Epoxy's change checks
 * on top of StoryDetailHeaderImageEpoxyModel. The model and listener setters call onMutation
 * before writing and return this, so calls chain as the builder interface declares. The bind,
 * unbind and visibility callbacks run the stored listeners around the base behaviour. equals and
 * hashCode cover the header data and which listeners are set, and Epoxy compares them to decide
 * whether a row changed. reset returns every field to its default.
 */
package com.fenteno.latest.features.story.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel;

public class StoryDetailHeaderImageEpoxyModel_ extends StoryDetailHeaderImageEpoxyModel implements GeneratedModel<StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder>, StoryDetailHeaderImageEpoxyModelBuilder {
  /**
   * One optional listener per callback type; null means no callback, and only the null or non-null
   * state takes part in equality.
   */
  private OnModelBoundListener<StoryDetailHeaderImageEpoxyModel_, StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoryDetailHeaderImageEpoxyModel_, StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoryDetailHeaderImageEpoxyModel_, StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoryDetailHeaderImageEpoxyModel_, StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the time it is added, so the later checks can detect changes
    // made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Fails with this message if the model's state no longer matches what was recorded when it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the base bind, so it sees the caption and image already set.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so a bind listener that changes the model is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ onBind(
      OnModelBoundListener<StoryDetailHeaderImageEpoxyModel_, StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> listener) {
    // Lets Epoxy reject the change if the model is already in a controller; the same guard
    // precedes each listener and model setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind clears the scroll holder before the listener runs, so scroll forwarding has
    // already stopped when the listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoryDetailHeaderImageEpoxyModel_, StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told first, then the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoryDetailHeaderImageEpoxyModel_, StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoryDetailHeaderImageEpoxyModel_, StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ model(StoryDetailHeaderImageModel model) {
    // Replacing the header data counts as a mutation, just like setting a listener.
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * Getter paired with the setter, for listeners and callers that need the bound data.
   */
  public StoryDetailHeaderImageModel model() {
    return model;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StoryDetailHeaderImageEpoxyModel_ reset() {
    // Drops every listener and the header data before the base reset, leaving a model that needs
    // model() set again before it can bind.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof StoryDetailHeaderImageEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    StoryDetailHeaderImageEpoxyModel_ that = (StoryDetailHeaderImageEpoxyModel_) o;

    // Listeners count only by presence, so swapping one non-null listener for another does not
    // make two models unequal.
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
    // Header data is compared with its own equals, and two null models count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals comparing them only by presence; the model's
    // hash is added last.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the header data is printed, followed by the base class's fields.
    return "StoryDetailHeaderImageEpoxyModel_{"
        + "model=" + model
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when the caller has not set one with layout().
    return R.layout.view_story_detail_header_image;
  }
}
