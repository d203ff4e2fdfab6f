/*
 * Epoxy model for the top-list title header, inflating view_top_list_title unless layout(int)
 * picks another resource. Its only data is a TopListModel set through a chained setter; the
 * superclass binds it to the view. Setters call onMutation, and the pre- and post-bind hooks check
 * that state is unchanged since addTo, so all setters must run before the model is added. equals
 * and hashCode feed Epoxy's diffing, comparing the TopListModel through its equals and the
 * listeners only by presence.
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
import com.fenteno.latest.model.TopListModel;

public class TitleViewEpoxyModel_ extends TitleViewEpoxyModel implements GeneratedModel<LinearLayout>, TitleViewEpoxyModelBuilder {
  /**
   * Optional callbacks, null until set and cleared by reset; each is invoked only when non-null.
   */
  private OnModelBoundListener<TitleViewEpoxyModel_, LinearLayout> onModelBoundListener;
  private OnModelUnboundListener<TitleViewEpoxyModel_, LinearLayout> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TitleViewEpoxyModel_, LinearLayout> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TitleViewEpoxyModel_, LinearLayout> onModelVisibilityChangedListener;

  public TitleViewEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the state after adding so the bind-time validation has something to compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LinearLayout object,
      final int position) {
    // Fails the bind if a setter changed the model after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LinearLayout object, int position) {
    // Running the listener before the check means a listener that mutates the model is reported.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleViewEpoxyModel_ onBind(
      OnModelBoundListener<TitleViewEpoxyModel_, LinearLayout> listener) {
    // onMutation precedes every field write so the base class can flag changes to an added model.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(LinearLayout object) {
    // Base unbind first, then the optional listener.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleViewEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleViewEpoxyModel_, LinearLayout> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LinearLayout object) {
    // Listener first, then the superclass.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleViewEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleViewEpoxyModel_, LinearLayout> listener) {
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
  public TitleViewEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleViewEpoxyModel_, LinearLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TitleViewEpoxyModel_ topListModel(TopListModel topListModel) {
    // A new TopListModel that is unequal under TopListModel.equals makes Epoxy rebind the header.
    onMutation();
    this.topListModel = topListModel;
    return this;
  }

  public TopListModel topListModel() {
    return topListModel;
  }

  @Override
  public TitleViewEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleViewEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleViewEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleViewEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleViewEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleViewEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleViewEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleViewEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public TitleViewEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleViewEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleViewEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TitleViewEpoxyModel_ reset() {
    // Clears listeners and topListModel before the base reset, so a reused model must have
    // topListModel set again before bind.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.topListModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleViewEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleViewEpoxyModel_ that = (TitleViewEpoxyModel_) o;
    // Only presence of each listener matters, not which listener it is.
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
    // Uses TopListModel.equals, which is reference identity unless that class overrides it; two
    // null models match.
    if (topListModel != null ? !topListModel.equals(that.topListModel) : that.topListModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 each, matching the presence-only checks in equals, so equal models
    // always share a hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (topListModel != null ? topListModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only topListModel, followed by the base class text.
    StringBuilder stringBuilder = new StringBuilder("TitleViewEpoxyModel_{");
    stringBuilder.append("topListModel=");
    stringBuilder.append(topListModel);
    stringBuilder.append("}");
    stringBuilder.append(super.toString());
    return stringBuilder.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was never called.
    return R.layout.view_top_list_title;
  }
}
