/*
 * A list item for an Epoxy RecyclerView, extending FindLatestStoriesEpoxyModel with four optional
 * lifecycle and visibility listeners, chainable setters for the presenter and post list, and
 * value-based equals and hashCode. Each setter that changes state calls onMutation() first, so
 * Epoxy can object when a model is changed after being added to a controller. addTo turns on debug
 * validation, and both bind hooks then check that the model's state has not changed since it was
 * added. That check relies on hashCode, so every field that affects hashCode must keep the same
 * value from addTo until binding ends.
 */
package com.fenteno.latest.features.find.addition;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.features.find.FindPresenter;

import java.util.List;

@Deprecated
public class FindLatestStoriesEpoxyModel_ extends FindLatestStoriesEpoxyModel implements GeneratedModel<FindLatestStoriesView>, FindLatestStoriesEpoxyModelBuilder {
  /**
   * Each listener field is null unless set through its setter; null means the matching callback
   * does nothing, and reset() puts all four back to null.
   */
  private OnModelBoundListener<FindLatestStoriesEpoxyModel_, FindLatestStoriesView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FindLatestStoriesEpoxyModel_, FindLatestStoriesView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FindLatestStoriesEpoxyModel_, FindLatestStoriesView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FindLatestStoriesEpoxyModel_, FindLatestStoriesView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This is called after super.addTo so that the state recorded for later validation is the
    // state as added to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FindLatestStoriesView object, final int position) {
    // This runs before the view is bound and fails if a setter ran between addTo and binding, for
    // example presenter(...) called on a model already held by the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FindLatestStoriesView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Validation comes after the listener, so a listener that changes this model during bind is
    // caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FindLatestStoriesEpoxyModel_ onBind(
      OnModelBoundListener<FindLatestStoriesEpoxyModel_, FindLatestStoriesView> listener) {
    // onMutation() comes before the assignment, so a model already added to a controller is
    // rejected before its listener changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FindLatestStoriesView object) {
    // The unbound listener runs only after the parent class has finished its own unbind on the
    // view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FindLatestStoriesEpoxyModel_ onUnbind(
      OnModelUnboundListener<FindLatestStoriesEpoxyModel_, FindLatestStoriesView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FindLatestStoriesView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener runs before the parent's handler, which is the reverse of the order used
      // in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FindLatestStoriesEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindLatestStoriesEpoxyModel_, FindLatestStoriesView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FindLatestStoriesView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FindLatestStoriesEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FindLatestStoriesEpoxyModel_, FindLatestStoriesView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ presenter(FindPresenter presenter) {
    // The presenter goes into the inherited package-private field that the parent model reads.
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public FindPresenter presenter() {
    return presenter;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ models(List<MangoPickPost> models) {
    onMutation();
    // The list is stored by reference, so later changes to the caller's list also change what
    // equals and hashCode see.
    this.models = models;
    return this;
  }

  public List<MangoPickPost> models() {
    return models;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ layout(int layoutRes) {
    // The layout and id overloads only delegate to the parent and narrow the return type, so
    // chained calls keep this model's setters available.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    // The presenter and models text comes first, followed by the parent's own string.
    return "FindLatestStoriesEpoxyModel_{"
        + "presenter=" + presenter
        + ", models=" + models
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FindLatestStoriesEpoxyModel_)) return false;
    // Parent equality, which covers Epoxy's own fields, is checked before this class's fields.
    if (!super.equals(o)) return false;
    FindLatestStoriesEpoxyModel_ that = (FindLatestStoriesEpoxyModel_) o;
    // Listeners are compared only by whether they are present, so two models with different
    // listener instances still count as equal and a diff will not rebind for that reason.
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
    // The presenter and the list are compared by their own equals, and two nulls count as a match.
    if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which matches equals: with super.hashCode() of h and nothing
    // else set, the result is h·31^6, and setting just the bound listener adds 31^5.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public FindLatestStoriesEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    presenter = null;
    models = null;
    // The parent's reset runs after this class's fields are cleared, and the same instance is
    // returned so calls can be chained.
    super.reset();
    return this;
  }
}
