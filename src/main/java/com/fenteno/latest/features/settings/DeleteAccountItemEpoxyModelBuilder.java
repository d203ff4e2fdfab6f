/*
 * Declares the chainable setup calls for a delete-account item row. Each method returns the
 * builder, so id, model, position, isChecked and listener can be strung together before the row is
 * added to a list. The callback types are bound to DeleteAccountItemEpoxyModel_ and the item
 * holder, so a listener receives that concrete model and its views.
 */
package com.fenteno.latest.features.settings;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DeleteAccountItemEpoxyModelBuilder {
    /**
     * The id overloads give several ways to build a row's identity, from a single number to a key
     * combined with more keys or with a number.
     */
    DeleteAccountItemEpoxyModelBuilder id(long id);

    DeleteAccountItemEpoxyModelBuilder id(long key, long id);

    DeleteAccountItemEpoxyModelBuilder id(CharSequence key);

    DeleteAccountItemEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    DeleteAccountItemEpoxyModelBuilder id(CharSequence key1, long key2);

    DeleteAccountItemEpoxyModelBuilder id(Number... ids);

    DeleteAccountItemEpoxyModelBuilder layout(int layoutRes);

    DeleteAccountItemEpoxyModelBuilder onBind(
            OnModelBoundListener<DeleteAccountItemEpoxyModel_, DeleteAccountItemEpoxyModel.ItemEpoxyHolder> onModelBoundListener);

    DeleteAccountItemEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<DeleteAccountItemEpoxyModel_, DeleteAccountItemEpoxyModel.ItemEpoxyHolder> onModelUnboundListener);

    DeleteAccountItemEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DeleteAccountItemEpoxyModel_, DeleteAccountItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener);

    DeleteAccountItemEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DeleteAccountItemEpoxyModel_, DeleteAccountItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener);

    DeleteAccountItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    DeleteAccountItemEpoxyModelBuilder model(String model);

    /**
     * Sets the index that the item row passes to DeleteAccountEpoxyListener.setAgreed when its
     * click area is tapped.
     */
    DeleteAccountItemEpoxyModelBuilder position(int position);

    /**
     * Initial checkbox state for the row; a tap changes only the view, not this value.
     */
    DeleteAccountItemEpoxyModelBuilder isChecked(boolean isChecked);

    DeleteAccountItemEpoxyModelBuilder listener(DeleteAccountEpoxyListener listener);
}
