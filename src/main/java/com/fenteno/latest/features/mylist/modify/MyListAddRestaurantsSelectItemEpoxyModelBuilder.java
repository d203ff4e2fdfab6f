/*
 * Chainable setters for the restaurant-row model. Each method returns the builder, so a row can be
 * configured in one expression, as buildModels does with id, model, position and listener before
 * addTo.
 */
package com.fenteno.latest.features.mylist.modify;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.model.RestaurantModel;

public interface MyListAddRestaurantsSelectItemEpoxyModelBuilder {
  /**
   * The id overloads set the row's stable id from one or several values. The controller uses the
   * form taking a class name followed by restaurant ID and position strings.
   */
  MyListAddRestaurantsSelectItemEpoxyModelBuilder id(long id);

  MyListAddRestaurantsSelectItemEpoxyModelBuilder id(long id1, long id2);

  MyListAddRestaurantsSelectItemEpoxyModelBuilder id(CharSequence id);

  MyListAddRestaurantsSelectItemEpoxyModelBuilder id(CharSequence id1, long id2);

  MyListAddRestaurantsSelectItemEpoxyModelBuilder id(CharSequence id1, CharSequence... idN);

  MyListAddRestaurantsSelectItemEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the layout named in the model's class annotation.
   */
  MyListAddRestaurantsSelectItemEpoxyModelBuilder layout(
      @LayoutRes int layoutRes);

  /**
   * These four register callbacks for bind, unbind and visibility events, typed to this model and
   * its holder.
   */
  MyListAddRestaurantsSelectItemEpoxyModelBuilder onBind(
      OnModelBoundListener<MyListAddRestaurantsSelectItemEpoxyModel_, MyListAddRestaurantsSelectItemEpoxyModel.ItemEpoxyHolder> listener
  );

  MyListAddRestaurantsSelectItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MyListAddRestaurantsSelectItemEpoxyModel_, MyListAddRestaurantsSelectItemEpoxyModel.ItemEpoxyHolder> listener
  );

  MyListAddRestaurantsSelectItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListAddRestaurantsSelectItemEpoxyModel_, MyListAddRestaurantsSelectItemEpoxyModel.ItemEpoxyHolder> listener
  );

  MyListAddRestaurantsSelectItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListAddRestaurantsSelectItemEpoxyModel_, MyListAddRestaurantsSelectItemEpoxyModel.ItemEpoxyHolder> listener
  );

  /**
   * A null callback leaves span sizing to the default.
   */
  MyListAddRestaurantsSelectItemEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * These set the three attributes the row binds: the restaurant, its list position and the
   * selection listener.
   */
  MyListAddRestaurantsSelectItemEpoxyModelBuilder model(RestaurantModel model);

  MyListAddRestaurantsSelectItemEpoxyModelBuilder position(int position);

  MyListAddRestaurantsSelectItemEpoxyModelBuilder listener(
      MyListAddRestaurantsSelectItemEpoxyListener listener);
}
