/*
 * Holds the related-top-list row's data and listener slots as an Epoxy model bound to a
 * LinearLayout, inflated from view_top_list_item unless another layout is set. Setters call
 * onMutation before writing, so configuration has to finish before addTo hands the model to the
 * controller. Binding then runs handlePreBind, the base bind and handlePostBind, with hash checks
 * on both sides to catch changes made after adding. equals and hashCode decide whether a rebuilt
 * row differs from the previous one, and reset returns every field to its default.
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

public class RelatedTopListsEpoxyModel_ extends RelatedTopListsEpoxyModel
    implements GeneratedModel<LinearLayout>, RelatedTopListsEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set and is checked for null before use.
   */
  private OnModelBoundListener<RelatedTopListsEpoxyModel_, LinearLayout> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RelatedTopListsEpoxyModel_, LinearLayout> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RelatedTopListsEpoxyModel_, LinearLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RelatedTopListsEpoxyModel_, LinearLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's hashCode at this point, and the later
    // validateStateHasNotChangedSinceAdded calls compare against that value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LinearLayout object,
      final int position) {
    // Throws with this message if the current hashCode differs from the one recorded when the
    // model was added, meaning a setter ran between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LinearLayout object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after the base bind, so it sees a populated view; it must not change the
      // model, or the check below fails.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RelatedTopListsEpoxyModel_ onBind(
      OnModelBoundListener<RelatedTopListsEpoxyModel_, LinearLayout> listener) {
    // Changing a listener counts as a mutation, and because equals compares listeners only by
    // presence, going from null to non-null also changes the hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LinearLayout object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RelatedTopListsEpoxyModel_ onUnbind(
      OnModelUnboundListener<RelatedTopListsEpoxyModel_, LinearLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LinearLayout object) {
    if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base model handles the visibility state, the reverse
      // of the order unbind uses.
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RelatedTopListsEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RelatedTopListsEpoxyModel_, LinearLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LinearLayout object) {
    if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RelatedTopListsEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RelatedTopListsEpoxyModel_, LinearLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RelatedTopListsEpoxyModel_ topListModel(TopListModel topListModel) {
    // Each data setter follows the same pattern: mutation check, assign the field inherited from
    // RelatedTopListsEpoxyModel, return this for chaining.
    onMutation();
    this.topListModel = topListModel;
    return this;
  }

  /**
   * These getters read the same inherited fields without a mutation check.
   */
  public TopListModel topListModel() {
    return this.topListModel;
  }

  @Override
  public RelatedTopListsEpoxyModel_ isBookmarked(boolean isBookmarked) {
    onMutation();
    this.isBookmarked = isBookmarked;
    return this;
  }

  public boolean isBookmarked() {
    return this.isBookmarked;
  }

  @Override
  public RelatedTopListsEpoxyModel_ presenter(TopListPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public TopListPresenter presenter() {
    return this.presenter;
  }

  @Override
  public RelatedTopListsEpoxyModel_ id(long id) {
    // The id, layout and span overrides only delegate to EpoxyModel and narrow the return type so
    // chained calls keep the concrete class.
    super.id(id);
    return this;
  }

  @Override
  public RelatedTopListsEpoxyModel_ id(Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public RelatedTopListsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RelatedTopListsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RelatedTopListsEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RelatedTopListsEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RelatedTopListsEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RelatedTopListsEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RelatedTopListsEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RelatedTopListsEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RelatedTopListsEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RelatedTopListsEpoxyModel_ reset() {
    // Clears every listener and data field to its default before super.reset restores the base
    // model's own settings, so the instance can be configured from scratch.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topListModel = null;
    this.isBookmarked = false;
    this.presenter = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RelatedTopListsEpoxyModel_)) return false;
    // super.equals compares the base model's fields first; the checks below compare listeners and
    // presenter only by whether each is set, so a new lambda or presenter instance on every build
    // still counts as equal, while topListModel uses its own equals.
    if (!super.equals(o)) return false;
    RelatedTopListsEpoxyModel_ that = (RelatedTopListsEpoxyModel_) o;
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
    if (topListModel != null ? !topListModel.equals(that.topListModel) : that.topListModel != null) {
      return false;
    }
    if (isBookmarked != that.isBookmarked) {
      return false;
    }
    if ((presenter == null) != (that.presenter == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals term by term so equal models hash alike: presence flags for callbacks and
    // presenter, topListModel's own hash, and 1 or 0 for isBookmarked. From a running value r
    // after the topListModel term, isBookmarked true and a set presenter give (31r + 1) * 31 + 1 =
    // 961r + 32.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topListModel != null ? topListModel.hashCode() : 0);
    result = 31 * result + (isBookmarked ? 1 : 0);
    result = 31 * result + (presenter == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; presenter prints through its own toString.
    return "RelatedTopListsEpoxyModel_{"
        + "topListModel=" + topListModel
        + ", isBookmarked=" + isBookmarked
        + ", presenter=" + presenter
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was not called, so a builder chain without layout still inflates
    // view_top_list_item.
    return R.layout.view_top_list_item;
  }
}
