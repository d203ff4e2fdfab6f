/*
 * Epoxy model for a restaurant link row in story detail. Its fluent setters store the title,
 * location, uuid, status flags, thumbnail URL and click listener in the parent model's fields, and
 * the layout is fixed by getDefaultLayout. Each setter and listener registration first calls
 * onMutation, which makes Epoxy raise an error when an added model is changed; handlePreBind and
 * handlePostBind check the same thing around binding. equals and hashCode decide whether Epoxy
 * rebinds the row after a rebuild, so data fields are compared by value while listeners count only
 * as present or absent.
 */
package com.fenteno.latest.features.story.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.fenteno.R;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.story.StoryDetailEpoxyControllerListener;
import java.lang.CharSequence;
import java.lang.Number;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;

/**
 * Generated file. Do not modify! */
public class StoryDetailRestaurantLinkEpoxyModel_ extends StoryDetailRestaurantLinkEpoxyModel implements GeneratedModel<StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder>, StoryDetailRestaurantLinkEpoxyModelBuilder {
  /**
   * The four optional callbacks below are set by onBind, onUnbind and the two visibility
   * registrations; null means none is called.
   */
  private OnModelBoundListener<StoryDetailRestaurantLinkEpoxyModel_, StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoryDetailRestaurantLinkEpoxyModel_, StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoryDetailRestaurantLinkEpoxyModel_, StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoryDetailRestaurantLinkEpoxyModel_, StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StoryDetailRestaurantLinkEpoxyModel_() {
    super();
  }

  /**
   * addWithDebugValidation runs after the add and records the model's state, so the validate calls
   * in the bind hooks can spot later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Compares the current hash with the one recorded at addTo, which catches direct writes to the
    // parent's fields after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder object,
      int position) {
    // The bound callback runs after the parent's bind. The hash is then checked again, so a bind
    // or callback that changes the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * The listener will contribute to this model's hashCode state per the {@link
   * com.airbnb.epoxy.EpoxyAttribute.Option#DoNotHash} rules.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()} */
  public StoryDetailRestaurantLinkEpoxyModel_ onBind(
      OnModelBoundListener<StoryDetailRestaurantLinkEpoxyModel_, StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the write, so registering a callback on a model that was already
    // added fails in the same way as changing its data.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder object) {
    // The parent unbinds first; the unbound callback then gets the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * The listener will contribute to this model's hashCode state per the {@link
   * com.airbnb.epoxy.EpoxyAttribute.Option#DoNotHash} rules.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()} */
  public StoryDetailRestaurantLinkEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoryDetailRestaurantLinkEpoxyModel_, StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder object) {
    // Unlike unbind, the registered callback runs before the parent's handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when this model visibility state has changed.
   * <p>
   * The listener will contribute to this model's hashCode state per the {@link
   * com.airbnb.epoxy.EpoxyAttribute.Option#DoNotHash} rules.
   */
  public StoryDetailRestaurantLinkEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoryDetailRestaurantLinkEpoxyModel_, StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder object) {
    // The same order as for state changes: the callback runs first, then the parent's handler with
    // the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when this model visibility has changed.
   * <p>
   * The listener will contribute to this model's hashCode state per the {@link
   * com.airbnb.epoxy.EpoxyAttribute.Option#DoNotHash} rules.
   */
  public StoryDetailRestaurantLinkEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoryDetailRestaurantLinkEpoxyModel_, StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public StoryDetailRestaurantLinkEpoxyModel_ title(String title) {
    // Each setter writes into the parent's field, where the parent's binding code reads it.
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public StoryDetailRestaurantLinkEpoxyModel_ location(String location) {
    onMutation();
    super.location = location;
    return this;
  }

  public String location() {
    return location;
  }

  public StoryDetailRestaurantLinkEpoxyModel_ uuid(long uuid) {
    onMutation();
    // animateWannagoIcon in StoryDetailEpoxyController matches rows by this value.
    super.uuid = uuid;
    return this;
  }

  public long uuid() {
    return uuid;
  }

  public StoryDetailRestaurantLinkEpoxyModel_ isClosed(boolean isClosed) {
    onMutation();
    super.isClosed = isClosed;
    return this;
  }

  public boolean isClosed() {
    return isClosed;
  }

  public StoryDetailRestaurantLinkEpoxyModel_ wannaGo(boolean wannaGo) {
    onMutation();
    // wannaGo and beenHere are compared in equals, so a rebuilt model with a changed flag makes
    // Epoxy rebind the row.
    super.wannaGo = wannaGo;
    return this;
  }

  public boolean wannaGo() {
    return wannaGo;
  }

  public StoryDetailRestaurantLinkEpoxyModel_ beenHere(boolean beenHere) {
    onMutation();
    super.beenHere = beenHere;
    return this;
  }

  public boolean beenHere() {
    return beenHere;
  }

  public StoryDetailRestaurantLinkEpoxyModel_ thumbnailUrl(String thumbnailUrl) {
    onMutation();
    super.thumbnailUrl = thumbnailUrl;
    return this;
  }

  public String thumbnailUrl() {
    return thumbnailUrl;
  }

  public StoryDetailRestaurantLinkEpoxyModel_ listener(
      StoryDetailEpoxyControllerListener listener) {
    onMutation();
    // In equals and hashCode the listener counts only as null or not null, so swapping one
    // listener for another does not cause a rebind.
    super.listener = listener;
    return this;
  }

  public StoryDetailEpoxyControllerListener listener() {
    return listener;
  }

  @Override
  public StoryDetailRestaurantLinkEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The id overloads call EpoxyModel's and return this type, so a chain keeps access to the
   * setters above; the controller uses the key-plus-keys form.
   */
  @Override
  public StoryDetailRestaurantLinkEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoryDetailRestaurantLinkEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoryDetailRestaurantLinkEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoryDetailRestaurantLinkEpoxyModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoryDetailRestaurantLinkEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout chosen by getDefaultLayout for this one model.
   */
  @Override
  public StoryDetailRestaurantLinkEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoryDetailRestaurantLinkEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide keep the model in the list and only control whether its view is shown.
   */
  @Override
  public StoryDetailRestaurantLinkEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoryDetailRestaurantLinkEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoryDetailRestaurantLinkEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StoryDetailRestaurantLinkEpoxyModel_ reset() {
    // Callbacks and data fields go back to null, 0 or false before the parent resets its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.title = null;
    super.location = null;
    super.uuid = 0L;
    super.isClosed = false;
    super.wannaGo = false;
    super.beenHere = false;
    super.thumbnailUrl = null;
    super.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity, then type, then the parent's state, then each field here.
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoryDetailRestaurantLinkEpoxyModel_)) {
      return false;
    }
    // The base model's own state has to match before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    StoryDetailRestaurantLinkEpoxyModel_ that = (StoryDetailRestaurantLinkEpoxyModel_) o;
    // Callbacks count only as present or absent, so two models with different bound callbacks are
    // still equal.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    // Null-aware compare: two null titles are equal, and a null title never equals a set one.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((location != null ? !location.equals(that.location) : that.location != null)) {
      return false;
    }
    if ((uuid != that.uuid)) {
      return false;
    }
    if ((isClosed != that.isClosed)) {
      return false;
    }
    if ((wannaGo != that.wannaGo)) {
      return false;
    }
    if ((beenHere != that.beenHere)) {
      return false;
    }
    if ((thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null)) {
      return false;
    }
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field with the multiplier 31, starting from the parent's hash. The fields and
    // their form match equals, so equal models hash the same.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (location != null ? location.hashCode() : 0);
    // Folds the 64-bit uuid into 32 bits by XOR of its halves: uuid 1 gives 1, and uuid
    // 4294967296, which is 1 << 32, also gives 1.
    _result = 31 * _result + (int) (uuid ^ (uuid >>> 32));
    _result = 31 * _result + (isClosed ? 1 : 0);
    _result = 31 * _result + (wannaGo ? 1 : 0);
    _result = 31 * _result + (beenHere ? 1 : 0);
    _result = 31 * _result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    // Hashes only whether a listener is set, in the same way as equals.
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The source class names no layout, so the row's layout is given here.
    return R.layout.view_story_detail_restaurant_link;
  }

  @Override
  public String toString() {
    // Lists the data fields and the listener and then adds the parent's string; the four callbacks
    // are left out.
    return "StoryDetailRestaurantLinkEpoxyModel_{" +
        "title=" + title +
        ", location=" + location +
        ", uuid=" + uuid +
        ", isClosed=" + isClosed +
        ", wannaGo=" + wannaGo +
        ", beenHere=" + beenHere +
        ", thumbnailUrl=" + thumbnailUrl +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
