/*
 * Chainable configuration interface for the related-lists section title model. Every method
 * returns the builder, so calls can be strung together in an Epoxy controller. The listener
 * methods take callbacks typed on RelatedTitleTopListsEpoxyModel_ and its LinearLayout view.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.widget.LinearLayout;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RelatedTitleTopListsEpoxyModelBuilder {
  /**
   * The listener runs after Epoxy binds this model to a view.
   */
  RelatedTitleTopListsEpoxyModelBuilder onBind(
      OnModelBoundListener<RelatedTitleTopListsEpoxyModel_, LinearLayout> listener);

  RelatedTitleTopListsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RelatedTitleTopListsEpoxyModel_, LinearLayout> listener);

  RelatedTitleTopListsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RelatedTitleTopListsEpoxyModel_, LinearLayout> listener);

  RelatedTitleTopListsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RelatedTitleTopListsEpoxyModel_, LinearLayout> listener);

  /**
   * Epoxy matches models across rebuilds by id, so the id should be stable and unique among the
   * models of one build.
   */
  RelatedTitleTopListsEpoxyModelBuilder id(long id);

  /**
   * These overloads fold several numbers or strings into a single long id.
   */
  RelatedTitleTopListsEpoxyModelBuilder id(Number... ids);

  RelatedTitleTopListsEpoxyModelBuilder id(long id1, long id2);

  RelatedTitleTopListsEpoxyModelBuilder id(CharSequence key);

  RelatedTitleTopListsEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  RelatedTitleTopListsEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the view_top_list_related_title layout given in the model annotation.
   */
  RelatedTitleTopListsEpoxyModelBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid columns this title spans.
   */
  RelatedTitleTopListsEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
