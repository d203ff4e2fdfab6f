/*
 * Declares the chained setters for a photo selector item model, each one returning the builder.
 * The id overloads, layout and span hooks and the four lifecycle listeners match the header
 * builder but are typed to the item model and its ItemEpoxyHolder. The last four setters supply
 * the values the item binds from: debug mode, presenter, single select and uri.
 */
package com.fenteno.latest.features.selector;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PhotoSelectorItemEpoxyModelBuilder {
	PhotoSelectorItemEpoxyModelBuilder id(long id);

	PhotoSelectorItemEpoxyModelBuilder id(long id1, long id2);

	PhotoSelectorItemEpoxyModelBuilder id(CharSequence key);

	PhotoSelectorItemEpoxyModelBuilder id(CharSequence key, long id);

	PhotoSelectorItemEpoxyModelBuilder id(CharSequence key, CharSequence... others);

	PhotoSelectorItemEpoxyModelBuilder id(Number... ids);

	PhotoSelectorItemEpoxyModelBuilder layout(int layoutRes);

	PhotoSelectorItemEpoxyModelBuilder onBind(OnModelBoundListener<PhotoSelectorItemEpoxyModel_, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> listener);

	PhotoSelectorItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<PhotoSelectorItemEpoxyModel_, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> listener);

	PhotoSelectorItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoSelectorItemEpoxyModel_, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> listener);

	PhotoSelectorItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoSelectorItemEpoxyModel_, PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> listener);

	PhotoSelectorItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

	/**
	 * debugMode shows the status text with photo id, taken time, distance and size, while
	 * singleSelect swaps the numbered badge for the iv_selected image.
	 */
	PhotoSelectorItemEpoxyModelBuilder debugMode(boolean debugMode);

	PhotoSelectorItemEpoxyModelBuilder presenter(PhotoSelectorPresenter presenter);

	PhotoSelectorItemEpoxyModelBuilder singleSelect(boolean singleSelect);

	PhotoSelectorItemEpoxyModelBuilder uri(Uri uri);
}
