/*
 * Concrete Epoxy model for the wanna-go empty state, adding chained setters and getters for
 * listener, isMine and isFiltered, plus optional bound, unbound and visibility hooks. Every setter
 * calls onMutation before writing a field, and Epoxy uses the equals and hashCode defined here to
 * decide whether the row changed. Once the model is added to a controller, the pre- and post-bind
 * hooks check that its state still matches what it was when added, so attributes must be set
 * before addTo. reset returns all fields to their defaults.
 */
package com.fenteno.latest.features.profile.wannago;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class WannaGoEmptyEpoxyModel_ extends WannaGoEmptyEpoxyModel implements GeneratedModel<WannaGoEmptyEpoxyModel.ItemEpoxyHolder>, WannaGoEmptyEpoxyModelBuilder {
  /**
   * Optional callbacks, each null until set. Only their presence, not their identity, counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<WannaGoEmptyEpoxyModel_, WannaGoEmptyEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WannaGoEmptyEpoxyModel_, WannaGoEmptyEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WannaGoEmptyEpoxyModel_, WannaGoEmptyEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WannaGoEmptyEpoxyModel_, WannaGoEmptyEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  WannaGoEmptyEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Records the model's state at the moment of adding, so the later bind checks have a baseline
    // to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WannaGoEmptyEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Fails if any hashed field changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WannaGoEmptyEpoxyModel.ItemEpoxyHolder object, int position) {
    // The bound hook runs before the check, so a change it makes to a hashed field is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WannaGoEmptyEpoxyModel_ onBind(
      OnModelBoundListener<WannaGoEmptyEpoxyModel_, WannaGoEmptyEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation guards against changing a model that is already added to a controller, and the
    // same call sits in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WannaGoEmptyEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind runs first and then the hook. The visibility methods below use the reverse
    // order, calling the hook before the base method.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WannaGoEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<WannaGoEmptyEpoxyModel_, WannaGoEmptyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WannaGoEmptyEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WannaGoEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WannaGoEmptyEpoxyModel_, WannaGoEmptyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WannaGoEmptyEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WannaGoEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WannaGoEmptyEpoxyModel_, WannaGoEmptyEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WannaGoEmptyEpoxyModel_ listener(WannaGoEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public WannaGoEpoxyListener listener() {
    return listener;
  }

  @Override
  public WannaGoEmptyEpoxyModel_ isMine(boolean isMine) {
    onMutation();
    this.isMine = isMine;
    return this;
  }

  public boolean isMine() {
    return isMine;
  }

  @Override
  public WannaGoEmptyEpoxyModel_ isFiltered(boolean isFiltered) {
    onMutation();
    this.isFiltered = isFiltered;
    return this;
  }

  public boolean isFiltered() {
    return isFiltered;
  }

  /**
   * Each id overload forwards to the base class and returns this typed as the concrete model, so
   * chaining keeps the attribute setters in reach.
   */
  @Override
  public WannaGoEmptyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WannaGoEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WannaGoEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WannaGoEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WannaGoEmptyEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WannaGoEmptyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the layout from getDefaultLayout for this model only.
   */
  @Override
  public WannaGoEmptyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WannaGoEmptyEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The visibility toggles also just forward to the base class and return this for chaining.
   */
  @Override
  public WannaGoEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WannaGoEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WannaGoEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WannaGoEmptyEpoxyModel_ reset() {
    // Clears every hook and attribute back to null or false before the base reset, so no earlier
    // configuration carries over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.isMine = false;
    this.isFiltered = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WannaGoEmptyEpoxyModel_)) return false;
    // Base equality is checked first and covers the base model's own state.
    if (!super.equals(o)) return false;
    WannaGoEmptyEpoxyModel_ that = (WannaGoEmptyEpoxyModel_) o;
    // Hooks and listener compare by null-ness only. Two models holding different non-null
    // listeners are equal, so swapping one listener for another does not by itself mark the row
    // changed.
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
    if (isMine != that.isMine) {
      return false;
    }
    if (isFiltered != that.isFiltered) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field into the base hash with the multiplier 31, using 1 or 0 for flags and
    // presence. For example, if the hash is r before the two flags, isMine true and isFiltered
    // false give 31*(31*r+1)+0 = 961*r+31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (isMine ? 1 : 0);
    result = 31 * result + (isFiltered ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three attributes, not the hooks, followed by the base model's text.
    return "WannaGoEmptyEpoxyModel_{" +
        "listener=" + listener +
        ", isMine=" + isMine +
        ", isFiltered=" + isFiltered +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Matches the layout named on the base class annotation, and is used unless layout(int) set
    // another.
    return R.layout.view_profile_wanna_go_empty;
  }
}
