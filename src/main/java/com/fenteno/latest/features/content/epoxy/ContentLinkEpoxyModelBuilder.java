package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.listener.ContentEventListener;
import com.fenteno.latest.features.content.model.ContentLinkModel;

/**
 * Chainable setters for the generated ContentLinkEpoxyModel_; changing a value after the model is
 * added to a controller is treated as an error.
 */
public interface ContentLinkEpoxyModelBuilder {

    /**
    * Add a modification listener for the model built from this builder that will get called
    * after it is bound.
    */
    ContentLinkEpoxyModelBuilder onBind(OnModelBoundListener<ContentLinkEpoxyModel_, ContentLinkEpoxyModel.ItemEpoxyHolder> listener);

    /**
    * Add a modification listener for the model built from this builder that will get called
    * after it is unbound.
    */
    ContentLinkEpoxyModelBuilder onUnbind(OnModelUnboundListener<ContentLinkEpoxyModel_, ContentLinkEpoxyModel.ItemEpoxyHolder> listener);

    /**
    * Add a modification listener for the model built from this builder that will get called
    * when its visibility state changes.
    */
    ContentLinkEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentLinkEpoxyModel_, ContentLinkEpoxyModel.ItemEpoxyHolder> listener);

    /**
    * Add a modification listener for the model built from this builder that will get called
    * when its visibility changes.
    */
    ContentLinkEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentLinkEpoxyModel_, ContentLinkEpoxyModel.ItemEpoxyHolder> listener);


    /**
    * Override the size of the model's full span in a grid layout. This can be further customized per
    * grid size using {@link #spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)}
    *
    * @param spanSize the number of spans this should take up in the grid.
    */
    ContentLinkEpoxyModelBuilder spanSize(int spanSize);


    /**
     * Required for binding; bind reads it without a null check.
     */
    ContentLinkEpoxyModelBuilder model(ContentLinkModel model);

    /**
     * May be null; clicks then skip the analytics event but still navigate.
     */
    ContentLinkEpoxyModelBuilder eventListener(ContentEventListener eventListener);

    /**
    * Override the size of the model's full span in a grid layout using an override callback
    *
    * @see #spanSize(int)
    */
    ContentLinkEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Ids must be unique within a controller so diffing can match models across rebuilds.
     */
    ContentLinkEpoxyModelBuilder id(long id);

    ContentLinkEpoxyModelBuilder id(Number... ids);

    ContentLinkEpoxyModelBuilder id(long id1, long id2);

    ContentLinkEpoxyModelBuilder id(CharSequence key);

    ContentLinkEpoxyModelBuilder id(CharSequence key1, CharSequence... keys2);

    ContentLinkEpoxyModelBuilder id(CharSequence key1, long id2);

    /**
     * Replaces the default layout; the new one must contain the same view ids the holder looks up.
     */
    ContentLinkEpoxyModelBuilder layout(int arg0);

}
