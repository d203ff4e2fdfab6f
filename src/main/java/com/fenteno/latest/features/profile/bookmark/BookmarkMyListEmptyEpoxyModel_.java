/*
 * Epoxy model for the empty state of the bookmarked-lists screen, inflating
 * view_bookmark_my_list_empty into a FrameLayout. It adds four optional listener slots for bound,
 * unbound, visibility-state and visibility-change events. Builder-style methods fill these slots,
 * and the lifecycle overrides fire them around the parent's own calls. Each setter calls
 * onMutation before storing, so Epoxy can reject changes to a model already added to a controller.
 * handlePreBind and handlePostBind check that the state recorded at addTo still holds. equals and
 * hashCode look only at whether each listener is set, plus the parent's state, so swapping one
 * non-null listener for another is not seen as a change.
 */
package com.fenteno.latest.features.profile.bookmark;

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

/**
 * Every fluent override calls the parent and returns this typed as the subclass, so calls chain
 * without casts.
 */
public class BookmarkMyListEmptyEpoxyModel_ extends BookmarkMyListEmptyEpoxyModel implements GeneratedModel<FrameLayout>, BookmarkMyListEmptyEpoxyModelBuilder {
  /**
   * All four listener slots start null, are invoked only when non-null, and are cleared by
   * reset().
   */
  private OnModelBoundListener<BookmarkMyListEmptyEpoxyModel_, FrameLayout> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BookmarkMyListEmptyEpoxyModel_, FrameLayout> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BookmarkMyListEmptyEpoxyModel_, FrameLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BookmarkMyListEmptyEpoxyModel_, FrameLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private, so instances are created inside this package, for example by the controller
   * helper when it resets its auto models.
   */
  BookmarkMyListEmptyEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, which is what the later
    // validateStateHasNotChangedSinceAdded checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, FrameLayout view,
      final int position) {
    // Precondition: the model must not be mutated between addTo and binding; the message names the
    // phase in which the change was seen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FrameLayout view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // The check runs after the bound listener, so changes made inside that listener are caught
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ onBind(
      OnModelBoundListener<BookmarkMyListEmptyEpoxyModel_, FrameLayout> listener) {
    // onMutation runs before the field is assigned, so a rejected mutation leaves the old listener
    // in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FrameLayout view) {
    // The parent unbinds first, and the listener sees the view only after that.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<BookmarkMyListEmptyEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FrameLayout view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    // Here the order is reversed: the listener runs before the parent handles the visibility
    // state.
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookmarkMyListEmptyEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, FrameLayout view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookmarkMyListEmptyEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.view_bookmark_my_list_empty;
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BookmarkMyListEmptyEpoxyModel_ reset() {
    // Listeners are cleared before super.reset so the whole model returns to its default state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BookmarkMyListEmptyEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BookmarkMyListEmptyEpoxyModel_ that = (BookmarkMyListEmptyEpoxyModel_) o;
    // Only presence is compared: two models with different non-null bound listeners still count as
    // equal.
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
    // Each set listener adds 1 before the next multiply by 31. With parent hash h and only the
    // bound listener set: 31h+1, then 961h+31, then 29791h+961, then 923521h+29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The empty braces show this subclass adds no attributes of its own beyond the parent's
    // output.
    return "BookmarkMyListEmptyEpoxyModel_{}" + super.toString();
  }
}
