/*
 * Lists the chainable calls a caller uses to set up a focus row: id overloads, layout, span size,
 * the search-result model and four lifecycle listeners. Each method returns the builder so one
 * expression can set several values before the row is added.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.model.FindSearchResultModel;

public interface HomeFocusEpoxyModelBuilder {
   /**
    * The id overloads key the row by a number, a pair of numbers, a string, several strings or a
    * string with a number; stable keys let the controller match rows between builds.
    */
   HomeFocusEpoxyModelBuilder id(long id);

   HomeFocusEpoxyModelBuilder id(long id1, long id2);

   HomeFocusEpoxyModelBuilder id(CharSequence key);

   HomeFocusEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

   HomeFocusEpoxyModelBuilder id(CharSequence key, long id);

   HomeFocusEpoxyModelBuilder id(Number... ids);

   HomeFocusEpoxyModelBuilder layout(int layoutRes);

   HomeFocusEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

   /**
    * This is the value HomeFocusEpoxyModel.bind reads; leaving it null makes the row show its
    * progress view.
    */
   HomeFocusEpoxyModelBuilder model(FindSearchResultModel model);

   /**
    * Listeners are typed on HomeFocusEpoxyModel_ and its holder, so each callback receives the
    * concrete model and its bound views.
    */
   HomeFocusEpoxyModelBuilder onBind(OnModelBoundListener<HomeFocusEpoxyModel_, HomeFocusEpoxyModel.ItemEpoxyHolder> listener);

   HomeFocusEpoxyModelBuilder onUnbind(OnModelUnboundListener<HomeFocusEpoxyModel_, HomeFocusEpoxyModel.ItemEpoxyHolder> listener);

   HomeFocusEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeFocusEpoxyModel_, HomeFocusEpoxyModel.ItemEpoxyHolder> listener);

   HomeFocusEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeFocusEpoxyModel_, HomeFocusEpoxyModel.ItemEpoxyHolder> listener);
}
