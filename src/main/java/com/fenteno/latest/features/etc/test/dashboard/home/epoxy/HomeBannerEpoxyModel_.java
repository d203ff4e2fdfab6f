/*
 * Concrete model the list builds for the banner row: it adds chainable setters for the models list
 * and for bound, unbound and visibility listeners, and forwards the library's lifecycle calls to
 * those listeners. Each setter that changes state calls onMutation first, and handlePreBind and
 * handlePostBind check that the state still matches what it was when addTo registered the model,
 * so a model must be fully configured before being added and left alone afterwards. equals and
 * hashCode cover the models list and only whether each listener is set, which the controller
 * relies on when deciding whether a row must be rebound.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.dto.FindFeaturedItem;

import java.util.List;

public class HomeBannerEpoxyModel_ extends HomeBannerEpoxyModel implements GeneratedModel<HomeBannerEpoxyModel.ItemEpoxyHolder>, HomeBannerEpoxyModelBuilder {
  /**
   * Listeners are held per model instance; reset sets all four back to null.
   */
  private OnModelBoundListener<HomeBannerEpoxyModel_, HomeBannerEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeBannerEpoxyModel_, HomeBannerEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeBannerEpoxyModel_, HomeBannerEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeBannerEpoxyModel_, HomeBannerEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first, then debug validation records its state so later
    // binds can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      HomeBannerEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before bind and fails if any attribute changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(HomeBannerEpoxyModel.ItemEpoxyHolder object, int position) {
    // The bound listener runs after bind, and the state check repeats afterwards, so changes made
    // during bind or by the listener are caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeBannerEpoxyModel_ onBind(
      OnModelBoundListener<HomeBannerEpoxyModel_, HomeBannerEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation runs before the assignment so the library's mutation check happens before any
    // state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeBannerEpoxyModel.ItemEpoxyHolder object) {
    // Super runs before the unbound listener here, whereas both visibility methods below call
    // their listener before super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeBannerEpoxyModel_ onUnbind(
      OnModelUnboundListener<HomeBannerEpoxyModel_, HomeBannerEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HomeBannerEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeBannerEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeBannerEpoxyModel_, HomeBannerEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeBannerEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeBannerEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeBannerEpoxyModel_, HomeBannerEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeBannerEpoxyModel_ models(List<FindFeaturedItem> models) {
    // Stores the caller's list reference; because equals compares lists by content, a new list
    // with equal elements does not count as a change to the row.
    onMutation();
    this.models = models;
    return this;
  }

  /**
   * Plain getter with no onMutation call, since reading changes no state.
   */
  public List<FindFeaturedItem> models() {
    return this.models;
  }

  @Override
  public HomeBannerEpoxyModel_ id(long id) {
    // Each id overload calls the parent and returns this typed as HomeBannerEpoxyModel_, so
    // chained calls keep access to models and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public HomeBannerEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeBannerEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeBannerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeBannerEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeBannerEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeBannerEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeBannerEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // spanSizeOverride, show and hide likewise delegate to the parent and return the concrete type
    // for chaining.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public HomeBannerEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeBannerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeBannerEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeBannerEpoxyModel_ reset() {
    // Subclass fields are cleared before super.reset; models becomes null, so the next bind shows
    // the progress view and an empty row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.models = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof lets subclasses through this test, and super.equals then compares the parent
    // model's own state.
    if (!(o instanceof HomeBannerEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeBannerEpoxyModel_ that = (HomeBannerEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so swapping one lambda
    // for another does not make two models differ, but a listener set on one and null on the other
    // does.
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
    // Null-safe: two null lists are equal; otherwise List.equals compares element by element with
    // FindFeaturedItem.equals.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when null, and models adds its own hash,
    // so equal models hash alike; int overflow in the repeated multiply by 31 just wraps around.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only models is listed, followed by the parent's own description.
    return "HomeBannerEpoxyModel_{" +
        "models=" + models +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Same layout as named in the class annotation, used when none is set through layout().
    return R.layout.view_test_home_banner;
  }
}
