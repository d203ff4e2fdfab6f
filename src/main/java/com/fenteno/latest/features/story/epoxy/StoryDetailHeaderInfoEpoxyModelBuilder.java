/*
 * Declares the fluent configuration calls for the story info row. Each call returns the builder,
 * so a caller can chain the id, the layout, the info data, the listeners and the span size in one
 * expression.
 */
package com.fenteno.latest.features.story.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel;

public interface StoryDetailHeaderInfoEpoxyModelBuilder {
    /**
     * The id overloads derive the row's id from numbers, strings or mixes of both; Epoxy uses it
     * to match the row across list rebuilds.
     */
    StoryDetailHeaderInfoEpoxyModelBuilder id(long id);
    StoryDetailHeaderInfoEpoxyModelBuilder id(long id1, long id2);
    StoryDetailHeaderInfoEpoxyModelBuilder id(CharSequence key);
    StoryDetailHeaderInfoEpoxyModelBuilder id(CharSequence key, long id);
    StoryDetailHeaderInfoEpoxyModelBuilder id(CharSequence key, CharSequence... keys);
    StoryDetailHeaderInfoEpoxyModelBuilder id(Number... ids);
    StoryDetailHeaderInfoEpoxyModelBuilder layout(int layoutRes);
    /**
     * Supplies the info data that bind dereferences, so it has to be called before the row is
     * shown.
     */
    StoryDetailHeaderInfoEpoxyModelBuilder model(StoryDetailHeaderInfoModel model);
    /**
     * Listeners receive the StoryDetailHeaderInfoEpoxyModel_ instance and its holder for each
     * bind, unbind and visibility event.
     */
    StoryDetailHeaderInfoEpoxyModelBuilder onBind(OnModelBoundListener<StoryDetailHeaderInfoEpoxyModel_, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> listener);
    StoryDetailHeaderInfoEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoryDetailHeaderInfoEpoxyModel_, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> listener);
    StoryDetailHeaderInfoEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoryDetailHeaderInfoEpoxyModel_, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> listener);
    StoryDetailHeaderInfoEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoryDetailHeaderInfoEpoxyModel_, StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> listener);
    StoryDetailHeaderInfoEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
