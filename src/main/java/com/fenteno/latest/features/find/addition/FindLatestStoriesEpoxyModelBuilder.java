package com.fenteno.latest.features.find.addition;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.features.find.FindPresenter;

import java.util.List;

/**
 * Fluent setters for FindLatestStoriesEpoxyModel. Each returns the builder so calls can be
 * chained. The id overloads combine their arguments into the model's id, which Epoxy uses to match
 * models across updates.
 */
public interface FindLatestStoriesEpoxyModelBuilder {
    FindLatestStoriesEpoxyModelBuilder id(@Nullable CharSequence charSequence);

    FindLatestStoriesEpoxyModelBuilder id(long id);

    FindLatestStoriesEpoxyModelBuilder id(long id1, long id2);

    FindLatestStoriesEpoxyModelBuilder id(@Nullable CharSequence key, long id);

    FindLatestStoriesEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FindLatestStoriesEpoxyModelBuilder id(@Nullable Number... ids);

    /**
     * Stored on the model but not read during binding.
     */
    FindLatestStoriesEpoxyModelBuilder presenter(FindPresenter presenter);

    /**
     * Passed as-is to FindLatestStoriesView.setItems on each bind.
     */
    FindLatestStoriesEpoxyModelBuilder models(List<MangoPickPost> models);

    /**
     * Has no effect on this model because it builds its view in code.
     */
    FindLatestStoriesEpoxyModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Register a listener that will be called when the model is bound to a view.
     *
     * @see OnModelBoundListener
     */
    FindLatestStoriesEpoxyModelBuilder onBind(OnModelBoundListener<FindLatestStoriesEpoxyModel_, FindLatestStoriesView> onModelBoundListener);

    /**
     * Register a listener that will be called when the model is unbound from a view.
     *
     * @see OnModelUnboundListener
     */
    FindLatestStoriesEpoxyModelBuilder onUnbind(OnModelUnboundListener<FindLatestStoriesEpoxyModel_, FindLatestStoriesView> onModelUnboundListener);

    /**
     * Register a listener that will be called when the visibility state of the view changes.
     *
     * @see OnModelVisibilityStateChangedListener
     */
    FindLatestStoriesEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FindLatestStoriesEpoxyModel_, FindLatestStoriesView> onModelVisibilityStateChangedListener);

    /**
     * Register a listener that will be called when the visibility of the view changes.
     *
     * @see OnModelVisibilityChangedListener
     */
    FindLatestStoriesEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FindLatestStoriesEpoxyModel_, FindLatestStoriesView> onModelVisibilityChangedListener);

    /**
     * Override the spanSize for the model in the spanCount calculation.
     */
    FindLatestStoriesEpoxyModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
