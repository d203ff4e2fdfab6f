/*
 * Epoxy model for one restaurant search-result row on the list detail screen. It adds chainable
 * setters for the listener, model and position fields declared in
 * MyListSearchRestaurantsResultItemEpoxyModel, plus four optional lifecycle callbacks. Every
 * setter calls onMutation before writing. addTo records the model's state so that handlePreBind
 * and handlePostBind can detect later changes. Bind, unbind and visibility events are passed to
 * the stored callbacks around the superclass handling. equals and hashCode compare the restaurant
 * and position by value but compare callbacks and the listener only by whether they are set, and
 * this equality decides whether Epoxy treats the row as changed.
 */
package com.fenteno.latest.features.mylist.detail;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.model.RestaurantModel;

/**
 * Implements the builder interface so controller code can chain setters; each setter returns this
 * same instance rather than a new one.
 */
public class MyListSearchRestaurantsResultItemEpoxyModel_ extends MyListSearchRestaurantsResultItemEpoxyModel implements GeneratedModel<MyListSearchRestaurantsResultItemEpoxyModel.ItemEpoxyHolder>, MyListSearchRestaurantsResultItemEpoxyModelBuilder {
  /**
   * Callback slots, each set through its matching on... method, invoked only when non-null, and
   * cleared by reset; equals and hashCode only look at whether each one is set.
   */
  private OnModelBoundListener<MyListSearchRestaurantsResultItemEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyListSearchRestaurantsResultItemEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyListSearchRestaurantsResultItemEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyListSearchRestaurantsResultItemEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private, so instances are created within this package; fields start as null and
   * position as 0, the same values reset restores.
   */
  MyListSearchRestaurantsResultItemEpoxyModel_() {
    super();
  }

  /**
   * The superclass registers the model first, and the validation step then records its state, so
   * handlePreBind and handlePostBind can report a change made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before bind; if any field changed after addTo, the check fails with this message and the
   * position being bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, ItemEpoxyHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs before the check, so a callback that changes the model is reported
   * with the bind-call message.
   */
  @Override
  public void handlePostBind(final ItemEpoxyHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the write so Epoxy can refuse a change to a model that is already added
   * to a controller.
   */
  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ onBind(
      OnModelBoundListener<MyListSearchRestaurantsResultItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs first, then the unbound callback, which receives the same holder.
   */
  @Override
  public void unbind(ItemEpoxyHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<MyListSearchRestaurantsResultItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The state callback sees the event before the superclass handler does.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemEpoxyHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListSearchRestaurantsResultItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the four measurements unchanged, in the order height percent, width percent, height,
   * width, first to the callback and then to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ItemEpoxyHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListSearchRestaurantsResultItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Swapping one non-null listener for another leaves equals true, because only null versus
   * non-null is compared, so a listener swap alone does not mark the row as changed.
   */
  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ listener(
      MyListSearchRestaurantsResultEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public MyListSearchRestaurantsResultEpoxyListener listener() {
    return listener;
  }

  /**
   * The restaurant is compared with its own equals and hashCode, so a new but equal
   * RestaurantModel counts as no change.
   */
  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ model(RestaurantModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public RestaurantModel model() {
    return model;
  }

  /**
   * Position is part of equality: moving the same restaurant from position 3 to 4 makes the model
   * unequal and rebinds the row.
   */
  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  /**
   * The id overloads only delegate to the superclass and return this, which keeps the chain typed
   * as this model.
   */
  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ id(CharSequence key1, CharSequence... key2Extras) {
    super.id(key1, key2Extras);
    return this;
  }

  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Replaces the layout from getDefaultLayout for this instance only.
   */
  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate visibility to the superclass and keep the chain typed.
   */
  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Puts the fields this class owns back to their starting values (nulls and 0) before the
   * superclass resets its own state, and returns this so a new chain can start.
   */
  @Override
  public MyListSearchRestaurantsResultItemEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener = null;
    model = null;
    position = 0;

    super.reset();
    return this;
  }

  /**
   * Returns early on identity, type and superclass state before comparing this class's fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MyListSearchRestaurantsResultItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;

    MyListSearchRestaurantsResultItemEpoxyModel_ that = (MyListSearchRestaurantsResultItemEpoxyModel_) o;
    // Callbacks and the listener compare by presence only: two models with different non-null
    // listeners are equal, but a model with a listener and one without are not.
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
    // Null-safe value comparison: two nulls are equal, and one null against a value is not.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals: each callback and the listener add 1 when set and 0 when not, then the
   * restaurant hash and the position are folded in with multiplier 31. With superclass hash h, no
   * callbacks, a listener, a null model and position 2, the result is h*31^7 + 963, with int
   * overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + position;
    return result;
  }

  /**
   * Prints the listener, model and position but not the four callbacks, then appends the
   * superclass text.
   */
  @Override
  public String toString() {
    return "MyListSearchRestaurantsResultItemEpoxyModel_{"
        + "listener=" + listener
        + ", model=" + model
        + ", position=" + position
        + "}"
        + super.toString();
  }

  /**
   * Layout that is inflated when layout(int) was never called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_my_list_search_restaurants_result_item;
  }
}
