/*
 * A fluent interface for configuring the empty-result Epoxy model before it is added to a list.
 * Every method returns the builder itself so calls can be chained. The id overloads give the model
 * its Epoxy id, layout sets its layout resource, and the listener methods register bind, unbind
 * and visibility callbacks typed on SearchResultEmptyEpoxyModel_ with a FrameLayout view.
 * presenter supplies the object that receives the add-restaurant click.
 */
package com.fenteno.latest.features.search.list;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Epoxy model builder interface.
 */
public interface SearchResultEmptyEpoxyModelBuilder {
  /**
   * The id overloads accept numbers, keys, or combinations of both as the model's Epoxy id.
   */
  SearchResultEmptyEpoxyModelBuilder id(long id);

  SearchResultEmptyEpoxyModelBuilder id(long id1, long id2);

  SearchResultEmptyEpoxyModelBuilder id(CharSequence key);

  SearchResultEmptyEpoxyModelBuilder id(CharSequence key, long id);

  SearchResultEmptyEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SearchResultEmptyEpoxyModelBuilder id(Number... ids);

  /**
   * Sets the layout resource the model inflates.
   */
  SearchResultEmptyEpoxyModelBuilder layout(int layoutRes);

  SearchResultEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<SearchResultEmptyEpoxyModel_, FrameLayout> onModelBoundListener);

  SearchResultEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SearchResultEmptyEpoxyModel_, FrameLayout> onModelUnboundListener);

  SearchResultEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchResultEmptyEpoxyModel_, FrameLayout> onModelVisibilityChangedListener);

  SearchResultEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchResultEmptyEpoxyModel_, FrameLayout> onModelVisibilityStateChangedListener);

  /**
   * Sets the presenter field that onClickAddRestaurantButton forwards to; leaving it null makes
   * the click do nothing.
   */
  SearchResultEmptyEpoxyModelBuilder presenter(SearchResultListPresenter presenter);

  /**
   * Takes an Epoxy span-size callback from the same library.
   */
  SearchResultEmptyEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
