/*
 * Fluent setter contract for the camera tile model. Every method returns the builder so calls can
 * be chained; the id overloads, layout, listener hooks and span override forward to Epoxy, and
 * presenter supplies the object that receives camera clicks.
 */
package com.fenteno.latest.features.selector;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PhotoSelectorCameraEpoxyModelBuilder {
    PhotoSelectorCameraEpoxyModelBuilder id(long id);

    PhotoSelectorCameraEpoxyModelBuilder id(long id1, long id2);

    PhotoSelectorCameraEpoxyModelBuilder id(CharSequence id);

    PhotoSelectorCameraEpoxyModelBuilder id(CharSequence id, long id2);

    PhotoSelectorCameraEpoxyModelBuilder id(CharSequence id, CharSequence... otherIds);

    PhotoSelectorCameraEpoxyModelBuilder id(Number... ids);

    PhotoSelectorCameraEpoxyModelBuilder layout(
            int layoutRes);

    /**
     * The listener's first type argument is the concrete model class, so callbacks receive the
     * model with its presenter accessor.
     */
    PhotoSelectorCameraEpoxyModelBuilder onBind(
            OnModelBoundListener<PhotoSelectorCameraEpoxyModel_, PhotoSelectorCameraEpoxyModel.ItemEpoxyHolder> listener);

    PhotoSelectorCameraEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<PhotoSelectorCameraEpoxyModel_, PhotoSelectorCameraEpoxyModel.ItemEpoxyHolder> listener);

    PhotoSelectorCameraEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PhotoSelectorCameraEpoxyModel_, PhotoSelectorCameraEpoxyModel.ItemEpoxyHolder> listener);

    PhotoSelectorCameraEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PhotoSelectorCameraEpoxyModel_, PhotoSelectorCameraEpoxyModel.ItemEpoxyHolder> listener);

    /**
     * Sets the presenter that the bound view's click calls; without it a tap on the bound tile
     * fails.
     */
    PhotoSelectorCameraEpoxyModelBuilder presenter(PhotoSelectorPresenter presenter);

    /**
     * Lets the caller choose how many grid spans the tile occupies.
     */
    PhotoSelectorCameraEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
