/*
 * Declares the chainable setters a controller uses to configure a text button item; each one
 * returns the builder, so calls can be strung together.
 */
package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.listener.ContentEventListener;
import com.fenteno.latest.features.content.model.ContentTextButtonModel;

public interface ContentTextButtonEpoxyModelBuilder {
    /**
     * The id overloads build the item's stable identity from numbers, strings or a mix of them,
     * and Epoxy matches items between model builds by that identity.
     */
    ContentTextButtonEpoxyModelBuilder id(long id);

    ContentTextButtonEpoxyModelBuilder id(long key1, long key2);

    ContentTextButtonEpoxyModelBuilder id(CharSequence key);

    ContentTextButtonEpoxyModelBuilder id(CharSequence key1, long key2);

    ContentTextButtonEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

    ContentTextButtonEpoxyModelBuilder id(Number... ids);

    ContentTextButtonEpoxyModelBuilder layout(int layoutRes);

    ContentTextButtonEpoxyModelBuilder onBind(OnModelBoundListener<ContentTextButtonEpoxyModel_, ContentTextButtonEpoxyModel.ItemEpoxyHolder> listener);

    ContentTextButtonEpoxyModelBuilder onUnbind(OnModelUnboundListener<ContentTextButtonEpoxyModel_, ContentTextButtonEpoxyModel.ItemEpoxyHolder> listener);

    ContentTextButtonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentTextButtonEpoxyModel_, ContentTextButtonEpoxyModel.ItemEpoxyHolder> listener);

    ContentTextButtonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentTextButtonEpoxyModel_, ContentTextButtonEpoxyModel.ItemEpoxyHolder> listener);

    /**
     * spanSize sets a fixed width in grid columns; when a spanSizeOverride callback is set, Epoxy
     * consults the callback instead.
     */
    ContentTextButtonEpoxyModelBuilder spanSize(int spanSize);

    ContentTextButtonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * eventListener receives click analytics and may be left unset. model supplies the text, link
     * and padding and must be set before the item is bound.
     */
    ContentTextButtonEpoxyModelBuilder eventListener(ContentEventListener eventListener);

    ContentTextButtonEpoxyModelBuilder model(ContentTextButtonModel model);
}
