/*
 * Adds to the delete-account footer model the chained setters, lifecycle callbacks and equality
 * Epoxy needs to diff and bind the row. A controller takes it through addTo, then handlePreBind,
 * the parent's bind, handlePostBind and finally unbind run as the row is shown and recycled, with
 * visibility callbacks in between. Each setter of its own fields calls onMutation first, so a
 * model already added to a controller cannot be changed. The debug checks in addTo and both bind
 * hooks compare hashCode to catch changes that get past that guard. equals and hashCode look only
 * at isEnabled and at whether each listener is null.
 */
package com.fenteno.latest.features.settings;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;

public class DeleteAccountFooterEpoxyModel_ extends DeleteAccountFooterEpoxyModel
        implements GeneratedModel<DeleteAccountFooterEpoxyModel.ItemEpoxyHolder>,
        DeleteAccountFooterEpoxyModelBuilder {
    /**
     * Optional callbacks set through the builder methods below. Each stays null until set, and
     * reset clears all four. Only whether each is null counts in equals and hashCode.
     */
    private OnModelBoundListener<DeleteAccountFooterEpoxyModel_, ItemEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DeleteAccountFooterEpoxyModel_, ItemEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DeleteAccountFooterEpoxyModel_, ItemEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DeleteAccountFooterEpoxyModel_, ItemEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // When the controller has debug validation on, this records the model's state at add time,
        // so the checks in handlePreBind and handlePostBind can detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final ItemEpoxyHolder dataBinding, final int position) {
        // Runs before the parent's bind. It compares the current hashCode with the one recorded in
        // addTo and fails if a field used in equality changed in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ItemEpoxyHolder object, int position) {
        // The bound listener runs after the parent's bind, so it sees a holder that is already
        // filled in.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        // This check runs after the listener, so a listener that changes the model during binding
        // is also reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ onBind(
            OnModelBoundListener<DeleteAccountFooterEpoxyModel_, ItemEpoxyHolder> listener) {
        // Fails if the model is already in a controller. Setting a callback counts as a change
        // because its null-ness is part of equals.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ItemEpoxyHolder dataBinding) {
        // The parent's unbind runs first, and the listener is told only after that.
        super.unbind(dataBinding);

        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
        }
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ onUnbind(
            OnModelUnboundListener<DeleteAccountFooterEpoxyModel_, ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ItemEpoxyHolder dataBinding) {
        // Here the listener is told first and the parent runs second, the reverse of the order
        // used in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBinding);
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DeleteAccountFooterEpoxyModel_, ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ItemEpoxyHolder dataBinding) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DeleteAccountFooterEpoxyModel_, ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ listener(DeleteAccountEpoxyListener listener) {
        // Swapping one non-null listener for another leaves equals and hashCode unchanged, so the
        // diff does not count that swap alone as a change to the row.
        onMutation();
        this.listener = listener;
        return this;
    }

    public DeleteAccountEpoxyListener listener() {
        return listener;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ isEnabled(boolean isEnabled) {
        // isEnabled is compared by value, so toggling it changes hashCode and makes the diff treat
        // the row as changed.
        onMutation();
        this.isEnabled = isEnabled;
        return this;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ id(long id) {
        // Each id overload passes through to the parent and returns this typed model, so chained
        // calls keep the builder's type.
        super.id(id);
        return this;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Replaces the layout from getDefaultLayout for this instance only.
     */
    @Override
    public DeleteAccountFooterEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DeleteAccountFooterEpoxyModel_ reset() {
        // Returns the model to a fresh state: the four callbacks and listener become null and
        // isEnabled becomes false, and then the parent clears its own fields.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        listener = null;
        isEnabled = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeleteAccountFooterEpoxyModel_)) {
            return false;
        }
        // The parent's fields are compared before this class's own ones.
        if (!super.equals(o)) {
            return false;
        }
        DeleteAccountFooterEpoxyModel_ that = (DeleteAccountFooterEpoxyModel_) o;
        // Compared by null-ness only. A controller that passes a new lambda on each build still
        // produces an equal model, so the row is not rebound for that.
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
        if (isEnabled != that.isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, with each listener adding a 0 or 1 flag. For example, a parent hash h
        // with no listeners and isEnabled true gives h·31^6 + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (isEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints listener and isEnabled, then the parent's string. The four callbacks are left
        // out.
        return "DeleteAccountFooterEpoxyModel_{"
                + "listener=" + listener
                + ", isEnabled=" + isEnabled
                + "}"
                + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(int) has set a different layout.
        return R.layout.view_delete_account_footer;
    }
}
