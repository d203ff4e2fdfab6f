/*
 * Extends PickTopListItemEpoxyModel with chainable setters for its five row properties (top list,
 * top icon visibility, bookmark flag, position, presenter) and four optional lifecycle listeners,
 * so a controller can build the row fluently. Every property and listener setter calls onMutation
 * before writing. equals and hashCode fold in the same state, and Epoxy uses them both to diff
 * rows and to detect a model changed after it was added. Bind, unbind and visibility callbacks
 * from the adapter are forwarded to the stored listeners alongside the superclass hooks, and reset
 * returns everything to defaults.
 */
package com.fenteno.latest.features.mangopick.toplist.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.latest.features.mangopick.toplist.PickTopListPresenter;
import com.fenteno.latest.model.TopListModel;

/**
 * Generated file. Do not modify! Edit PickTopListItemEpoxyModel and rebuild to update.
 */
public class PickTopListItemEpoxyModel_ extends PickTopListItemEpoxyModel implements GeneratedModel<PickTopListItemEpoxyModel.ItemEpoxyHolder>, PickTopListItemEpoxyModelBuilder {

  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters; null means
   * none is registered, and each is null-checked before it is called.
   */
  private OnModelBoundListener<PickTopListItemEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PickTopListItemEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PickTopListItemEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PickTopListItemEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hashCode at add time so handlePreBind and handlePostBind can detect
    // later changes; it runs after super.addTo has attached the model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final ItemEpoxyHolder dataBinding, final int position) {
    // Fails when the current hashCode differs from the one captured in addTo, catching a setter
    // called after the model was handed to the controller.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemEpoxyHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener so that a listener which mutates the model during binding is
    // caught as well.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PickTopListItemEpoxyModel_ onBind(OnModelBoundListener<PickTopListItemEpoxyModel_, ItemEpoxyHolder> listener) {
    // Like every setter here, onMutation runs first so a write to an already-added model is
    // reported instead of being shown stale.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemEpoxyHolder object) {
    // The superclass unbinds the holder first, then the listener is told, so it sees the holder
    // after base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PickTopListItemEpoxyModel_ onUnbind(OnModelUnboundListener<PickTopListItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // Here the order is reversed from unbind: the listener is notified before the superclass hook
    // runs.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PickTopListItemEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PickTopListItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,object);
  }

  @Override
  public PickTopListItemEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PickTopListItemEpoxyModel_, ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickTopListItemEpoxyModel_ topListModel(TopListModel topListModel) {
    onMutation();
    // The value lives in the superclass field, so the getter below and equals, hashCode and
    // toString all read the same storage.
    super.topListModel = topListModel;
    return this;
  }

  public TopListModel topListModel() {
    return super.topListModel;
  }

  @Override
  public PickTopListItemEpoxyModel_ isVisibleTopicon(boolean isVisibleTopicon) {
    onMutation();
    super.isVisibleTopicon = isVisibleTopicon;
    return this;
  }

  public boolean isVisibleTopicon() {
    return super.isVisibleTopicon;
  }

  @Override
  public PickTopListItemEpoxyModel_ isBookmarked(boolean isBookmarked) {
    onMutation();
    super.isBookmarked = isBookmarked;
    return this;
  }

  public boolean isBookmarked() {
    return super.isBookmarked;
  }

  @Override
  public PickTopListItemEpoxyModel_ position(int position) {
    onMutation();
    super.position = position;
    return this;
  }

  public int position() {
    return super.position;
  }

  @Override
  public PickTopListItemEpoxyModel_ presenter(PickTopListPresenter presenter) {
    onMutation();
    super.presenter = presenter;
    return this;
  }

  public PickTopListPresenter presenter() {
    return super.presenter;
  }

  @Override
  public PickTopListItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PickTopListItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PickTopListItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PickTopListItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PickTopListItemEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PickTopListItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PickTopListItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickTopListItemEpoxyModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PickTopListItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PickTopListItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PickTopListItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PickTopListItemEpoxyModel_ reset() {
    // Clears the listeners and properties to defaults so the instance can be reused; the
    // superclass reset runs last for its own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.topListModel = null;
    super.isVisibleTopicon = false;
    super.isBookmarked = false;
    super.position = 0;
    super.presenter = null;
    super.reset();
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PickTopListItemEpoxyModel_)) return false;
    // The superclass compares its own state, such as id and layout, before the fields below are
    // checked.
    if(!super.equals(o)) return false;
    PickTopListItemEpoxyModel_ that = (PickTopListItemEpoxyModel_) o;
    // Listeners count only by presence: two models with different non-null listeners are equal, so
    // swapping a lambda alone does not make the row rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // topListModel is the only reference field compared by value, through its own equals.
    if (super.topListModel != null ? !super.topListModel.equals(that.topListModel) : that.topListModel != null) return false;
    if (super.isVisibleTopicon != that.isVisibleTopicon) return false;
    if (super.isBookmarked != that.isBookmarked) return false;
    if (super.position != that.position) return false;
    // The presenter is also compared only by null-ness, so replacing one non-null presenter with
    // another leaves the model equal.
    if ((super.presenter == null) != (that.presenter == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals step by step so equal models hash equally; with base hash h and only the
    // bound listener set, this step gives 31*h+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (super.topListModel != null ? super.topListModel.hashCode() : 0);
    result = 31 * result + (super.isVisibleTopicon ? 1 : 0);
    result = 31 * result + (super.isBookmarked ? 1 : 0);
    // Position is added raw: positions 3 and 4 differ by 1 here and by 31 after the presenter
    // step.
    result = 31 * result + (super.position);
    result = 31 * result + (super.presenter != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PickTopListItemEpoxyModel_{" +
        "topListModel=" + super.topListModel +
        ", isVisibleTopicon=" + super.isVisibleTopicon +
        ", isBookmarked=" + super.isBookmarked +
        ", position=" + super.position +
        ", presenter=" + super.presenter +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.view_top_list_item;
  }
}
