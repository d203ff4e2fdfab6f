/*
 * Concrete latest-reviews row model that stores optional lifecycle listeners, supplies chainable
 * setters and defines equality. Each setter calls onMutation before changing state. After addTo,
 * state is checked for changes before and after binding. Visibility listeners run before the
 * superclass handling and the unbound listener after it. equals and hashCode compare listeners
 * only by whether they are set, and presenter and dataHash by value.
 */
package com.fenteno.latest.features.find.addition;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.find.FindPresenter;

public class FindLatestReviewsEpoxyModel_ extends FindLatestReviewsEpoxyModel implements GeneratedModel<FindLatestReviewsView>, FindLatestReviewsEpoxyModelBuilder {
  /**
   * Each listener field is null until its setter is called, and every call site checks for null
   * first.
   */
  private OnModelBoundListener<FindLatestReviewsEpoxyModel_, FindLatestReviewsView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FindLatestReviewsEpoxyModel_, FindLatestReviewsView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FindLatestReviewsEpoxyModel_, FindLatestReviewsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FindLatestReviewsEpoxyModel_, FindLatestReviewsView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation, which validateStateHasNotChangedSinceAdded later
    // relies on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FindLatestReviewsView object, final int position) {
    // Fails with this message if any setter changed the model after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FindLatestReviewsView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that mutates the model is
      // caught as well.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Detects changes made inside bind or the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FindLatestReviewsEpoxyModel_ onBind(
      OnModelBoundListener<FindLatestReviewsEpoxyModel_, FindLatestReviewsView> listener) {
    // Every setter calls onMutation before writing, giving Epoxy the chance to reject edits to a
    // model already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final FindLatestReviewsView object) {
    // The parent clears the view callback and stored view first; only then does the unbound
    // listener run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FindLatestReviewsEpoxyModel_ onUnbind(
      OnModelUnboundListener<FindLatestReviewsEpoxyModel_, FindLatestReviewsView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final FindLatestReviewsView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new state before the parent's own handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FindLatestReviewsEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindLatestReviewsEpoxyModel_, FindLatestReviewsView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final FindLatestReviewsView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes both percentages and pixel sizes unchanged, then lets the parent handle the event.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FindLatestReviewsEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FindLatestReviewsEpoxyModel_, FindLatestReviewsView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Plain getter paired with the chaining setter below.
   */
  public FindPresenter presenter() {
    return presenter;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ presenter(FindPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public String dataHash() {
    return dataHash;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ dataHash(String dataHash) {
    onMutation();
    this.dataHash = dataHash;
    return this;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ layout(int layoutRes) {
    // Overrides only narrow the return type so a chain keeps this concrete type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FindLatestReviewsEpoxyModel_ reset() {
    // Clears the fields held here, then delegates to super.reset for the state kept by EpoxyModel.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    presenter = null;
    dataHash = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FindLatestReviewsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FindLatestReviewsEpoxyModel_ that = (FindLatestReviewsEpoxyModel_) o;
    // Listeners are compared only by presence, so a model rebuilt with a different listener
    // instance still equals the old one.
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
    // presenter uses its own equals; a null presenter equals only another null.
    if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {
      return false;
    }
    // A changed dataHash makes the models unequal, which is how new data shows up as a change.
    if (dataHash != null ? !dataHash.equals(that.dataHash) : that.dataHash != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set, else 0. With only the bound listener set,
    // this step gives 31 × super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Value fields use their own hashCode, and 0 when null, keeping this consistent with equals.
    result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
    result = 31 * result + (dataHash != null ? dataHash.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only presenter and dataHash, followed by the parent's text.
    return "FindLatestReviewsEpoxyModel_{" +
        "presenter=" + presenter +
        ", dataHash=" + dataHash +
        "}" + super.toString();
  }
}
