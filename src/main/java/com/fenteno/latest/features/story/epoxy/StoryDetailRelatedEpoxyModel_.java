/*
 * Extends StoryDetailRelatedEpoxyModel with chainable setters for its model and listener
 * attributes and for four optional lifecycle callbacks. Each setter calls onMutation before
 * storing its value. addTo registers the model with debug validation, and handlePreBind and
 * handlePostBind then check that its state has not changed around binding. The bound callback
 * fires between bind and the second check. equals and hashCode compare model and listener by value
 * but the callbacks only by presence, and the layout falls back to view_story_detail_related.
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
import com.fenteno.latest.features.story.StoryDetailEpoxyControllerListener;
import com.fenteno.latest.features.story.model.StoryDetailRelatedModel;

public class StoryDetailRelatedEpoxyModel_ extends StoryDetailRelatedEpoxyModel implements GeneratedModel<StoryDetailRelatedEpoxyModel.ItemEpoxyHolder>, StoryDetailRelatedEpoxyModelBuilder {
  /**
   * Callback slots filled by onBind, onUnbind and the two visibility setters. Null means no
   * callback, and reset sets all four back to null.
   */
  private OnModelBoundListener<StoryDetailRelatedEpoxyModel_, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoryDetailRelatedEpoxyModel_, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoryDetailRelatedEpoxyModel_, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoryDetailRelatedEpoxyModel_, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already in the controller when its state is recorded
    // for the later validateStateHasNotChangedSinceAdded calls.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoryDetailRelatedEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before the base bind. Its message marks a change made between adding and binding, while
    // handlePostBind reports a change made during bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoryDetailRelatedEpoxyModel.ItemEpoxyHolder object,
      final int position) {
    // The bound callback runs before the second state check, so a callback that mutates this model
    // is caught by that same check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ onBind(
      OnModelBoundListener<StoryDetailRelatedEpoxyModel_, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment, so the change is validated before the state changes.
    // Every setter here keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoryDetailRelatedEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind finishes before the unbound callback is told. The visibility handlers below
    // use the reverse order, calling their callback before super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoryDetailRelatedEpoxyModel_, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      StoryDetailRelatedEpoxyModel.ItemEpoxyHolder object) {
    // The registered callback sees the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoryDetailRelatedEpoxyModel_, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder object) {
    // The callback gets the same four measurements passed to the base handler, plus this model and
    // the holder.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoryDetailRelatedEpoxyModel_, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ model(StoryDetailRelatedModel model) {
    // The model is part of equals and hashCode, so setting a different StoryDetailRelatedModel
    // makes this instance unequal to its previous version during diffing.
    onMutation();
    this.model = model;
    return this;
  }

  public StoryDetailRelatedModel model() {
    return model;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ listener(StoryDetailEpoxyControllerListener listener) {
    // Unlike the callbacks, the listener is compared with equals, so a listener that is not equal
    // to the previous one also changes equality.
    onMutation();
    this.listener = listener;
    return this;
  }

  public StoryDetailEpoxyControllerListener listener() {
    return listener;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ id(long id) {
    // The id overloads only delegate to the base and narrow the return type, so chained calls can
    // continue with model() or listener().
    super.id(id);
    return this;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ layout(int layoutRes) {
    // layout, spanSizeOverride, show and hide keep the base behaviour and only return this class
    // for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StoryDetailRelatedEpoxyModel_ reset() {
    // Clears every callback and attribute this class owns before the base reset, leaving the
    // instance with no model, listener or callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StoryDetailRelatedEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    StoryDetailRelatedEpoxyModel_ that = (StoryDetailRelatedEpoxyModel_) o;
    // Callbacks are compared only as null or non-null. Two instances holding different bound
    // callbacks still count as equal here, so replacing one callback with another does not by
    // itself change equality.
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
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals: each callback adds 1 or 0, and model and listener add their own hashes,
    // folded with multiplier 31. For example, with super hash h, only a bound callback set and
    // null model and listener, the result is ((((h*31+1)*31)*31)*31)*31*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only model and listener, then appends the base string. The callbacks are left out.
    return "StoryDetailRelatedEpoxyModel_{" +
        "model=" + model +
        ", listener=" + listener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.view_story_detail_related;
  }
}
