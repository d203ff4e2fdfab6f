/*
 * Adds change tracking, callbacks and a fixed layout to the my-list item model for Epoxy lists.
 * Each attribute and callback setter calls onMutation before storing its value, so Epoxy can
 * refuse edits once the model has joined a controller, and returns this for chaining. addTo adds
 * the model with debug validation, and handlePreBind and handlePostBind then check that its state,
 * as measured by hashCode, has not changed before or during binding. The four optional callbacks
 * are held in fields, fired from the matching lifecycle methods, and compared only by presence in
 * equals and hashCode. reset returns every field to its default.
 */
package com.fenteno.latest.features.mylist.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.R;
import com.fenteno.latest.model.MyListModel;

public class MyListItemEpoxyModel_ extends MyListItemEpoxyModel
        implements GeneratedModel<MyListItemEpoxyModel.ItemEpoxyHolder>, MyListItemEpoxyModelBuilder {
    /**
     * Optional per-model callbacks: each stays null until its setter is called, and reset clears
     * it again.
     */
    private OnModelBoundListener<MyListItemEpoxyModel_, MyListItemEpoxyModel.ItemEpoxyHolder>
            onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MyListItemEpoxyModel_, MyListItemEpoxyModel.ItemEpoxyHolder>
            onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MyListItemEpoxyModel_, MyListItemEpoxyModel.ItemEpoxyHolder>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MyListItemEpoxyModel_, MyListItemEpoxyModel.ItemEpoxyHolder>
            onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // After the base addTo adds the model, addWithDebugValidation lets Epoxy check later that
        // the model was not changed after this add. Those checks surface in handlePreBind and
        // handlePostBind.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final MyListItemEpoxyModel.ItemEpoxyHolder object, final int position) {
        // Fails through Epoxy's validation if the model's hashCode changed between being added and
        // this bind, so a setter called on a model that is already in the controller is reported
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout(...) override has been set on the model.
        return R.layout.view_my_list_item;
    }

    @Override
    public void handlePostBind(final MyListItemEpoxyModel.ItemEpoxyHolder object,
            int position) {
        // The bound callback runs before the state check, so a change made during bind, including
        // one made by this callback, is still reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MyListItemEpoxyModel_ onBind(
            OnModelBoundListener<MyListItemEpoxyModel_, MyListItemEpoxyModel.ItemEpoxyHolder> listener) {
        // onMutation comes before the assignment, so Epoxy can reject the change before any state
        // is altered once the model may no longer be modified.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final MyListItemEpoxyModel.ItemEpoxyHolder object) {
        // The base unbind runs first, and the unbound callback then receives the holder after that
        // has finished.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public MyListItemEpoxyModel_ onUnbind(
            OnModelUnboundListener<MyListItemEpoxyModel_, MyListItemEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final MyListItemEpoxyModel.ItemEpoxyHolder object) {
        // The callback runs before the base handler, the reverse of the order used in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MyListItemEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MyListItemEpoxyModel_, MyListItemEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
            final int visibleHeight, final int visibleWidth, final MyListItemEpoxyModel.ItemEpoxyHolder object) {
        // Same order as the visibility-state handler: callback first, then the base.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MyListItemEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MyListItemEpoxyModel_, MyListItemEpoxyModel.ItemEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Returning MyListItemEpoxyModel_ rather than the builder interface keeps concrete getters
     * such as supportCreateBy() reachable in the middle of a chain.
     */
    @Override
    public MyListItemEpoxyModel_ supportCreateBy(boolean supportCreateBy) {
        onMutation();
        this.supportCreateBy = supportCreateBy;
        return this;
    }

    public boolean supportCreateBy() {
        return supportCreateBy;
    }

    @Override
    public MyListItemEpoxyModel_ isMine(boolean isMine) {
        onMutation();
        this.isMine = isMine;
        return this;
    }

    public boolean isMine() {
        return isMine;
    }

    @Override
    public MyListItemEpoxyModel_ listener(MyListItemEpoxyListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public MyListItemEpoxyListener listener() {
        return listener;
    }

    @Override
    public MyListItemEpoxyModel_ model(MyListModel model) {
        onMutation();
        this.model = model;
        return this;
    }

    public MyListModel model() {
        return model;
    }

    @Override
    public MyListItemEpoxyModel_ hash(String hash) {
        onMutation();
        this.hash = hash;
        return this;
    }

    public String hash() {
        return hash;
    }

    @Override
    public MyListItemEpoxyModel_ position(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    public int position() {
        return position;
    }

    /**
     * The id, layout, span and show overloads only forward to the base and narrow the return type.
     * They do not call onMutation themselves.
     */
    @Override
    public MyListItemEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MyListItemEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MyListItemEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MyListItemEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MyListItemEpoxyModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public MyListItemEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MyListItemEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MyListItemEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MyListItemEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MyListItemEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MyListItemEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MyListItemEpoxyModel_ reset() {
        // All four callbacks are dropped too, so a reset model fires none of them until they are
        // set again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        supportCreateBy = false;
        isMine = false;
        listener = null;
        model = null;
        hash = null;
        position = 0;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rejects null and other model types before the base comparison runs.
        if (!(o instanceof MyListItemEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MyListItemEpoxyModel_ that = (MyListItemEpoxyModel_) o;
        // Callbacks are compared only by whether they are set. Swapping in a new lambda does not
        // make two models unequal, but adding or removing a callback does.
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
        // The item listener is treated the same way, compared by presence only.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        // model and hash use null-safe value comparison: two nulls match, and null against a
        // non-null value does not.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        if (hash != null ? !hash.equals(that.hash) : that.hash != null) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        return true;
    }

    /**
     * This hash is also the value the bind-time checks compare, so any field that feeds it must
     * not change once the model has been added.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each callback contributes 1 or 0, in step with the presence-only equals, so equal models
        // keep equal hashes.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (hash != null ? hash.hashCode() : 0);
        // position is added last without scaling, so two models that differ only in position, say
        // 2 and 5, get hash codes exactly 3 apart.
        result = 31 * result + position;
        return result;
    }

    @Override
    public String toString() {
        // The four lifecycle callbacks are left out, and the item listener is printed through its
        // own toString.
        return "MyListItemEpoxyModel_{" +
                "supportCreateBy=" + supportCreateBy +
                ", isMine=" + isMine +
                ", listener=" + listener +
                ", model=" + model +
                ", hash=" + hash +
                ", position=" + position +
                "}" + super.toString();
    }
}
