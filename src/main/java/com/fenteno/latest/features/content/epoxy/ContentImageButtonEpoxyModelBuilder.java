/*
 * Chainable setter contract for the image button Epoxy model: each method sets one attribute, id,
 * layout or lifecycle listener and returns the builder, so calls can be chained. The listener
 * methods are typed on ContentImageButtonEpoxyModel_ and its ItemEpoxyHolder.
 */
package com.fenteno.latest.features.content.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.content.listener.ContentEventListener;
import com.fenteno.latest.features.content.model.ContentImageButtonModel;

public interface ContentImageButtonEpoxyModelBuilder {

    /**
     * Number of grid spans the item takes, which getSpanSize returns unchanged.
     */
    ContentImageButtonEpoxyModelBuilder spanSize(int spanSize);

    /**
     * Required before binding, since bind reads the ratio, picture URL and link without a null
     * check.
     */
    ContentImageButtonEpoxyModelBuilder model(ContentImageButtonModel model);

    /**
     * The id overloads all identify the item for Epoxy's diffing; the multi-argument forms combine
     * their parts into one id.
     */
    ContentImageButtonEpoxyModelBuilder id(long id);

    ContentImageButtonEpoxyModelBuilder id(CharSequence id);

    ContentImageButtonEpoxyModelBuilder id(long id, long suffix);

    ContentImageButtonEpoxyModelBuilder id(Number... id);

    ContentImageButtonEpoxyModelBuilder id(CharSequence id, CharSequence... suffixes);

    ContentImageButtonEpoxyModelBuilder id(CharSequence id, long suffix);

    ContentImageButtonEpoxyModelBuilder layout(int layoutId);

    /**
     * Optional: when it is null, taps still open the link but no click event is reported.
     */
    ContentImageButtonEpoxyModelBuilder eventListener(ContentEventListener eventListener);

    ContentImageButtonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContentImageButtonEpoxyModelBuilder onBind(OnModelBoundListener<ContentImageButtonEpoxyModel_, ContentImageButtonEpoxyModel.ItemEpoxyHolder> listener);

    ContentImageButtonEpoxyModelBuilder onUnbind(OnModelUnboundListener<ContentImageButtonEpoxyModel_, ContentImageButtonEpoxyModel.ItemEpoxyHolder> listener);

    ContentImageButtonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContentImageButtonEpoxyModel_, ContentImageButtonEpoxyModel.ItemEpoxyHolder> listener);

    ContentImageButtonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentImageButtonEpoxyModel_, ContentImageButtonEpoxyModel.ItemEpoxyHolder> listener);
}
