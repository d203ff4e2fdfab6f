/*
 * Chained setters for the home story row. Every method returns the builder, and the bind, unbind
 * and visibility callbacks are typed on HomeStoryEpoxyModel_ and its holder.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.MangoPickPost;
import java.lang.CharSequence;
import java.lang.Number;
import java.util.List;

public interface HomeStoryEpoxyModelBuilder {
  HomeStoryEpoxyModelBuilder onBind(
      OnModelBoundListener<HomeStoryEpoxyModel_, HomeStoryEpoxyModel.ItemEpoxyHolder> listener);

  HomeStoryEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HomeStoryEpoxyModel_, HomeStoryEpoxyModel.ItemEpoxyHolder> listener);

  HomeStoryEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeStoryEpoxyModel_, HomeStoryEpoxyModel.ItemEpoxyHolder> listener);

  HomeStoryEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeStoryEpoxyModel_, HomeStoryEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Passing null keeps the row in its loading state; a list is read only at positions 0 to 2.
   */
  HomeStoryEpoxyModelBuilder models(List<MangoPickPost> models);

  /**
   * The id lets Epoxy find this row again when the list is rebuilt, so keep it fixed for the
   * section.
   */
  HomeStoryEpoxyModelBuilder id(long id);

  HomeStoryEpoxyModelBuilder id(@Nullable Number... ids);

  HomeStoryEpoxyModelBuilder id(long id1, long id2);

  HomeStoryEpoxyModelBuilder id(@Nullable CharSequence key);

  HomeStoryEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HomeStoryEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  HomeStoryEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets a grid layout give this row a different span count; null keeps the default span.
   */
  HomeStoryEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
