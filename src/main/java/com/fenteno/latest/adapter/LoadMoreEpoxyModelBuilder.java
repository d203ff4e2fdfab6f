package com.fenteno.latest.adapter;

import android.widget.FrameLayout;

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
public interface LoadMoreEpoxyModelBuilder {

  /**
   * Id overloads mirror EpoxyModel's; each returns this builder so the chain can continue.
   */
  LoadMoreEpoxyModelBuilder id(long id);

  LoadMoreEpoxyModelBuilder id(long id1, long id2);

  LoadMoreEpoxyModelBuilder id(CharSequence key);

  LoadMoreEpoxyModelBuilder id(CharSequence key, long id);

  LoadMoreEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LoadMoreEpoxyModelBuilder id(Number... ids);

  LoadMoreEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listeners receive the generated LoadMoreEpoxyModel_ and the bound FrameLayout directly, since
   * this model has no holder.
   */
  LoadMoreEpoxyModelBuilder onBind(OnModelBoundListener<LoadMoreEpoxyModel_, FrameLayout> listener);

  LoadMoreEpoxyModelBuilder onUnbind(OnModelUnboundListener<LoadMoreEpoxyModel_, FrameLayout> listener);

  LoadMoreEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadMoreEpoxyModel_, FrameLayout> listener);

  LoadMoreEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadMoreEpoxyModel_, FrameLayout> listener);

  /**
   * A callback that takes the place of the span size returned by getSpanSize.
   */
  LoadMoreEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Number of grid spans the load-more row takes; it is returned unchanged by getSpanSize.
   */
  LoadMoreEpoxyModelBuilder spanSize(int spanSize);
}
