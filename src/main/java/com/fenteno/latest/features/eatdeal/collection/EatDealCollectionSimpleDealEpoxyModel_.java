/*
 * Epoxy model for one deal row in the eat-deal collection list. It adds fluent setters, four
 * optional lifecycle listeners, value equality and bind-time checks to
 * EatDealCollectionSimpleDealEpoxyModel. A controller fills it through the setters and addTo
 * registers it. Epoxy then calls handlePreBind, the base bind and handlePostBind, and later unbind
 * and the visibility callbacks. Every setter calls onMutation first so Epoxy can flag a change
 * made after the model was added. equals and hashCode define what counts as a change, both for
 * diffing and for the checks run around binding.
 */
package com.fenteno.latest.features.eatdeal.collection;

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

public class EatDealCollectionSimpleDealEpoxyModel_ extends EatDealCollectionSimpleDealEpoxyModel
    implements GeneratedModel<EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder>, EatDealCollectionSimpleDealEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters. equals and
   * hashCode look only at whether each one is null, so replacing one listener with another leaves
   * the model equal, while setting or clearing one changes it.
   */
  private OnModelBoundListener<EatDealCollectionSimpleDealEpoxyModel_, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EatDealCollectionSimpleDealEpoxyModel_, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EatDealCollectionSimpleDealEpoxyModel_, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EatDealCollectionSimpleDealEpoxyModel_, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private, so only code in this package can create instances.
   */
  EatDealCollectionSimpleDealEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base call adds the model to the controller. addWithDebugValidation then lets Epoxy note
    // the model's state at that moment, which the validate calls in the bind hooks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder object, int position) {
    // Runs before the base bind and fails with this message if hashCode now differs from its value
    // when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder object, int position) {
    // The bound listener runs after the base bind and receives this model, the holder and the
    // position. The check after it catches setters called during binding, including ones called
    // from this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ onBind(OnModelBoundListener<EatDealCollectionSimpleDealEpoxyModel_, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation runs before the assignment so that a model already added to a controller is
    // flagged before it changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind runs first, so the listener is called after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ onUnbind(OnModelUnboundListener<EatDealCollectionSimpleDealEpoxyModel_, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder object) {
    // Unlike unbind, the listener runs before the base handler, and it receives the state as its
    // last argument.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EatDealCollectionSimpleDealEpoxyModel_, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder object) {
    // Same order as above: the listener first, then the base, with the four measures passed in the
    // same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EatDealCollectionSimpleDealEpoxyModel_, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The four data setters share one pattern: onMutation, assign the superclass field, then return
   * this for chaining. The getters return the stored field as is.
   */
  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ listener(EatDealCollectionEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public EatDealCollectionEpoxyListener listener() {
    return listener;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ eatDeal(EatDeal eatDeal) {
    onMutation();
    this.eatDeal = eatDeal;
    return this;
  }

  public EatDeal eatDeal() {
    return eatDeal;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ isStockNotification(boolean isStockNotification) {
    onMutation();
    this.isStockNotification = isStockNotification;
    return this;
  }

  public boolean isStockNotification() {
    return isStockNotification;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  /**
   * Each id, layout and show overload delegates to the base method and only narrows the return
   * type, so chained calls keep this class's setters.
   */
  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EatDealCollectionSimpleDealEpoxyModel_ reset() {
    // Returns every field to its default (null listeners and deal, false, 0), then lets the base
    // reset its own state, so a reused instance compares like a fresh one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.eatDeal = null;
    this.isStockNotification = false;
    this.position = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type checks come first, then super.equals for the base state. The five listener
    // fields are compared only by whether they are null, eatDeal by its own equals, and the rest
    // by value.
    if (o == this) return true;
    if (!(o instanceof EatDealCollectionSimpleDealEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    EatDealCollectionSimpleDealEpoxyModel_  that = (EatDealCollectionSimpleDealEpoxyModel_) o;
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (eatDeal != null ? !eatDeal.equals(that.eatDeal) : that.eatDeal != null) {
      return false;
    }
    if (isStockNotification != that.isStockNotification) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields in the same order as equals with the 31 * result + x step, and each
    // set listener adds 1. Example: if only position differs, 3 versus 4, the hashes differ by
    // exactly 1, which the add-time check reports as a change.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    result = 31 * result + (eatDeal != null ? eatDeal.hashCode() : 0);
    result = 31 * result + (isStockNotification ? 1 : 0);
    result = 31 * result + position;
    return result;
  }

  @Override
  public String toString() {
    // Lists the four data fields, then appends the base string; the four Epoxy callback fields are
    // left out.
    return "EatDealCollectionSimpleDealEpoxyModel_{" +
        "listener=" + listener +
        ", eatDeal=" + eatDeal +
        ", isStockNotification=" + isStockNotification +
        ", position=" + position +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout that Epoxy inflates when no layout was passed to layout(int).
    return R.layout.adapter_item_eat_deal_collection_simple_deal_item;
  }
}
