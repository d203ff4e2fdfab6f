/*
 * Concrete related-picks model that stores its data and listeners through fluent setters and hooks
 * them into the bind lifecycle. Every setter calls onMutation before writing a field, and the
 * model is checked once before and once after binding for changes made since it was added to a
 * controller. equals and hashCode compare the post list by value but the presenter and each
 * listener only by whether it is set. Because of this, swapping one listener or presenter for
 * another does not make two models differ.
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
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.features.toplist.TopListPresenter;

import java.util.List;

public class RelatedPicksViewEpoxyModel_ extends RelatedPicksViewEpoxyModel implements GeneratedModel<LinearLayout>, RelatedPicksViewEpoxyModelBuilder {
  /**
   * The four listeners are optional, stay null until set, and are cleared by reset.
   */
  private OnModelBoundListener<RelatedPicksViewEpoxyModel_, LinearLayout> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RelatedPicksViewEpoxyModel_, LinearLayout> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RelatedPicksViewEpoxyModel_, LinearLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RelatedPicksViewEpoxyModel_, LinearLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RelatedPicksViewEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LinearLayout dataBinding,
      final int position) {
    // Catches fields changed after the model was added but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LinearLayout dataBinding, int position) {
    // The bound listener runs after bind, so the check below also catches changes the listener
    // itself makes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RelatedPicksViewEpoxyModel_ onBind(
      OnModelBoundListener<RelatedPicksViewEpoxyModel_, LinearLayout> listener) {
    // onMutation runs before the field changes so the base model can check whether changes are
    // still allowed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LinearLayout dataBinding) {
    // The base unbind runs first and the listener second; the visibility hooks below use the
    // opposite order.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public RelatedPicksViewEpoxyModel_ onUnbind(
      OnModelUnboundListener<RelatedPicksViewEpoxyModel_, LinearLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LinearLayout dataBinding) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public RelatedPicksViewEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RelatedPicksViewEpoxyModel_, LinearLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LinearLayout dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public RelatedPicksViewEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RelatedPicksViewEpoxyModel_, LinearLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ mangoPickPosts(List<MangoPickPost> mangoPickPosts) {
    onMutation();
    // The list is stored by reference, so later edits to the caller's list change what the grid
    // shows and what equals compares.
    this.mangoPickPosts = mangoPickPosts;
    return this;
  }

  public List<MangoPickPost> mangoPickPosts() {
    return this.mangoPickPosts;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ presenter(TopListPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public TopListPresenter presenter() {
    return this.presenter;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ id(Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ id(long arg, long arg1) {
    super.id(arg, arg1);
    return this;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ id(CharSequence arg) {
    super.id(arg);
    return this;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ id(CharSequence arg, CharSequence... args) {
    super.id(arg, args);
    return this;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ id(CharSequence arg, long arg1) {
    super.id(arg, arg1);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must contain the RecyclerView with id recycler that bind looks up.
    return R.layout.view_top_list_related_picks;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ layout(int arg) {
    super.layout(arg);
    return this;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg) {
    super.spanSizeOverride(arg);
    return this;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RelatedPicksViewEpoxyModel_ reset() {
    // All listeners and data are cleared before the base state is reset, which leaves the model as
    // newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.mangoPickPosts = null;
    this.presenter = null;
    super.reset();
    return this;
  }

  @SuppressWarnings("VariableNotUsedInsideIf")
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RelatedPicksViewEpoxyModel_)) return false;
    // The base class must agree first; the checks below add only this model's fields.
    if (!super.equals(o)) return false;
    RelatedPicksViewEpoxyModel_ that = (RelatedPicksViewEpoxyModel_) o;
    // Listeners count only by presence: two models with different non-null listeners pass this
    // check.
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
    // Posts are compared by List.equals, element by element, and two null lists match.
    if (mangoPickPosts != null ? !mangoPickPosts.equals(that.mangoPickPosts) : that.mangoPickPosts != null) {
      return false;
    }
    // Like the listeners, the presenter counts only by presence.
    if ((presenter == null) != (that.presenter == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals, so models that differ only in which
    // listener they hold share a hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The list's own hash makes the result change when its contents change, as equals does.
    result = 31 * result + (mangoPickPosts != null ? mangoPickPosts.hashCode() : 0);
    result = 31 * result + (presenter != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the posts and presenter, then the base model's own text.
    return "RelatedPicksViewEpoxyModel_{" +
        "mangoPickPosts=" + mangoPickPosts +
        ", presenter=" + presenter +
        "}" + super.toString();
  }
}
