/*
 * Declares the chainable setters for the related-restaurant model. They cover its restaurant list
 * and presenter, its id, layout and span size, and the bind, unbind and visibility listeners, and
 * each returns the builder for chaining.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.model.RestaurantModel;

import java.util.List;

public interface RelatedRestaurantEpoxyModelBuilder {
  /**
   * A null list gives a strip with no items.
   */
  RelatedRestaurantEpoxyModelBuilder restaurantModels(List<RestaurantModel> restaurantModels);

  /**
   * The presenter is handed to every item holder the adapter creates.
   */
  RelatedRestaurantEpoxyModelBuilder presenter(TopListPresenter presenter);

  RelatedRestaurantEpoxyModelBuilder id(long id);

  /**
   * Identifies the model by two numbers taken together.
   */
  RelatedRestaurantEpoxyModelBuilder id(long id1, long id2);

  RelatedRestaurantEpoxyModelBuilder id(CharSequence key);

  RelatedRestaurantEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Identifies the model by one or more string keys taken together.
   */
  RelatedRestaurantEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RelatedRestaurantEpoxyModelBuilder id(Number... ids);

  /**
   * Any layout given here must contain a RecyclerView with id recycler, which bind looks up.
   */
  RelatedRestaurantEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets the model take a span count other than its default when placed in a grid.
   */
  RelatedRestaurantEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener receives the model and its view after each bind.
   */
  RelatedRestaurantEpoxyModelBuilder onBind(OnModelBoundListener<RelatedRestaurantEpoxyModel_, LinearLayout> listener);

  RelatedRestaurantEpoxyModelBuilder onUnbind(OnModelUnboundListener<RelatedRestaurantEpoxyModel_, LinearLayout> listener);

  RelatedRestaurantEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RelatedRestaurantEpoxyModel_, LinearLayout> listener);

  RelatedRestaurantEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RelatedRestaurantEpoxyModel_, LinearLayout> listener);
}
