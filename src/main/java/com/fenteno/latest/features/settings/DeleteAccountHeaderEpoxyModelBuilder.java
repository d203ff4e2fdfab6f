/*
 * Lists the chained setters for the delete-account header model. Each one returns the builder, so
 * calls can be strung together before the model goes to a controller. Only model(User) sets data
 * that the header displays. The rest set identity, layout, span size and lifecycle callbacks.
 */
package com.fenteno.latest.features.settings;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.User;

public interface DeleteAccountHeaderEpoxyModelBuilder {
    /**
     * The id overloads give the row an identity for diffing, built from numbers, strings or a mix
     * of both.
     */
    DeleteAccountHeaderEpoxyModelBuilder id(long id);

    DeleteAccountHeaderEpoxyModelBuilder id(Number... ids);

    DeleteAccountHeaderEpoxyModelBuilder id(long id1, long id2);

    DeleteAccountHeaderEpoxyModelBuilder id(CharSequence key);

    DeleteAccountHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    DeleteAccountHeaderEpoxyModelBuilder id(CharSequence key, long id);

    DeleteAccountHeaderEpoxyModelBuilder layout(int layoutRes);

    /**
     * Callbacks are typed to DeleteAccountHeaderEpoxyModel_, so a listener receives that model
     * along with its holder.
     */
    DeleteAccountHeaderEpoxyModelBuilder onBind(OnModelBoundListener<DeleteAccountHeaderEpoxyModel_, DeleteAccountHeaderEpoxyModel.ItemEpoxyHolder> listener);

    DeleteAccountHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<DeleteAccountHeaderEpoxyModel_, DeleteAccountHeaderEpoxyModel.ItemEpoxyHolder> listener);

    DeleteAccountHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeleteAccountHeaderEpoxyModel_, DeleteAccountHeaderEpoxyModel.ItemEpoxyHolder> listener);

    DeleteAccountHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeleteAccountHeaderEpoxyModel_, DeleteAccountHeaderEpoxyModel.ItemEpoxyHolder> listener);

    DeleteAccountHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the User whose avatar, nickname, sign-up type, email and phone bind shows. If it is
     * left null, bind changes nothing.
     */
    DeleteAccountHeaderEpoxyModelBuilder model(User model);
}
