/*
 * Declares the chainable calls used to set up a HomeTopListEpoxyModel_: its ID, its layout, its
 * lifecycle and visibility callbacks, its span size and the HomeTopListModel it shows. Each method
 * returns the builder, so calls can be strung together.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.etc.test.dashboard.home.model.HomeTopListModel;

/**
 * A builder interface to generate {@link com.fenteno.latest.features.etc.test.dashboard.home.epoxy.HomeTopListEpoxyModel_} instances.
 */
public interface HomeTopListEpoxyModelBuilder {
  /**
   * The id overloads accept numbers, char sequences or a mix of key and value, all of which
   * identify the model for diffing.
   */
  HomeTopListEpoxyModelBuilder id(long id);

  HomeTopListEpoxyModelBuilder id(long key, long id);

  HomeTopListEpoxyModelBuilder id(CharSequence id);

  HomeTopListEpoxyModelBuilder id(CharSequence key, CharSequence... id);

  HomeTopListEpoxyModelBuilder id(CharSequence key, long id);

  HomeTopListEpoxyModelBuilder id(Number... key);

  /**
   * Replaces the layout resource the model inflates.
   */
  HomeTopListEpoxyModelBuilder layout(int id);

  /**
   * The callbacks are typed on HomeTopListEpoxyModel_ and its ItemEpoxyHolder, so a listener
   * receives the concrete model and its views.
   */
  HomeTopListEpoxyModelBuilder onBind(
      OnModelBoundListener<HomeTopListEpoxyModel_, HomeTopListEpoxyModel.ItemEpoxyHolder> listener);

  HomeTopListEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HomeTopListEpoxyModel_, HomeTopListEpoxyModel.ItemEpoxyHolder> listener);

  HomeTopListEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeTopListEpoxyModel_, HomeTopListEpoxyModel.ItemEpoxyHolder> listener);

  HomeTopListEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeTopListEpoxyModel_, HomeTopListEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Lets the model choose its span count in a grid.
   */
  HomeTopListEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Sets the data the card shows; leaving it null keeps the card in its loading state.
   */
  HomeTopListEpoxyModelBuilder model(HomeTopListModel model);
}
