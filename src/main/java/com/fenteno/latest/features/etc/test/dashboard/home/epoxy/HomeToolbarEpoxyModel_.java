/*
 * Adds optional lifecycle callbacks and chainable setters on top of HomeToolbarEpoxyModel, which
 * draws the test home toolbar from R.layout.view_test_home_toolbar. Each setter calls onMutation
 * before it writes a field, so Epoxy's debug validation can report changes made after the model
 * was added to a controller. The bind and unbind hooks run the stored callbacks, and the validate
 * calls check that the model has not changed since it was added. Equality and hashing look only at
 * whether each callback is set, not at which object it is, so replacing one non-null callback with
 * another does not count as a change for diffing.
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

public class HomeToolbarEpoxyModel_ extends HomeToolbarEpoxyModel
        implements GeneratedModel<HomeToolbarEpoxyModel.ItemEpoxyHolder>,
        HomeToolbarEpoxyModelBuilder {
    /**
     * Set through onBind and run from handlePostBind once the holder is bound; null means no
     * callback.
     */
    private OnModelBoundListener<HomeToolbarEpoxyModel_, HomeToolbarEpoxyModel.ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Set through onUnbind and run from unbind after the parent's unbind logic.
     */
    private OnModelUnboundListener<HomeToolbarEpoxyModel_, HomeToolbarEpoxyModel.ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Set through onVisibilityStateChanged(listener) and run before the parent's handling of a
     * visibility-state change.
     */
    private OnModelVisibilityStateChangedListener<HomeToolbarEpoxyModel_, HomeToolbarEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Set through onVisibilityChanged(listener) and run with the visible percentages and pixel
     * sizes before the parent handles them.
     */
    private OnModelVisibilityChangedListener<HomeToolbarEpoxyModel_, HomeToolbarEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // In Epoxy this records the model's hash code at add time, which both validate calls in
        // the bind hooks compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                                 final HomeToolbarEpoxyModel.ItemEpoxyHolder object, final int position) {
        // Throws with this message if the model's hash code no longer matches the one recorded in
        // addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final HomeToolbarEpoxyModel.ItemEpoxyHolder object, int position) {
        // The callback runs before the second check, so a callback that changes the model during
        // binding is caught as well.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HomeToolbarEpoxyModel_ onBind(
            OnModelBoundListener<HomeToolbarEpoxyModel_, HomeToolbarEpoxyModel.ItemEpoxyHolder> listener) {
        // onMutation runs before the field is written, so a model that is already added is
        // reported before it changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(HomeToolbarEpoxyModel.ItemEpoxyHolder object) {
        // The parent's unbind runs first, and then the callback sees the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public HomeToolbarEpoxyModel_ onUnbind(
            OnModelUnboundListener<HomeToolbarEpoxyModel_, HomeToolbarEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         HomeToolbarEpoxyModel.ItemEpoxyHolder object) {
        // The callback runs before the parent's handling, unlike unbind, where the parent's logic
        // runs first.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HomeToolbarEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeToolbarEpoxyModel_, HomeToolbarEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    HomeToolbarEpoxyModel.ItemEpoxyHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public HomeToolbarEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeToolbarEpoxyModel_, HomeToolbarEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Writes the listener field inherited from HomeToolbarEpoxyModel and returns this typed as the
     * subclass so calls can be chained.
     */
    @Override
    public HomeToolbarEpoxyModel_ listener(HomeToolbarEpoxyListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public HomeToolbarEpoxyListener listener() {
        return listener;
    }

    /**
     * Each id, layout, span and show/hide overload passes its arguments to the parent and returns
     * this so the chain keeps the subclass type.
     */
    @Override
    public HomeToolbarEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HomeToolbarEpoxyModel_ id(Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public HomeToolbarEpoxyModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public HomeToolbarEpoxyModel_ id(CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public HomeToolbarEpoxyModel_ id(CharSequence arg0, CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public HomeToolbarEpoxyModel_ id(CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public HomeToolbarEpoxyModel_ layout(int arg0) {
        super.layout(arg0);
        return this;
    }

    @Override
    public HomeToolbarEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HomeToolbarEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeToolbarEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HomeToolbarEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HomeToolbarEpoxyModel_ reset() {
        // Clears all four callbacks and the toolbar listener before the parent resets its own
        // state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeToolbarEpoxyModel_)) {
            return false;
        }
        // The parent compares the base model state first, and only then are the callbacks checked.
        if (!super.equals(o)) {
            return false;
        }
        HomeToolbarEpoxyModel_ that = (HomeToolbarEpoxyModel_) o;
        // Only nullness is compared, so two models holding different non-null callbacks are still
        // equal here.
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
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each callback adds 1 if set and 0 if not, which keeps the hash in line with equals. With
        // a parent hash of 0 and only the bound callback set, the result goes 1, 31, 961, 29791,
        // 923521.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only listener is printed, and the parent's text follows the closing brace.
        return "HomeToolbarEpoxyModel_{" +
                "listener=" + listener +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_test_home_toolbar;
    }
}
