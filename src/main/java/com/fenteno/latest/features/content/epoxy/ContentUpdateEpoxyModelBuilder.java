package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.listener.ContentEventListener;
import com.fenteno.latest.features.content.model.ContentUpdateModel;

/**
 * A builder interface to generate {@link ContentUpdateEpoxyModel}.
 */
public interface ContentUpdateEpoxyModelBuilder {
	/**
	 * @param id the first id to use
	 */
	ContentUpdateEpoxyModelBuilder id(long id);

	/**
	 * @param id1 the first id to use
	 * @param id2 the second id to use
	 */
	ContentUpdateEpoxyModelBuilder id(long id1, long id2);

	/**
	 * @param key the key to use
	 */
	ContentUpdateEpoxyModelBuilder id(CharSequence key);

	/**
	 * @param key1 the first key to use
	 * @param key2 the second key to use
	 */
	ContentUpdateEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

	/**
	 * @param key the key to use
	 * @param id the id to use
	 */
	ContentUpdateEpoxyModelBuilder id(CharSequence key, long id);

	/**
	 * @param ids the ids to use
	 */
	ContentUpdateEpoxyModelBuilder id(Number... ids);

	/**
	 * @param layoutRes the layout to use
	 */
	ContentUpdateEpoxyModelBuilder layout(int layoutRes);

	/**
	 * @param listener the listener to use
	 */
	ContentUpdateEpoxyModelBuilder onBind(OnModelBoundListener<ContentUpdateEpoxyModel_, ContentUpdateEpoxyModel.ItemEpoxyHolder> listener);

	/**
	 * @param listener the listener to use
	 */
	ContentUpdateEpoxyModelBuilder onUnbind(OnModelUnboundListener<ContentUpdateEpoxyModel_, ContentUpdateEpoxyModel.ItemEpoxyHolder> listener);

	/**
	 * @param listener the listener to use
	 */
	ContentUpdateEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentUpdateEpoxyModel_, ContentUpdateEpoxyModel.ItemEpoxyHolder> listener);

	/**
	 * @param listener the listener to use
	 */
	ContentUpdateEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentUpdateEpoxyModel_, ContentUpdateEpoxyModel.ItemEpoxyHolder> listener);

	/**
	 * @param spanSizeCallback the callback to use
	 */
	ContentUpdateEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

	/**
	 * Sets the content for the row; bind reads its padding model, so a model must be set before
	 * binding.
	 */
	ContentUpdateEpoxyModelBuilder model(ContentUpdateModel model);
	/**
	 * Optional; when null, a tap on the action still opens the install page but reports no event.
	 */
	ContentUpdateEpoxyModelBuilder eventListener(ContentEventListener eventListener);
	/**
	 * Span count this row occupies in a grid layout, returned unchanged by getSpanSize.
	 */
	ContentUpdateEpoxyModelBuilder spanSize(int spanSize);
}
