/*
 * Chained setters for the keyword strip row. Each returns the builder, and the bind, unbind and
 * visibility callbacks are typed on HomeKeywordsEpoxyModel_ and its holder.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.lang.CharSequence;
import java.lang.Number;
import java.lang.String;
import java.util.List;

public interface HomeKeywordsEpoxyModelBuilder {
  HomeKeywordsEpoxyModelBuilder onBind(
      OnModelBoundListener<HomeKeywordsEpoxyModel_, HomeKeywordsEpoxyModel.ItemEpoxyHolder> listener);

  HomeKeywordsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HomeKeywordsEpoxyModel_, HomeKeywordsEpoxyModel.ItemEpoxyHolder> listener);

  HomeKeywordsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeKeywordsEpoxyModel_, HomeKeywordsEpoxyModel.ItemEpoxyHolder> listener);

  HomeKeywordsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeKeywordsEpoxyModel_, HomeKeywordsEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Pass a new list instance for new keywords, because the strip's adapter skips the refresh when
   * it gets the same instance again.
   */
  HomeKeywordsEpoxyModelBuilder models(List<String> models);

  /**
   * Epoxy keys the row by this id when diffing, so a stable value keeps the strip from being
   * removed and inserted anew.
   */
  HomeKeywordsEpoxyModelBuilder id(long id);

  HomeKeywordsEpoxyModelBuilder id(@Nullable Number... ids);

  HomeKeywordsEpoxyModelBuilder id(long id1, long id2);

  HomeKeywordsEpoxyModelBuilder id(@Nullable CharSequence key);

  HomeKeywordsEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HomeKeywordsEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Swaps out view_test_home_keywords; a replacement layout must still contain recyclerView and
   * progress, which the holder looks up.
   */
  HomeKeywordsEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  HomeKeywordsEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
