/*
 * Backs one MangoPickItemView row with a MangoPickPost, a position and an Otto Bus, each set
 * through a chained setter that calls onMutation before storing and returns this. Optional bound,
 * unbound and visibility listeners are kept in fields and fired around the base class's bind,
 * unbind and visibility callbacks. equals and hashCode compare the post by value and the position
 * exactly. For the bus and the listeners they only check whether each is set, so swapping one bus
 * or listener for another never counts as a model change. reset returns every field to its default
 * before handing over to the base reset.
 */
package com.fenteno.latest.features.mangopick.story.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.widget.item.MangoPickItemView;
import com.squareup.otto.Bus;

public class PickItemViewEpoxyModel_ extends PickItemViewEpoxyModel
    implements GeneratedModel<MangoPickItemView>, PickItemViewEpoxyModelBuilder {
  /**
   * Listener fields stay null until set through the matching setter, and each callback checks for
   * null before firing.
   */
  private OnModelBoundListener<PickItemViewEpoxyModel_, MangoPickItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PickItemViewEpoxyModel_, MangoPickItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PickItemViewEpoxyModel_, MangoPickItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PickItemViewEpoxyModel_, MangoPickItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base add runs first, then addWithDebugValidation records the model's state so the later
   * validateStateHasNotChangedSinceAdded checks can spot changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails with this message if any setter changed the model after it was added and before it is
   * bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MangoPickItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener fires first, so the following check also catches a listener that mutates
   * the model during bind.
   */
  @Override
  public void handlePostBind(final MangoPickItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PickItemViewEpoxyModel_ onBind(
      OnModelBoundListener<PickItemViewEpoxyModel_, MangoPickItemView> listener) {
    // Calling onMutation before storing lets Epoxy flag changes to a model already added to a
    // controller; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the listener, so the listener sees the view after the base class
   * has handled it.
   */
  @Override
  public void unbind(MangoPickItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PickItemViewEpoxyModel_ onUnbind(
      OnModelUnboundListener<PickItemViewEpoxyModel_, MangoPickItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MangoPickItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PickItemViewEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickItemViewEpoxyModel_, MangoPickItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MangoPickItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PickItemViewEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PickItemViewEpoxyModel_, MangoPickItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickItemViewEpoxyModel_ mangoPickPost(MangoPickPost mangoPickPost) {
    onMutation();
    this.mangoPickPost = mangoPickPost;
    return this;
  }

  public MangoPickPost mangoPickPost() {
    return mangoPickPost;
  }

  @Override
  public PickItemViewEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  @Override
  public PickItemViewEpoxyModel_ pickBus(Bus pickBus) {
    onMutation();
    this.pickBus = pickBus;
    return this;
  }

  public Bus pickBus() {
    return pickBus;
  }

  @Override
  public PickItemViewEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickItemViewEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PickItemViewEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PickItemViewEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PickItemViewEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PickItemViewEpoxyModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PickItemViewEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PickItemViewEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public PickItemViewEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PickItemViewEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PickItemViewEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PickItemViewEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.mangoPickPost = null;
    this.position = 0;
    this.pickBus = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PickItemViewEpoxyModel_)) return false;
    // The base comparison runs before any field here is read.
    if (!super.equals(o)) return false;
    PickItemViewEpoxyModel_ that = (PickItemViewEpoxyModel_) o;
    // Each listener is compared only by being set or unset, so two different non-null listeners
    // count as equal.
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
    // Null-safe value comparison: two null posts are equal, and a null against a non-null post is
    // not.
    if (mangoPickPost != null ? !mangoPickPost.equals(that.mangoPickPost) : that.mangoPickPost != null) {
      return false;
    }
    if (position != that.position) return false;
    // The bus is compared only by presence, as the listeners are.
    if ((pickBus == null) != (that.pickBus == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mangoPickPost != null ? mangoPickPost.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (pickBus == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "PickItemViewEpoxyModel_{"
        + "mangoPickPost=" + mangoPickPost
        + ", position=" + position
        + ", pickBus=" + pickBus
        + "}"
        + super.toString();
  }
}
