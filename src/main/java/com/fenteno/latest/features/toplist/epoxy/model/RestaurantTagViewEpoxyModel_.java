/*
 * Epoxy model for an RPTagView row that adds chainable setters for a tag list, a presenter and
 * four optional lifecycle listeners. Every setter of its own fields or listeners calls onMutation
 * before writing, and addTo, handlePreBind and handlePostBind call
 * validateStateHasNotChangedSinceAdded, so changing the model after it is added to a controller is
 * detected. Bound and unbound listeners fire after the base class does its work, while visibility
 * listeners fire before it. equals and hashCode compare tags by value but listeners and the
 * presenter only by whether they are set. reset clears all of these fields before delegating to
 * the base class.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.restaurant.view.RPTagView;
import com.fenteno.latest.features.toplist.TopListPresenter;

import java.util.List;

public class RestaurantTagViewEpoxyModel_ extends RestaurantTagViewEpoxyModel
    implements GeneratedModel<RPTagView>, RestaurantTagViewEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter runs, and every call site checks for null
   * before invoking it.
   */
  private OnModelBoundListener<RestaurantTagViewEpoxyModel_, RPTagView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RestaurantTagViewEpoxyModel_, RPTagView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RestaurantTagViewEpoxyModel_, RPTagView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RestaurantTagViewEpoxyModel_, RPTagView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so the model is added first and then checked with debug
    // validation.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RPTagView object,
      final int position) {
    // Runs before binding and fails with this message if any field changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RPTagView object, int position) {
    // The listener runs before the check below, so a listener that mutates the model during bind
    // is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestaurantTagViewEpoxyModel_ onBind(
      OnModelBoundListener<RestaurantTagViewEpoxyModel_, RPTagView> listener) {
    // onMutation comes before the assignment, so a model that is already added fails here instead
    // of changing without notice.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RPTagView object) {
    // Base unbind runs first, so the listener sees the view after the base class has finished with
    // it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RestaurantTagViewEpoxyModel_ onUnbind(
      OnModelUnboundListener<RestaurantTagViewEpoxyModel_, RPTagView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RPTagView object) {
    // Here the listener runs before the base class, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RestaurantTagViewEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantTagViewEpoxyModel_, RPTagView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RPTagView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RestaurantTagViewEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantTagViewEpoxyModel_, RPTagView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ tags(List<String> tags) {
    // Stores the caller's list reference; later edits to that list change what equals compares.
    onMutation();
    this.tags = tags;
    return this;
  }

  /**
   * Plain read with no onMutation, because reading does not change model state.
   */
  public List<String> tags() {
    return tags;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ presenter(TopListPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public TopListPresenter presenter() {
    return presenter;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ layout(int layoutRes) {
    // Only narrows the return type so chained calls keep this class's type; the base class does
    // the work.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ id(Number... ids) {
    // The id overloads all forward to the base id method of the same shape and differ only in the
    // return type.
    super.id(ids);
    return this;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // show, hide and spanSizeOverride follow the same pattern: base behaviour with a narrowed
    // return type.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RestaurantTagViewEpoxyModel_ reset() {
    // Own fields are cleared before super.reset, so the whole model returns to its unset state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    tags = null;
    presenter = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RestaurantTagViewEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    RestaurantTagViewEpoxyModel_ that = (RestaurantTagViewEpoxyModel_) o;
    // Listeners are compared by presence only, so two models with different non-null listeners
    // still count as equal.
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
    // Tags are compared with List.equals; a null list equals only another null list.
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      return false;
    }
    // The presenter is also compared by presence only, so replacing one presenter with another
    // does not make the models unequal.
    if ((presenter == null) != (that.presenter == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence check adds 1 or 0, matching equals, so equal models hash equally. For example,
    // with only the presenter set, the last step adds 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (presenter != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only tags and presenter, then appends the base class's string.
    return "RestaurantTagViewEpoxyModel_{" +
        "tags=" + tags +
        ", presenter=" + presenter +
        "}" + super.toString();
  }
}
