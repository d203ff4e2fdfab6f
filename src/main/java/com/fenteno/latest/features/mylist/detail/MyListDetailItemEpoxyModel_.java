/*
 * Row model for one restaurant in a list detail screen. Its chained setters store the restaurant,
 * four activity flags, the row index and a click listener, and each setter calls onMutation before
 * it assigns, so Epoxy can catch changes made after the model was added. equals and hashCode cover
 * those fields plus whether each lifecycle listener is set. The bind checks compare the hash taken
 * in addTo with the current hash, so every stored field must feed hashCode. Lifecycle hooks pass
 * events on to the optional listeners, and reset returns all of this state to its defaults.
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

public class MyListDetailItemEpoxyModel_ extends MyListDetailItemEpoxyModel
    implements GeneratedModel<MyListDetailItemEpoxyModel.ItemEpoxyHolder>, MyListDetailItemEpoxyModelBuilder {
  /**
   * Optional lifecycle callbacks; each stays null until its registering method sets it, and reset
   * nulls all four again.
   */
  private OnModelBoundListener<MyListDetailItemEpoxyModel_, MyListDetailItemEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyListDetailItemEpoxyModel_, MyListDetailItemEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyListDetailItemEpoxyModel_, MyListDetailItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyListDetailItemEpoxyModel_, MyListDetailItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private, so only code in this package can create instances; the fields start at the
   * same values reset later restores.
   */
  MyListDetailItemEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model first; addWithDebugValidation then records its hash so the
    // later bind checks can tell whether it was changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MyListDetailItemEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before binding: if any field changed since addTo, the recorded hash no longer matches
    // and the check fails with this message, pointing at code that changed a model already given
    // to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyListDetailItemEpoxyModel.ItemEpoxyHolder object,
      final int position) {
    // The bound listener runs after the holder is bound, and the check that follows catches the
    // listener or the bind itself changing the model's fields.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyListDetailItemEpoxyModel_ onBind(
      OnModelBoundListener<MyListDetailItemEpoxyModel_, MyListDetailItemEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment so a model already added can be rejected before its
    // state changes; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyListDetailItemEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind runs before the listener, so the listener sees a holder that is already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyListDetailItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<MyListDetailItemEpoxyModel_, MyListDetailItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MyListDetailItemEpoxyModel.ItemEpoxyHolder object) {
    // The listener is told before the base class handles the new visibility state;
    // onVisibilityChanged below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyListDetailItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListDetailItemEpoxyModel_, MyListDetailItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyListDetailItemEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyListDetailItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListDetailItemEpoxyModel_, MyListDetailItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyListDetailItemEpoxyModel_ model(RestaurantModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public RestaurantModel model() {
    return this.model;
  }

  @Override
  public MyListDetailItemEpoxyModel_ didWannago(boolean didWannago) {
    onMutation();
    this.didWannago = didWannago;
    return this;
  }

  public boolean didWannago() {
    return this.didWannago;
  }

  @Override
  public MyListDetailItemEpoxyModel_ didCheckin(boolean didCheckin) {
    onMutation();
    this.didCheckin = didCheckin;
    return this;
  }

  public boolean didCheckin() {
    return this.didCheckin;
  }

  @Override
  public MyListDetailItemEpoxyModel_ didReview(boolean didReview) {
    onMutation();
    this.didReview = didReview;
    return this;
  }

  public boolean didReview() {
    return this.didReview;
  }

  @Override
  public MyListDetailItemEpoxyModel_ didPhoto(boolean didPhoto) {
    onMutation();
    this.didPhoto = didPhoto;
    return this;
  }

  public boolean didPhoto() {
    return this.didPhoto;
  }

  /**
   * The row index takes part in equals and hashCode, so the same restaurant at a different index
   * counts as a different model and gets rebound.
   */
  @Override
  public MyListDetailItemEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return this.position;
  }

  /**
   * The click listener is compared with equals, so passing a new listener instance on each build
   * makes the models unequal and forces a rebind unless its type overrides equals.
   */
  @Override
  public MyListDetailItemEpoxyModel_ listener(MyListDetailEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public MyListDetailEpoxyListener listener() {
    return this.listener;
  }

  /**
   * Each id overload hands off to the base id handling and returns this subtype, so chained calls
   * can still reach the row setters.
   */
  @Override
  public MyListDetailItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyListDetailItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyListDetailItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyListDetailItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyListDetailItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyListDetailItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout for this instance only.
   */
  @Override
  public MyListDetailItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyListDetailItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide pass through to the base visibility handling and return this for
   * chaining.
   */
  @Override
  public MyListDetailItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyListDetailItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyListDetailItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyListDetailItemEpoxyModel_ reset() {
    // Clears every listener and row field first, then lets the base class reset its own state, so
    // a reused instance carries no old row data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.didWannago = false;
    this.didCheckin = false;
    this.didReview = false;
    this.didPhoto = false;
    this.position = 0;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyListDetailItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    MyListDetailItemEpoxyModel_ that = (MyListDetailItemEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so swapping one
    // listener for another leaves the models equal and causes no rebind.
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
    // The restaurant and the click listener use their own equals; null matches only null.
    if (model != null ? !model.equals(that.model) : that.model != null) {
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
    // Folds fields in the same order as equals, with multiplier 31, and a set listener adds 1.
    // Example: two models that differ only in position, 2 against 3, end 31 apart, because
    // position is multiplied by 31 once more when the listener term is folded in (barring
    // overflow).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (didWannago ? 1 : 0);
    result = 31 * result + (didCheckin ? 1 : 0);
    result = 31 * result + (didReview ? 1 : 0);
    result = 31 * result + (didPhoto ? 1 : 0);
    result = 31 * result + position;
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the row fields, then appends the base description; the lifecycle callbacks are left
    // out.
    return "MyListDetailItemEpoxyModel_{" +
        "model=" + model +
        ", didWannago=" + didWannago +
        ", didCheckin=" + didCheckin +
        ", didReview=" + didReview +
        ", didPhoto=" + didPhoto +
        ", position=" + position +
        ", listener=" + listener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not been called.
    return R.layout.view_my_list_detail_item;
  }
}
