/*
 * Declares the chained setters that the generated model offers to controller code. Each call
 * stores a value or callback and returns the builder, so a row is configured in one expression.
 * The five data setters map to the annotated fields that bind reads. The rest set lifecycle
 * callbacks, the stable id, the layout and the grid span.
 */
package com.fenteno.latest.features.story.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.story.StoryDetailEpoxyControllerListener;
import java.lang.CharSequence;
import java.lang.Number;
import java.lang.String;

public interface StoryDetailRestaurantTitleEpoxyModelBuilder {
  /**
   * The four lifecycle callbacks receive the concrete generated model and its holder, so a
   * callback can read the same values bind used.
   */
  StoryDetailRestaurantTitleEpoxyModelBuilder onBind(
      OnModelBoundListener<StoryDetailRestaurantTitleEpoxyModel_, StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> listener);

  StoryDetailRestaurantTitleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoryDetailRestaurantTitleEpoxyModel_, StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> listener);

  StoryDetailRestaurantTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoryDetailRestaurantTitleEpoxyModel_, StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> listener);

  StoryDetailRestaurantTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoryDetailRestaurantTitleEpoxyModel_, StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> listener);

  StoryDetailRestaurantTitleEpoxyModelBuilder title(String title);

  StoryDetailRestaurantTitleEpoxyModelBuilder location(String location);

  StoryDetailRestaurantTitleEpoxyModelBuilder uuid(long uuid);

  StoryDetailRestaurantTitleEpoxyModelBuilder isClosed(boolean isClosed);

  StoryDetailRestaurantTitleEpoxyModelBuilder listener(StoryDetailEpoxyControllerListener listener);

  /**
   * These overloads give the model its stable id from a long, a pair of longs, numbers or string
   * keys; Epoxy uses that id to match rows between builds.
   */
  StoryDetailRestaurantTitleEpoxyModelBuilder id(long id);

  StoryDetailRestaurantTitleEpoxyModelBuilder id(@Nullable Number... ids);

  StoryDetailRestaurantTitleEpoxyModelBuilder id(long id1, long id2);

  StoryDetailRestaurantTitleEpoxyModelBuilder id(@Nullable CharSequence key);

  StoryDetailRestaurantTitleEpoxyModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  StoryDetailRestaurantTitleEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Replaces the layout that the annotation sets as default, so any replacement must contain the
   * three view ids that the holder looks up.
   */
  StoryDetailRestaurantTitleEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  StoryDetailRestaurantTitleEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
