/*
 * Concrete header row model holding the header attributes and four optional lifecycle listeners.
 * Every setter calls onMutation first, so Epoxy reports any change made to a model after it was
 * added to a controller. addTo, handlePreBind and handlePostBind work together: the state present
 * at addTo is checked again before and after binding, so changes made in between are caught.
 * equals and hashCode decide when the diff rebinds the row.
 */
package com.fenteno.latest.features.feed;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.feed.item.FeedItemView;
import com.fenteno.model.FeedModel;

public class FeedDetailHeaderEpoxyModel_ extends FeedDetailHeaderEpoxyModel implements GeneratedModel<FeedItemView>, FeedDetailHeaderEpoxyModelBuilder {
  /**
   * All four listeners start null and are cleared again by reset.
   */
  private OnModelBoundListener<FeedDetailHeaderEpoxyModel_, FeedItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedDetailHeaderEpoxyModel_, FeedItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeedDetailHeaderEpoxyModel_, FeedItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedDetailHeaderEpoxyModel_, FeedItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the later state checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FeedItemView object, final int position) {
    // Fails if any field that takes part in hashCode changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FeedItemView object, int position) {
    // The bound listener runs after bind, and the check that follows catches a listener that
    // mutates the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ onBind(
      OnModelBoundListener<FeedDetailHeaderEpoxyModel_, FeedItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeedItemView object) {
    super.unbind(object);
    // The unbound listener is told only after the superclass unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<FeedDetailHeaderEpoxyModel_, FeedItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedItemView object) {
    // The listener is notified before the superclass handler, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedDetailHeaderEpoxyModel_, FeedItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeedItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedDetailHeaderEpoxyModel_, FeedItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ enable(boolean enable) {
    onMutation();
    this.enable = enable;
    return this;
  }

  /**
   * Getters that share a setter's name skip onMutation, so they may be called after the model is
   * added.
   */
  public boolean enable() {
    return this.enable;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ bindTimeStamp(long bindTimeStamp) {
    onMutation();
    this.bindTimeStamp = bindTimeStamp;
    return this;
  }

  public long bindTimeStamp() {
    return this.bindTimeStamp;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ feedModel(FeedModel feedModel) {
    onMutation();
    this.feedModel = feedModel;
    return this;
  }

  public FeedModel feedModel() {
    return this.feedModel;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedDetailHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }


  @Override
  public FeedDetailHeaderEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.enable = false;
    this.bindTimeStamp = 0L;
    this.feedModel = null;
    super.reset();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedDetailHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    FeedDetailHeaderEpoxyModel_ that = (FeedDetailHeaderEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another does not count as a change.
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
    if (enable != that.enable) {
      return false;
    }
    if (bindTimeStamp != that.bindTimeStamp) {
      return false;
    }
    // feedModel is compared with its own equals, with null handled on both sides.
    if (feedModel != null ? !feedModel.equals(that.feedModel) : that.feedModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching equals, which checks only presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (enable ? 1 : 0);
    // Folds the long into an int by xoring its halves: 0x100000001 gives 0x100000000, which casts
    // to 0.
    result = 31 * result + (int) (bindTimeStamp ^ (bindTimeStamp >>> 32));
    result = 31 * result + (feedModel != null ? feedModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass string follows the closing brace.
    return "FeedDetailHeaderEpoxyModel_{"
        + "enable=" + enable
        + ", bindTimeStamp=" + bindTimeStamp
        + ", feedModel=" + feedModel
        + "}" + super.toString();
  }
}
