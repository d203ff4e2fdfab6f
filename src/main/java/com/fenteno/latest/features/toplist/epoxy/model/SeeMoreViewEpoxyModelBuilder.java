/*
 * Declares the fluent builder for the see-more row model. Each method sets one model property or
 * Epoxy option and returns the builder, so calls can chain. The id overloads give the model its
 * stable identity from numbers or strings. The listener methods take callbacks typed to
 * SeeMoreViewEpoxyModel_ and LinearLayout.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.toplist.TopListPresenter;

public interface SeeMoreViewEpoxyModelBuilder {
    SeeMoreViewEpoxyModelBuilder id(long id);

    SeeMoreViewEpoxyModelBuilder id(long id, long id2);

    SeeMoreViewEpoxyModelBuilder id(CharSequence key);

    SeeMoreViewEpoxyModelBuilder id(CharSequence key, long id);

    SeeMoreViewEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    SeeMoreViewEpoxyModelBuilder id(Number... ids);

    SeeMoreViewEpoxyModelBuilder layout(int layoutRes);

    SeeMoreViewEpoxyModelBuilder onBind(OnModelBoundListener<SeeMoreViewEpoxyModel_, LinearLayout> listener);

    SeeMoreViewEpoxyModelBuilder onUnbind(OnModelUnboundListener<SeeMoreViewEpoxyModel_, LinearLayout> listener);

    SeeMoreViewEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeeMoreViewEpoxyModel_, LinearLayout> listener);

    SeeMoreViewEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SeeMoreViewEpoxyModel_, LinearLayout> listener);

    /**
     * These three setters correspond to the position, topListModelId and presenter fields that
     * SeeMoreViewEpoxyModel's click handler passes to requestTopListItems.
     */
    SeeMoreViewEpoxyModelBuilder topListModelId(String topListModelId);

    SeeMoreViewEpoxyModelBuilder position(int position);

    SeeMoreViewEpoxyModelBuilder presenter(TopListPresenter presenter);

    SeeMoreViewEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
