/*
 * Declares the chainable setter surface for the wanna-go row model: each method returns the
 * builder, so calls can be strung together while building models in an EpoxyController. The data
 * setters match the fields WannaGoItemEpoxyModel reads in bind. The remaining methods expose
 * standard EpoxyModel options (ids, layout, span size, and bind, unbind and visibility callbacks),
 * typed to WannaGoItemEpoxyModel_ and its ItemEpoxyHolder.
 */
package com.fenteno.latest.features.profile.wannago;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.model.RestaurantModel;

public interface WannaGoItemEpoxyModelBuilder {
  WannaGoItemEpoxyModelBuilder listener(WannaGoEpoxyListener listener);

  WannaGoItemEpoxyModelBuilder model(RestaurantModel model);

  WannaGoItemEpoxyModelBuilder position(int position);

  WannaGoItemEpoxyModelBuilder content(String content);

  WannaGoItemEpoxyModelBuilder wannaGo(boolean wannaGo);

  WannaGoItemEpoxyModelBuilder beenHere(boolean beenHere);

  WannaGoItemEpoxyModelBuilder isMine(boolean isMine);

  WannaGoItemEpoxyModelBuilder memoHash(String memoHash);

  /**
   * Epoxy requires an id before a model is added, since it matches models across rebuilds by id.
   * These overloads build that single id from longs, char sequences or numbers.
   */
  WannaGoItemEpoxyModelBuilder id(long id);

  WannaGoItemEpoxyModelBuilder id(long id1, long id2);

  WannaGoItemEpoxyModelBuilder id(CharSequence key);

  WannaGoItemEpoxyModelBuilder id(CharSequence key1, long id2);

  WannaGoItemEpoxyModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  WannaGoItemEpoxyModelBuilder id(Number... ids);

  WannaGoItemEpoxyModelBuilder layout(int layoutRes);

  WannaGoItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  WannaGoItemEpoxyModelBuilder onBind(OnModelBoundListener<WannaGoItemEpoxyModel_, WannaGoItemEpoxyModel.ItemEpoxyHolder> listener);

  WannaGoItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<WannaGoItemEpoxyModel_, WannaGoItemEpoxyModel.ItemEpoxyHolder> listener);

  WannaGoItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WannaGoItemEpoxyModel_, WannaGoItemEpoxyModel.ItemEpoxyHolder> listener);

  WannaGoItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WannaGoItemEpoxyModel_, WannaGoItemEpoxyModel.ItemEpoxyHolder> listener);
}
