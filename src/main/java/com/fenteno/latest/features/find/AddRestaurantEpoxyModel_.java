/*
 * Builds on AddRestaurantEpoxyModel to give the model a controller actually adds. Every setter
 * returns this class so calls chain, and optional listeners are stored here and called from the
 * bind, unbind and visibility hooks. Setters that change state call onMutation first, and the pre-
 * and post-bind hooks check that nothing changed after the model was added, so configure the model
 * fully before addTo. equals and hashCode cover the presenter and whether each listener is set,
 * and that decides whether two models count as the same when the lists are compared.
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
import com.fenteno.latest.presenter.NudgeAddRestaurantPresenter;
import com.fenteno.widget.NudgeAddRestaurantView;

public class AddRestaurantEpoxyModel_ extends AddRestaurantEpoxyModel implements GeneratedModel<NudgeAddRestaurantView>, AddRestaurantEpoxyModelBuilder {
  /**
   * Each of the four listener fields is optional. When one is null, its hook does nothing beyond
   * the base behaviour.
   */
  private OnModelBoundListener<AddRestaurantEpoxyModel_, NudgeAddRestaurantView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AddRestaurantEpoxyModel_, NudgeAddRestaurantView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AddRestaurantEpoxyModel_, NudgeAddRestaurantView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AddRestaurantEpoxyModel_, NudgeAddRestaurantView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NudgeAddRestaurantView object, final int position) {
    // Fails if any setter ran after the model was added to the controller. The position is
    // included in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NudgeAddRestaurantView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The state is checked again after the bound listener runs, so a listener that changes this
    // model during binding is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddRestaurantEpoxyModel_ onBind(
      OnModelBoundListener<AddRestaurantEpoxyModel_, NudgeAddRestaurantView> listener) {
    // onMutation comes before the assignment so the library can reject a change made after the
    // model was added to a controller. Each setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NudgeAddRestaurantView object) {
    // The base unbind runs first and the listener last. The visibility hooks below use the reverse
    // order: listener first, then the base method.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AddRestaurantEpoxyModel_ onUnbind(
      OnModelUnboundListener<AddRestaurantEpoxyModel_, NudgeAddRestaurantView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NudgeAddRestaurantView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddRestaurantEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddRestaurantEpoxyModel_, NudgeAddRestaurantView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NudgeAddRestaurantView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddRestaurantEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddRestaurantEpoxyModel_, NudgeAddRestaurantView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddRestaurantEpoxyModel_ presenter(
      NudgeAddRestaurantPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  /**
   * A plain getter. It does not call onMutation, because reading changes no state.
   */
  public NudgeAddRestaurantPresenter presenter() {
    return presenter;
  }

  @Override
  public AddRestaurantEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddRestaurantEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddRestaurantEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddRestaurantEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddRestaurantEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddRestaurantEpoxyModel_ id(CharSequence key, CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public AddRestaurantEpoxyModel_ id(CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public AddRestaurantEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public AddRestaurantEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AddRestaurantEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddRestaurantEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AddRestaurantEpoxyModel_ reset() {
    // The listeners and presenter are cleared before super.reset, so the model keeps none of its
    // own fields, and the base class then clears the fields it holds.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.presenter = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddRestaurantEpoxyModel_)) return false;
    // The base check covers the fields held by the library's model class. Only the fields declared
    // here are compared below.
    if (!super.equals(o)) return false;
    AddRestaurantEpoxyModel_ that = (AddRestaurantEpoxyModel_) o;
    // Listeners are compared only by whether they are set. Replacing one non-null listener with
    // another leaves the models equal, so that swap alone does not count as a change.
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
    // The presenter is compared with its own equals, so two distinct presenter objects differ
    // unless that class says otherwise. Two nulls count as equal.
    if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener that is set adds 1 before the next multiply by 31. With only the bound
    // listener set and a null presenter, a base hash h ends as 31^5·h + 31^4, that is 28629151·h +
    // 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the presenter is printed, and the listener fields are left out.
    return "AddRestaurantEpoxyModel_{"
        + "presenter=" + presenter
        + "}"
        + super.toString();
  }
}
