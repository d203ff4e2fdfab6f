/*
 * Epoxy model for the "see more" row of the top list, inflating view_top_list_see_more unless
 * layout(int) picks another resource. Callers set a string id, an int position and a presenter
 * through chained setters that return this model. Each setter calls onMutation before writing, and
 * handlePreBind and handlePostBind then check that the state has not changed since addTo, so the
 * model must be fully configured before it is added to a controller. equals and hashCode drive
 * Epoxy's diffing; for listeners and the presenter they compare only whether one is set.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.latest.features.toplist.TopListPresenter;

public class SeeMoreViewEpoxyModel_ extends SeeMoreViewEpoxyModel implements GeneratedModel<LinearLayout>, SeeMoreViewEpoxyModelBuilder {
  /**
   * Optional callbacks, null until set through the matching setter and cleared again by reset;
   * each is run only when non-null.
   */
  private OnModelBoundListener<SeeMoreViewEpoxyModel_, LinearLayout> onModelBoundListener;
  private OnModelUnboundListener<SeeMoreViewEpoxyModel_, LinearLayout> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<SeeMoreViewEpoxyModel_, LinearLayout> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SeeMoreViewEpoxyModel_, LinearLayout> onModelVisibilityChangedListener;

  public SeeMoreViewEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state with the controller after adding it, giving the later
    // validateStateHasNotChangedSinceAdded checks a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LinearLayout object,
      final int position) {
    // Fails the bind if the model was changed after addTo, for example by a setter called on a
    // model already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LinearLayout object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model is
    // caught as a change during bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SeeMoreViewEpoxyModel_ onBind(
      OnModelBoundListener<SeeMoreViewEpoxyModel_, LinearLayout> listener) {
    // onMutation runs before the assignment so the base class can flag a change to a model that is
    // already added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(LinearLayout object) {
    // The superclass unbinds the view first; the unbound listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SeeMoreViewEpoxyModel_ onUnbind(
      OnModelUnboundListener<SeeMoreViewEpoxyModel_, LinearLayout> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LinearLayout object) {
    // The listener is told first, then the superclass handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SeeMoreViewEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeeMoreViewEpoxyModel_, LinearLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LinearLayout object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SeeMoreViewEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SeeMoreViewEpoxyModel_, LinearLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SeeMoreViewEpoxyModel_ topListModelId(String topListModelId) {
    onMutation();
    this.topListModelId = topListModelId;
    return this;
  }

  /**
   * Returns the field as stored, possibly null.
   */
  public String topListModelId() {
    return topListModelId;
  }

  @Override
  public SeeMoreViewEpoxyModel_ position(int positionData) {
    onMutation();
    this.position = positionData;
    return this;
  }

  public int position() {
    return position;
  }

  @Override
  public SeeMoreViewEpoxyModel_ presenter(TopListPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public TopListPresenter presenter() {
    return presenter;
  }

  @Override
  public SeeMoreViewEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeeMoreViewEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeeMoreViewEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SeeMoreViewEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeeMoreViewEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SeeMoreViewEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SeeMoreViewEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SeeMoreViewEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SeeMoreViewEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SeeMoreViewEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeeMoreViewEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SeeMoreViewEpoxyModel_ reset() {
    // Clears listeners and fields to their defaults (null, and 0 for position) before the base
    // class resets its own state, leaving the model ready for reuse.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.topListModelId = null;
    this.position = 0;
    this.presenter = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SeeMoreViewEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeeMoreViewEpoxyModel_ that = (SeeMoreViewEpoxyModel_) o;
    // Listeners are compared only by presence: two models with different non-null bound listeners
    // still count as equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: two null ids match, while null and a non-null id do not.
    if (topListModelId != null ? !topListModelId.equals(that.topListModelId) : that.topListModelId != null) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    // Like the listeners, the presenter counts only as set or not set, so swapping one presenter
    // for another does not mark the model changed.
    if ((presenter == null) != (that.presenter == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, adding 1 or 0 for each listener and the presenter. With base hash h, all
    // listeners and the id null, position 3 and a presenter set, the result is 31^7·h + 3·31 + 1 =
    // 31^7·h + 94, with int overflow wrapping.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (topListModelId != null ? topListModelId.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (presenter != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the three data fields, then appends the base class text after the closing brace;
    // listeners are left out.
    StringBuilder stringBuilder = new StringBuilder("SeeMoreViewEpoxyModel_{");
    stringBuilder.append("topListModelId=");
    stringBuilder.append(topListModelId);
    stringBuilder.append(", ");
    stringBuilder.append("position=");
    stringBuilder.append(position);
    stringBuilder.append(", ");
    stringBuilder.append("presenter=");
    stringBuilder.append(presenter);
    stringBuilder.append("}");
    stringBuilder.append(super.toString());
    return stringBuilder.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was never called.
    return R.layout.view_top_list_see_more;
  }
}
