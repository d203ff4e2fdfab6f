/*
 * Adds chainable setters for a list of featured items and a presenter to FeaturedEpoxyModel, plus
 * four optional callbacks for bind, unbind, visibility state and visibility changes. Every setter
 * calls onMutation before it writes, so a change made after the model was added to a controller is
 * reported. The bind hooks check state at two points: after the model was added, and again after
 * the bound callback has run. equals and hashCode look at each callback only as present or absent,
 * and at the items and presenter by value, so swapping one non-null callback for another does not
 * count as a change.
 */
package com.fenteno.latest.features.find;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.widget.item.FindFeaturedViewHolder;

import java.util.List;

public class FeaturedEpoxyModel_ extends FeaturedEpoxyModel implements GeneratedModel<FindFeaturedViewHolder>, FeaturedEpoxyModelBuilder {
  /**
   * A null callback field means that event is only passed to the superclass, with no extra
   * notification.
   */
  private OnModelBoundListener<FeaturedEpoxyModel_, FindFeaturedViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeaturedEpoxyModel_, FindFeaturedViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeaturedEpoxyModel_, FindFeaturedViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeaturedEpoxyModel_, FindFeaturedViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it is added, so handlePreBind and handlePostBind can compare
    // against it later.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, FindFeaturedViewHolder dataBinding, final int position) {
    // Runs before the view holder is bound and fails with this message if a field changed after
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FindFeaturedViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the second check, so a callback that changes this model is
      // reported as a change during the bind call.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeaturedEpoxyModel_ onBind(OnModelBoundListener<FeaturedEpoxyModel_, FindFeaturedViewHolder> listener) {
    // onMutation must run before the field is replaced, so that setting a callback on a model that
    // was already added is reported.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FindFeaturedViewHolder object) {
    // The superclass unbind runs first, so the unbound callback sees the holder after the default
    // unbind work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeaturedEpoxyModel_ onUnbind(OnModelUnboundListener<FeaturedEpoxyModel_, FindFeaturedViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FindFeaturedViewHolder object) {
    // The callback is notified before the superclass, which is the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeaturedEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeaturedEpoxyModel_, FindFeaturedViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FindFeaturedViewHolder object) {
    // The four measurements are passed to the callback in the same order the framework supplies
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeaturedEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FeaturedEpoxyModel_, FindFeaturedViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeaturedEpoxyModel_ findFeaturedItems(List<FindFeaturedItem> findFeaturedItems) {
    // The list reference is stored as given, and null is accepted; equals later compares it with
    // List.equals.
    onMutation();
    this.findFeaturedItems = findFeaturedItems;
    return this;
  }

  public List<FindFeaturedItem> findFeaturedItems() {
    return this.findFeaturedItems;
  }

  @Override
  public FeaturedEpoxyModel_ presenter(FindPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public FindPresenter presenter() {
    return this.presenter;
  }

  @Override
  public FeaturedEpoxyModel_ id(long id) {
    // Each id overload hands the key to the superclass and returns this subtype, so a chain of
    // setters keeps its type.
    super.id(id);
    return this;
  }

  @Override
  public FeaturedEpoxyModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public FeaturedEpoxyModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public FeaturedEpoxyModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public FeaturedEpoxyModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public FeaturedEpoxyModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public FeaturedEpoxyModel_ layout(int layoutRes) {
    // Overrides the layout from getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeaturedEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FeaturedEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeaturedEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeaturedEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FeaturedEpoxyModel_ reset() {
    // Callbacks and both data fields are cleared before super.reset, which leaves the model as if
    // newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.findFeaturedItems = null;
    this.presenter = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof FeaturedEpoxyModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    FeaturedEpoxyModel_ that = (FeaturedEpoxyModel_) o;
    // Only whether a callback is set matters here: two models with different non-null bound
    // callbacks still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {return false;}
    // Null-safe comparison: two null item lists count as equal, and a null list never equals a
    // non-null one.
    if (findFeaturedItems != null ? !findFeaturedItems.equals(that.findFeaturedItems) : that.findFeaturedItems != null) {return false;}
    if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {return false;}
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 when set and 0 when null, which matches the presence-only rule in
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (findFeaturedItems != null ? findFeaturedItems.hashCode() : 0);
    result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are left out of the text; only the items, the presenter and the superclass fields
    // are shown.
    return "FeaturedEpoxyModel_{" +
        "findFeaturedItems=" + findFeaturedItems +
        ", presenter=" + presenter +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout has not been called on this model.
    return R.layout.viewholder_find_featured;
  }
}
