/*
 * Declares the chained configuration calls for an event-banner list model, covering its identity,
 * layout, lifecycle listeners and the data it shows. EventBannerEpoxyModel_ implements it and
 * returns itself from every method, so a model can be configured in one expression before it is
 * added to a controller.
 */
package com.fenteno.latest.features.find;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.FindFeaturedItem;

public interface EventBannerEpoxyModelBuilder {

    EventBannerEpoxyModelBuilder id(long id);

    /**
     * Several numbers can together form one id; EventBannerEpoxyModel_ passes them to the Epoxy
     * id(Number...) of its parent.
     */
    EventBannerEpoxyModelBuilder id(Number... modelIds);

    EventBannerEpoxyModelBuilder id(long id, long secondaryId);

    EventBannerEpoxyModelBuilder id(CharSequence key);

    EventBannerEpoxyModelBuilder id(CharSequence key, long secondaryId);

    EventBannerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    EventBannerEpoxyModelBuilder layout(int layoutRes);

    EventBannerEpoxyModelBuilder onBind(
            OnModelBoundListener<EventBannerEpoxyModel_, FindFeaturedBannerViewHolder> listener);

    EventBannerEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<EventBannerEpoxyModel_, FindFeaturedBannerViewHolder> listener);

    EventBannerEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<EventBannerEpoxyModel_, FindFeaturedBannerViewHolder> listener);

    EventBannerEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EventBannerEpoxyModel_, FindFeaturedBannerViewHolder> listener);

    EventBannerEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The item shown in the banner; EventBannerEpoxyModel_ compares it by value in equals and
     * hashCode.
     */
    EventBannerEpoxyModelBuilder findFeaturedItem(FindFeaturedItem findFeaturedItem);

    EventBannerEpoxyModelBuilder presenter(FindPresenter presenter);
}
