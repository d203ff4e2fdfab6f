/*
 * Describes one album row in an Epoxy list and extends PhotoAlbumItemEpoxyModel with fluent
 * setters for presenter, mediaAlbum, uri and isSelect, plus four optional lifecycle listeners.
 * Every data setter calls onMutation before assigning, so Epoxy's debug validation can reject
 * changes to a model that is already in a controller. addTo, handlePreBind and handlePostBind work
 * together to check that the model's state did not change between being added and being bound.
 * equals and hashCode let the controller decide whether a rebuilt row differs from the previous
 * one. They compare the data fields by value but compare the listeners only by whether each is
 * set.
 */
package com.fenteno.latest.features.selector;

import android.net.Uri;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class PhotoAlbumItemEpoxyModel_ extends PhotoAlbumItemEpoxyModel
    implements GeneratedModel<PhotoAlbumItemEpoxyModel.ItemEpoxyHolder>, PhotoAlbumItemEpoxyModelBuilder {
  /**
   * Each of the four listeners stays null until its builder method is called, and reset() clears
   * all of them. Only whether each one is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<PhotoAlbumItemEpoxyModel_, PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoAlbumItemEpoxyModel_, PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoAlbumItemEpoxyModel_, PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoAlbumItemEpoxyModel_, PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering for debug validation records the model's state at add time, which lets the
    // pre-bind and post-bind checks detect any later mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PhotoAlbumItemEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Under Epoxy's debug validation, this fails if the model's hashCode differs from the one
    // captured in addTo. The message names the stage where the change happened.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PhotoAlbumItemEpoxyModel.ItemEpoxyHolder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that mutates the model is
      // also caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ onBind(
      OnModelBoundListener<PhotoAlbumItemEpoxyModel_, PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation must come before the assignment. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PhotoAlbumItemEpoxyModel.ItemEpoxyHolder object) {
    // The superclass unbind runs first, so the listener receives the holder after the model's own
    // unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<PhotoAlbumItemEpoxyModel_, PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PhotoAlbumItemEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the superclass handles the new visibility state. In
      // onVisibilityChanged below, the same order applies.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoAlbumItemEpoxyModel_, PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final PhotoAlbumItemEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoAlbumItemEpoxyModel_, PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ presenter(@NonNull PhotoAlbumSelectorPresenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public PhotoAlbumSelectorPresenter presenter() {
    return presenter;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ mediaAlbum(@NonNull MediaAlbum mediaAlbum) {
    onMutation();
    this.mediaAlbum = mediaAlbum;
    return this;
  }

  public MediaAlbum mediaAlbum() {
    return mediaAlbum;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ uri(@Nullable Uri uri) {
    onMutation();
    this.uri = uri;
    return this;
  }

  public Uri uri() {
    return uri;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ isSelect(boolean isSelect) {
    onMutation();
    this.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return isSelect;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhotoAlbumItemEpoxyModel_ reset() {
    // Clears the listeners and this class's data fields, with isSelect set to false, before the
    // superclass resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.presenter = null;
    this.mediaAlbum = null;
    this.uri = null;
    this.isSelect = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PhotoAlbumItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    PhotoAlbumItemEpoxyModel_ that = (PhotoAlbumItemEpoxyModel_) o;
    // Listeners are compared by presence only. Passing a new lambda instance on every build
    // therefore does not by itself make an otherwise identical model count as changed.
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
    if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {
      return false;
    }
    if (mediaAlbum != null ? !mediaAlbum.equals(that.mediaAlbum) : that.mediaAlbum != null) {
      return false;
    }
    if (uri != null ? !uri.equals(that.uri) : that.uri != null) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field using the usual multiply-by-31 fold, with a set listener
    // adding 1 and a null adding 0. For example, two models that differ only in isSelect end up
    // with hashes exactly 1 apart, because isSelect is folded in last.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
    result = 31 * result + (mediaAlbum != null ? mediaAlbum.hashCode() : 0);
    result = 31 * result + (uri != null ? uri.hashCode() : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text. The superclass's own description is appended after the
    // closing brace.
    return "PhotoAlbumItemEpoxyModel_{" +
        "presenter=" + presenter +
        ", mediaAlbum=" + mediaAlbum +
        ", uri=" + uri +
        ", isSelect=" + isSelect +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() was called on the model.
    return R.layout.viewholder_photo_selector_album;
  }
}
