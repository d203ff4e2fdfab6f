/*
 * Chained setters for a footer row. Each returns the builder so that calls can be joined, as the
 * controller does with listener and isEnabled.
 */
package com.fenteno.latest.features.settings;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DeleteAccountFooterEpoxyModelBuilder {
  /**
   * The id overloads build the row's id from numbers, strings or both. The controller's helper
   * gives the footer the fixed id -2.
   */
  DeleteAccountFooterEpoxyModelBuilder id(long id);

  DeleteAccountFooterEpoxyModelBuilder id(long id1, long id2);

  DeleteAccountFooterEpoxyModelBuilder id(CharSequence key);

  DeleteAccountFooterEpoxyModelBuilder id(CharSequence key, long id);

  DeleteAccountFooterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DeleteAccountFooterEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the row's layout resource.
   */
  DeleteAccountFooterEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets how many grid spans the row takes.
   */
  DeleteAccountFooterEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DeleteAccountFooterEpoxyModelBuilder isEnabled(boolean isEnabled);

  DeleteAccountFooterEpoxyModelBuilder listener(DeleteAccountEpoxyListener listener);

  /**
   * These callbacks run when the row is bound to or unbound from its holder, or when its
   * visibility changes. Each one receives the model and the holder.
   */
  DeleteAccountFooterEpoxyModelBuilder onBind(OnModelBoundListener<DeleteAccountFooterEpoxyModel_, DeleteAccountFooterEpoxyModel.ItemEpoxyHolder> listener);

  DeleteAccountFooterEpoxyModelBuilder onUnbind(OnModelUnboundListener<DeleteAccountFooterEpoxyModel_, DeleteAccountFooterEpoxyModel.ItemEpoxyHolder> listener);

  DeleteAccountFooterEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeleteAccountFooterEpoxyModel_, DeleteAccountFooterEpoxyModel.ItemEpoxyHolder> listener);

  DeleteAccountFooterEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeleteAccountFooterEpoxyModel_, DeleteAccountFooterEpoxyModel.ItemEpoxyHolder> listener);
}
