/*
 * Describes one selectable row in a recycler list for account deletion: it holds a text string, a
 * row position, a checked flag and a click handler, and adds optional bind, unbind and visibility
 * callbacks. Every setter calls onMutation() and returns this, so calls can be chained while the
 * model is being built before it is added to a controller. After addTo, the library compares the
 * model's hashCode before and after binding to catch changes made too late. equals and hashCode
 * include only whether each callback is set, not which object it is, so swapping one lambda for
 * another does not force a rebind.
 */
package com.fenteno.latest.features.settings;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

/**
 * Generated file. Do not modify! */
public class DeleteAccountItemEpoxyModel_ extends DeleteAccountItemEpoxyModel implements GeneratedModel<DeleteAccountItemEpoxyModel.ItemEpoxyHolder>, DeleteAccountItemEpoxyModelBuilder {
  /**
   * Optional per-model callbacks; each stays null until its matching setter runs, and reset clears
   * all four.
   */
  private OnModelBoundListener<DeleteAccountItemEpoxyModel_, DeleteAccountItemEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeleteAccountItemEpoxyModel_, DeleteAccountItemEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeleteAccountItemEpoxyModel_, DeleteAccountItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeleteAccountItemEpoxyModel_, DeleteAccountItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current state as it is added, so the checks in handlePreBind and
    // handlePostBind have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DeleteAccountItemEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Throws if any field changed between addTo and this bind, because the list diff was computed
    // from the state captured when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemEpoxyHolder object, int position) {
    // The bound callback runs after the view is bound. The check that follows also catches a
    // callback that mutates the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeleteAccountItemEpoxyModel_ onBind(
      OnModelBoundListener<DeleteAccountItemEpoxyModel_, DeleteAccountItemEpoxyModel.ItemEpoxyHolder> listener) {
    // Throws if the model was already added to a controller, so callbacks and fields can only be
    // set while the model is being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final DeleteAccountItemEpoxyModel.ItemEpoxyHolder object) {
    // The superclass unbind runs first, so the unbound callback sees a holder that has already
    // been cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DeleteAccountItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<DeleteAccountItemEpoxyModel_, DeleteAccountItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final DeleteAccountItemEpoxyModel.ItemEpoxyHolder object) {
    // Unlike unbind, the user callback runs before the superclass handler here.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeleteAccountItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeleteAccountItemEpoxyModel_, DeleteAccountItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final DeleteAccountItemEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeleteAccountItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeleteAccountItemEpoxyModel_, DeleteAccountItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ listener(DeleteAccountEpoxyListener listener) {
    // equals compares only whether a handler is set, so replacing one handler with another leaves
    // the model equal and triggers no rebind.
    onMutation();
    this.listener = listener;
    return this;
  }

  public DeleteAccountEpoxyListener listener() {
    return listener;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ model(String model) {
    onMutation();
    // model is the only field compared by value, so different text makes two rows unequal and
    // updates the row.
    this.model = model;
    return this;
  }

  public String model() {
    return model;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ isChecked(boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ id(long id) {
    // All id overloads pass the key to the superclass and return this typed as the subclass, so
    // chaining keeps the builder methods available.
    super.id(id);
    return this;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeleteAccountItemEpoxyModel_ reset() {
    // Clears every field to its Java default before the superclass reset, so a reused instance
    // keeps no callback or row state from earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.model = null;
    this.position = 0;
    this.isChecked = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeleteAccountItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DeleteAccountItemEpoxyModel_ that = (DeleteAccountItemEpoxyModel_) o;
    // Callbacks are compared only by whether they are null, because separate lambda instances are
    // never equal even when they behave the same.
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
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    if (isChecked != that.isChecked) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The fields are folded in the same order as in equals, using the usual 31 multiplier. For
    // example, if isChecked goes from false to true, the final result rises by exactly 1, which is
    // enough for the diff to see a change and rebind the row.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (isChecked ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeleteAccountItemEpoxyModel_{" +
        "listener=" + listener +
        ", model=" + model +
        ", position=" + position +
        ", isChecked=" + isChecked +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row layout unless layout(int) set a different resource.
    return R.layout.view_delete_account_item;
  }
}
