/*
 * Extends HomeTopListEpoxyModel with a chainable builder: the setters for the bound
 * HomeTopListModel, ids, layout, span size and visibility each return this, so a controller can
 * configure a row in one expression. Four optional lifecycle listeners are stored here and fired
 * from the bind, unbind and visibility callbacks. The model and listener setters call onMutation
 * first. handlePreBind and handlePostBind check that nothing changed after addTo, so all
 * configuration must finish before the model is added to a controller. equals and hashCode cover
 * the model and whether each listener is set, which is what Epoxy compares when diffing rows.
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
import com.fenteno.latest.features.etc.test.dashboard.home.model.HomeTopListModel;

public class HomeTopListEpoxyModel_ extends HomeTopListEpoxyModel
    implements GeneratedModel<HomeTopListEpoxyModel.ItemEpoxyHolder>, HomeTopListEpoxyModelBuilder {
  /**
   * A null field means no listener is set. equals and hashCode look only at whether a listener is
   * present, so replacing one listener with another does not make the row count as changed.
   */
  private OnModelBoundListener<HomeTopListEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeTopListEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeTopListEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeTopListEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HomeTopListEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so later validation can detect edits made after
    // this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ItemEpoxyHolder object, final int position) {
    // Throws with this message if the model was changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemEpoxyHolder object, int position) {
    // The bound listener runs after bind. The check that follows therefore catches changes made by
    // either the bind or the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeTopListEpoxyModel_ onBind(
      OnModelBoundListener<HomeTopListEpoxyModel_, ItemEpoxyHolder> listener) {
    // Calling onMutation before the assignment lets Epoxy reject the change if this model is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemEpoxyHolder object) {
    // The base unbind runs first, and only then is the listener told about the unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeTopListEpoxyModel_ onUnbind(
      OnModelUnboundListener<HomeTopListEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemEpoxyHolder object) {
    // The listener sees the new visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeTopListEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeTopListEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The visibility percentages and pixel sizes are passed through unchanged, in the listener's
      // argument order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeTopListEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeTopListEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeTopListEpoxyModel_ model(HomeTopListModel model) {
    // Sets the data that the base class renders. Because it is included in equals, a new model
    // that is not equal to the old one marks the row as changed.
    onMutation();
    this.model = model;
    return this;
  }

  public HomeTopListModel model() {
    return model;
  }

  @Override
  public HomeTopListEpoxyModel_ id(long id) {
    // Each id overload passes its arguments to the superclass and returns this subtype, so chained
    // calls keep the builder type.
    super.id(id);
    return this;
  }

  @Override
  public HomeTopListEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeTopListEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeTopListEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeTopListEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeTopListEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeTopListEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeTopListEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeTopListEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeTopListEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeTopListEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeTopListEpoxyModel_ reset() {
    // Clears the model and all four listeners before the superclass resets its own fields, so a
    // reused instance carries no old callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeTopListEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    HomeTopListEpoxyModel_ that = (HomeTopListEpoxyModel_) o;
    // Two rows differ if one has a listener in a slot where the other has none.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Compares the models in a null-safe way. Two null models are equal, and a null model never
    // equals a non-null one.
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if present and 0 if absent. For example, with a superclass hash h, only
    // the bound listener set and a null model, the result is 31^5·h + 31^4, wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the model, followed by the superclass's text.
    return "HomeTopListEpoxyModel_{" +
        "model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() is called with another resource.
    return R.layout.view_test_home_top_list;
  }
}
