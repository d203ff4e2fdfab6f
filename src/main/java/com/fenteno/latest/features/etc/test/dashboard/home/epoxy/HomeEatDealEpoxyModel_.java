/*
 * Extends HomeEatDealEpoxyModel with a chainable builder: the models and listener setters call
 * onMutation before storing a value, and every setter returns this so calls can be chained. The
 * four listener fields are read in the bind, unbind and visibility callbacks, and reset clears
 * them together with models. equals and hashCode use only whether each listener is set, plus the
 * models list and the base state, so two models with different listener instances but the same
 * data count as equal when Epoxy compares them. The bind hooks check that the model was not
 * changed after addTo.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.dto.EatDeal;

import java.util.List;

public class HomeEatDealEpoxyModel_ extends HomeEatDealEpoxyModel implements GeneratedModel<HomeEatDealEpoxyModel.ItemEpoxyHolder>, HomeEatDealEpoxyModelBuilder {
    /**
     * Set by onBind and called from handlePostBind after the view has been bound; null means no
     * callback.
     */
    private OnModelBoundListener<HomeEatDealEpoxyModel_, HomeEatDealEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HomeEatDealEpoxyModel_, HomeEatDealEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HomeEatDealEpoxyModel_, HomeEatDealEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HomeEatDealEpoxyModel_, HomeEatDealEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo runs first, then addWithDebugValidation lets the later
        // validateStateHasNotChangedSinceAdded checks compare against the state the model had when
        // it was added.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final HomeEatDealEpoxyModel.ItemEpoxyHolder dataBindingHolder, final int position) {
        // Fails if the model was changed after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final HomeEatDealEpoxyModel.ItemEpoxyHolder object, final int position) {
        // The listener runs before the second check, so a listener that changes the model is
        // caught too.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HomeEatDealEpoxyModel_ onBind(
        OnModelBoundListener<HomeEatDealEpoxyModel_, HomeEatDealEpoxyModel.ItemEpoxyHolder> listener) {
        // onMutation runs before the assignment so that Epoxy can flag a change made after the
        // model was added; the same order holds in the other listener setters and in models.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(HomeEatDealEpoxyModel.ItemEpoxyHolder object) {
        // The base unbind runs first and the listener afterwards.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public HomeEatDealEpoxyModel_ onUnbind(
        OnModelUnboundListener<HomeEatDealEpoxyModel_, HomeEatDealEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            HomeEatDealEpoxyModel.ItemEpoxyHolder object) {
        // Unlike unbind, the listener fires before the base class handles the visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HomeEatDealEpoxyModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<HomeEatDealEpoxyModel_, HomeEatDealEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, HomeEatDealEpoxyModel.ItemEpoxyHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public HomeEatDealEpoxyModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<HomeEatDealEpoxyModel_, HomeEatDealEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HomeEatDealEpoxyModel_ models(List<EatDeal> models) {
        onMutation();
        // The list reference is stored as given; equals and hashCode compare its contents, so
        // changing the list after the model is added changes the model's state.
        this.models = models;
        return this;
    }

    public List<EatDeal> models(
    ) {
        return this.models;
    }

    /**
     * This and the following id, layout, spanSizeOverride, show and hide overrides only pass
     * through to the base class and narrow the return type to HomeEatDealEpoxyModel_, so chained
     * calls keep this type.
     */
    @Override
    public HomeEatDealEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeEatDealEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HomeEatDealEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HomeEatDealEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HomeEatDealEpoxyModel_ id(CharSequence key1, CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public HomeEatDealEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HomeEatDealEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HomeEatDealEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HomeEatDealEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeEatDealEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HomeEatDealEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HomeEatDealEpoxyModel_ reset() {
        // Listeners and models are cleared here, then super.reset restores the base class state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.models = null;
        super.reset();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout() has set another resource.
        return R.layout.view_test_home_eat_deal;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeEatDealEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeEatDealEpoxyModel_ that = (HomeEatDealEpoxyModel_) o;
        // Listeners are compared by presence only, not by identity, so a lambda created again on
        // each build does not make the model look changed.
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
        // If both lists are null they match; otherwise List.equals compares the elements in order.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, matching equals; for example, with a super
        // hash of 5 and only the bind listener set, this line gives 31*5+1 = 156.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only models is printed; the listeners are left out and the base description follows the
        // closing brace.
        return "HomeEatDealEpoxyModel_{" +
                "models=" + models +
                "}" + super.toString();
    }
}
