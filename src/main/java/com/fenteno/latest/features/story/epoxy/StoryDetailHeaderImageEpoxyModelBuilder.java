/*
 * Declares the fluent configuration calls for the header-image row. Each call returns the builder,
 * so a caller can chain the id, the layout, the data, the listeners and the span size in one
 * expression. StoryDetailHeaderImageEpoxyModel_ implements it.
 */
package com.fenteno.latest.features.story.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel;

public interface StoryDetailHeaderImageEpoxyModelBuilder {
    /**
     * The id overloads derive the row's id from numbers, strings or mixes of both; Epoxy uses this
     * id to match the row across list rebuilds.
     */
    StoryDetailHeaderImageEpoxyModelBuilder id(long id);
    StoryDetailHeaderImageEpoxyModelBuilder id(long id1, long id2);
    StoryDetailHeaderImageEpoxyModelBuilder id(CharSequence key);
    StoryDetailHeaderImageEpoxyModelBuilder id(CharSequence key, long id);
    StoryDetailHeaderImageEpoxyModelBuilder id(CharSequence key, CharSequence... keys);
    StoryDetailHeaderImageEpoxyModelBuilder id(Number... ids);
    StoryDetailHeaderImageEpoxyModelBuilder layout(int layoutRes);
    /**
     * Supplies the header data that bind dereferences, so it has to be called before the row is
     * shown.
     */
    StoryDetailHeaderImageEpoxyModelBuilder model(StoryDetailHeaderImageModel model);
    /**
     * The four listener types receive the concrete model and its holder, so they can read model()
     * or the bound views directly.
     */
    StoryDetailHeaderImageEpoxyModelBuilder onBind(OnModelBoundListener<StoryDetailHeaderImageEpoxyModel_, StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> listener);
    StoryDetailHeaderImageEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoryDetailHeaderImageEpoxyModel_, StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> listener);
    StoryDetailHeaderImageEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoryDetailHeaderImageEpoxyModel_, StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> listener);
    StoryDetailHeaderImageEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoryDetailHeaderImageEpoxyModel_, StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> listener);
    StoryDetailHeaderImageEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
