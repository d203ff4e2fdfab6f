/*
 * Concrete row model for one on-sale deal, holding the deal, the stock-notification flag, the row
 * position and the click listener set through the builder methods, plus up to four optional
 * lifecycle listeners. Each setter calls onMutation before writing, so a change made after the
 * model was added to a controller is caught. equals and hashCode cover the data fields but only
 * whether each lifecycle listener is set, and those are what Epoxy's diffing and the checks in
 * handlePreBind and handlePostBind compare. reset returns every field to its default so the
 * instance can be reused.
 */
package com.fenteno.latest.features.eatdeal.list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.dto.EatDeal;

public class EatDealOnSaleListDealEpoxyModel_ extends EatDealOnSaleListDealEpoxyModel implements GeneratedModel<EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder>, EatDealOnSaleListDealEpoxyModelBuilder {
  /**
   * Each lifecycle listener stays null until its setter is called, and every callback site checks
   * for null before calling it.
   */
  private OnModelBoundListener<EatDealOnSaleListDealEpoxyModel_, EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EatDealOnSaleListDealEpoxyModel_, EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EatDealOnSaleListDealEpoxyModel_, EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EatDealOnSaleListDealEpoxyModel_, EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent adds the model first, then the state of the model is recorded for the later checks
   * that it has not changed since being added.
   */
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder object, final int position) {
    // Runs before binding: if any field changed after the model was added, binding fails with this
    // message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder object,
      int position) {
    // The bound listener runs after the view is bound, and the check that follows it also catches
    // a listener that mutates the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ onBind(
      OnModelBoundListener<EatDealOnSaleListDealEpoxyModel_, EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> listener) {
    // onMutation comes first so that a listener set after the model was added is rejected before
    // the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder object) {
    // The parent's unbind runs before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ onUnbind(
      OnModelUnboundListener<EatDealOnSaleListDealEpoxyModel_, EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder object) {
    // The model's own listener hears the new visibility state before the parent's handling runs,
    // and the visibility-size callback below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EatDealOnSaleListDealEpoxyModel_, EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EatDealOnSaleListDealEpoxyModel_, EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ eatDeal(EatDeal eatDeal) {
    onMutation();
    // Stored as given with no null check; reset sets it back to null.
    this.eatDeal = eatDeal;
    return this;
  }

  public EatDeal eatDeal() {
    return eatDeal;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ isStockNotification(boolean isStockNotification) {
    onMutation();
    this.isStockNotification = isStockNotification;
    return this;
  }

  public boolean isStockNotification() {
    return isStockNotification;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ listener(EatDealOnSaleListEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public EatDealOnSaleListEpoxyListener listener() {
    return listener;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ id(long id) {
    // Each id overload only forwards to the parent and returns this as the concrete model, so
    // chained calls keep the builder's methods.
    super.id(id);
    return this;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ show() {
    // show, show(boolean) and hide also forward to the parent and only narrow the return type.
    super.show();
    return this;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EatDealOnSaleListDealEpoxyModel_ reset() {
    // The listeners and data go back to their defaults before the parent resets its own state:
    // isStockNotification becomes false and position becomes 0.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    eatDeal = null;
    isStockNotification = false;
    position = 0;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EatDealOnSaleListDealEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EatDealOnSaleListDealEpoxyModel_ that = (EatDealOnSaleListDealEpoxyModel_) o;
    // Lifecycle listeners are compared only by whether each is set, so two models with different
    // non-null bound listeners still count as equal, and a change of listener alone does not mark
    // the row as changed.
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
    // Null-safe comparison: two nulls match, a single null fails, and otherwise EatDeal.equals
    // decides.
    if (eatDeal != null ? !eatDeal.equals(that.eatDeal) : that.eatDeal != null) {
      return false;
    }
    if (isStockNotification != that.isStockNotification) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    // Unlike the lifecycle listeners, the click listener is compared with its own equals.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each lifecycle listener adds only 1 or 0, matching equals; a model whose only set listener
    // is the bound one mixes in 1 and then three 0s at these steps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (eatDeal != null ? eatDeal.hashCode() : 0);
    result = 31 * result + (isStockNotification ? 1 : 0);
    // Position enters as its raw value, so rows that differ only in position, such as 0 and 1,
    // hash differently.
    result = 31 * result + position;
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The lifecycle listeners are left out of the text, and the parent's description is appended
    // after the closing brace.
    return "EatDealOnSaleListDealEpoxyModel_{" +
        "eatDeal=" + eatDeal +
        ", isStockNotification=" + isStockNotification +
        ", position=" + position +
        ", listener=" + listener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.view_eat_deal_on_sale_list_deal_item;
  }
}
