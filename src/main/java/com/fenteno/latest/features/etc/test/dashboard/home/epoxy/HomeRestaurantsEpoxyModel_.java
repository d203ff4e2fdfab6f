/*
 * Concrete restaurants-row model that Epoxy controllers instantiate. It stores seeMore, models and
 * four optional listeners, guards each setter with onMutation, and wires the listeners into
 * Epoxy's bind, unbind and visibility callbacks. Epoxy's checks rely on the order add, then bind:
 * addTo records the model's state, and handlePreBind and handlePostBind verify that the state is
 * unchanged, so every field must be set before the model is added. equals and hashCode decide
 * whether Epoxy's diffing treats a rebuilt row as changed and rebinds it.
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

public class HomeRestaurantsEpoxyModel_ extends HomeRestaurantsEpoxyModel
        implements GeneratedModel<HomeRestaurantsEpoxyModel.ItemEpoxyHolder>,
        HomeRestaurantsEpoxyModelBuilder {
    /**
     * Each listener is optional and is invoked only when non-null; equals and hashCode see only
     * whether it is set.
     */
    private OnModelBoundListener<HomeRestaurantsEpoxyModel_, HomeRestaurantsEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HomeRestaurantsEpoxyModel_, HomeRestaurantsEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HomeRestaurantsEpoxyModel_, HomeRestaurantsEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HomeRestaurantsEpoxyModel_, HomeRestaurantsEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public HomeRestaurantsEpoxyModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              HomeRestaurantsEpoxyModel.ItemEpoxyHolder object, final int position) {
        // Runs before bind and fails with this message if a setter changed the model after it was
        // added, since the diff would then no longer match what is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final HomeRestaurantsEpoxyModel.ItemEpoxyHolder object,
                               final int position) {
        // The listener runs after the base bind, so it sees views already filled; validating
        // afterwards also catches a listener that mutates the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HomeRestaurantsEpoxyModel_ onBind(
            OnModelBoundListener<HomeRestaurantsEpoxyModel_, HomeRestaurantsEpoxyModel.ItemEpoxyHolder> listener) {
        // onMutation guards against changes once the model has been added to a controller, so
        // listeners must be set while the model is being built.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(HomeRestaurantsEpoxyModel.ItemEpoxyHolder holder) {
        // The model's own unbind runs first, then the listener receives the same holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public HomeRestaurantsEpoxyModel_ onUnbind(
            OnModelUnboundListener<HomeRestaurantsEpoxyModel_, HomeRestaurantsEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         HomeRestaurantsEpoxyModel.ItemEpoxyHolder object) {
        // Unlike unbind, the listener is notified here before the base handling.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HomeRestaurantsEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeRestaurantsEpoxyModel_, HomeRestaurantsEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    HomeRestaurantsEpoxyModel.ItemEpoxyHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Percentages and pixel sizes go to the listener in a different argument order than
            // this method receives them, then to the base method.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public HomeRestaurantsEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeRestaurantsEpoxyModel_, HomeRestaurantsEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ seeMore(String seeMore) {
        onMutation();
        // Only the field is stored; the new text reaches the view on the next bind.
        this.seeMore = seeMore;
        return this;
    }

    public String seeMore() {
        return this.seeMore;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ models(List<RestaurantModel> models) {
        onMutation();
        // The list is kept by reference; editing its contents after the model is added changes
        // hashCode and can trip the pre-bind check.
        this.models = models;
        return this;
    }

    public List<RestaurantModel> models() {
        return this.models;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ id(Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ id(CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ id(CharSequence arg0, CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ id(CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ layout(int arg0) {
        // Replaces the default layout; the chosen layout must still contain recyclerView,
        // progress, tv_see_more and iv_map, which bindView looks up and uses.
        super.layout(arg0);
        return this;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HomeRestaurantsEpoxyModel_ reset() {
        // Listeners and fields are cleared before super.reset, leaving the object as if newly
        // constructed.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.seeMore = null;
        this.models = null;
        super.reset();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_test_home_restaurants;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeRestaurantsEpoxyModel_)) return false;
        // The base model's own state is compared first.
        if (!super.equals(o)) return false;
        HomeRestaurantsEpoxyModel_ that = (HomeRestaurantsEpoxyModel_) o;
        // Listeners count as equal when both are set or both are null, so swapping one set
        // listener for another does not force a rebind.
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
        if ((seeMore == null) != (that.seeMore == null)) {
            return false;
        }
        // models is compared with List.equals, element by element through RestaurantModel.equals,
        // so a new list with equal restaurants does not count as a change.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set, mirroring equals; with only the bound listener set, this
        // step gives 31 * base + 1.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (seeMore != null ? 1 : 0);
        // An empty list hashes as 1 and null as 0, matching equals, which also tells them apart;
        // this matters because null means loading.
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists seeMore and models, then appends the base model's string.
        return "HomeRestaurantsEpoxyModel_{" +
                "seeMore=" + seeMore +
                ", models=" + models +
                "}" + super.toString();
    }
}
