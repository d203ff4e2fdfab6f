/*
 * Declares the chainable setup calls for the latest-reviews row model, each returning the builder
 * so calls can be chained. The id overloads give the row its identity from a long, strings,
 * numbers or mixed keys. The listener methods attach bind, unbind and visibility hooks, and
 * presenter and dataHash fill the model's fields.
 */
package com.fenteno.latest.features.find.addition;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.find.FindPresenter;

/**
 * A builder interface implemented by {@link FindLatestReviewsEpoxyModel_}.
 */
public interface FindLatestReviewsEpoxyModelBuilder {
  /**
   * Each id overload accepts a different key shape; callers pick whichever suits their data.
   */
  FindLatestReviewsEpoxyModelBuilder id(CharSequence key);

  FindLatestReviewsEpoxyModelBuilder id(CharSequence key, long secondaryKey);

  FindLatestReviewsEpoxyModelBuilder id(long id1, long id2);

  FindLatestReviewsEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FindLatestReviewsEpoxyModelBuilder id(Number... ids);

  FindLatestReviewsEpoxyModelBuilder id(long id);

  FindLatestReviewsEpoxyModelBuilder layout(int resLayoutId);

  FindLatestReviewsEpoxyModelBuilder onBind(
      OnModelBoundListener<FindLatestReviewsEpoxyModel_, FindLatestReviewsView> boundListener);

  FindLatestReviewsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FindLatestReviewsEpoxyModel_, FindLatestReviewsView> unboundListener);

  FindLatestReviewsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FindLatestReviewsEpoxyModel_, FindLatestReviewsView> visibilityChangedListener);

  FindLatestReviewsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindLatestReviewsEpoxyModel_, FindLatestReviewsView> visibilityStateChangedListener);

  FindLatestReviewsEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Required before the row is bound, because bind reads reviews through this presenter without a
   * null check.
   */
  FindLatestReviewsEpoxyModelBuilder presenter(FindPresenter presenter);

  /**
   * Compared by value in equals, so a new string marks the model as changed.
   */
  FindLatestReviewsEpoxyModelBuilder dataHash(String dataHash);
}
