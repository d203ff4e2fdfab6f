/*
 * Builds one local-ad row for an Epoxy list on top of LocalAdEpoxyModel, adding chainable setters
 * for the presenter, ad data and position, plus optional bind, unbind and visibility listeners.
 * Every attribute and listener setter calls onMutation before writing, and the bind path checks
 * state on both sides: handlePreBind checks the model against its state when it was added, the
 * holder is bound, then handlePostBind runs the bound listener and checks again. equals and
 * hashCode compare the listeners only by whether they are set, while presenter, localAdModel and
 * position are compared by value, so swapping one listener instance for another leaves two models
 * equal. The row's layout defaults to viewholder_find_local_ad.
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
import com.fenteno.R;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.presenter.RestaurantListPresenter;

public class LocalAdEpoxyModel_ extends LocalAdEpoxyModel implements GeneratedModel<LocalAdViewHolder>, LocalAdEpoxyModelBuilder {
  private OnModelBoundListener<LocalAdEpoxyModel_, LocalAdViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LocalAdEpoxyModel_, LocalAdViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LocalAdEpoxyModel_, LocalAdViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LocalAdEpoxyModel_, LocalAdViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs first, then debug validation records the model's current state so
    // later mutation checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LocalAdViewHolder object,
      final int position) {
    // Fails if any attribute changed after addTo, for example presenter(...) called after the
    // model was already added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final LocalAdViewHolder object, int position) {
    // The listener runs before the post-bind check, so a listener that changes this model during
    // binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocalAdEpoxyModel_ onBind(
      OnModelBoundListener<LocalAdEpoxyModel_, LocalAdViewHolder> listener) {
    // onMutation must come before the write so that setting a listener after the model was added
    // is reported, not silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LocalAdViewHolder object) {
    // The parent's unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LocalAdEpoxyModel_ onUnbind(
      OnModelUnboundListener<LocalAdEpoxyModel_, LocalAdViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LocalAdViewHolder object) {
    // The user listener is notified before the parent handler, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocalAdEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocalAdEpoxyModel_, LocalAdViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LocalAdViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocalAdEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocalAdEpoxyModel_, LocalAdViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The presenter is part of equality, so setting a different presenter makes this model unequal
   * to an otherwise identical one.
   */
  @Override
  public LocalAdEpoxyModel_ presenter(RestaurantListPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public RestaurantListPresenter presenter() {
    return this.presenter;
  }

  @Override
  public LocalAdEpoxyModel_ localAdModel(LocalAdModel localAdModel) {
    onMutation();
    this.localAdModel = localAdModel;
    return this;
  }

  public LocalAdModel localAdModel() {
    return this.localAdModel;
  }

  @Override
  public LocalAdEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  /**
   * Defaults to 0 and returns to 0 on reset, so an unset position can't be told apart from a real
   * first position.
   */
  public int position() {
    return this.position;
  }

  /**
   * Each id overload only delegates to the parent and returns this typed as LocalAdEpoxyModel_, so
   * chained calls keep access to the setters here.
   */
  @Override
  public LocalAdEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocalAdEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocalAdEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocalAdEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocalAdEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LocalAdEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocalAdEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocalAdEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LocalAdEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocalAdEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocalAdEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LocalAdEpoxyModel_ reset() {
    // Clears listeners and attributes before super.reset(), returning position to 0 and every
    // object field to null, so a reused model carries nothing from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    presenter = null;
    localAdModel = null;
    position = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocalAdEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    LocalAdEpoxyModel_ that = (LocalAdEpoxyModel_) o;
    // Only nullness is compared: two models with different listener instances still match as long
    // as both or neither set one.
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
    // Null-safe equality: two null presenters match, and one null against one set does not.
    if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {
      return false;
    }
    if (localAdModel != null ? !localAdModel.equals(that.localAdModel) : that.localAdModel != null) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 to stay consistent with equals, which ignores their identity.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
    result = 31 * result + (localAdModel != null ? localAdModel.hashCode() : 0);
    result = 31 * result + position;
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out, and the parent's text is appended after the closing brace.
    return "LocalAdEpoxyModel_{" +
        "presenter=" + presenter +
        ", localAdModel=" + localAdModel +
        ", position=" + position +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.viewholder_find_local_ad;
  }
}
