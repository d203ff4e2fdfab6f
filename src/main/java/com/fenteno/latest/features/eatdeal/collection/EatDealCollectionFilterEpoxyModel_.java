/*
 * A generated Epoxy model subclass that adds fluent setters and getters for the four data fields,
 * optional bound, unbound and visibility callbacks, and value equality for Epoxy's diffing. Each
 * setter calls onMutation before it writes, so Epoxy can catch changes to a model that has already
 * been added. addTo turns on the debug checks that handlePreBind and handlePostBind run, and those
 * checks throw if the state changed before or during binding. equals and hashCode compare filter,
 * hash and nearBy by value, but listeners only by whether they are set. reset returns every field
 * to its default.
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
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.eatdeal.common.EatDealOnSaleListFilterView;

/**
 * Generated file. Do not modify!
 */
public class EatDealCollectionFilterEpoxyModel_ extends EatDealCollectionFilterEpoxyModel implements GeneratedModel<EatDealOnSaleListFilterView>, EatDealCollectionFilterEpoxyModelBuilder {
  /**
   * The four callbacks stay null until set, and equality looks only at whether each one is
   * present.
   */
  private OnModelBoundListener<EatDealCollectionFilterEpoxyModel_, EatDealOnSaleListFilterView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EatDealCollectionFilterEpoxyModel_, EatDealOnSaleListFilterView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EatDealCollectionFilterEpoxyModel_, EatDealOnSaleListFilterView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EatDealCollectionFilterEpoxyModel_, EatDealOnSaleListFilterView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  EatDealCollectionFilterEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base addTo, this registers the model for the state checks that
    // validateStateHasNotChangedSinceAdded later performs.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EatDealOnSaleListFilterView view, final int position) {
    // Throws with this message if any field was changed between the add and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EatDealOnSaleListFilterView view, final int position) {
    // The bound callback runs after the base bind, and the check that follows also catches a
    // callback that changes the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public EatDealCollectionFilterEpoxyModel_ onBind(
      OnModelBoundListener<EatDealCollectionFilterEpoxyModel_, EatDealOnSaleListFilterView> listener) {
    // Calling onMutation before the write is what lets Epoxy detect and reject a change to a model
    // that has already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EatDealOnSaleListFilterView object) {
    // The base unbind runs first, so the callback sees an already unbound view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public EatDealCollectionFilterEpoxyModel_ onUnbind(
      OnModelUnboundListener<EatDealCollectionFilterEpoxyModel_, EatDealOnSaleListFilterView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EatDealOnSaleListFilterView view) {
    // The user callback runs before the base class handling, for each visibility state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  public EatDealCollectionFilterEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EatDealCollectionFilterEpoxyModel_, EatDealOnSaleListFilterView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EatDealOnSaleListFilterView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public EatDealCollectionFilterEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EatDealCollectionFilterEpoxyModel_, EatDealOnSaleListFilterView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ listener(EatDealCollectionEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Getters skip onMutation, since reading a field does not count as a change.
   */
  public EatDealCollectionEpoxyListener listener() {
    return listener;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ filter(SearchResultFilter filter) {
    onMutation();
    this.filter = filter;
    return this;
  }

  public SearchResultFilter filter() {
    return filter;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ hash(String hash) {
    onMutation();
    this.hash = hash;
    return this;
  }

  public String hash() {
    return hash;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ nearBy(boolean nearBy) {
    onMutation();
    this.nearBy = nearBy;
    return this;
  }

  public boolean nearBy() {
    return nearBy;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ layout(int layoutRes) {
    // The layout, id, span, show and hide overrides delegate to super and only narrow the return
    // type, so that chained calls keep the generated type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EatDealCollectionFilterEpoxyModel_ reset() {
    // Callbacks and data fields are cleared before super.reset clears the base model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener = null;
    filter = null;
    hash = null;
    nearBy = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EatDealCollectionFilterEpoxyModel_)) return false;
    // super.equals compares the base model state first, so two models with different ids are never
    // equal.
    if (!super.equals(o)) return false;
    EatDealCollectionFilterEpoxyModel_ that = (EatDealCollectionFilterEpoxyModel_) o;
    // Only nullness is compared, so replacing one non-null listener with another does not on its
    // own make Epoxy see the model as changed.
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
    // Filter equality depends on SearchResultFilter.equals; two null filters count as equal.
    if (filter != null ? !filter.equals(that.filter) : that.filter != null) {
      return false;
    }
    if (hash != null ? !hash.equals(that.hash) : that.hash != null) {
      return false;
    }
    if (nearBy != that.nearBy) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each callback and the listener add 1 if set and 0 if not, so only their
    // presence affects the hash, while filter and hash add their own hash codes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (filter != null ? filter.hashCode() : 0);
    result = 31 * result + (hash != null ? hash.hashCode() : 0);
    result = 31 * result + (nearBy ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields are printed, not the callbacks, followed by the base model's own
    // string.
    return "EatDealCollectionFilterEpoxyModel_{"
        + "listener=" + listener
        + ", filter=" + filter
        + ", hash=" + hash
        + ", nearBy=" + nearBy
        + "}"
        + super.toString();
  }
}
