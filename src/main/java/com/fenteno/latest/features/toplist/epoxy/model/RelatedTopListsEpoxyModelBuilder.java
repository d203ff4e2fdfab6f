/*
 * Declares the chainable configuration calls for a related-top-list row model: each method returns
 * the builder, so a caller can set the top list, bookmark flag, presenter, id, layout, listeners
 * and span size in one expression. RelatedTopListsEpoxyModel_ implements it and narrows every
 * return type to itself.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.latest.model.TopListModel;

public interface RelatedTopListsEpoxyModelBuilder {

  /**
   * These three data setters feed the row's content; the implementing model compares topListModel
   * by equals but the presenter only by whether it is set.
   */
  RelatedTopListsEpoxyModelBuilder topListModel(TopListModel topListModel);

  RelatedTopListsEpoxyModelBuilder isBookmarked(boolean isBookmarked);

  RelatedTopListsEpoxyModelBuilder presenter(TopListPresenter presenter);

  /**
   * The id overloads all set the model's Epoxy id, which the controller uses to match rows between
   * builds, so each row needs a distinct one.
   */
  RelatedTopListsEpoxyModelBuilder id(long id);

  RelatedTopListsEpoxyModelBuilder id(long id1, long id2);

  RelatedTopListsEpoxyModelBuilder id(CharSequence key);

  RelatedTopListsEpoxyModelBuilder id(CharSequence key1, long id2);

  RelatedTopListsEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  RelatedTopListsEpoxyModelBuilder id(Number... others);

  RelatedTopListsEpoxyModelBuilder layout(int layoutRes);

  RelatedTopListsEpoxyModelBuilder onBind(
      OnModelBoundListener<RelatedTopListsEpoxyModel_, LinearLayout> listener);

  RelatedTopListsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RelatedTopListsEpoxyModel_, LinearLayout> listener);

  RelatedTopListsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RelatedTopListsEpoxyModel_, LinearLayout> listener);

  RelatedTopListsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RelatedTopListsEpoxyModel_, LinearLayout> listener);

  RelatedTopListsEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
