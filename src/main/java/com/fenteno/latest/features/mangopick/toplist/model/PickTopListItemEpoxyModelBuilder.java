/*
 * Chainable setter contract for the top-list row model. Every method returns the builder, so calls
 * can be chained. The id overloads, layout and spanSizeOverride set row identity and layout. The
 * presenter, topListModel, position, isBookmarked and isVisibleTopicon setters match the fields
 * that bind reads.
 */
package com.fenteno.latest.features.mangopick.toplist.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.mangopick.toplist.PickTopListPresenter;
import com.fenteno.latest.model.TopListModel;

public interface PickTopListItemEpoxyModelBuilder {

  /**
   * The id overloads build a row identity from numbers or keys; stable ids let the list match rows
   * across updates.
   */
  PickTopListItemEpoxyModelBuilder id(long id);

  PickTopListItemEpoxyModelBuilder id(long id1, long id2);

  PickTopListItemEpoxyModelBuilder id(CharSequence key);

  PickTopListItemEpoxyModelBuilder id(CharSequence key1, long id);

  PickTopListItemEpoxyModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  PickTopListItemEpoxyModelBuilder id(Number... ids);

  PickTopListItemEpoxyModelBuilder layout(int layoutRes);

  PickTopListItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * May be left unset: the row's click handlers skip the presenter when it is null.
   */
  PickTopListItemEpoxyModelBuilder presenter(PickTopListPresenter presenter);

  PickTopListItemEpoxyModelBuilder topListModel(TopListModel topListModel);

  PickTopListItemEpoxyModelBuilder position(int position);

  PickTopListItemEpoxyModelBuilder isBookmarked(boolean isBookmarked);

  PickTopListItemEpoxyModelBuilder isVisibleTopicon(boolean isVisibleTopicon);

  /**
   * These listeners are typed to PickTopListItemEpoxyModel_ and ItemEpoxyHolder, so callbacks
   * receive the concrete model and its cached views.
   */
  PickTopListItemEpoxyModelBuilder onBind(OnModelBoundListener<PickTopListItemEpoxyModel_, PickTopListItemEpoxyModel.ItemEpoxyHolder> listener);

  PickTopListItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<PickTopListItemEpoxyModel_, PickTopListItemEpoxyModel.ItemEpoxyHolder> listener);

  PickTopListItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PickTopListItemEpoxyModel_, PickTopListItemEpoxyModel.ItemEpoxyHolder> listener);

  PickTopListItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PickTopListItemEpoxyModel_, PickTopListItemEpoxyModel.ItemEpoxyHolder> listener);
}
