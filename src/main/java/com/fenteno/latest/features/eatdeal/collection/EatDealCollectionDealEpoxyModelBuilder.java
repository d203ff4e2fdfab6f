package com.fenteno.latest.features.eatdeal.collection;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.EatDeal;

/**
 * A resource interface generated for {@link EatDealCollectionDealEpoxyModel}.
 */
public interface EatDealCollectionDealEpoxyModelBuilder {
  /**
   * Use only among models within the same layout file
   *
   * @param id A stable, unique identifier for this model. If the models are different classes then
   * they can have the same id. Only one model of each class is allowed for any given id value
   */
  EatDealCollectionDealEpoxyModelBuilder id(long id);

  /**
   * Use only among models within the same layout file
   *
   * @see #id(long)
   */
  EatDealCollectionDealEpoxyModelBuilder id(long id1, long id2);

  /**
   * Use only among models within the same layout file
   *
   * @param key The string that will be hashed to create a stable id for the model. This is an
   * alternative to {@link #id(long)} that lets you use a custom string instead of a number. Only
   * one model of each class is allowed for any given key value
   */
  EatDealCollectionDealEpoxyModelBuilder id(CharSequence key);

  /**
   * Use only among models within the same layout file
   *
   * @see #id(CharSequence)
   */
  EatDealCollectionDealEpoxyModelBuilder id(CharSequence key1, long id2);

  /**
   * Use only among models within the same layout file
   *
   * @see #id(CharSequence, long)
   */
  EatDealCollectionDealEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Use only among models within the same layout file
   *
   * @param ids Values combined into a stable, unique identifier for this model. Only one model of
   * each class is allowed for any given id value
   */
  EatDealCollectionDealEpoxyModelBuilder id(Number... ids);

  /**
   * Set the view to use for this model. If no layout is set, whatever view is passed in will be
   * used, and the "layout" property in the annotation will be ignored.
   */
  EatDealCollectionDealEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener receives the generated model subclass and this holder type.
   */
  EatDealCollectionDealEpoxyModelBuilder onBind(
      OnModelBoundListener<EatDealCollectionDealEpoxyModel_, EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> listener
      );

  EatDealCollectionDealEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<EatDealCollectionDealEpoxyModel_, EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> listener
      );

  EatDealCollectionDealEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EatDealCollectionDealEpoxyModel_, EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> listener
      );

  EatDealCollectionDealEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EatDealCollectionDealEpoxyModel_, EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> listener
      );

  /**
   * Required by bind, which dereferences eatDeal without a null check.
   */
  EatDealCollectionDealEpoxyModelBuilder eatDeal(EatDeal eatDeal);

  /**
   * Passed back in click callbacks and used to pick the first-item offset.
   */
  EatDealCollectionDealEpoxyModelBuilder position(int position);

  /**
   * May be null; clicks are then ignored.
   */
  EatDealCollectionDealEpoxyModelBuilder listener(EatDealCollectionEpoxyListener listener);

  /**
   * Sets the restock toggle's active state, applied only when status is 520.
   */
  EatDealCollectionDealEpoxyModelBuilder isStockNotification(boolean isStockNotification);

  /**
   * Set a custom span size callback to configure how this model will behave in a grid.
   */
  EatDealCollectionDealEpoxyModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
