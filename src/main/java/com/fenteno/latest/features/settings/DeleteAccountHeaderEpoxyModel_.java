/*
 * Builds the header row of the delete-account settings list by extending
 * DeleteAccountHeaderEpoxyModel with a User payload, a fixed default layout and four optional
 * lifecycle callbacks. Callers chain setters before adding the model to an EpoxyController, and
 * each setter that changes state calls onMutation first so Epoxy can reject edits made after the
 * model was added. During binding, the pre-bind and post-bind hooks check that the model's state
 * still matches what was recorded at add time, and the bound listener fires between those two
 * checks. equals and hashCode feed Epoxy's diffing, so they decide when the row is rebound.
 */
package com.fenteno.latest.features.settings;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
import com.fenteno.dto.User;

public class DeleteAccountHeaderEpoxyModel_ extends DeleteAccountHeaderEpoxyModel
    implements GeneratedModel<DeleteAccountHeaderEpoxyModel.ItemEpoxyHolder>, DeleteAccountHeaderEpoxyModelBuilder {
  /**
   * Called after each bind with this model, its holder and the adapter position; a null value
   * means there is no callback.
   */
  private OnModelBoundListener<DeleteAccountHeaderEpoxyModel_, ItemEpoxyHolder> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DeleteAccountHeaderEpoxyModel_, ItemEpoxyHolder> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DeleteAccountHeaderEpoxyModel_, ItemEpoxyHolder> visibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DeleteAccountHeaderEpoxyModel_, ItemEpoxyHolder> visibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model as usual, then records its state so the later bind-time checks have something
   * to compare against.
   */
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and fails with the given message if any field that counts in
   * hashCode changed after the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final DeleteAccountHeaderEpoxyModel.ItemEpoxyHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemEpoxyHolder object, int position) {
    // The listener runs before the second check, so a change made during bind or by the listener
    // itself is caught right after.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ onBind(
      OnModelBoundListener<DeleteAccountHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    // onMutation comes before the assignment, so an illegal late change fails before any field is
    // touched.
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemEpoxyHolder object) {
    super.unbind(object);
    // The superclass unbind runs first, so the listener sees the holder after the base cleanup.
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<DeleteAccountHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemEpoxyHolder object) {
    // The callback hears the new state before the superclass handles it.
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeleteAccountHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ItemEpoxyHolder object) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeleteAccountHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.visibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ model(@NonNull User model) {
    // The parameter is marked @NonNull, and reset is the only path here that puts null back.
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * This getter calls no onMutation because it changes nothing.
   */
  public User model() {
    return this.model;
  }

  /**
   * Each id overload delegates to EpoxyModel and only narrows the return type so chaining keeps
   * this class.
   */
  @Override
  public DeleteAccountHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeleteAccountHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used when layout() was not called, so the row inflates view_delete_account_header.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_delete_account_header;
  }

  /**
   * Clears this class's fields before the superclass's, leaving the model as if new; unlike the
   * setters, it does not call onMutation.
   */
  @Override
  public DeleteAccountHeaderEpoxyModel_ reset() {
    boundListener_epoxyGeneratedModel = null;
    unboundListener_epoxyGeneratedModel = null;
    visibilityStateChangedListener_epoxyGeneratedModel = null;
    visibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeleteAccountHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DeleteAccountHeaderEpoxyModel_ that = (DeleteAccountHeaderEpoxyModel_) o;
    // Listeners are compared only by presence, so swapping one non-null listener for another keeps
    // two models equal and does not by itself cause a rebind.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) return false;
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) return false;
    if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds only 1 or 0 to stay consistent with equals; with a super hash h, no
    // listeners and a null model, the result is h times 31 to the fifth power.
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the User payload, then appends the superclass's string.
    return "DeleteAccountHeaderEpoxyModel_{" +
        "model=" + model +
        "}" + super.toString();
  }
}
