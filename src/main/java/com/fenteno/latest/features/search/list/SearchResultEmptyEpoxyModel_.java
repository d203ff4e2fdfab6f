/*
 * Epoxy model for the empty search-result row that adds chainable setters, listener hooks and
 * value equality on top of SearchResultEmptyEpoxyModel, and inflates view_empty_search_result by
 * default. Each setter calls onMutation before storing its value and returns this, so the
 * controller can set the presenter and add the model in one chain. The stored bound, unbound and
 * visibility listeners are called from the matching lifecycle methods. handlePreBind and
 * handlePostBind check that nothing changed after the model was added. equals and hashCode look
 * only at whether each listener and the presenter is set, not at which instance is set.
 */
package com.fenteno.latest.features.search.list;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class SearchResultEmptyEpoxyModel_ extends SearchResultEmptyEpoxyModel implements GeneratedModel<FrameLayout>, SearchResultEmptyEpoxyModelBuilder {
  /**
   * Optional callbacks: each stays null until its setter runs, and reset clears it again.
   */
  private OnModelBoundListener<SearchResultEmptyEpoxyModel_, FrameLayout> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchResultEmptyEpoxyModel_, FrameLayout> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchResultEmptyEpoxyModel_, FrameLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchResultEmptyEpoxyModel_, FrameLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model first. addWithDebugValidation then records the state that
    // the validate calls in the bind hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FrameLayout object,
      final int position) {
    // Fails if the model was changed between being added and being bound, because the diff would
    // no longer describe what is on screen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FrameLayout object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // caught with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchResultEmptyEpoxyModel_ onBind(
      OnModelBoundListener<SearchResultEmptyEpoxyModel_, FrameLayout> listener) {
    // Setting a listener counts as a mutation, so Epoxy can reject it once the model is added.
    // Passing null removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FrameLayout object) {
    // Superclass cleanup runs before the unbound listener, so the listener sees the view after
    // base unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchResultEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<SearchResultEmptyEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FrameLayout object) {
    // The listener is notified before the superclass handler, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchResultEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchResultEmptyEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FrameLayout object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchResultEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchResultEmptyEpoxyModel_, FrameLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchResultEmptyEpoxyModel_ presenter(SearchResultListPresenter presenter) {
    // Stores the presenter in the inherited field and is treated as a mutation, like the listener
    // setters.
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public SearchResultListPresenter presenter() {
    return presenter;
  }

  /**
   * The id overloads forward to EpoxyModel and only narrow the return type, so a chain can
   * continue with this class's setters.
   */
  @Override
  public SearchResultEmptyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchResultEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchResultEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchResultEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchResultEmptyEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchResultEmptyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchResultEmptyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchResultEmptyEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SearchResultEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchResultEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchResultEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SearchResultEmptyEpoxyModel_ reset() {
    // Every listener and the presenter are nulled before super.reset clears the base model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    presenter = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchResultEmptyEpoxyModel_)) {
      return false;
    }
    // After the superclass check, only nullness is compared: two models holding different non-null
    // presenters are equal.
    if (!super.equals(o)) {
      return false;
    }
    SearchResultEmptyEpoxyModel_ that = (SearchResultEmptyEpoxyModel_) o;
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
    if ((presenter == null) != (that.presenter == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each field adds 1 when set and 0 when null. For example, with only the
    // presenter set, the result is super.hashCode()*31^5 + 1, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (presenter != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the presenter is printed, followed by the superclass text.
    return "SearchResultEmptyEpoxyModel_{"
        + "presenter=" + presenter
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever no layout(int) call has chosen another layout.
    return R.layout.view_empty_search_result;
  }
}
