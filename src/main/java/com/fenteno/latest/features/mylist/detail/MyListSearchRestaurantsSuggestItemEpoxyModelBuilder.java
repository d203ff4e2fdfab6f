/*
 * Chainable setter contract for the keyword suggestion row. Controller code sets an ID, the
 * suggestion, the keyword used for styling and the position, plus optional lifecycle callbacks.
 * Each call returns the builder so calls can be chained.
 */
package com.fenteno.latest.features.mylist.detail;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.SearchKeyword;

public interface MyListSearchRestaurantsSuggestItemEpoxyModelBuilder {
  /**
   * The id overloads give Epoxy a stable identity built from numbers, strings or a mix of both,
   * which it uses to match rows across updates.
   */
  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder id(long id);

  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder id(long id1, long id2);

  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder id(CharSequence key);

  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder id(CharSequence key1, long key2);

  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder id(CharSequence key1,
      CharSequence... key2Extras);

  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder id(Number... ids);

  /**
   * The four callbacks receive the concrete model type and its holder, so they can read fields
   * such as position.
   */
  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder onBind(
      OnModelBoundListener<MyListSearchRestaurantsSuggestItemEpoxyModel_, MyListSearchRestaurantsSuggestItemEpoxyModel.ItemEpoxyHolder> callback);

  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MyListSearchRestaurantsSuggestItemEpoxyModel_, MyListSearchRestaurantsSuggestItemEpoxyModel.ItemEpoxyHolder> callback);

  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListSearchRestaurantsSuggestItemEpoxyModel_, MyListSearchRestaurantsSuggestItemEpoxyModel.ItemEpoxyHolder> callback);

  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListSearchRestaurantsSuggestItemEpoxyModel_, MyListSearchRestaurantsSuggestItemEpoxyModel.ItemEpoxyHolder> callback);

  /**
   * Replaces the row layout for this one instance.
   */
  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder layout(int layoutRes);

  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder listener(
      MyListSearchRestaurantsSuggestionEpoxyListener listener);

  /**
   * Suggestion whose keyword text bind displays.
   */
  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder model(SearchKeyword model);

  /**
   * Text passed to StaticMethods.setColor when the suggestion is bound.
   */
  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder keyword(String keyword);

  /**
   * Passed back to the listener with the suggestion when the row is tapped.
   */
  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder position(int position);

  MyListSearchRestaurantsSuggestItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
