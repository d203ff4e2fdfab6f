/*
 * Declares the chained setters for configuring the wanna-go empty-state model. Each call returns
 * the builder, so id, attributes and listeners can be set in one expression before the model is
 * added to a controller.
 */
package com.fenteno.latest.features.profile.wannago;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface WannaGoEmptyEpoxyModelBuilder {
    WannaGoEmptyEpoxyModelBuilder id(CharSequence key);
    WannaGoEmptyEpoxyModelBuilder id(CharSequence key, long id);
    /**
     * These id overloads combine the given keys or numbers into the model's single long id.
     */
    WannaGoEmptyEpoxyModelBuilder id(CharSequence key, CharSequence... keys);
    WannaGoEmptyEpoxyModelBuilder id(long id);
    WannaGoEmptyEpoxyModelBuilder id(Number... ids);
    WannaGoEmptyEpoxyModelBuilder id(long id, long id2);
    WannaGoEmptyEpoxyModelBuilder layout(int layoutRes);
    WannaGoEmptyEpoxyModelBuilder listener(WannaGoEpoxyListener listener);
    WannaGoEmptyEpoxyModelBuilder isMine(boolean isMine);
    WannaGoEmptyEpoxyModelBuilder isFiltered(boolean isFiltered);
    /**
     * The four lifecycle hooks receive the concrete model type and its holder, so a callback can
     * read the model's attributes without a cast.
     */
    WannaGoEmptyEpoxyModelBuilder onBind(OnModelBoundListener<WannaGoEmptyEpoxyModel_, WannaGoEmptyEpoxyModel.ItemEpoxyHolder> listener);
    WannaGoEmptyEpoxyModelBuilder onUnbind(OnModelUnboundListener<WannaGoEmptyEpoxyModel_, WannaGoEmptyEpoxyModel.ItemEpoxyHolder> listener);
    WannaGoEmptyEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WannaGoEmptyEpoxyModel_, WannaGoEmptyEpoxyModel.ItemEpoxyHolder> listener);
    WannaGoEmptyEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WannaGoEmptyEpoxyModel_, WannaGoEmptyEpoxyModel.ItemEpoxyHolder> listener);
    WannaGoEmptyEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
