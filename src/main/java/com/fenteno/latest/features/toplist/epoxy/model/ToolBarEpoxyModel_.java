/*
 * Concrete toolbar row model that controllers create and configure through the builder setters.
 * Every listener and data setter calls onMutation before storing its value, and all setters return
 * this so calls can be chained. The stored listeners fire around the base bind, unbind and
 * visibility callbacks. addTo registers the model with debug checks, and handlePreBind and
 * handlePostBind confirm the model was not changed between adding and binding, or during bind.
 * equals and hashCode compare topListModel by value, but the listeners and presenter only by
 * whether they are set.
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
import com.fenteno.latest.model.TopListModel;

public class ToolBarEpoxyModel_ extends ToolBarEpoxyModel implements GeneratedModel<LinearLayout>, ToolBarEpoxyModelBuilder {
  private OnModelBoundListener<ToolBarEpoxyModel_, LinearLayout> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ToolBarEpoxyModel_, LinearLayout> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ToolBarEpoxyModel_, LinearLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ToolBarEpoxyModel_, LinearLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state at add time, so the later bind-time checks have something to
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LinearLayout dataBindingModel,
      final int position) {
    // Runs before bind and fails if any setter changed the model after it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LinearLayout object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the bound listener, so changes made either in bind or in the listener
    // are caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ToolBarEpoxyModel_ onBind(
      OnModelBoundListener<ToolBarEpoxyModel_, LinearLayout> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the field is written. The data setters and the other listener setters
    // below follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(LinearLayout object) {
    // The base unbind clears the toolbar holder before the caller's unbind listener sees the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ToolBarEpoxyModel_ onUnbind(
      OnModelUnboundListener<ToolBarEpoxyModel_, LinearLayout> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LinearLayout object) {
    // The caller's listener sees the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ToolBarEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToolBarEpoxyModel_, LinearLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LinearLayout object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ToolBarEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ToolBarEpoxyModel_, LinearLayout> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ToolBarEpoxyModel_ topListModel(TopListModel topListModel) {
    onMutation();
    this.topListModel = topListModel;
    return this;
  }

  /**
   * Plain getter that does not call onMutation, so reading a model that is already added is
   * allowed.
   */
  public TopListModel topListModel() {
    return topListModel;
  }

  @Override
  public ToolBarEpoxyModel_ presenter(TopListPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public TopListPresenter presenter() {
    return presenter;
  }

  @Override
  public ToolBarEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ToolBarEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ToolBarEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ToolBarEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ToolBarEpoxyModel_ id(CharSequence id, CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public ToolBarEpoxyModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ToolBarEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ToolBarEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ToolBarEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ToolBarEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ToolBarEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ToolBarEpoxyModel_ reset() {
    // Clears all four listeners and both data fields before the base reset, leaving the model
    // unset so it can be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topListModel = null;
    this.presenter = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ToolBarEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ToolBarEpoxyModel_ that = (ToolBarEpoxyModel_) o;
    // Listeners are compared only by presence. Two models holding different non-null listeners
    // stay equal, so swapping a lambda alone does not make the row differ.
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
    // topListModel is the only field compared with its own equals, so a changed top list makes the
    // models differ.
    if (topListModel != null ? !topListModel.equals(that.topListModel) : that.topListModel != null) {
      return false;
    }
    // The presenter, like the listeners, counts only as set or unset.
    if ((presenter == null) != (that.presenter == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when not. For example, with base hash h
    // and only the bound listener set, this step yields 31*h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Uses topListModel's own hash, keeping hashCode consistent with the value comparison in
    // equals.
    result = 31 * result + (topListModel != null ? topListModel.hashCode() : 0);
    result = 31 * result + (presenter == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints both data fields, then appends the base model's text.
    return "ToolBarEpoxyModel_{"
        + "topListModel=" + topListModel
        + ", presenter=" + presenter
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout was never called; calling layout(int) overrides this resource.
    return R.layout.view_top_list_tool_bar;
  }
}
