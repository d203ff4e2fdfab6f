/*
 * Extends the empty-state model with the listener storage and fluent setters Epoxy needs: the
 * controller adds it through addTo, and Epoxy then calls handlePreBind, bind and handlePostBind,
 * and later unbind and the visibility callbacks, each of which forwards to the stored listener
 * when one is set. Setters call onMutation first so Epoxy can reject changes made after the model
 * was added, and equals and hashCode feed Epoxy's diffing and its check that a model stays
 * unchanged between being added and being bound.
 */
package com.fenteno.latest.features.eatdeal.list;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

/**
 * Generated file. Do not modify! Instead, make changes to {@link EatDealPurchasedListEmptyEpoxyModel}.
 */
public class EatDealPurchasedListEmptyEpoxyModel_ extends EatDealPurchasedListEmptyEpoxyModel implements GeneratedModel<EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder>, EatDealPurchasedListEmptyEpoxyModelBuilder {
  /**
   * Each listener field is optional, and null means no callback; only whether a field is set takes
   * part in equals and hashCode, never which listener it holds.
   */
  private OnModelBoundListener<EatDealPurchasedListEmptyEpoxyModel_, EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EatDealPurchasedListEmptyEpoxyModel_, EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EatDealPurchasedListEmptyEpoxyModel_, EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EatDealPurchasedListEmptyEpoxyModel_, EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so the later validation calls can detect that it was
    // changed afterwards.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DealEpoxyHolder dataBindingHolder, final int position) {
    // Runs before bind and fails if the model's hashCode differs from the one recorded when it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DealEpoxyHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the model's own bind, so it sees the text views already
      // hidden.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so a listener that changes this model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ onBind(
      OnModelBoundListener<EatDealPurchasedListEmptyEpoxyModel_, EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> onModelBoundListener) {
    // onMutation comes before the assignment, so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DealEpoxyHolder holder) {
    // The base unbind runs first, and the unbound listener is told afterwards, only if it is set.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<EatDealPurchasedListEmptyEpoxyModel_, EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DealEpoxyHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears about the visibility state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EatDealPurchasedListEmptyEpoxyModel_, EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DealEpoxyHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as above: listener first, then the base handler, with the percentages and pixel
      // sizes passed through unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EatDealPurchasedListEmptyEpoxyModel_, EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ id(long id) {
    // The id and layout overrides only narrow the return type to this class so chained calls keep
    // access to the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show and hide only change the base model's shown state and return this class for chaining.
   */
  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used when no layout is set through layout(int); it names the same resource as the base class
   * annotation.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_eat_deal_purchased_list_empty;
  }

  @Override
  public EatDealPurchasedListEmptyEpoxyModel_ reset() {
    // Listeners are cleared before super.reset so a reset model carries none of the old callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EatDealPurchasedListEmptyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EatDealPurchasedListEmptyEpoxyModel_ that = (EatDealPurchasedListEmptyEpoxyModel_) o;
    // Listeners are compared only by presence: two models that both hold a bound listener are
    // equal even if the listeners differ, so swapping one listener for another does not make Epoxy
    // see a changed row.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag folds in as 1 or 0; with only the bound listener set and h from
    // super.hashCode(), the result is 31*31*31*(31*h + 1), wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists no fields of its own because the model has none besides the listeners.
    return "EatDealPurchasedListEmptyEpoxyModel_{}" + super.toString();
  }
}
