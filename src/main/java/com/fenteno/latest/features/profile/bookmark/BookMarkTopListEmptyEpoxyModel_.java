/*
 * The concrete empty-list model that controllers instantiate. It adds optional bind, unbind and
 * visibility listeners, makes every setter return this for chaining, and supplies the empty-list
 * layout. Each listener setter calls onMutation first, so Epoxy can flag a change made after the
 * model was added to a controller. Around binding, handlePreBind and handlePostBind check that the
 * model's state has not changed since it was added, and the bound listener runs before the final
 * check. equals and hashCode consider only whether each listener is set, not which one, when
 * models are diffed.
 */
package com.fenteno.latest.features.profile.bookmark;

import android.widget.FrameLayout;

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
import com.airbnb.epoxy.VisibilityState;
import com.fenteno.R;

public class BookMarkTopListEmptyEpoxyModel_ extends BookMarkTopListEmptyEpoxyModel implements GeneratedModel<FrameLayout>, BookMarkTopListEmptyEpoxyModelBuilder  {
  /**
   * Each listener stays null until its setter is called, and a null listener means the matching
   * callback is skipped.
   */
  private OnModelBoundListener<BookMarkTopListEmptyEpoxyModel_, FrameLayout> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BookMarkTopListEmptyEpoxyModel_, FrameLayout> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BookMarkTopListEmptyEpoxyModel_, FrameLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BookMarkTopListEmptyEpoxyModel_, FrameLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  BookMarkTopListEmptyEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model; addWithDebugValidation then records its state for the later bind
    // checks when debug validation is on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FrameLayout object,
      final int position) {
    // Runs before binding; if the state differs from what was recorded at addTo, an error is
    // raised with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FrameLayout object, int position) {
    // The listener runs before the final check, so a listener that alters the model is caught as
    // well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ onBind(
      OnModelBoundListener<BookMarkTopListEmptyEpoxyModel_, FrameLayout> listener) {
    // onMutation comes before the assignment, so a model already added to a controller is flagged
    // before anything changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FrameLayout object) {
    // super.unbind runs first; the listener is then told about the view being released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<BookMarkTopListEmptyEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(@VisibilityState.Visibility int visibilityState,
      FrameLayout object) {
    // The listener is told before the base model handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookMarkTopListEmptyEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FrameLayout object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookMarkTopListEmptyEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only delegate to EpoxyModel and narrow the return type to this model for
   * chaining.
   */
  @Override
  public BookMarkTopListEmptyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout set here takes precedence over getDefaultLayout for this instance.
   */
  @Override
  public BookMarkTopListEmptyEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only toggle whether the row's view is displayed, and return this
   * for chaining.
   */
  @Override
  public BookMarkTopListEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BookMarkTopListEmptyEpoxyModel_ reset() {
    // The listeners are cleared before super.reset restores the base model's fields, leaving no
    // callbacks on a reused model.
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
    if (!(o instanceof BookMarkTopListEmptyEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BookMarkTopListEmptyEpoxyModel_ that = (BookMarkTopListEmptyEpoxyModel_) o;
    // Only presence is compared, so two models with different but non-null bound listeners count
    // as equal, and swapping one listener for another does not mark the row as changed.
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
    // Each set listener adds 1 at its place in the chain multiplied by 31, matching equals; with
    // only a bound listener set and a base hash h, the result is 31^4·h + 31^3.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model has no fields of its own, so the braces stay empty before the base description.
    return "BookMarkTopListEmptyEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout was not called; it points to the empty-list layout resource.
    return R.layout.view_bookmark_top_list_empty;
  }
}
