/*
 * Concrete list model that extends SearchResultFeaturedEpoxyModel and implements both
 * GeneratedModel and the builder interface. Every setter that changes state calls onMutation
 * before it writes a field. The bind, unbind and visibility hooks pass events on to the optional
 * listeners stored here. addTo, handlePreBind and handlePostBind together check that the model's
 * state has not changed since it was added to a controller. equals and hashCode compare listeners
 * only by whether they are set, and compare relatedContents and presenter by value, which is what
 * the controller relies on when it diffs models.
 */
package com.fenteno.latest.features.search.list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.RelatedContent;
import com.fenteno.widget.SearchRelatedContentView;

import java.util.List;

public class SearchResultFeaturedEpoxyModel_ extends SearchResultFeaturedEpoxyModel
        implements GeneratedModel<SearchRelatedContentView>,
        SearchResultFeaturedEpoxyModelBuilder {
    /**
     * Each of these four listener fields stays null until its setter runs and is cleared again by
     * reset, and equals and hashCode look only at whether it is null.
     */
    private OnModelBoundListener<SearchResultFeaturedEpoxyModel_, SearchRelatedContentView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SearchResultFeaturedEpoxyModel_, SearchRelatedContentView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SearchResultFeaturedEpoxyModel_, SearchRelatedContentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SearchResultFeaturedEpoxyModel_, SearchRelatedContentView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * super.addTo registers the model first, and addWithDebugValidation then makes the later
     * validateStateHasNotChangedSinceAdded calls able to detect mutations made after this point.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the view is bound, and reports any mutation made between addTo and now using the
     * given message.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, SearchRelatedContentView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs after the view is bound, and validation runs after the listener, so
     * a change made by the listener itself is also caught.
     */
    @Override
    public void handlePostBind(SearchRelatedContentView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation runs before the field is written, so changing a model that was already added to a
     * controller is caught before the change takes effect.
     */
    public SearchResultFeaturedEpoxyModel_ onBind(OnModelBoundListener<SearchResultFeaturedEpoxyModel_, SearchRelatedContentView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs before the listener, so the listener sees the view after the superclass
     * has finished its own cleanup.
     */
    @Override
    public void unbind(SearchRelatedContentView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public SearchResultFeaturedEpoxyModel_ onUnbind(OnModelUnboundListener<SearchResultFeaturedEpoxyModel_, SearchRelatedContentView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Unlike unbind, the listener here runs before the superclass handles the event.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchRelatedContentView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public SearchResultFeaturedEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultFeaturedEpoxyModel_, SearchRelatedContentView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The four measurements are passed on unchanged, first to the listener and then to super, in
     * the same argument order they arrived in.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, SearchRelatedContentView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
    }

    public SearchResultFeaturedEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultFeaturedEpoxyModel_, SearchRelatedContentView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The list is stored by reference without a copy, and it becomes part of the state that equals
     * compares.
     */
    public SearchResultFeaturedEpoxyModel_ relatedContents(List<RelatedContent> relatedContents) {
        onMutation();
        this.relatedContents = relatedContents;
        return this;
    }

    /**
     * This getter does not call onMutation, so reading the value never triggers mutation checks.
     */
    public List<RelatedContent> relatedContents() {
        return this.relatedContents;
    }

    public SearchResultFeaturedEpoxyModel_ presenter(SearchResultListPresenter presenter) {
        onMutation();
        this.presenter = presenter;
        return this;
    }

    public SearchResultListPresenter presenter() {
        return this.presenter;
    }

    /**
     * Each of these overrides delegates to the superclass and returns this, so chained calls keep
     * the SearchResultFeaturedEpoxyModel_ type.
     */
    @Override
    public SearchResultFeaturedEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SearchResultFeaturedEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchResultFeaturedEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SearchResultFeaturedEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SearchResultFeaturedEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SearchResultFeaturedEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SearchResultFeaturedEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SearchResultFeaturedEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    ) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide only narrow the return type; super decides whether the model is
     * shown.
     */
    @Override
    public SearchResultFeaturedEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SearchResultFeaturedEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SearchResultFeaturedEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears all four listeners and both data fields before calling super.reset, which leaves no
     * state from this class behind.
     */
    @Override
    public SearchResultFeaturedEpoxyModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.relatedContents = null;
        this.presenter = null;
        super.reset();
        return this;
    }

    /**
     * super.equals is checked first, so differences held in the superclass decide the result
     * before any field of this class is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchResultFeaturedEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchResultFeaturedEpoxyModel_ that = (SearchResultFeaturedEpoxyModel_) o;
        // Listeners are compared only by whether they are null, so two models with different
        // non-null bound listeners still count as equal at this check.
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
        // relatedContents and presenter are compared null-safely: two nulls match, while null
        // against a non-null value does not.
        if (relatedContents != null ? !relatedContents.equals(that.relatedContents) : that.relatedContents != null) {
            return false;
        }
        if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same fields as equals, using 31 as the multiplier. When all six fields are null,
     * for example after reset, each step adds 0, so the result is super.hashCode() times
     * 887503681, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (relatedContents != null ? relatedContents.hashCode() : 0);
        result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
        return result;
    }

    /**
     * Listeners are left out of the output, and the superclass string is appended after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "SearchResultFeaturedEpoxyModel_{" +
                "relatedContents=" + relatedContents +
                ", presenter=" + presenter +
                "}" + super.toString();
    }
}
