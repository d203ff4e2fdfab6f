/*
 * Extends ContentTextEpoxyModel with chainable setters for the span size, the ContentTextModel and
 * four bind, unbind and visibility listeners, plus id, layout and show/hide setters that return
 * this. Each setter of a field declared here calls onMutation before writing, and handlePreBind
 * and handlePostBind check that the model's state has not changed since it was added to a
 * controller. Bind, unbind and visibility callbacks forward to the stored listener when one is
 * set. equals and hashCode use listener presence, spanSize and model, so two models built from
 * equal data compare equal.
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
import com.fenteno.latest.features.content.model.ContentTextModel;

public class ContentTextEpoxyModel_ extends ContentTextEpoxyModel
		implements GeneratedModel<ContentTextEpoxyModel.ItemEpoxyHolder>, ContentTextEpoxyModelBuilder {
	/**
	 * Each listener stays null until its setter is called and is cleared again by reset; a null
	 * listener is simply skipped in the matching callback.
	 */
	private OnModelBoundListener<ContentTextEpoxyModel_, ContentTextEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

	private OnModelUnboundListener<ContentTextEpoxyModel_, ContentTextEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

	private OnModelVisibilityStateChangedListener<ContentTextEpoxyModel_, ContentTextEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

	private OnModelVisibilityChangedListener<ContentTextEpoxyModel_, ContentTextEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// After the normal add, this records the model's state at add time so the later
		// validateStateHasNotChangedSinceAdded calls have something to compare against.
		super.addWithDebugValidation(controller);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, ContentTextEpoxyModel.ItemEpoxyHolder object, final int position) {
		// Runs before binding, so a change made between building the models and binding them is
		// reported here with the position of the item.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

	}

	@Override
	public void handlePostBind(ContentTextEpoxyModel.ItemEpoxyHolder object, int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			// The listener runs before the second check, so a listener that changes this model
			// during bind is caught by that check.
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public ContentTextEpoxyModel_ onBind(OnModelBoundListener<ContentTextEpoxyModel_, ContentTextEpoxyModel.ItemEpoxyHolder> listener) {
		// onMutation runs before the write so that a change to a model already added to a
		// controller is reported rather than silently altering what was diffed.
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void unbind(ContentTextEpoxyModel.ItemEpoxyHolder object) {
		// The base unbind runs first, so the listener sees the holder after the parent's cleanup.
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public ContentTextEpoxyModel_ onUnbind(OnModelUnboundListener<ContentTextEpoxyModel_, ContentTextEpoxyModel.ItemEpoxyHolder> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, ContentTextEpoxyModel.ItemEpoxyHolder object) {
		// Unlike unbind, the listener here is called before the parent's handler.
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public ContentTextEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentTextEpoxyModel_, ContentTextEpoxyModel.ItemEpoxyHolder> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContentTextEpoxyModel.ItemEpoxyHolder object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public ContentTextEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ContentTextEpoxyModel_, ContentTextEpoxyModel.ItemEpoxyHolder> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public ContentTextEpoxyModel_ spanSize(int spanSize) {
		onMutation();
		// The value is written straight into the parent's field; reset sets it back to 0.
		super.spanSize = spanSize;
		return this;
	}

	/**
	 * Getters do not call onMutation, since reading does not change the model.
	 */
	public int spanSize() {
		return super.spanSize;
	}

	@Override
	public ContentTextEpoxyModel_ model(ContentTextModel model) {
		onMutation();
		super.model = model;
		return this;
	}

	public ContentTextModel model() {
		return super.model;
	}

	@Override
	public ContentTextEpoxyModel_ id(long id) {
		// The id, layout, spanSizeOverride and show/hide overrides only delegate and narrow the
		// return type to this class, so a chain can go on to setters such as model or onBind.
		super.id(id);
		return this;
	}

	@Override
	public ContentTextEpoxyModel_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public ContentTextEpoxyModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public ContentTextEpoxyModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public ContentTextEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
		super.id(key1, key2);
		return this;
	}

	@Override
	public ContentTextEpoxyModel_ id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public ContentTextEpoxyModel_ layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public ContentTextEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	@Override
	public ContentTextEpoxyModel_ show() {
		super.show();
		return this;
	}

	@Override
	public ContentTextEpoxyModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public ContentTextEpoxyModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	protected int getDefaultLayout() {
		// Used when layout was never set, so the item inflates view_content_text by default.
		return R.layout.view_content_text;
	}

	@Override
	public ContentTextEpoxyModel_ reset() {
		// All fields declared here are cleared before the parent's reset, leaving the model as if
		// newly created.
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		super.spanSize = 0;
		super.model = null;
		super.reset();
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ContentTextEpoxyModel_)) return false;
		if (!super.equals(o)) return false;
		ContentTextEpoxyModel_ that = (ContentTextEpoxyModel_) o;
		// Only whether each listener is set is compared, so two models holding different listener
		// instances still count as equal.
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
			return false;
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
			return false;
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
			return false;
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
			return false;
		if (spanSize != that.spanSize) return false;
		// Null-safe: two null models are equal, and otherwise ContentTextModel.equals decides.
		if (model != null ? !model.equals(that.model) : that.model != null) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Each step is 31 times the previous result plus the next field; with all listeners null,
		// spanSize 2 and a null model, the result is ((((h*31)*31)*31)*31 + 2)*31, where h is the
		// parent's hash.
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + spanSize;
		result = 31 * result + (model != null ? model.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Listeners are left out, so the text shows only spanSize, model and the parent's
		// description.
		return "ContentTextEpoxyModel_{"
				+ "spanSize=" + spanSize
				+ ", model=" + model
				+ "}"
				+ super.toString();
	}
}
