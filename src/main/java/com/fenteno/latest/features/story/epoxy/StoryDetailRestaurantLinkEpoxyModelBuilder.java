/*
 * Chainable setter contract for the restaurant-link model. Each method returns the builder so
 * calls can be strung together. It covers id and layout options, the attributes read in bind and
 * four lifecycle callbacks typed on StoryDetailRestaurantLinkEpoxyModel_ and its holder.
 */
package com.fenteno.latest.features.story.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.story.StoryDetailEpoxyControllerListener;

public interface StoryDetailRestaurantLinkEpoxyModelBuilder {
  /**
   * The id overloads give different ways to form the model's identity from numbers, text or both.
   */
  StoryDetailRestaurantLinkEpoxyModelBuilder id(long id);

  StoryDetailRestaurantLinkEpoxyModelBuilder id(long id1, long id2);

  StoryDetailRestaurantLinkEpoxyModelBuilder id(CharSequence key);

  StoryDetailRestaurantLinkEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  StoryDetailRestaurantLinkEpoxyModelBuilder id(CharSequence key, long id);

  StoryDetailRestaurantLinkEpoxyModelBuilder id(Number... ids);

  StoryDetailRestaurantLinkEpoxyModelBuilder layout(int layoutRes);

  StoryDetailRestaurantLinkEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * These setters match the bind inputs: thumbnail, title, location, uuid, and the closed,
   * wanna-go and been-here flags that select colours and the icon.
   */
  StoryDetailRestaurantLinkEpoxyModelBuilder thumbnailUrl(String thumbnailUrl);

  StoryDetailRestaurantLinkEpoxyModelBuilder title(String title);

  StoryDetailRestaurantLinkEpoxyModelBuilder location(String location);

  StoryDetailRestaurantLinkEpoxyModelBuilder uuid(long uuid);

  StoryDetailRestaurantLinkEpoxyModelBuilder isClosed(boolean isClosed);

  StoryDetailRestaurantLinkEpoxyModelBuilder wannaGo(boolean wannaGo);

  StoryDetailRestaurantLinkEpoxyModelBuilder beenHere(boolean beenHere);

  /**
   * This is the listener that receives row and icon taps by uuid.
   */
  StoryDetailRestaurantLinkEpoxyModelBuilder listener(StoryDetailEpoxyControllerListener listener);

  /**
   * The callbacks receive the concrete model and ItemEpoxyHolder, so a handler can reach the bound
   * views directly.
   */
  StoryDetailRestaurantLinkEpoxyModelBuilder onBind(OnModelBoundListener<StoryDetailRestaurantLinkEpoxyModel_, StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> listener);

  StoryDetailRestaurantLinkEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoryDetailRestaurantLinkEpoxyModel_, StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> listener);

  StoryDetailRestaurantLinkEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoryDetailRestaurantLinkEpoxyModel_, StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> listener);

  StoryDetailRestaurantLinkEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoryDetailRestaurantLinkEpoxyModel_, StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> listener);
}
