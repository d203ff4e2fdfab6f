/*
 * The chainable setter contract for the toplists model: each method returns the builder, so span,
 * presenter, list, id, layout and listeners can be set in one expression. The listener methods are
 * typed against FindLatestToplistsEpoxyModel_ and FindLatestToplistsView, so each callback
 * receives that concrete model together with the view it is attached to.
 */
package com.fenteno.latest.features.find.addition;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.find.FindPresenter;
import com.fenteno.latest.model.TopListModel;

import java.util.List;

public interface FindLatestToplistsEpoxyModelBuilder {
  FindLatestToplistsEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  FindLatestToplistsEpoxyModelBuilder presenter(FindPresenter presenter);

  /**
   * The list given here is what the model later passes to the view on bind.
   */
  FindLatestToplistsEpoxyModelBuilder models(List<TopListModel> models);

  /**
   * The id overloads give different ways to build one stable id from numbers, strings, or a string
   * combined with a number.
   */
  FindLatestToplistsEpoxyModelBuilder id(long id);

  FindLatestToplistsEpoxyModelBuilder id(long id1, long id2);

  FindLatestToplistsEpoxyModelBuilder id(CharSequence key);

  FindLatestToplistsEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FindLatestToplistsEpoxyModelBuilder id(CharSequence key, long id);

  FindLatestToplistsEpoxyModelBuilder id(Number... ids);

  FindLatestToplistsEpoxyModelBuilder layout(int layoutRes);

  /**
   * Four listener hooks follow, covering bind, unbind, visibility state and visible-area changes.
   */
  FindLatestToplistsEpoxyModelBuilder onBind(
      OnModelBoundListener<FindLatestToplistsEpoxyModel_, FindLatestToplistsView> listener);

  FindLatestToplistsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FindLatestToplistsEpoxyModel_, FindLatestToplistsView> listener);

  FindLatestToplistsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindLatestToplistsEpoxyModel_, FindLatestToplistsView> listener);

  FindLatestToplistsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FindLatestToplistsEpoxyModel_, FindLatestToplistsView> listener);
}
