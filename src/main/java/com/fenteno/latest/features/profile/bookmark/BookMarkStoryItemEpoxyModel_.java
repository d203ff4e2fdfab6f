/*
 * Concrete item model that adds chained setters and lifecycle hooks on top of
 * BookMarkStoryItemEpoxyModel. Each setter calls onMutation before writing a field, so the base
 * model can catch a change made after the model was added to a controller. addTo, handlePreBind
 * and handlePostBind then check that the state stayed the same from adding through binding.
 * Optional bound, unbound and visibility callbacks are stored here and fired around the base
 * class's own hooks. equals and hashCode compare the item's state for list diffing, and reset
 * returns every field to its default.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.dto.MangoPickPost;

public class BookMarkStoryItemEpoxyModel_ extends BookMarkStoryItemEpoxyModel implements GeneratedModel<BookMarkStoryItemEpoxyModel.ItemEpoxyHolder>, BookMarkStoryItemEpoxyModelBuilder {
  /**
   * Each callback stays null until set; a null one is skipped when its event fires.
   */
  private OnModelBoundListener<BookMarkStoryItemEpoxyModel_, BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BookMarkStoryItemEpoxyModel_, BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BookMarkStoryItemEpoxyModel_, BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BookMarkStoryItemEpoxyModel_, BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private constructor: only code in this package can create the model.
   */
  BookMarkStoryItemEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo; the pre- and post-bind checks below compare against the state
    // taken when the model was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BookMarkStoryItemEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Fails with this message if any field changed after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BookMarkStoryItemEpoxyModel.ItemEpoxyHolder object,
      int position) {
    // The bound callback runs first and the check after it, so a callback that mutates the model
    // is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ onBind(
      OnModelBoundListener<BookMarkStoryItemEpoxyModel_, BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> listener) {
    // Setting a callback also counts as a mutation, since whether a callback is set is part of
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final BookMarkStoryItemEpoxyModel.ItemEpoxyHolder object) {
    // Base unbind runs before the unbound callback, the reverse of the order used for the
    // visibility events below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<BookMarkStoryItemEpoxyModel_, BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final BookMarkStoryItemEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookMarkStoryItemEpoxyModel_, BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final BookMarkStoryItemEpoxyModel.ItemEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookMarkStoryItemEpoxyModel_, BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * @param listener
   * @return  This model instance, for chaining multiple calls.
   */
  public BookMarkStoryItemEpoxyModel_ listener(BookMarkStoryEpxoyListener listener) {
    // Each setter calls onMutation before writing its field; the plain getter beside it only
    // reads.
    onMutation();
    this.listener=listener;
    return this;
  }

  public BookMarkStoryEpxoyListener listener() {
    return this.listener;
  }

  /**
   * @param model
   * @return  This model instance, for chaining multiple calls.
   */
  public BookMarkStoryItemEpoxyModel_ model(MangoPickPost model) {
    onMutation();
    this.model=model;
    return this;
  }

  public MangoPickPost model() {
    return this.model;
  }

  /**
   * @param isBookmark
   * @return  This model instance, for chaining multiple calls.
   */
  public BookMarkStoryItemEpoxyModel_ isBookmark(boolean isBookmark) {
    onMutation();
    this.isBookmark=isBookmark;
    return this;
  }

  public boolean isBookmark() {
    return this.isBookmark;
  }

  /**
   * @param position
   * @return  This model instance, for chaining multiple calls.
   */
  public BookMarkStoryItemEpoxyModel_ position(int position) {
    onMutation();
    this.position=position;
    return this;
  }

  public int position() {
    return this.position;
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ id(long id) {
    // Each id overload defers to the base class and only narrows the return type so chains keep
    // the concrete model.
    super.id(id);
    return this;
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Replaces the layout used in place of the one from getDefaultLayout.
   */
  @Override
  public BookMarkStoryItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide likewise defer to the base class and narrow the return type.
   */
  @Override
  public BookMarkStoryItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BookMarkStoryItemEpoxyModel_ reset() {
    // Clears callbacks, fields and the flag back to Java defaults before the base reset, so a
    // reused model carries nothing from its last configuration.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.model = null;
    this.isBookmark = false;
    this.position = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BookMarkStoryItemEpoxyModel_)) return false;
    // super.equals compares base-model state first; only then are this class's fields checked.
    if (!super.equals(o)) return false;
    BookMarkStoryItemEpoxyModel_ that = (BookMarkStoryItemEpoxyModel_) o;
    // Callbacks and the listener count only by being set or not: two models with different
    // listener instances are equal, so swapping only the listener does not count as a change.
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
    // The post is compared with its own equals, so a rebuilt but equal post leaves the item
    // unchanged.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (isBookmark != that.isBookmark) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term: each callback and the listener add only 1 or 0, the post adds
    // its own hash, and position adds its value; e.g. the last two steps for isBookmark true and
    // position 5 give (31*r + 1)*31 + 5.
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
    // The text lists the four item fields but not the callbacks, then appends the base model's
    // text.
    return "BookMarkStoryItemEpoxyModel_{" +
        "listener=" + listener +
        ", model=" + model +
        ", isBookmark=" + isBookmark +
        ", position=" + position +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_story_bookmark_item;
  }
}
