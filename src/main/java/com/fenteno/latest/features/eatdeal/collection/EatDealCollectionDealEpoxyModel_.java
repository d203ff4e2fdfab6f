/*
 * Epoxy list model for one deal row, holding the deal, its stock-notification flag, its index
 * among deal rows and a click listener, each set through chained setters that return this model.
 * Each data setter and listener registration calls onMutation first, so Epoxy can flag edits made
 * after the model was added to a controller. The bind, unbind and visibility hooks forward to
 * whichever optional listener has been registered for them. Binding is checked against the state
 * recorded at add time. Equality and the hash code drive Epoxy's diffing, so they decide when a
 * row is rebound.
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

public class EatDealCollectionDealEpoxyModel_ extends EatDealCollectionDealEpoxyModel implements GeneratedModel<EatDealCollectionDealEpoxyModel.ItemEpoxyHolder>, EatDealCollectionDealEpoxyModelBuilder {
  /**
   * Optional callbacks that stay null until registered and are cleared by reset; equality looks
   * only at whether each one is set.
   */
  private OnModelBoundListener<EatDealCollectionDealEpoxyModel_, EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EatDealCollectionDealEpoxyModel_, EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EatDealCollectionDealEpoxyModel_, EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EatDealCollectionDealEpoxyModel_, EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private, so instances are created inside this package, as the controller does in
   * buildModels.
   */
  EatDealCollectionDealEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass add so Epoxy records the model's state at add time; handlePreBind
    // and handlePostBind later compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EatDealCollectionDealEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Fails if the hash code differs from the one recorded at addTo, which catches setters called
    // after the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EatDealCollectionDealEpoxyModel.ItemEpoxyHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ onBind(
      OnModelBoundListener<EatDealCollectionDealEpoxyModel_, EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment, so a disallowed change is reported before the field
    // is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EatDealCollectionDealEpoxyModel.ItemEpoxyHolder object) {
    // The superclass unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ onUnbind(
      OnModelUnboundListener<EatDealCollectionDealEpoxyModel_, EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EatDealCollectionDealEpoxyModel.ItemEpoxyHolder object) {
    // The listener is notified before the superclass handler, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EatDealCollectionDealEpoxyModel_, EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      EatDealCollectionDealEpoxyModel.ItemEpoxyHolder object) {
    // Same order as above: listener first, then the superclass, with the four measurements passed
    // on unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EatDealCollectionDealEpoxyModel_, EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ listener(EatDealCollectionEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public EatDealCollectionEpoxyListener listener() {
    return this.listener;
  }

  /**
   * Among the object fields, only the deal is compared and hashed by value, so replacing it with
   * an equal deal leaves the model's hash unchanged.
   */
  @Override
  public EatDealCollectionDealEpoxyModel_ eatDeal(EatDeal eatDeal) {
    onMutation();
    this.eatDeal = eatDeal;
    return this;
  }

  public EatDeal eatDeal() {
    return this.eatDeal;
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ isStockNotification(boolean isStockNotification) {
    onMutation();
    this.isStockNotification = isStockNotification;
    return this;
  }

  public boolean isStockNotification() {
    return this.isStockNotification;
  }

  /**
   * The controller sets this to the row's index among deal rows; because it takes part in equals
   * and hashCode, shifting deals changes their models.
   */
  @Override
  public EatDealCollectionDealEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return this.position;
  }

  /**
   * The id overloads only forward to the superclass and narrow the return type so calls keep
   * chaining; the controller uses the CharSequence varargs form with class name, deal id and
   * index.
   */
  @Override
  public EatDealCollectionDealEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * A layout set here takes precedence over getDefaultLayout for this one instance.
   */
  @Override
  public EatDealCollectionDealEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EatDealCollectionDealEpoxyModel_ reset() {
    // Puts every field back to its default (listeners and deal null, flag false, position 0)
    // before the superclass resets its own state.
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
    if (o == this) return true;
    if (!(o instanceof EatDealCollectionDealEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    EatDealCollectionDealEpoxyModel_ that = (EatDealCollectionDealEpoxyModel_) o;
    // Listeners count only by being set or not, so passing a fresh lambda on each build does not
    // make two otherwise equal models differ and trigger a rebind.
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
    // Null-safe: two null deals are equal; otherwise EatDeal.equals decides.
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
    int result = super.hashCode();
    // Each set listener adds 1 before the next multiply by 31, matching the null-only check in
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (eatDeal != null ? eatDeal.hashCode() : 0);
    result = 31 * result + (isStockNotification ? 1 : 0);
    // Position is added last, so moving a deal from index 3 to 4 raises the hash by exactly 1 when
    // everything else is the same; overflow simply wraps the int.
    result = 31 * result + position;
    return result;
  }

  @Override
  public String toString() {
    // The superclass description is appended after the closing brace.
    return "EatDealCollectionDealEpoxyModel_{"
        + "listener=" + listener
        + ", eatDeal=" + eatDeal
        + ", isStockNotification=" + isStockNotification
        + ", position=" + position
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when no layout was set on the instance.
    return R.layout.item_eatdeal;
  }
}
