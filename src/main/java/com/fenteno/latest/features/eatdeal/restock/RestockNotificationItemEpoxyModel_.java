/*
 * Epoxy model for one restock-notification row, adding chained setters for the deal, its position,
 * the row listener and four lifecycle callbacks on top of RestockNotificationItemEpoxyModel, and
 * inflating view_restock_notification_item by default. Every setter calls onMutation before
 * writing, and addTo records the model's state so that handlePreBind and handlePostBind can detect
 * changes made after the model joined a controller. equals and hashCode cover the deal, position
 * and listener but only whether each callback is set, which is what Epoxy's diffing uses to decide
 * whether a row must be rebound. reset returns all of these fields to their empty values.
 */
package com.fenteno.latest.features.eatdeal.restock;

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

public class RestockNotificationItemEpoxyModel_ extends RestockNotificationItemEpoxyModel implements GeneratedModel<RestockNotificationItemEpoxyModel.ItemEpoxyHolder>, RestockNotificationItemEpoxyModelBuilder {
  /**
   * Invoked from handlePostBind once the row is bound; a null value means no bind callback.
   */
  private OnModelBoundListener<RestockNotificationItemEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RestockNotificationItemEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RestockNotificationItemEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RestockNotificationItemEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the validation snapshot is taken of the model as added; both bind
    // hooks compare against this snapshot.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemEpoxyHolder object,
      final int position) {
    // Checks that no setter changed the model between addTo and binding, reporting the given
    // message if one did.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemEpoxyHolder object, int position) {
    // The listener runs before the validation below, so a bound listener that mutates the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestockNotificationItemEpoxyModel_ onBind(
      OnModelBoundListener<RestockNotificationItemEpoxyModel_, ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment so Epoxy can reject the change if the model is
    // already added to a controller; the same pattern guards every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemEpoxyHolder object) {
    // The base unbind runs first, so the unbind listener sees the holder after the superclass has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RestockNotificationItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<RestockNotificationItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemEpoxyHolder object) {
    // The external listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RestockNotificationItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestockNotificationItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemEpoxyHolder object) {
    // Listener first, then the superclass, matching the order used for visibility state changes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RestockNotificationItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestockNotificationItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ eatDeal(EatDeal eatDeal) {
    onMutation();
    this.eatDeal = eatDeal;
    return this;
  }

  public EatDeal eatDeal() {
    return this.eatDeal;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return this.position;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ listener(RestockNotificationEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public RestockNotificationEpoxyListener listener() {
    return this.listener;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RestockNotificationItemEpoxyModel_ reset() {
    // Callbacks and data are cleared before super.reset, leaving position at 0 and every reference
    // null.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.eatDeal = null;
    this.position = 0;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RestockNotificationItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RestockNotificationItemEpoxyModel_ that = (RestockNotificationItemEpoxyModel_) o;
    // Callbacks are compared only by whether they are set, so replacing one non-null listener with
    // another keeps two models equal and causes no rebind.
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
    // The deal and the row listener are compared with their own equals, with two nulls counting as
    // equal.
    if (eatDeal != null ? !eatDeal.equals(that.eatDeal) : that.eatDeal != null) {
      return false;
    }
    if (position != that.position) {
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
    // Each callback adds only 1 or 0, matching equals, which looks at null-ness alone.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (eatDeal != null ? eatDeal.hashCode() : 0);
    // Position enters before one more multiplication, so two models differing only by position 1
    // versus 2 end up with hashes 31 apart.
    result = 31 * result + position;
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RestockNotificationItemEpoxyModel_{" +
        "eatDeal=" + eatDeal +
        ", position=" + position +
        ", listener=" + listener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_restock_notification_item;
  }
}
