/*
 * Epoxy model for the empty state of the restaurant suggestion list, inflating
 * R.layout.view_my_list_search_restaurants_suggestion_empty into a FrameLayout through
 * getDefaultLayout. It adds four optional callbacks (bound, unbound, visibility state, visibility
 * change). Each is held in a field and set through a fluent setter that calls onMutation before
 * storing it. During binding, handlePreBind and handlePostBind check that the model still matches
 * the state it had when added, and the bound callback runs between those two checks. equals and
 * hashCode look only at whether each callback is set, not at which object it is, so the list diff
 * treats two models holding different callbacks of the same kinds as equal.
 */
package com.fenteno.latest.features.mylist.detail;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ extends MyListSearchRestaurantsSuggestionEmptyEpoxyModel implements GeneratedModel<FrameLayout>, MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder {
  /**
   * Invoked after the view is bound, and null means no callback. Like the three fields below, it
   * is cleared by reset and counts in equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<MyListSearchRestaurantsSuggestionEmptyEpoxyModel_, FrameLayout> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyListSearchRestaurantsSuggestionEmptyEpoxyModel_, FrameLayout> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyListSearchRestaurantsSuggestionEmptyEpoxyModel_, FrameLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyListSearchRestaurantsSuggestionEmptyEpoxyModel_, FrameLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo puts the model into the controller. addWithDebugValidation then lets the base
    // class remember the model's state at this point, so the checks in handlePreBind and
    // handlePostBind have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FrameLayout object,
      final int position) {
    // Runs before the view is bound. Any change to the model after addTo, such as setting a
    // callback, is reported here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FrameLayout object, int position) {
    // The callback runs before the second state check, so a callback that mutates this model is
    // caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ onBind(
      OnModelBoundListener<MyListSearchRestaurantsSuggestionEmptyEpoxyModel_, FrameLayout> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the assignment so that setting a callback on a model already added
    // to a controller is reported instead of silently changing it. The other three setters follow
    // the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(FrameLayout object) {
    // The base unbind runs before the callback, so the callback sees the view after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<MyListSearchRestaurantsSuggestionEmptyEpoxyModel_, FrameLayout> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FrameLayout object) {
    // Unlike unbind, the callback runs here before the base class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListSearchRestaurantsSuggestionEmptyEpoxyModel_, FrameLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FrameLayout object) {
    // The percentages and pixel sizes are passed to the callback unchanged and in the order
    // received, before the base class sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListSearchRestaurantsSuggestionEmptyEpoxyModel_, FrameLayout> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * This id overload, the other overloads and the layout, span, show and hide setters below only
   * forward to the base class. They return this typed as the subclass, so a chain of calls can
   * still reach the callback setters.
   */
  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ reset() {
    // The callbacks are cleared before super.reset so that the whole model returns to its initial
    // state, and the base reset handles the remaining fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyListSearchRestaurantsSuggestionEmptyEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ that = (MyListSearchRestaurantsSuggestionEmptyEpoxyModel_) o;
    // Only presence is compared. A model with a bound callback equals one with a different bound
    // callback, but not one with no bound callback.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback contributes a 1 or 0 in the same order that equals checks them. For example, a
    // base hash h with only the bound callback set gives (31*h + 1) * 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks are not printed, so the braces stay empty and the base description follows.
    return "MyListSearchRestaurantsSuggestionEmptyEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.view_my_list_search_restaurants_suggestion_empty;
  }
}
