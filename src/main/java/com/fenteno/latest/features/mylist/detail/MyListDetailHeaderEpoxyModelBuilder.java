/*
 * Fluent setter interface for the header model: each call sets one attribute or option and returns
 * the builder. That return lets the controller chain listener, isMine, model and hash before
 * addTo.
 */
package com.fenteno.latest.features.mylist.detail;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.model.MyListModel;

public interface MyListDetailHeaderEpoxyModelBuilder {
  MyListDetailHeaderEpoxyModelBuilder model(MyListModel model);

  /**
   * hash is what tells Epoxy the header content changed, since model and listener are not hashed.
   */
  MyListDetailHeaderEpoxyModelBuilder hash(String hash);

  MyListDetailHeaderEpoxyModelBuilder listener(MyListDetailEpoxyListener listener);

  MyListDetailHeaderEpoxyModelBuilder isMine(boolean isMine);

  /**
   * Changing the id of the controller's auto-model header makes the next resetAutoModels throw,
   * because it expects id -3.
   */
  MyListDetailHeaderEpoxyModelBuilder id(long id);

  MyListDetailHeaderEpoxyModelBuilder id(long id1, long id2);

  MyListDetailHeaderEpoxyModelBuilder id(CharSequence key);

  MyListDetailHeaderEpoxyModelBuilder id(CharSequence key, long id2);

  MyListDetailHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MyListDetailHeaderEpoxyModelBuilder id(Number... ids);

  MyListDetailHeaderEpoxyModelBuilder layout(int layoutRes);

  MyListDetailHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Bind and unbind callbacks receive the concrete model and its ItemEpoxyHolder.
   */
  MyListDetailHeaderEpoxyModelBuilder onBind(OnModelBoundListener<MyListDetailHeaderEpoxyModel_, MyListDetailHeaderEpoxyModel.ItemEpoxyHolder> listener);

  MyListDetailHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<MyListDetailHeaderEpoxyModel_, MyListDetailHeaderEpoxyModel.ItemEpoxyHolder> listener);

  MyListDetailHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyListDetailHeaderEpoxyModel_, MyListDetailHeaderEpoxyModel.ItemEpoxyHolder> listener);

  MyListDetailHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyListDetailHeaderEpoxyModel_, MyListDetailHeaderEpoxyModel.ItemEpoxyHolder> listener);
}
