/*
 * Concrete add-header row model that adds to MyListAddHeaderEpoxyModel optional bound, unbound and
 * visibility callbacks, chained setters and value equality. Every setter first calls onMutation,
 * which lets Epoxy reject changes made after the model was added to a controller. addTo records
 * the model for that check, and the pre-bind and post-bind hooks compare its current state against
 * that record. equals and hashCode look only at whether each listener is present, and reset clears
 * all listeners.
 */
package com.fenteno.latest.features.mylist.epoxy;

import androidx.annotation.LayoutRes;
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

public class MyListAddHeaderEpoxyModel_ extends MyListAddHeaderEpoxyModel implements GeneratedModel<MyListAddHeaderEpoxyModel.ItemEpoxyHolder>, MyListAddHeaderEpoxyModelBuilder {
  /**
   * Optional callbacks: each stays null until its setter runs, and reset clears it again.
   */
  private OnModelBoundListener<MyListAddHeaderEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyListAddHeaderEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyListAddHeaderEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyListAddHeaderEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MyListAddHeaderEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration runs first, then addWithDebugValidation lets later checks compare the
    // model against its state at the time it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemEpoxyHolder object,
      final int position) {
    // Throws, naming the position, if the model's state differs from when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemEpoxyHolder object, int position) {
    // The bound callback runs after bind, and the same check is repeated, so a bind or callback
    // that changes the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyListAddHeaderEpoxyModel_ onBind(
      OnModelBoundListener<MyListAddHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemEpoxyHolder object) {
    // Base unbind runs first; the optional callback then receives this model and the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyListAddHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<MyListAddHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemEpoxyHolder object) {
    // The callback sees the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyListAddHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListAddHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItemEpoxyHolder object) {
    // Same order as the state callback: the listener gets both percentages and pixel sizes first,
    // then the base model runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyListAddHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListAddHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ listener(MyListAddHeaderEpoxyListener listener) {
    // onMutation comes before the assignment, so a model that is already added to a controller
    // fails before its listener changes.
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Plain getter for the click listener, which may be null.
   */
  public MyListAddHeaderEpoxyListener listener() {
    return listener;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ id(long id) {
    // Each id overload forwards to the base id and returns this as MyListAddHeaderEpoxyModel_, so
    // a chain keeps access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyListAddHeaderEpoxyModel_ reset() {
    // Listeners are cleared before super.reset so no callback from the earlier configuration
    // survives.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyListAddHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    MyListAddHeaderEpoxyModel_ that = (MyListAddHeaderEpoxyModel_) o;
    // Only null against non-null is compared: two models with different non-null listeners are
    // equal, so passing a new lambda on each build does not by itself count as a change.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener contributes 1 or 0 after a multiply by 31. For example, with
    // base hash h and only listener set, the result is 31^5·h + 1 = 28629151·h + 1, wrapping on
    // int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints this class's listener, then appends the base description.
    return "MyListAddHeaderEpoxyModel_{"
        + "listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless layout() sets another resource.
    return R.layout.view_my_list_add_header;
  }
}
