/*
 * Concrete model for the eat-deal collection row, adding listener hooks, equality and a default
 * layout on top of HomeEatDealCollectionEpoxyModel. Every setter calls onMutation before it writes
 * and then returns this, so calls chain. addTo registers the model with a controller and records
 * its state, and the pre-bind and post-bind hooks check that this state has not changed since.
 * Bind, unbind and visibility events are passed to whichever listeners are stored. equals and
 * hashCode decide when the list treats the row as changed, and reset clears this class's fields
 * before the parent's.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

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
import com.fenteno.dto.EatDealCollectionHeader;

import java.util.List;

public class HomeEatDealCollectionEpoxyModel_ extends HomeEatDealCollectionEpoxyModel implements GeneratedModel<HomeEatDealCollectionEpoxyModel.ItemEpoxyHolder>, HomeEatDealCollectionEpoxyModelBuilder {
  /**
   * All four listener fields start null and are called only when set. Equality looks only at
   * whether each one is set.
   */
  private OnModelBoundListener<HomeEatDealCollectionEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeEatDealCollectionEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeEatDealCollectionEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeEatDealCollectionEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation gives the later validateStateHasNotChangedSinceAdded calls their
    // reference point, so it must run after the model has been added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ItemEpoxyHolder object, int position) {
    // Throws with this message if the model's state differs from what was recorded in addTo. This
    // is why a model must not be edited between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ItemEpoxyHolder holder, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null)
    {
      // The bound listener runs before the second check. A listener that edits this model
      // therefore fails with the "during the bind call" message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ onBind(
      OnModelBoundListener<HomeEatDealCollectionEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemEpoxyHolder object) {
    // The parent's unbind runs first, so the listener sees the holder after the parent has
    // finished releasing it.
    super.unbind(object);
    if(onModelUnboundListener_epoxyGeneratedModel != null)
    {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }

  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ onUnbind(
      OnModelUnboundListener<HomeEatDealCollectionEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemEpoxyHolder object) {
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)
    {
      // The listener is called before the parent's handler, so it sees the new state first.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeEatDealCollectionEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemEpoxyHolder object) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null)
    {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeEatDealCollectionEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ models(List<EatDealCollectionHeader> models) {
    // onMutation runs before the assignment, so Epoxy can reject a change made after the model was
    // added instead of letting it pass unseen.
    onMutation();
    this.models = models;
    return this;
  }

  /**
   * Returns the stored list reference itself.
   */
  public List<EatDealCollectionHeader> models() {
    return this.models;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ id(long id) {
    // Each id overload delegates to the parent and returns this, narrowing the return type so
    // chains can still reach models() and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ id(CharSequence key, CharSequence... otherKeyValue) {
    super.id(key, otherKeyValue);
    return this;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ layout(int layoutRes) {
    // A layout set here is used instead of getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ show() {
    // show, show(boolean) and hide only narrow the return type for chaining.
    super.show();
    return this;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeEatDealCollectionEpoxyModel_ reset() {
    // Clears the listeners and the list first, then the parent state, so a reused model keeps no
    // callback or data from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    models = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeEatDealCollectionEpoxyModel_)) return false;
    // The parent's state is compared first, so two models with different ids are never equal,
    // whatever their lists hold.
    if (!super.equals(o)) return false;

    HomeEatDealCollectionEpoxyModel_ that = (HomeEatDealCollectionEpoxyModel_) o;

    // Listeners are compared by presence only. Replacing one non-null listener with another leaves
    // the models equal, so that change alone triggers no rebind.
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
    // A null-safe list compare: two null lists are equal, but a null list and an empty list are
    // not.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match equals. For example, with only the bound listener set,
    // the four steps add 1, 0, 0 and 0 after each multiplication by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the list, followed by the parent's text.
    return "HomeEatDealCollectionEpoxyModel_{" +
        "models=" + models +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout() was never called.
    return R.layout.view_test_home_eat_deal_collection;
  }
}
