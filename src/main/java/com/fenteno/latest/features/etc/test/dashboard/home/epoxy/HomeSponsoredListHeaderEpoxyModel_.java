/*
 * Defines the concrete header model that a controller actually adds to a list, extending
 * HomeSponsoredListHeaderEpoxyModel with optional bind, unbind and visibility listeners plus a
 * setter for the restaurant list. Every setter calls onMutation before writing a field, so Epoxy
 * can reject changes to a model that is already added. addTo records the model's state, and the
 * pre-bind and post-bind hooks compare against it, throwing if the model changed in between.
 * equals and hashCode cover only whether each listener is set and the models list, so the list
 * diff rebinds when the data changes but not when a new lambda is passed. reset clears every field
 * this class adds before delegating to the superclass.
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
import com.fenteno.model.RestaurantModel;

import java.util.List;

public class HomeSponsoredListHeaderEpoxyModel_ extends HomeSponsoredListHeaderEpoxyModel
        implements GeneratedModel<HomeSponsoredListHeaderEpoxyModel.ItemEpoxyHolder>, HomeSponsoredListHeaderEpoxyModelBuilder {
    /**
     * Each listener stays null until its setter is called, and a null listener is simply skipped
     * at its callback; only whether it is set, not which object it is, counts in equals and
     * hashCode.
     */
    private OnModelBoundListener<HomeSponsoredListHeaderEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HomeSponsoredListHeaderEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HomeSponsoredListHeaderEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HomeSponsoredListHeaderEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the model is already attached when its state is recorded for
        // the validation in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ItemEpoxyHolder object,
            final int position) {
        // Throws with this message if the model was mutated after addTo and before binding, since
        // the diff would then have used stale data.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ItemEpoxyHolder object, int position) {
        // The listener runs before the second validation, so a listener that mutates the model
        // during binding is caught by it.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ onBind(
            OnModelBoundListener<HomeSponsoredListHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
        // Called before the field write so a model that is already added to a controller fails
        // here instead of silently changing under the diff.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ItemEpoxyHolder holder) {
        // The superclass unbind runs first, so the listener sees the holder after the base
        // cleanup.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ onUnbind(
            OnModelUnboundListener<HomeSponsoredListHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ItemEpoxyHolder object) {
        // Listener first, then the superclass handler, so user code sees the visibility change
        // before any base handling.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeSponsoredListHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ItemEpoxyHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeSponsoredListHeaderEpoxyModel_, ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ models(List<RestaurantModel> models) {
        // Stores the caller's list reference as is, so later edits to that list change what equals
        // and hashCode see.
        onMutation();
        this.models = models;
        return this;
    }

    public List<RestaurantModel> models() {
        return this.models;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HomeSponsoredListHeaderEpoxyModel_ reset() {
        // Clears the listeners and the list here because super.reset only knows about fields
        // declared above this class.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.models = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeSponsoredListHeaderEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeSponsoredListHeaderEpoxyModel_ that = (HomeSponsoredListHeaderEpoxyModel_) o;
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
        // Null-safe comparison: both null is equal, and otherwise List.equals compares element by
        // element in order.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: with superclass hash h, no listeners and null models, the result is h
        // times 31 to the fifth power, wrapping on int overflow; setting only the bound listener
        // adds 31 to the fourth, which is 923521.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the list here and appends the superclass description for the shared fields.
        return "HomeSponsoredListHeaderEpoxyModel_{" +
                "models=" + models +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout was set through layout(int).
        return R.layout.view_test_home_sponsored_list_header;
    }
}
