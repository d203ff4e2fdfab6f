/*
 * Concrete row model that the controller instantiates. It adds optional lifecycle and visibility
 * callbacks, mutation guards and value equality to the abstract row. Every setter calls onMutation
 * before writing, to guard against a model changing after it was added to a controller.
 * handlePreBind and handlePostBind compare the current state with the state recorded when the
 * model was added. equals and hashCode decide whether Epoxy sees a row as changed on the next
 * diff. Callbacks and the listener count only by whether they are present, so swapping one
 * non-null listener for another does not count as a change.
 */
package com.fenteno.latest.features.profile.bookmark;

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
import com.fenteno.latest.model.TopListModel;

public class BookMarkTopListItemEpoxyModel_ extends BookMarkTopListItemEpoxyModel implements GeneratedModel<BookMarkTopListItemEpoxyModel.ItemEpoxyHolder>, BookMarkTopListItemEpoxyModelBuilder {
  /**
   * Four optional callbacks, each null until set through the matching builder method.
   */
  private OnModelBoundListener<BookMarkTopListItemEpoxyModel_, BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BookMarkTopListItemEpoxyModel_, BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BookMarkTopListItemEpoxyModel_, BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BookMarkTopListItemEpoxyModel_, BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The constructor is package-private, so rows are created from within this package, as the
   * controller does.
   */
  BookMarkTopListItemEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, this records the state that the later bind-time checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BookMarkTopListItemEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before bind, and fails if the model was changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BookMarkTopListItemEpoxyModel.ItemEpoxyHolder object,
      int position) {
    // The bound callback runs first, and the check comes after it, so a change made by bind or by
    // this callback is still caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ onBind(
      OnModelBoundListener<BookMarkTopListItemEpoxyModel_, BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BookMarkTopListItemEpoxyModel.ItemEpoxyHolder object) {
    // Base unbind runs before the user callback, which still receives the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<BookMarkTopListItemEpoxyModel_, BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BookMarkTopListItemEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user callback runs before the base handling of the visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState
      );
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookMarkTopListItemEpoxyModel_, BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      BookMarkTopListItemEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookMarkTopListItemEpoxyModel_, BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ listener(BookMarkTopListEpoxyListener listener) {
    // Each attribute setter follows the same pattern: guard the mutation, write the field, and
    // return this for chaining.
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Plain getter, with the same name as the setter but no argument.
   */
  public BookMarkTopListEpoxyListener listener() {
    return listener;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ model(TopListModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public TopListModel model() {
    return model;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ isBookmark(boolean isBookmark) {
    onMutation();
    this.isBookmark = isBookmark;
    return this;
  }

  public boolean isBookmark() {
    return isBookmark;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ id(long id) {
    // The id overloads forward to the base class and return this concrete type, so chained calls
    // keep access to the row setters.
    super.id(id);
    return this;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The layout can be overridden here; otherwise getDefaultLayout below is used.
   */
  @Override
  public BookMarkTopListItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BookMarkTopListItemEpoxyModel_ reset() {
    // All fields return to their defaults (null, false, 0) before the base reset runs, so a reset
    // model matches a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.model = null;
    this.isBookmark = false;
    this.position = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BookMarkTopListItemEpoxyModel_)) {
      return false;
    }
    // The base comparison runs first, and the fields of this row are checked only when it passes.
    if (!super.equals(o)) {
      return false;
    }
    BookMarkTopListItemEpoxyModel_ that = (BookMarkTopListItemEpoxyModel_) o;
    // Callbacks are compared by whether they are present, not by identity, so two different
    // non-null callbacks count as equal.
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
    // The data model is compared with its own equals, and two nulls count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    // The flag is compared separately, so a change in bookmark state makes the rows unequal even
    // when the two TopListModel objects are equal.
    if (isBookmark != that.isBookmark) {
      return false;
    }
    // The index is part of equality because the top spacing depends on it; a row that moves to or
    // from index 0 is seen as changed.
    if (position != that.position) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This folds the same fields as equals with a factor of 31, and each callback or listener adds
    // 1 or 0. For example, if the running result is R before the last two steps, bookmarked true
    // and position 2 give (31R+1)*31+2 = 961R+33.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (isBookmark ? 1 : 0);
    result = 31 * result + position;
    return result;
  }

  @Override
  public String toString() {
    // The text lists the four attributes followed by the base description; the callbacks are left
    // out.
    return "BookMarkTopListItemEpoxyModel_{" +
        "listener=" + listener +
        ", model=" + model +
        ", isBookmark=" + isBookmark +
        ", position=" + position +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is the same one named in the model class annotation.
    return R.layout.view_top_list_item;
  }
}
