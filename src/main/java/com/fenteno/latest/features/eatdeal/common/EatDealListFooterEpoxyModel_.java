/*
 * Concrete footer model used by Epoxy. It holds the optional bind, unbind and visibility
 * callbacks, provides chainable setters and plain getters for the listener and text resource, and
 * defines equality from those values. Every setter calls onMutation before writing, so the library
 * can reject changes to a model already added to a controller. The pre-bind and post-bind hooks
 * check that state did not change between adding and binding. equals and hashCode decide whether a
 * row counts as changed, and reset returns every field to its default before the superclass reset.
 */
package com.fenteno.latest.features.eatdeal.common;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class EatDealListFooterEpoxyModel_ extends EatDealListFooterEpoxyModel implements GeneratedModel<EatDealListFooterEpoxyModel.ItemEpoxyHolder>, EatDealListFooterEpoxyModelBuilder {
  /**
   * Optional callbacks, null when unset. Only whether each one is present, not which object it is,
   * takes part in equals and hashCode.
   */
  private OnModelBoundListener<EatDealListFooterEpoxyModel_, EatDealListFooterEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EatDealListFooterEpoxyModel_, EatDealListFooterEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EatDealListFooterEpoxyModel_, EatDealListFooterEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EatDealListFooterEpoxyModel_, EatDealListFooterEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering with the controller comes first, then the library's debug checks for this model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EatDealListFooterEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Fails with this message if the model's state differs from what it was when added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EatDealListFooterEpoxyModel.ItemEpoxyHolder object, int position) {
    // The bound callback runs after bind, so it sees the text and visibility already applied. The
    // check after it catches changes made inside bind or inside the callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EatDealListFooterEpoxyModel_ onBind(OnModelBoundListener<EatDealListFooterEpoxyModel_, EatDealListFooterEpoxyModel.ItemEpoxyHolder> listener) {
    // The mutation check comes before the write, so a model already added is caught before its
    // state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EatDealListFooterEpoxyModel.ItemEpoxyHolder object) {
    // The superclass unbind runs first and the user callback second, the reverse of the order in
    // the two visibility methods below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EatDealListFooterEpoxyModel_ onUnbind(OnModelUnboundListener<EatDealListFooterEpoxyModel_, EatDealListFooterEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EatDealListFooterEpoxyModel.ItemEpoxyHolder object) {
    // User callback first, then the superclass handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EatDealListFooterEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EatDealListFooterEpoxyModel_, EatDealListFooterEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EatDealListFooterEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EatDealListFooterEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EatDealListFooterEpoxyModel_, EatDealListFooterEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EatDealListFooterEpoxyModel_ listener(EatDealListFooterEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Plain getter with no mutation check, like textResId().
   */
  public EatDealListFooterEpoxyListener listener() {
    return listener;
  }

  @Override
  public EatDealListFooterEpoxyModel_ textResId(int textResId) {
    onMutation();
    this.textResId = textResId;
    return this;
  }

  public int textResId() {
    return textResId;
  }

  @Override
  public EatDealListFooterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EatDealListFooterEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EatDealListFooterEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EatDealListFooterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EatDealListFooterEpoxyModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public EatDealListFooterEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EatDealListFooterEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EatDealListFooterEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EatDealListFooterEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EatDealListFooterEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EatDealListFooterEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EatDealListFooterEpoxyModel_ reset() {
    // Callbacks, listener and textResId are cleared before super.reset, leaving a model that binds
    // with hidden text and no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener = null;
    textResId = 0;
    super.reset();
    return this;
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Any other class, including another subclass of the footer model, is unequal.
    if (!(o instanceof EatDealListFooterEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    EatDealListFooterEpoxyModel_ that = (EatDealListFooterEpoxyModel_) o;
    // Callbacks compare only by nullness. Two models with different non-null bound callbacks still
    // compare equal, so swapping one callback for another does not count as a change.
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
    // The reset listener compares with its own equals. A new listener instance that does not
    // override equals therefore makes the model unequal every time it is replaced.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    if (textResId != that.textResId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: each callback adds 1 or 0 and the listener adds its own hash. Example: with
    // super hash h, only the bound callback set, a null listener and textResId 5, the result is
    // (31h + 1) * 31^5 + 5.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + textResId;
    return result;
  }

  @Override
  public String toString() {
    // Shows only the listener and text resource; the four callbacks are left out.
    return "EatDealListFooterEpoxyModel_{"
        + "listener=" + listener
        + ", textResId=" + textResId
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for the row unless layout(int) chose another one.
    return R.layout.view_eat_deal_list_footer_item;
  }
}
