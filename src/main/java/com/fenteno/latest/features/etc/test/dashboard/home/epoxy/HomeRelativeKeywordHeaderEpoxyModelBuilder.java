/*
 * Fluent setter contract for the keyword header model. Each method returns the builder so calls
 * chain: id overloads, a layout, a span size and four callback setters whose listeners receive
 * HomeRelativeKeywordHeaderEpoxyModel_ and its ConstraintLayout.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HomeRelativeKeywordHeaderEpoxyModelBuilder {
  /**
   * The overloads take a long, several numbers, two longs, a string, several strings or a string
   * with a long, and the library reduces each to the model's single long id.
   */
  HomeRelativeKeywordHeaderEpoxyModelBuilder id(long id);

  HomeRelativeKeywordHeaderEpoxyModelBuilder id(Number... ids);

  HomeRelativeKeywordHeaderEpoxyModelBuilder id(long key1, long key2);

  HomeRelativeKeywordHeaderEpoxyModelBuilder id(CharSequence key);

  HomeRelativeKeywordHeaderEpoxyModelBuilder id(CharSequence key1,
      CharSequence... keys);

  HomeRelativeKeywordHeaderEpoxyModelBuilder id(CharSequence key, long id);

  HomeRelativeKeywordHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name the concrete model class, so callbacks get the model with its setters
   * rather than the abstract base.
   */
  HomeRelativeKeywordHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<HomeRelativeKeywordHeaderEpoxyModel_, ConstraintLayout> onModelBoundListener);

  HomeRelativeKeywordHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HomeRelativeKeywordHeaderEpoxyModel_, ConstraintLayout> onModelUnboundListener);

  HomeRelativeKeywordHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeRelativeKeywordHeaderEpoxyModel_, ConstraintLayout> onModelVisibilityStateChangedListener);

  HomeRelativeKeywordHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeRelativeKeywordHeaderEpoxyModel_, ConstraintLayout> onModelVisibilityChangedListener);

  /**
   * Lets a grid choose, for each position, how many spans this header takes.
   */
  HomeRelativeKeywordHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
