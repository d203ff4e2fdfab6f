/*
 * Chainable setter interface for the divider-line list model, in which each call returns the
 * builder so calls chain. Its listener methods take callbacks typed with ContentLineEpoxyModel_
 * and the line model's holder.
 */
package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.model.ContentLineModel;

public interface ContentLineEpoxyModelBuilder {

    /**
     * Value that ContentLineEpoxyModel.getSpanSize returns unchanged, regardless of the grid's
     * total span count.
     */
    ContentLineEpoxyModelBuilder spanSize(int spanSize);

    /**
     * The model read on every bind for padding, color and thickness, so it must be non-null before
     * the item is bound.
     */
    ContentLineEpoxyModelBuilder model(ContentLineModel model);

    /**
     * The id overloads offer different ways to give the item an identity, from numbers, text keys
     * or a key combined with a number.
     */
    ContentLineEpoxyModelBuilder id(CharSequence key, long id);

    ContentLineEpoxyModelBuilder id(Number... ids);

    ContentLineEpoxyModelBuilder id(long id);

    ContentLineEpoxyModelBuilder id(long id1, long id2);

    ContentLineEpoxyModelBuilder id(CharSequence key);

    ContentLineEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * Layout resource to inflate for the item; the holder looks up R.id.v_line in it.
     */
    ContentLineEpoxyModelBuilder layout(int layoutRes);

    /**
     * Callback that sets the grid span for the item.
     */
    ContentLineEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Registers a callback to run after the item is bound.
     */
    ContentLineEpoxyModelBuilder onBind(OnModelBoundListener<ContentLineEpoxyModel_, ContentLineEpoxyModel.ItemEpoxyHolder> listener);

    ContentLineEpoxyModelBuilder onUnbind(OnModelUnboundListener<ContentLineEpoxyModel_, ContentLineEpoxyModel.ItemEpoxyHolder> listener);

    /**
     * The two visibility methods register callbacks for changes in the item's on-screen
     * visibility.
     */
    ContentLineEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentLineEpoxyModel_, ContentLineEpoxyModel.ItemEpoxyHolder> listener);

    ContentLineEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentLineEpoxyModel_, ContentLineEpoxyModel.ItemEpoxyHolder> listener);

}
