/*
 * Concrete Epoxy model for the collection header: it adds chainable setters, lifecycle listener
 * slots and Epoxy's state validation on top of the abstract binding code. Every setter calls
 * onMutation before it writes a field, so Epoxy can reject changes made after the model was added
 * to a controller. addTo records the model's state, and handlePreBind and handlePostBind check
 * that it has not changed since then. equals and hashCode compare only whether each listener is
 * present and compare the header data by value, and Epoxy relies on them to decide whether a
 * rebind is needed.
 */
package com.fenteno.latest.features.eatdeal.collection;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class EatDealCollectionHeaderEpoxyModel_ extends EatDealCollectionHeaderEpoxyModel implements GeneratedModel<EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder>, EatDealCollectionHeaderEpoxyModelBuilder {
    /**
     * Optional callbacks set through onBind, onUnbind and the two visibility setters; reset and
     * equals handle all four together.
     */
    private OnModelBoundListener<EatDealCollectionHeaderEpoxyModel_, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EatDealCollectionHeaderEpoxyModel_, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<EatDealCollectionHeaderEpoxyModel_, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<EatDealCollectionHeaderEpoxyModel_, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public EatDealCollectionHeaderEpoxyModel_ listener(EatDealCollectionEpoxyListener listener) {
        // Must come before the assignment so that Epoxy's debug validation can catch changes to a
        // model that is already added.
        onMutation();
        this.listener = listener;
        return this;
    }


    public EatDealCollectionEpoxyListener listener() {
        return this.listener;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ model(EatDealCollectionHeaderModel model) {
        onMutation();
        this.model = model;
        return this;
    }


    public EatDealCollectionHeaderModel model() {
        return this.model;
    }

    /**
     * Package-private, so code outside this package goes through the builder interface and cannot
     * construct the model directly.
     */
    EatDealCollectionHeaderEpoxyModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Stores a snapshot of the state that handlePreBind and handlePostBind later compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder object, final int position) {
        // Fails if a setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ItemEpoxyHolder object, int position) {
        // Runs after bind has filled the views, and before the check that bind itself left the
        // model unchanged.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ onBind(OnModelBoundListener<EatDealCollectionHeaderEpoxyModel_, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ItemEpoxyHolder object) {
        // super.unbind runs first and clears the bound holder, so the unbound callback sees the
        // model already detached from it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ onUnbind(OnModelUnboundListener<EatDealCollectionHeaderEpoxyModel_, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder object) {
        // The registered listener is notified before the base implementation runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EatDealCollectionHeaderEpoxyModel_, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder object) {
        // Passes the visibility percentages and pixel sizes on unchanged, then lets the base class
        // react.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EatDealCollectionHeaderEpoxyModel_, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ layout(int res) {
        super.layout(res);
        return this;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public EatDealCollectionHeaderEpoxyModel_ reset() {
        // Clears every listener slot and both data fields before the base reset, so a reused model
        // carries nothing over.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.listener = null;
        this.model = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EatDealCollectionHeaderEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        EatDealCollectionHeaderEpoxyModel_ that = (EatDealCollectionHeaderEpoxyModel_) o;
        // Listeners are compared only by whether they are set. Two models holding different
        // non-null listener objects but equal header data count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if ((listener == null) != (that.listener == null)) return false;
        // The header data is the only field compared by value, so it decides on its own whether
        // the content changed.
        if (model != null ? !model.equals(that.model) : that.model != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 when it is set and 0 when it is not, so equal
        // models always produce equal hashes.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the listener and the header data, followed by the base description.
        return "EatDealCollectionHeaderEpoxyModel_{" +
                "listener=" + listener +
                ", model=" + model +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used whenever layout was not called on the builder.
        return R.layout.view_eat_deal_collection_header;
    }
}
