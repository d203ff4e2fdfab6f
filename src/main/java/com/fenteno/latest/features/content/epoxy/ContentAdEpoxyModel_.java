/*
 * Concrete content ad model that the list controller instantiates. Every property setter calls
 * onMutation() before storing its value and returns this for chaining. addTo registers the model
 * with the controller, and handlePreBind and handlePostBind then fail if its state changed after
 * being added or during bind. Bind, unbind and visibility events call the optional hooks held in
 * four fields, and equals/hashCode decide whether the list diff treats two versions of a row as
 * the same content.
 */
package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.latest.features.content.listener.ContentAdListener;
import com.fenteno.latest.features.content.model.ContentAdModel;

@Deprecated
@SuppressWarnings({"unchecked", "rawtypes"})
public class ContentAdEpoxyModel_ extends ContentAdEpoxyModel
    implements GeneratedModel<ContentAdEpoxyModel.ItemEpoxyHolder>, ContentAdEpoxyModelBuilder {
  // Optional hooks, null until set through the builder; reset() clears them.
  private OnModelBoundListener<ContentAdEpoxyModel_, ContentAdEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContentAdEpoxyModel_, ContentAdEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContentAdEpoxyModel_, ContentAdEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContentAdEpoxyModel_, ContentAdEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ContentAdEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and then validated, so later checks can compare against its state
    // at the time it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ContentAdEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Fails with this message if any property was changed after the model was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ContentAdEpoxyModel.ItemEpoxyHolder object, final int position) {
    // The bound hook runs after the base bind has finished; the check that follows also catches
    // changes made inside the hook.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentAdEpoxyModel_ onBind(
      OnModelBoundListener<ContentAdEpoxyModel_, ContentAdEpoxyModel.ItemEpoxyHolder> listener) {
    // Each setter calls onMutation first, so changing a model that is already in use is reported
    // instead of going unnoticed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContentAdEpoxyModel.ItemEpoxyHolder object) {
    // The base unbind runs first, clearing bindHolder and detaching the ad view, so the hook sees
    // a holder that is already released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ContentAdEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContentAdEpoxyModel_, ContentAdEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ContentAdEpoxyModel.ItemEpoxyHolder object) {
    // The hook is told about the new visibility state before the base handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContentAdEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentAdEpoxyModel_, ContentAdEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ContentAdEpoxyModel.ItemEpoxyHolder object) {
    // The hook receives the visible percentages and pixel sizes before the base handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContentAdEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentAdEpoxyModel_, ContentAdEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // Stores the provider source read by bind.
  @Override
  public ContentAdEpoxyModel_ listener(ContentAdListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public ContentAdListener listener() {
    return this.listener;
  }

  // Stores the span that getSpanSize will return.
  @Override
  public ContentAdEpoxyModel_ spanSize(int spanSize) {
    onMutation();
    this.spanSize = spanSize;
    return this;
  }

  public int spanSize() {
    return this.spanSize;
  }

  @Override
  public ContentAdEpoxyModel_ model(ContentAdModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public ContentAdModel model() {
    return this.model;
  }

  // The id, layout, span override and show/hide overrides delegate to the base class and only
  // narrow the return type, so chaining keeps this class.
  @Override
  public ContentAdEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentAdEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentAdEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentAdEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentAdEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContentAdEpoxyModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ContentAdEpoxyModel_ layout(int i) {
    super.layout(i);
    return this;
  }

  @Override
  public ContentAdEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContentAdEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentAdEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentAdEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentAdEpoxyModel_ reset() {
    // Returns every field to its default: with spanSize at 0, getSpanSize reports 0 until a new
    // span is set.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.spanSize = 0;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners and hooks count only by whether they are set. For example, two rows with different
    // non-null listeners, span 2 and equal ad models are equal, so the diff sees no change when
    // only the listener object is swapped. The ad model is compared with equals.
    if (o == this) return true;
    if (!(o instanceof ContentAdEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ContentAdEpoxyModel_ that = (ContentAdEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((listener == null) != (that.listener == null)) return false;
    if (spanSize != that.spanSize) return false;
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each hook and the listener add 1 when set and 0 otherwise, matching equals, so swapping one
    // non-null listener for another leaves the hash unchanged.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + spanSize;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener and the model print through their own toString, followed by the base
    // description.
    return "ContentAdEpoxyModel_{" +
        "listener=" + listener +
        ", spanSize=" + spanSize +
        ", model=" + model +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.view_content_ad;
  }
}
