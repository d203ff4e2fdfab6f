/*
 * Declares the chained setters for the photo selector header model. Each method returns the
 * builder, so calls can be strung together. The id overloads, layout and span hooks and the
 * lifecycle listeners are typed to the header model and its TitleEpoxyHolder, and the last two
 * setters supply the presenter and the title.
 */
package com.fenteno.latest.features.selector;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PhotoSelectorHeaderEpoxyModelBuilder {
	PhotoSelectorHeaderEpoxyModelBuilder id(long id);

	PhotoSelectorHeaderEpoxyModelBuilder id(long id1, long id2);

	PhotoSelectorHeaderEpoxyModelBuilder id(CharSequence key);

	PhotoSelectorHeaderEpoxyModelBuilder id(CharSequence key, long id);

	PhotoSelectorHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... others);

	PhotoSelectorHeaderEpoxyModelBuilder id(Number... ids);

	PhotoSelectorHeaderEpoxyModelBuilder layout(int layoutRes);

	/**
	 * Listeners are typed to the concrete PhotoSelectorHeaderEpoxyModel_, so a callback receives
	 * that model and the holder it was bound to, not a general EpoxyModel.
	 */
	PhotoSelectorHeaderEpoxyModelBuilder onBind(OnModelBoundListener<PhotoSelectorHeaderEpoxyModel_, PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> listener);

	PhotoSelectorHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<PhotoSelectorHeaderEpoxyModel_, PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> listener);

	PhotoSelectorHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoSelectorHeaderEpoxyModel_, PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> listener);

	PhotoSelectorHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoSelectorHeaderEpoxyModel_, PhotoSelectorHeaderEpoxyModel.TitleEpoxyHolder> listener);

	PhotoSelectorHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

	PhotoSelectorHeaderEpoxyModelBuilder presenter(PhotoSelectorPresenter presenter);

	PhotoSelectorHeaderEpoxyModelBuilder title(String title);
}
