/*
 * Adds a chainable builder over FeedLikeBotItemEpoxyModel for one row of the like-bot list,
 * holding a FeedModel, a liked flag and a FeedLikeBotEpoxyListener. Every setter calls onMutation
 * before it stores a value, and the bind hooks check that the model's state has not changed since
 * it was added to a controller. Four optional lifecycle listeners are kept in fields, and the
 * unbind and visibility callbacks pass their calls on to them. equals and hashCode decide when
 * Epoxy treats two row models as different. A model built without layout() uses
 * view_feed_like_bot_item.
 */
package com.fenteno.latest.features.etc.bot;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.model.FeedModel;

public class FeedLikeBotItemEpoxyModel_ extends FeedLikeBotItemEpoxyModel
    implements GeneratedModel<FeedLikeBotItemEpoxyModel.ItemEpoxyHolder>,
        FeedLikeBotItemEpoxyModelBuilder {
  /**
   * Each callback is optional and null means none; only its own setter sets it, and reset clears
   * it. equals and hashCode look only at whether it is null, so a new listener object in place of
   * an old one does not count as a change.
   */
  private OnModelBoundListener<FeedLikeBotItemEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedLikeBotItemEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeedLikeBotItemEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedLikeBotItemEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is first added through the base class and then passed to the controller's debug
    // validation, which the validateStateHasNotChangedSinceAdded checks in the bind hooks depend
    // on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ItemEpoxyHolder object, final int position) {
    // Runs before the view is bound; a setter called between adding and binding makes this check
    // fail with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemEpoxyHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ onBind(
      OnModelBoundListener<FeedLikeBotItemEpoxyModel_, ItemEpoxyHolder> listener) {
    // onMutation comes before the store in every setter, so a change to a model that is already
    // added is reported instead of quietly changing a row on screen.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This is called when a view is unbound from within
   * {@link com.airbnb.epoxy.EpoxyAdapter#onViewRecycled(com.airbnb.epoxy.EpoxyViewHolder)}.
   * <p>
   * Override this method for custom logic on unbind.
   */
  @Override
  public void unbind(ItemEpoxyHolder object) {
    // The base unbind runs first and the listener second; the visibility callbacks below use the
    // opposite order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<FeedLikeBotItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This is called when a view is either attached to the window or detached from the window.
   * <p>
   * Override this method for custom logic when this occurs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemEpoxyHolder object) {
    // Here the listener is told before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedLikeBotItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This is called when a view is attached or detached from the window, or when it is scrolled.
   * <p>
   * Override this method for custom logic when this occurs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedLikeBotItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ model(FeedModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * Getters skip onMutation, since reading a value never counts as a change.
   */
  public FeedModel model() {
    return model;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return isLike;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ listener(FeedLikeBotEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public FeedLikeBotEpoxyListener listener() {
    return listener;
  }

  /**
   * The id, layout, span, show and hide overloads only pass through to EpoxyModel and return this
   * subtype, so a chain of calls keeps the builder type.
   */
  @Override
  public FeedLikeBotItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FeedLikeBotItemEpoxyModel_ reset() {
    // Puts every field back to its default (null, and isLike false) before the base reset, so a
    // reused model carries no earlier row's data or callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.isLike = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeedLikeBotItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeedLikeBotItemEpoxyModel_ that = (FeedLikeBotItemEpoxyModel_) o;
    // Two models with different listener objects are equal as long as the same listeners are
    // present or absent.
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
    // Compared with FeedModel.equals, and two nulls count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (isLike != that.isLike) {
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
    // Each listener adds 1 if set and 0 if not, which matches the presence-only check in equals.
    // Values wrap on int overflow, and that does no harm to a hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    // A true flag adds 1 at this step, so flipping isLike alone changes the final hash by 31,
    // because the listener step multiplies it once more.
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows this row's three values first, then the base model's own description.
    return "FeedLikeBotItemEpoxyModel_{" +
        "model=" + model +
        ", isLike=" + isLike +
        ", listener=" + listener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_feed_like_bot_item;
  }
}
