/*
 * Concrete model for the empty on-sale row that adds four optional listeners, chainable setters
 * and bind-time checks to the abstract model. Each listener setter calls onMutation before storing
 * its value. addTo also registers the model through addWithDebugValidation, and handlePreBind and
 * handlePostBind then report a model that changed after being added or during binding. Bind,
 * unbind and visibility callbacks go to whichever listeners are set. Equality and hashing look
 * only at whether each listener is present, and the layout defaults to
 * view_eat_deal_on_sale_empty.
 */
package com.fenteno.latest.features.eatdeal.list;

import androidx.annotation.LayoutRes;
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

public class EatDealOnSaleEmptyEpoxyModel_ extends EatDealOnSaleEmptyEpoxyModel implements GeneratedModel<EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder>, EatDealOnSaleEmptyEpoxyModelBuilder {
  /**
   * Listener called after each bind; null means none. The other three listener fields follow the
   * same rule and are all cleared by reset.
   */
  private OnModelBoundListener<EatDealOnSaleEmptyEpoxyModel_, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EatDealOnSaleEmptyEpoxyModel_, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EatDealOnSaleEmptyEpoxyModel_, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EatDealOnSaleEmptyEpoxyModel_, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then sets up what the bind-time
    // validate calls below check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder dataBindingHolder,
      final int position) {
    // Runs before bind, so a model edited after being added to the controller is reported with
    // this message before any view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is reported
    // too, with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ onBind(
      OnModelBoundListener<EatDealOnSaleEmptyEpoxyModel_, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> onModelBoundListener) {
    // onMutation is called before the field changes, as in every listener setter here, so the base
    // model sees the change before it happens.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder object) {
    // Base unbind runs first and the unbound listener after it. The visibility callbacks below use
    // the opposite order and notify their listener before the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<EatDealOnSaleEmptyEpoxyModel_, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EatDealOnSaleEmptyEpoxyModel_, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EatDealOnSaleEmptyEpoxyModel_, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ id(long id) {
    // Each id overload delegates to the base model and returns this typed as the concrete class,
    // so chained calls keep the builder type.
    super.id(id);
    return this;
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ layout(@LayoutRes int layoutRes) {
    // Sets the layout for this instance only; if it is never called, getDefaultLayout supplies the
    // row's layout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ show() {
    // show, show(boolean) and hide only narrow the return type; the shown state itself is kept by
    // the base model.
    super.show();
    return this;
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EatDealOnSaleEmptyEpoxyModel_ reset() {
    // The listeners are private to this class, so the base reset cannot clear them; they are
    // cleared here and super.reset then restores the base state.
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
    if (!(o instanceof EatDealOnSaleEmptyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EatDealOnSaleEmptyEpoxyModel_ that = (EatDealOnSaleEmptyEpoxyModel_) o;
    // Only presence is compared, not identity. Two models with different non-null bound listeners
    // are still equal, so replacing one listener with another does not count as a change.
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
    // Mirrors equals by hashing 1 or 0 per listener. With base hash h and only the bound listener
    // set, the result is h*31^4 + 31^3, computed in wrapping int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model has no attributes of its own, so the braces stay empty and the base description
    // follows.
    return "EatDealOnSaleEmptyEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_eat_deal_on_sale_empty;
  }
}
