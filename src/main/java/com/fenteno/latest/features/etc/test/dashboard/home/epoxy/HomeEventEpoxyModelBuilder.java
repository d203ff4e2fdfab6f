package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.Campaign;

import java.util.List;

/**
 * Builder surface for HomeEventEpoxyModel; every setter returns the builder so calls can be
 * chained.
 */
public interface HomeEventEpoxyModelBuilder {
    /**
     * {@link HomeEventEpoxyModel#models}
     * @param models Attribute set from field {@link HomeEventEpoxyModel#models}
     */
    HomeEventEpoxyModelBuilder models(List<Campaign> models);

    /**
     * @param layoutRes Set this to override the value provided by {@link HomeEventEpoxyModel#getDefaultLayout()}
     */
    HomeEventEpoxyModelBuilder layout(int layoutRes);

    /**
     * The id overloads set the stable identity used when diffing, so models for the same section
     * must get the same id on every build.
     */
    HomeEventEpoxyModelBuilder id(long key);

    HomeEventEpoxyModelBuilder id(CharSequence key1);

    HomeEventEpoxyModelBuilder id(Number... key2s);

    HomeEventEpoxyModelBuilder id(long key1, long key2);

    HomeEventEpoxyModelBuilder id(CharSequence key1, CharSequence... key2s);

    HomeEventEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * Lets the section take a span count other than the default when laid out in a grid.
     */
    HomeEventEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * @param listener A listener that will be called when this model is bound to a view.
     */
    HomeEventEpoxyModelBuilder onBind(OnModelBoundListener<HomeEventEpoxyModel_, HomeEventEpoxyModel.ItemEpoxyHolder> listener);

    /**
     * @param listener A listener that will be called when this model is unbound from a view.
     */
    HomeEventEpoxyModelBuilder onUnbind(OnModelUnboundListener<HomeEventEpoxyModel_, HomeEventEpoxyModel.ItemEpoxyHolder> listener);

    /**
     * Called when the visibility state of the bound view changes, with this model and its holder.
     */
    HomeEventEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeEventEpoxyModel_, HomeEventEpoxyModel.ItemEpoxyHolder> listener);

    /**
     * Called with visible percentages and pixel sizes of the bound view as they change.
     */
    HomeEventEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeEventEpoxyModel_, HomeEventEpoxyModel.ItemEpoxyHolder> listener);

}
