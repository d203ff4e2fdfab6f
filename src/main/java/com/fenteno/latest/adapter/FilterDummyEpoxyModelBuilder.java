package com.fenteno.latest.adapter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface that mimics a builder pattern for a model class. Typically, you don't need to
 * use this interface directly, but you can use it as a return type for a helper method that passes
 * between different generated models, to keep the builder chain going.
 */
public interface FilterDummyEpoxyModelBuilder {

  /**
   * Every setter returns the builder so calls can be chained across generated models.
   */
  FilterDummyEpoxyModelBuilder id(long id);

  FilterDummyEpoxyModelBuilder id(long id1, long id2);

  FilterDummyEpoxyModelBuilder id(CharSequence key);

  FilterDummyEpoxyModelBuilder id(CharSequence key, long id);

  FilterDummyEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FilterDummyEpoxyModelBuilder id(Number... ids);

  FilterDummyEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener typed on the generated FilterDummyEpoxyModel_ so the callback receives the concrete
   * model and its holder.
   */
  FilterDummyEpoxyModelBuilder onBind(OnModelBoundListener<FilterDummyEpoxyModel_, FilterDummyEpoxyModel.ItemEpoxyHolder> listener);

  FilterDummyEpoxyModelBuilder onUnbind(OnModelUnboundListener<FilterDummyEpoxyModel_, FilterDummyEpoxyModel.ItemEpoxyHolder> listener);

  FilterDummyEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FilterDummyEpoxyModel_, FilterDummyEpoxyModel.ItemEpoxyHolder> listener);

  FilterDummyEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FilterDummyEpoxyModel_, FilterDummyEpoxyModel.ItemEpoxyHolder> listener);

  FilterDummyEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets which of the two views bind shows; see FilterDummyEpoxyModel.bind.
   */
  FilterDummyEpoxyModelBuilder just(boolean just);
}
