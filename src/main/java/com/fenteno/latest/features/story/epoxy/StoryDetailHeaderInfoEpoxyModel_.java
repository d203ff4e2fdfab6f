/*
 * Wraps StoryDetailHeaderInfoEpoxyModel with chainable setters, optional lifecycle and visibility
 * listeners, and value-style equality that Epoxy uses when diffing rows. Each setter calls
 * onMutation() before writing its field and returns this, so a controller can configure the model
 * in one expression. addTo registers the model and then runs debug validation, and the pre- and
 * post-bind hooks check that its state, as captured by hashCode, still matches what it was when
 * added. The bind, unbind and visibility callbacks invoke the listener fields, and reset clears
 * those listeners together with the header data.
 */
package com.fenteno.latest.features.story.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel;

public class StoryDetailHeaderInfoEpoxyModel_ extends StoryDetailHeaderInfoEpoxyModel
    implements GeneratedModel<StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder>, StoryDetailHeaderInfoEpoxyModelBuilder {
  /**
   * Optional callbacks, each null until its setter is called; a null field means the matching hook
   * is simply skipped.
   */
  private OnModelBoundListener<StoryDetailHeaderInfoEpoxyModel_, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoryDetailHeaderInfoEpoxyModel_, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoryDetailHeaderInfoEpoxyModel_, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoryDetailHeaderInfoEpoxyModel_, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Comes after super.addTo so the model is already in the controller when debug validation
    // checks it and records its state for the later validateStateHasNotChangedSinceAdded calls.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Fails with this message if any field feeding hashCode changed after addTo, for example a
    // model(...) call made once the row was already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder object,
      int position) {
    // Runs the bound listener first and validates afterwards, so a change made during bind or by
    // the listener itself is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ onBind(
      OnModelBoundListener<StoryDetailHeaderInfoEpoxyModel_, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation precedes the write so Epoxy can react to changes on a model that is already
    // added; every setter below keeps this same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder object) {
    // The unbound listener is told only after the base class has finished its own unbind for this
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoryDetailHeaderInfoEpoxyModel_, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder object) {
    // The listener hears the new state before the base class handles it, the reverse of the order
    // used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoryDetailHeaderInfoEpoxyModel_, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoryDetailHeaderInfoEpoxyModel_, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ model(StoryDetailHeaderInfoModel model) {
    // Replacing the header data changes equals and hashCode, so Epoxy's diff sees the row as
    // changed.
    onMutation();
    this.model = model;
    return this;
  }

  public StoryDetailHeaderInfoModel model() {
    return model;
  }

  /**
   * Each id, layout, span and visibility override delegates to the base class and narrows the
   * return type so chaining keeps this subclass.
   */
  @Override
  public StoryDetailHeaderInfoEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ id(CharSequence key1, CharSequence... extraKeys) {
    super.id(key1, extraKeys);
    return this;
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StoryDetailHeaderInfoEpoxyModel_ reset() {
    // Drops every listener and the header data before delegating to the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoryDetailHeaderInfoEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    StoryDetailHeaderInfoEpoxyModel_ that = (StoryDetailHeaderInfoEpoxyModel_) o;
    // Listeners count only by presence: two models holding different non-null bound listeners are
    // equal, so passing a fresh lambda on each build does not mark the row as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison of the header data: two nulls are equal, and null never equals a
    // non-null model.
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 at its own power of 31; with h = super.hashCode() and only the
    // bound listener set, the result is 28629151·h + 923521 plus the model hash, against
    // 28629151·h plus the model hash with no listeners.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the header data followed by the base toString; listeners are left out.
    return "StoryDetailHeaderInfoEpoxyModel_{" +
        "model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever no layout(...) call has set a layout explicitly.
    return R.layout.view_story_detail_header_info;
  }
}
