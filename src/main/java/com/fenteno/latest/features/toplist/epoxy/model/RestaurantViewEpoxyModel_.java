/*
 * Wraps a top-list restaurant row as an Epoxy model. It holds the row's data fields and optional
 * bind, unbind and visibility callbacks, each set through a fluent setter that returns this. Every
 * setter calls onMutation before writing. This lets the model's debug validation, started in addTo
 * and checked in handlePreBind and handlePostBind, report a model that was changed after it was
 * added to a controller. equals and hashCode compare the data fields by value, but the callbacks
 * and the presenter only by whether they are set. reset puts every field back to its default
 * before the base reset runs.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.TopListItem;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.widget.TopListRestaurantView;

/**
 * Generated file. Do not modify! Edit RestaurantViewEpoxyModel.java instead.
 */
public class RestaurantViewEpoxyModel_ extends RestaurantViewEpoxyModel implements GeneratedModel<TopListRestaurantView>, RestaurantViewEpoxyModelBuilder {
  /**
   * Each listener is null until set through its setter; a null listener is simply skipped when the
   * matching event fires.
   */
  private OnModelBoundListener<RestaurantViewEpoxyModel_, TopListRestaurantView> onModelBoundListener;
  private OnModelUnboundListener<RestaurantViewEpoxyModel_, TopListRestaurantView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<RestaurantViewEpoxyModel_, TopListRestaurantView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RestaurantViewEpoxyModel_, TopListRestaurantView> onModelVisibilityChangedListener;

  public RestaurantViewEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller for debug validation, so the later
    // validateStateHasNotChangedSinceAdded calls can compare against the model's state at this
    // moment.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TopListRestaurantView object,
      final int position) {
    // The message given here ends up in the error raised if a setter ran after addTo; the check
    // happens before any view state is applied.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final TopListRestaurantView object, int position) {
    // The bound listener runs after the base bind has filled the view, so it sees the finished
    // row.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Checked after the listener on purpose: a listener or bind that mutates this model is caught
    // here rather than silently changing what was diffed.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestaurantViewEpoxyModel_ onBind(
      OnModelBoundListener<RestaurantViewEpoxyModel_, TopListRestaurantView> listener) {
    // onMutation runs before the field is assigned, so replacing a listener on a model already
    // added to a controller is reported like any other change.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TopListRestaurantView object) {
    // Base unbind runs first, so the listener observes a view whose base cleanup is already done.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public RestaurantViewEpoxyModel_ onUnbind(
      OnModelUnboundListener<RestaurantViewEpoxyModel_, TopListRestaurantView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopListRestaurantView object) {
    // The listener is notified before the base handler, so it can react before any behaviour the
    // base model adds.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RestaurantViewEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantViewEpoxyModel_, TopListRestaurantView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopListRestaurantView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RestaurantViewEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantViewEpoxyModel_, TopListRestaurantView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * The data setters below follow one pattern: flag the mutation, assign the inherited field, and
   * return this so calls can chain.
   */
  @Override
  public RestaurantViewEpoxyModel_ restaurantModel(RestaurantModel restaurantModel) {
    onMutation();
    this.restaurantModel = restaurantModel;
    return this;
  }

  /**
   * Plain getter with no side effects; unlike the setter it does not call onMutation, so reading
   * is allowed after the model is added.
   */
  public RestaurantModel restaurantModel() {
    return restaurantModel;
  }

  @Override
  public RestaurantViewEpoxyModel_ topListItem(TopListItem topListItem) {
    onMutation();
    this.topListItem = topListItem;
    return this;
  }

  public TopListItem topListItem() {
    return topListItem;
  }

  @Override
  public RestaurantViewEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  @Override
  public RestaurantViewEpoxyModel_ presenter(TopListPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public TopListPresenter presenter() {
    return presenter;
  }

  @Override
  public RestaurantViewEpoxyModel_ didWannago(boolean didWannago) {
    onMutation();
    this.didWannago = didWannago;
    return this;
  }

  public boolean didWannago() {
    return didWannago;
  }

  @Override
  public RestaurantViewEpoxyModel_ didCheckin(boolean didCheckin) {
    onMutation();
    this.didCheckin = didCheckin;
    return this;
  }

  public boolean didCheckin() {
    return didCheckin;
  }

  @Override
  public RestaurantViewEpoxyModel_ didReview(boolean didReview) {
    onMutation();
    this.didReview = didReview;
    return this;
  }

  public boolean didReview() {
    return didReview;
  }

  @Override
  public RestaurantViewEpoxyModel_ didPhoto(boolean didPhoto) {
    onMutation();
    this.didPhoto = didPhoto;
    return this;
  }

  public boolean didPhoto() {
    return didPhoto;
  }

  /**
   * layout, id, spanSizeOverride and the show/hide methods only delegate to the base model and
   * narrow the return type to this class for chaining.
   */
  @Override
  public RestaurantViewEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RestaurantViewEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RestaurantViewEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RestaurantViewEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RestaurantViewEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RestaurantViewEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RestaurantViewEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RestaurantViewEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RestaurantViewEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestaurantViewEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestaurantViewEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RestaurantViewEpoxyModel_ reset() {
    // Listeners are cleared along with the data, so a reset model fires no callbacks until new
    // ones are set.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    restaurantModel = null;
    topListItem = null;
    // Primitive fields go back to Java defaults: position 0 and every flag false, which matches a
    // newly constructed model.
    position = 0;
    presenter = null;
    didWannago = false;
    didCheckin = false;
    didReview = false;
    didPhoto = false;
    // Base reset runs last, after this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RestaurantViewEpoxyModel_)) return false;
    // The base comparison covers the inherited model state, so two models with different ids are
    // already unequal here.
    if (!super.equals(o)) return false;
    RestaurantViewEpoxyModel_ that = (RestaurantViewEpoxyModel_) o;
    // Listeners count only by presence. A model rebuilt with a new but non-null lambda still
    // equals the old one, so the diff does not rebind the row for that alone.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (restaurantModel != null ? !restaurantModel.equals(that.restaurantModel) : that.restaurantModel != null) return false;
    if (topListItem != null ? !topListItem.equals(that.topListItem) : that.topListItem != null) return false;
    if (position != that.position) return false;
    // The presenter is also compared only by presence, so swapping one presenter instance for
    // another does not mark the row as changed.
    if ((presenter == null) != (that.presenter == null)) return false;
    if (didWannago != that.didWannago) return false;
    if (didCheckin != that.didCheckin) return false;
    if (didReview != that.didReview) return false;
    if (didPhoto != that.didPhoto) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash equally. Listeners and the presenter
    // add 1 when set and 0 when null. For example, two models that differ only in their presenter
    // instance get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (restaurantModel != null ? restaurantModel.hashCode() : 0);
    result = 31 * result + (topListItem != null ? topListItem.hashCode() : 0);
    // position is folded in as its raw int value; overflow in the multiply-add chain just wraps,
    // which is harmless for hashing.
    result = 31 * result + position;
    result = 31 * result + (presenter == null ? 0 : 1);
    result = 31 * result + (didWannago ? 1 : 0);
    result = 31 * result + (didCheckin ? 1 : 0);
    result = 31 * result + (didReview ? 1 : 0);
    result = 31 * result + (didPhoto ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out; the presenter prints through its own toString, and the base
    // model's text is appended after the closing brace.
    return "RestaurantViewEpoxyModel_{"
        + "restaurantModel=" + restaurantModel
        + ", topListItem=" + topListItem
        + ", position=" + position
        + ", presenter=" + presenter
        + ", didWannago=" + didWannago
        + ", didCheckin=" + didCheckin
        + ", didReview=" + didReview
        + ", didPhoto=" + didPhoto
        + "}"
        + super.toString();
  }
}
