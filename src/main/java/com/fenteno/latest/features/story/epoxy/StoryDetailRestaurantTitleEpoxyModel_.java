/*
 * Concrete model that Epoxy instantiates for a restaurant heading. It stores four optional
 * lifecycle callbacks and supplies the holder and the default layout. Every chained setter calls
 * onMutation before writing the base class field. Equality and hashCode compare the text, uuid and
 * closed flag by value, but the callbacks and the listener only by nullness, and Epoxy uses both
 * to diff successive builds. addTo also registers the model for debug validation, and the pre- and
 * post-bind hooks then check that nothing changed after adding or during bind.
 */
package com.fenteno.latest.features.story.epoxy;

import androidx.annotation.LayoutRes;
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
import com.fenteno.latest.features.story.StoryDetailEpoxyControllerListener;
import java.lang.CharSequence;
import java.lang.Number;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;

/**
 * Generated file. Do not modify! */
public class StoryDetailRestaurantTitleEpoxyModel_ extends StoryDetailRestaurantTitleEpoxyModel implements GeneratedModel<StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder>, StoryDetailRestaurantTitleEpoxyModelBuilder {
  /**
   * Each callback is null until its setter is called and is cleared by reset; a null callback is
   * simply skipped.
   */
  private OnModelBoundListener<StoryDetailRestaurantTitleEpoxyModel_, StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoryDetailRestaurantTitleEpoxyModel_, StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoryDetailRestaurantTitleEpoxyModel_, StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoryDetailRestaurantTitleEpoxyModel_, StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StoryDetailRestaurantTitleEpoxyModel_() {
    super();
  }

  /**
   * Adding first and then registering for validation lets the later bind hooks compare the model
   * against its state at add time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder object, final int position) {
    // Runs before bind, so a setter call between addTo and binding changes the fields that equals
    // and hashCode cover and is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder object,
      int position) {
    // The bound callback runs after bind has filled the views, and the check follows it, so a
    // callback that mutates the model is caught too.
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
  public StoryDetailRestaurantTitleEpoxyModel_ onBind(
      OnModelBoundListener<StoryDetailRestaurantTitleEpoxyModel_, StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> listener) {
    // onMutation comes before the write in every setter so that Epoxy can stop changes to a model
    // it already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder object) {
    // Here the callback runs after the base unbind, the reverse of the two visibility hooks below,
    // where the callback comes first.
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
  public StoryDetailRestaurantTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoryDetailRestaurantTitleEpoxyModel_, StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder object) {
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
  public StoryDetailRestaurantTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoryDetailRestaurantTitleEpoxyModel_, StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder object) {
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
  public StoryDetailRestaurantTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoryDetailRestaurantTitleEpoxyModel_, StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The value is not checked: a null title reaches TextView.setText, and a null location goes to
   * StringUtil.isEmpty in bind.
   */
  public StoryDetailRestaurantTitleEpoxyModel_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  /**
   * Getters return the field as stored, with no copy.
   */
  public String title() {
    return title;
  }

  public StoryDetailRestaurantTitleEpoxyModel_ location(String location) {
    onMutation();
    super.location = location;
    return this;
  }

  public String location() {
    return location;
  }

  /**
   * uuid is passed unchanged to onClickedRestaurantLink when the row is tapped; it is separate
   * from the Epoxy id set through id(...).
   */
  public StoryDetailRestaurantTitleEpoxyModel_ uuid(long uuid) {
    onMutation();
    super.uuid = uuid;
    return this;
  }

  public long uuid() {
    return uuid;
  }

  public StoryDetailRestaurantTitleEpoxyModel_ isClosed(boolean isClosed) {
    onMutation();
    super.isClosed = isClosed;
    return this;
  }

  public boolean isClosed() {
    return isClosed;
  }

  /**
   * Set through onMutation like the other setters, but equals and hashCode look only at whether it
   * is null.
   */
  public StoryDetailRestaurantTitleEpoxyModel_ listener(
      StoryDetailEpoxyControllerListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  public StoryDetailEpoxyControllerListener listener() {
    return listener;
  }

  /**
   * The id, layout and span overrides only narrow the return type to this class, so a chain keeps
   * access to the generated setters.
   */
  @Override
  public StoryDetailRestaurantTitleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoryDetailRestaurantTitleEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoryDetailRestaurantTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoryDetailRestaurantTitleEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoryDetailRestaurantTitleEpoxyModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoryDetailRestaurantTitleEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoryDetailRestaurantTitleEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoryDetailRestaurantTitleEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide come from EpoxyModel; overriding them keeps the concrete type in a chain.
   */
  @Override
  public StoryDetailRestaurantTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoryDetailRestaurantTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoryDetailRestaurantTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * A fresh holder for each created view; its bindView fills the view references before bind reads
   * them.
   */
  @Override
  protected StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder createNewHolder() {
    return new StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The same layout as the annotation on the base class, used when layout(...) was not called.
    return R.layout.view_story_detail_restaurant_title;
  }

  /**
   * Returns every attribute and callback to its Java default, for example uuid to 0 and isClosed
   * to false, then lets the base reset its own state.
   */
  @Override
  public StoryDetailRestaurantTitleEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.title = null;
    super.location = null;
    super.uuid = 0L;
    super.isClosed = false;
    super.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Requiring the generated class rejects other model types with equal fields; super.equals then
    // compares the base model state.
    if (!(o instanceof StoryDetailRestaurantTitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoryDetailRestaurantTitleEpoxyModel_ that = (StoryDetailRestaurantTitleEpoxyModel_) o;
    // Callbacks count only as set or unset, so two models whose non-null callbacks differ are
    // equal, and replacing a callback alone does not rebind the row.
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
    // Null-safe comparison: two null titles are equal, but a null title and an empty one are not.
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
    // The listener follows the same nullness-only rule as the callbacks, matching hash = false on
    // the base field.
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each term mirrors one check in equals, so equal models always hash alike; the callbacks and
    // the listener add only 1 or 0.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (location != null ? location.hashCode() : 0);
    // Folds the 64-bit uuid into an int. uuid 5 gives 5 ^ 0 = 5, and uuid 4294967296 (1L << 32)
    // gives 4294967296 ^ 1, whose low 32 bits are 1.
    _result = 31 * _result + (int) (uuid ^ (uuid >>> 32));
    _result = 31 * _result + (isClosed ? 1 : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the listener by its own toString but leaves out the four callbacks; the base model's
    // text follows the closing brace.
    return "StoryDetailRestaurantTitleEpoxyModel_{" +
        "title=" + title +
        ", location=" + location +
        ", uuid=" + uuid +
        ", isClosed=" + isClosed +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
