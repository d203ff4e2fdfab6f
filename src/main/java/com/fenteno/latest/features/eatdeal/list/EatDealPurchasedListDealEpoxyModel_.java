/*
 * Concrete Epoxy model for a purchased-deal row. It adds chainable setters for the listener, the
 * purchase and the review flag, optional bind, unbind and visibility callbacks, and the default
 * layout. Every setter calls onMutation before writing, so Epoxy can catch a model that changes
 * after being added to a controller. handlePreBind and handlePostBind run the same check around
 * binding. equals and hashCode decide when two models count as the same during list diffing, and
 * reset returns every field to its default so the instance can be reused.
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
import com.fenteno.dto.EatDealPurchase;

public class EatDealPurchasedListDealEpoxyModel_ extends EatDealPurchasedListDealEpoxyModel implements GeneratedModel<EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder>, EatDealPurchasedListDealEpoxyModelBuilder {
  /**
   * These four callbacks are optional; each dispatch method checks for null before calling one.
   */
  private OnModelBoundListener<EatDealPurchasedListDealEpoxyModel_, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EatDealPurchasedListDealEpoxyModel_, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EatDealPurchasedListDealEpoxyModel_, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EatDealPurchasedListDealEpoxyModel_, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller, and then the debug validation hook
    // runs. The later state-unchanged checks depend on that hook.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder dataBindingHolder, int position) {
    // Runs before the base bind and fails with this message if the model's state differs from its
    // state when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder object,
      int position) {
    // The bound callback runs after bind has filled the holder. The check then repeats, catching
    // changes made during bind or by this callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ onBind(
      OnModelBoundListener<EatDealPurchasedListDealEpoxyModel_, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> listener) {
    // onMutation comes before the assignment, so a change to an already-added model is detected
    // before any field is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder holder) {
    // The base unbind runs first, and then the optional unbound callback receives the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ onUnbind(
      OnModelUnboundListener<EatDealPurchasedListDealEpoxyModel_, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder object) {
    // The custom callback is notified before the base model's handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EatDealPurchasedListDealEpoxyModel_, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EatDealPurchasedListDealEpoxyModel_, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ listener(
      EatDealPurchasedListEpoxyListener listener) {
    onMutation();
    // Same pattern as the other setters: onMutation, assign the field, then return this so calls
    // chain.
    this.listener = listener;
    return this;
  }

  /**
   * Plain getter with no mutation check, so it can be read after the model is added.
   */
  public EatDealPurchasedListEpoxyListener listener() {
    return listener;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ eatDealPurchase(
      EatDealPurchase eatDealPurchase) {
    onMutation();
    this.eatDealPurchase = eatDealPurchase;
    return this;
  }

  public EatDealPurchase eatDealPurchase() {
    return eatDealPurchase;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ reviewRequired(boolean reviewRequired) {
    onMutation();
    this.reviewRequired = reviewRequired;
    return this;
  }

  public boolean reviewRequired() {
    return reviewRequired;
  }

  /**
   * The id, layout, span, show and hide overrides pass through to EpoxyModel and only narrow the
   * return type, so calls keep chaining on this class.
   */
  @Override
  public EatDealPurchasedListDealEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EatDealPurchasedListDealEpoxyModel_ reset() {
    // This class's fields are cleared first and the base state afterwards, leaving every reference
    // null and reviewRequired false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener = null;
    eatDealPurchase = null;
    reviewRequired = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EatDealPurchasedListDealEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EatDealPurchasedListDealEpoxyModel_ that = (EatDealPurchasedListDealEpoxyModel_) o;
    // Callbacks are compared only by whether they are present, so two models holding different
    // callback objects still compare equal and do not force a rebind.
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
    // The listener and the purchase are compared with their own equals, so whether a fresh
    // listener or purchase object counts as a change depends on those types.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    if (eatDealPurchase != null ? !eatDealPurchase.equals(that.eatDealPurchase) : that.eatDealPurchase != null) {
      return false;
    }
    if (reviewRequired != that.reviewRequired) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors a check in equals and is folded in with the multiply-by-31 scheme; each
    // callback adds only 1 or 0 for its presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (eatDealPurchase != null ? eatDealPurchase.hashCode() : 0);
    result = 31 * result + (reviewRequired ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three data fields, omits the callbacks, and appends the base model's string.
    return "EatDealPurchasedListDealEpoxyModel_{" +
        "listener=" + listener +
        ", eatDealPurchase=" + eatDealPurchase +
        ", reviewRequired=" + reviewRequired +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout().
    return R.layout.view_eat_deal_purchased_list_item;
  }
}
