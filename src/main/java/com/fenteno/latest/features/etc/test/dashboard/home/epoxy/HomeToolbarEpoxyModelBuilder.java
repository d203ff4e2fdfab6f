/*
 * Chained setters for the home toolbar row, which carries only a listener. Each returns the
 * builder, and the callbacks are typed on HomeToolbarEpoxyModel_ and its holder.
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

public interface HomeToolbarEpoxyModelBuilder {
  HomeToolbarEpoxyModelBuilder onBind(
      OnModelBoundListener<HomeToolbarEpoxyModel_, HomeToolbarEpoxyModel.ItemEpoxyHolder> listener);

  HomeToolbarEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HomeToolbarEpoxyModel_, HomeToolbarEpoxyModel.ItemEpoxyHolder> listener);

  HomeToolbarEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeToolbarEpoxyModel_, HomeToolbarEpoxyModel.ItemEpoxyHolder> listener);

  HomeToolbarEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeToolbarEpoxyModel_, HomeToolbarEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * The listener is left out of the model's change check, so a new listener alone does not rebind
   * the row. The model's bind calls it without a null check, so set one before the row is shown.
   */
  HomeToolbarEpoxyModelBuilder listener(HomeToolbarEpoxyListener listener);

  /**
   * Pick one id form and keep it stable, since Epoxy uses it to match this row between builds.
   */
  HomeToolbarEpoxyModelBuilder id(long id);

  HomeToolbarEpoxyModelBuilder id(@Nullable Number... ids);

  HomeToolbarEpoxyModelBuilder id(long id1, long id2);

  HomeToolbarEpoxyModelBuilder id(@Nullable CharSequence key);

  HomeToolbarEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HomeToolbarEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  HomeToolbarEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  HomeToolbarEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
