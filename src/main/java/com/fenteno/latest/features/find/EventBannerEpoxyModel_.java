/*
 * Concrete list model for the featured event banner that stores the listeners and data set through
 * the builder calls and wires them into Epoxy's bind, unbind and visibility callbacks. Each setter
 * first calls onMutation so Epoxy can detect a change made after the model was added to a
 * controller, and the pre- and post-bind hooks check that the state has not changed since then.
 * equals and hashCode decide when Epoxy's diff sees the model as changed: data fields are compared
 * by value, listeners only by whether they are set.
 */
package com.fenteno.latest.features.find;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.dto.FindFeaturedItem;

public class EventBannerEpoxyModel_ extends EventBannerEpoxyModel implements GeneratedModel<FindFeaturedBannerViewHolder>, EventBannerEpoxyModelBuilder {
  /**
   * Optional callbacks, each null until set through its builder method and cleared again by reset;
   * only their presence counts in equals and hashCode.
   */
  private OnModelBoundListener<EventBannerEpoxyModel_, FindFeaturedBannerViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EventBannerEpoxyModel_, FindFeaturedBannerViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EventBannerEpoxyModel_, FindFeaturedBannerViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EventBannerEpoxyModel_, FindFeaturedBannerViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FindFeaturedBannerViewHolder object, final int position) {
    // Reports an error if any setter changed the model after it was added, because the controller
    // built its list from the earlier state; the position is passed into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FindFeaturedBannerViewHolder object, int position) {
    // The bound listener runs after the holder is bound, and the check that follows also catches a
    // listener that changes the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EventBannerEpoxyModel_ onBind(
      OnModelBoundListener<EventBannerEpoxyModel_, FindFeaturedBannerViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final FindFeaturedBannerViewHolder object) {
    // The parent unbind runs first, so the listener sees the holder only after it has been
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EventBannerEpoxyModel_ onUnbind(
      OnModelUnboundListener<EventBannerEpoxyModel_, FindFeaturedBannerViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(
      int state, FindFeaturedBannerViewHolder object) {
    // Here the listener runs before the parent handler, which is the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public EventBannerEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventBannerEpoxyModel_, FindFeaturedBannerViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FindFeaturedBannerViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventBannerEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventBannerEpoxyModel_, FindFeaturedBannerViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventBannerEpoxyModel_ findFeaturedItem(FindFeaturedItem findFeaturedItem) {
    // If onMutation rejects the change, it does so before the field is assigned.
    onMutation();
    this.findFeaturedItem = findFeaturedItem;
    return this;
  }

  /**
   * No-argument getter overload that returns the item set by the builder call; it is null after
   * reset or if the item was never set.
   */
  public FindFeaturedItem findFeaturedItem() {
    return this.findFeaturedItem;
  }

  @Override
  public EventBannerEpoxyModel_ presenter(FindPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public FindPresenter presenter() {
    return this.presenter;
  }

  @Override
  public EventBannerEpoxyModel_ id(long id) {
    // Each id overload delegates to the Epoxy parent and returns this typed as
    // EventBannerEpoxyModel_, so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public EventBannerEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventBannerEpoxyModel_ id(long id, long secondaryId) {
    super.id(id, secondaryId);
    return this;
  }

  @Override
  public EventBannerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventBannerEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EventBannerEpoxyModel_ id(CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public EventBannerEpoxyModel_ layout(int layoutRes) {
    // The given resource takes the place of the one from getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EventBannerEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public EventBannerEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventBannerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventBannerEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EventBannerEpoxyModel_ reset() {
    // Listeners and data fields are cleared before the parent reset, which returns the model to
    // its unconfigured state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    findFeaturedItem = null;
    presenter = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventBannerEpoxyModel_)) {
      return false;
    }
    // State kept by the parent model is compared first, before the fields added here.
    if (!super.equals(o)) {
      return false;
    }
    EventBannerEpoxyModel_ that = (EventBannerEpoxyModel_) o;
    // Listeners are compared only by whether each is set, so replacing one listener with a
    // different non-null one leaves two models equal and does not by itself count as a change.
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
    // Data fields use their own equals, and two nulls count as equal.
    if (findFeaturedItem != null ? !findFeaturedItem.equals(that.findFeaturedItem) : that.findFeaturedItem != null) {
      return false;
    }
    if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds a term for one field; a set listener adds 1 and an unset
    // one adds 0. With a parent hash of 0 and only the bound listener set, this step gives 31*0+1
    // = 1 and the next gives 31*1+0 = 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (findFeaturedItem != null ? findFeaturedItem.hashCode() : 0);
    result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the parent's text is appended after the closing brace.
    return "EventBannerEpoxyModel_{"
        + "findFeaturedItem=" + findFeaturedItem
        + ", presenter=" + presenter
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() has been called with another resource.
    return R.layout.viewholder_find_featured_event_banner;
  }
}
