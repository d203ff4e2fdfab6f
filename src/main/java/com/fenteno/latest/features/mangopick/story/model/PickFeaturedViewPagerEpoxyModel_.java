/*
 * Extends PickFeaturedViewPagerEpoxyModel with chainable setters, four optional lifecycle
 * listeners, and value equality for Epoxy's model diffing. Each setter calls onMutation before it
 * writes a field, so Epoxy can refuse edits to a model that is already added to a controller.
 * After addTo, the pre-bind and post-bind hooks check that no attribute changed since the add.
 * equals and hashCode treat the listeners and the bus only as present or absent, but compare
 * featuredMangoPicks by list equality. So a new list with equal contents does not count as a
 * change.
 */
package com.fenteno.latest.features.mangopick.story.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.widget.item.MangoPickFeaturedViewPager;
import com.squareup.otto.Bus;

import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class PickFeaturedViewPagerEpoxyModel_ extends PickFeaturedViewPagerEpoxyModel implements GeneratedModel<MangoPickFeaturedViewPager>, PickFeaturedViewPagerEpoxyModelBuilder {
  /**
   * Each listener stays null until its setter runs, and reset clears it again. Hooks skip a null
   * listener, so setting none is valid.
   */
  private OnModelBoundListener<PickFeaturedViewPagerEpoxyModel_, MangoPickFeaturedViewPager> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PickFeaturedViewPagerEpoxyModel_, MangoPickFeaturedViewPager> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PickFeaturedViewPagerEpoxyModel_, MangoPickFeaturedViewPager> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PickFeaturedViewPagerEpoxyModel_, MangoPickFeaturedViewPager> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PickFeaturedViewPagerEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then records its state, which
    // the later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MangoPickFeaturedViewPager object,
      final int position) {
    // Runs before binding, so a setter called after addTo is reported here with this message,
    // which names the stage.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MangoPickFeaturedViewPager object, int position) {
    // The bound listener runs after the bind, so it sees a filled view. The check after it catches
    // edits made by bind itself or by the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ onBind(
      OnModelBoundListener<PickFeaturedViewPagerEpoxyModel_, MangoPickFeaturedViewPager> listener) {
    // onMutation comes before the write, so a rejected edit leaves the old listener in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MangoPickFeaturedViewPager object) {
    // The base unbind runs first, and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ onUnbind(OnModelUnboundListener<PickFeaturedViewPagerEpoxyModel_, MangoPickFeaturedViewPager> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MangoPickFeaturedViewPager object) {
    // The listener is called before the base handling of the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickFeaturedViewPagerEpoxyModel_, MangoPickFeaturedViewPager> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MangoPickFeaturedViewPager object) {
    // All four visibility values are passed on unchanged, in the order the listener interface
    // declares.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PickFeaturedViewPagerEpoxyModel_, MangoPickFeaturedViewPager> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ featuredMangoPicks(
      List<MangoPickPost> featuredMangoPicks) {
    // Stores the list reference exactly as given; later changes to that list are not copied away,
    // and equals compares whatever list it holds.
    onMutation();
    this.featuredMangoPicks = featuredMangoPicks;
    return this;
  }

  public List<MangoPickPost> featuredMangoPicks() {
    return this.featuredMangoPicks;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ pickBus(Bus pickBus) {
    // The bus is compared only by presence in equals, so replacing one bus with another does not
    // mark the model as changed.
    onMutation();
    this.pickBus = pickBus;
    return this;
  }

  public Bus pickBus() {
    return this.pickBus;
  }

  /**
   * This override and the ones after it only forward to the base class and return this, so chained
   * calls keep the subclass type.
   */
  @Override
  public PickFeaturedViewPagerEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ id(Number... ids) {
    // Passes the varargs array straight to the base id(Number...), which derives a single id from
    // all the values.
    super.id(ids);
    return this;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ id(CharSequence id, long suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ show() {
    // show, show(boolean) and hide return this so visibility can be set in the same chain as the
    // attributes.
    super.show();
    return this;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PickFeaturedViewPagerEpoxyModel_ reset() {
    // Listeners and attributes are cleared before super.reset, so the model can be reused as if
    // newly built.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.featuredMangoPicks = null;
    this.pickBus = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "NonFinalFieldReferenceInEquals"})
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any object that is not this class, including null, is unequal.
    if (!(o instanceof PickFeaturedViewPagerEpoxyModel_)) {
      return false;
    }
    // Base fields such as the id and layout are compared first.
    if (!super.equals(o)) {
      return false;
    }
    PickFeaturedViewPagerEpoxyModel_ that = (PickFeaturedViewPagerEpoxyModel_) o;
    // Only whether each listener is set matters. Two models with different lambdas but both
    // non-null still count as equal, so a new listener alone does not trigger a rebind.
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
    // List equality is element-wise. Two distinct lists holding equal posts in the same order
    // count as equal, while [a, b] and [b, a] do not.
    if (featuredMangoPicks != null ? !featuredMangoPicks.equals(that.featuredMangoPicks) : that.featuredMangoPicks != null) {
      return false;
    }
    if ((pickBus == null) != (that.pickBus == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener or bus adds 1 and each absent one adds 0, matching equals. For
    // example, with only the bound listener set, its step adds 1 after multiplying by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Uses the list's own hashCode, so equal lists give equal hashes, as equals requires.
    result = 31 * result + (featuredMangoPicks != null ? featuredMangoPicks.hashCode() : 0);
    result = 31 * result + (pickBus != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text; only the list and the bus are printed before the
    // base description.
    return "PickFeaturedViewPagerEpoxyModel_{" +
        "featuredMangoPicks=" + featuredMangoPicks +
        ", pickBus=" + pickBus +
        "}" + super.toString();
  }
}
