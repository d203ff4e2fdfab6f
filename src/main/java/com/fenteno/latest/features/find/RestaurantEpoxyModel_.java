/*
 * Extends RestaurantEpoxyModel with chainable setters and getters for its presenter, restaurant
 * data, position, index and four activity flags, plus optional bound, unbound and visibility
 * listeners. Each setter calls onMutation before storing its value, which Epoxy uses to reject
 * changes once the model has been added to a controller. addTo records the model's state, and the
 * bind hooks compare against it before and after binding, so equals and hashCode must cover every
 * field that affects the card. reset returns every field here to its default before the base class
 * resets its own state.
 */
package com.fenteno.latest.features.find;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.presenter.RestaurantListPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.widget.item.RestaurantCardView;

/**
 * Generated file. Do not modify! Find this file to change the API / defaults for the Model generated from {@link RestaurantEpoxyModel}.
 */
public class RestaurantEpoxyModel_ extends RestaurantEpoxyModel implements GeneratedModel<RestaurantCardView>, RestaurantEpoxyModelBuilder {
  /**
   * Called after binding with this model, the card view and its position; null means no callback,
   * and only whether it is set counts in equals and hashCode.
   */
  private OnModelBoundListener<RestaurantEpoxyModel_, RestaurantCardView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RestaurantEpoxyModel_, RestaurantCardView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RestaurantEpoxyModel_, RestaurantCardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RestaurantEpoxyModel_, RestaurantCardView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RestaurantEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class attaches the model first; addWithDebugValidation then records its current
    // state so later bind checks can spot changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, RestaurantCardView object,
      final int position) {
    // Fails with this message if the model's state no longer matches what was recorded in addTo,
    // meaning a setter ran after the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RestaurantCardView object, int position) {
    // The bound listener runs after the card has been bound; the check that follows catches a
    // listener or bind code that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestaurantEpoxyModel_ onBind(
      OnModelBoundListener<RestaurantEpoxyModel_, RestaurantCardView> listener) {
    // onMutation runs before the assignment, so a model already added to a controller is rejected
    // before it changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RestaurantCardView object) {
    // Base unbind runs first, so the listener sees the view after the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RestaurantEpoxyModel_ onUnbind(
      OnModelUnboundListener<RestaurantEpoxyModel_, RestaurantCardView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RestaurantCardView object) {
    // The listener hears of the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RestaurantEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantEpoxyModel_, RestaurantCardView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RestaurantCardView object) {
    // Receives the percentages and pixel sizes in the order given here, before the base class's
    // own handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RestaurantEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantEpoxyModel_, RestaurantCardView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RestaurantEpoxyModel_ presenter(RestaurantListPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public RestaurantListPresenter presenter() {
    return this.presenter;
  }

  @Override
  public RestaurantEpoxyModel_ model(RestaurantModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public RestaurantModel model() {
    return this.model;
  }

  /**
   * position and index are stored as given with no range check; reset puts both back to 0.
   */
  @Override
  public RestaurantEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return this.position;
  }

  @Override
  public RestaurantEpoxyModel_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return this.index;
  }

  @Override
  public RestaurantEpoxyModel_ didWannago(boolean didWannago) {
    onMutation();
    this.didWannago = didWannago;
    return this;
  }

  public boolean didWannago() {
    return this.didWannago;
  }

  @Override
  public RestaurantEpoxyModel_ didCheckin(boolean didCheckin) {
    onMutation();
    this.didCheckin = didCheckin;
    return this;
  }

  public boolean didCheckin() {
    return this.didCheckin;
  }

  @Override
  public RestaurantEpoxyModel_ didReview(boolean didReview) {
    onMutation();
    this.didReview = didReview;
    return this;
  }

  public boolean didReview() {
    return this.didReview;
  }

  @Override
  public RestaurantEpoxyModel_ didPhoto(boolean didPhoto) {
    onMutation();
    this.didPhoto = didPhoto;
    return this;
  }

  public boolean didPhoto() {
    return this.didPhoto;
  }

  /**
   * These layout, id and visibility overloads only delegate to the base class and narrow the
   * return type, so chained calls keep this class.
   */
  @Override
  public RestaurantEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RestaurantEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RestaurantEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RestaurantEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RestaurantEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RestaurantEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RestaurantEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RestaurantEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public RestaurantEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestaurantEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestaurantEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RestaurantEpoxyModel_ reset() {
    // Listeners and fields are cleared before super.reset(), leaving null references, zero
    // position and index, and false flags.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.presenter = null;
    this.model = null;
    this.position = 0;
    this.index = 0;
    this.didWannago = false;
    this.didCheckin = false;
    this.didReview = false;
    this.didPhoto = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RestaurantEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    RestaurantEpoxyModel_ that = (RestaurantEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so two models with different listener
    // objects are still equal and swapping one listener for another does not count as a change.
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
    // The same holds for the presenter: replacing one presenter with another leaves equality
    // unchanged.
    if ((presenter == null) != (that.presenter == null)) {
      return false;
    }
    // The restaurant data uses its own equals; two null models count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (didWannago != that.didWannago) {
      return false;
    }
    if (didCheckin != that.didCheckin) {
      return false;
    }
    if (didReview != that.didReview) {
      return false;
    }
    if (didPhoto != that.didPhoto) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the presenter add 1 or 0, and the model adds its own hash.
    // For example, two models that differ only in didPhoto get hashes exactly 1 apart, because
    // that flag is added last and is not multiplied again.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (presenter != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + index;
    result = 31 * result + (didWannago ? 1 : 0);
    result = 31 * result + (didCheckin ? 1 : 0);
    result = 31 * result + (didReview ? 1 : 0);
    result = 31 * result + (didPhoto ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the base class's string is appended after the closing brace.
    return "RestaurantEpoxyModel_{" +
        "presenter=" + presenter +
        ", model=" + model +
        ", position=" + position +
        ", index=" + index +
        ", didWannago=" + didWannago +
        ", didCheckin=" + didCheckin +
        ", didReview=" + didReview +
        ", didPhoto=" + didPhoto +
        "}" + super.toString();
  }
}
