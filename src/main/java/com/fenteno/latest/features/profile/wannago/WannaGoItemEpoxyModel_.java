/*
 * Concrete Epoxy model for the wanna-go row. It adds chained setters and getters, four optional
 * lifecycle callbacks, equality and the default layout to WannaGoItemEpoxyModel. Every setter
 * calls onMutation first, which lets Epoxy flag changes made after the model was added to a
 * controller, and handlePreBind and handlePostBind re-check that state at bind time. equals and
 * hashCode drive Epoxy's diffing: data fields compare by value, while listeners compare only by
 * being null or not. reset returns every field to its default so the instance can be reused.
 */
package com.fenteno.latest.features.profile.wannago;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.model.RestaurantModel;

public class WannaGoItemEpoxyModel_ extends WannaGoItemEpoxyModel implements GeneratedModel<WannaGoItemEpoxyModel.ItemEpoxyHolder>, WannaGoItemEpoxyModelBuilder {
  /**
   * These four optional callbacks are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. A null value means no callback is invoked.
   */
  private OnModelBoundListener<WannaGoItemEpoxyModel_, WannaGoItemEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WannaGoItemEpoxyModel_, WannaGoItemEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WannaGoItemEpoxyModel_, WannaGoItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WannaGoItemEpoxyModel_, WannaGoItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The constructor is package-private, so instances can only be created from within this package.
   */
  WannaGoItemEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after super.addTo. When Epoxy's debug validation is on, it
    // records the model's state so the validateStateHasNotChangedSinceAdded checks have a baseline
    // to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final WannaGoItemEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before bind and fails validation if any setter changed the model between adding it and
    // binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WannaGoItemEpoxyModel.ItemEpoxyHolder object,
      final int position) {
    // The bound callback runs after bind. The state is checked once more afterwards, so a mutation
    // made by bind or by this callback is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WannaGoItemEpoxyModel_ onBind(
      OnModelBoundListener<WannaGoItemEpoxyModel_, WannaGoItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WannaGoItemEpoxyModel.ItemEpoxyHolder object) {
    // The superclass unbind runs first, then the unbound callback, if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WannaGoItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<WannaGoItemEpoxyModel_, WannaGoItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      WannaGoItemEpoxyModel.ItemEpoxyHolder object) {
    // The callback runs before the superclass handling, and is skipped when none is set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WannaGoItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WannaGoItemEpoxyModel_, WannaGoItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WannaGoItemEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WannaGoItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WannaGoItemEpoxyModel_, WannaGoItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each setter calls onMutation before writing. A change to an already-added model is therefore
   * flagged rather than silently diverging from what Epoxy diffed.
   */
  public WannaGoItemEpoxyModel_ listener(WannaGoEpoxyListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public WannaGoEpoxyListener listener() {
    return listener;
  }

  public WannaGoItemEpoxyModel_ model(RestaurantModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public RestaurantModel model() {
    return model;
  }

  public WannaGoItemEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  public WannaGoItemEpoxyModel_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return content;
  }

  public WannaGoItemEpoxyModel_ wannaGo(boolean wannaGo) {
    onMutation();
    this.wannaGo = wannaGo;
    return this;
  }

  public boolean wannaGo() {
    return wannaGo;
  }

  public WannaGoItemEpoxyModel_ beenHere(boolean beenHere) {
    onMutation();
    this.beenHere = beenHere;
    return this;
  }

  public boolean beenHere() {
    return beenHere;
  }

  public WannaGoItemEpoxyModel_ isMine(boolean isMine) {
    onMutation();
    this.isMine = isMine;
    return this;
  }

  public boolean isMine() {
    return isMine;
  }

  public WannaGoItemEpoxyModel_ memoHash(String memoHash) {
    onMutation();
    this.memoHash = memoHash;
    return this;
  }

  public String memoHash() {
    return memoHash;
  }

  /**
   * The id, layout, span and show/hide overrides only narrow the return type, so chained calls
   * keep returning WannaGoItemEpoxyModel_.
   */
  @Override
  public WannaGoItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WannaGoItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WannaGoItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WannaGoItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WannaGoItemEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public WannaGoItemEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public WannaGoItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WannaGoItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public WannaGoItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WannaGoItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WannaGoItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WannaGoItemEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener = null;
    this.model = null;
    position = 0;
    this.content = null;
    wannaGo = false;
    beenHere = false;
    isMine = false;
    this.memoHash = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WannaGoItemEpoxyModel_)) {
      return false;
    }
    // super.equals compares Epoxy's own attributes first, and only then are this class's fields
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    WannaGoItemEpoxyModel_ that = (WannaGoItemEpoxyModel_) o;
    // Listeners count only by presence. Two models holding different non-null listeners are equal,
    // so passing a new lambda on every build does not by itself force a rebind.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // Object fields compare null-safely: both null counts as equal, and one null with one non-null
    // does not.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (wannaGo != that.wannaGo) {
      return false;
    }
    if (beenHere != that.beenHere) {
      return false;
    }
    if (isMine != that.isMine) {
      return false;
    }
    if (memoHash != null ? !memoHash.equals(that.memoHash) : that.memoHash != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash equally, with listeners contributing
    // 1 or 0 for presence. Example: two models differing only in wannaGo differ by 1 at that step,
    // and the three later multiplications by 31 make the final difference 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (wannaGo ? 1 : 0);
    result = 31 * result + (beenHere ? 1 : 0);
    result = 31 * result + (isMine ? 1 : 0);
    result = 31 * result + (memoHash != null ? memoHash.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields followed by the superclass text. The four lifecycle callbacks are not
    // included.
    return "WannaGoItemEpoxyModel_{"
        + "listener=" + listener
        + ", model=" + model
        + ", position=" + position
        + ", content=" + content
        + ", wannaGo=" + wannaGo
        + ", beenHere=" + beenHere
        + ", isMine=" + isMine
        + ", memoHash=" + memoHash
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_profile_wanna_go_item;
  }
}
