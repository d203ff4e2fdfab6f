/*
 * Declares the chainable setters for the related-picks model: its posts and presenter, its id,
 * layout and span size, and the bind, unbind and visibility listeners. Each setter returns the
 * builder so calls can be chained.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.features.toplist.TopListPresenter;

import java.util.List;

public interface RelatedPicksViewEpoxyModelBuilder {
  /**
   * A null list renders an empty grid.
   */
  RelatedPicksViewEpoxyModelBuilder mangoPickPosts(List<MangoPickPost> mangoPickPosts);

  RelatedPicksViewEpoxyModelBuilder presenter(TopListPresenter presenter);

  RelatedPicksViewEpoxyModelBuilder id(long id);

  RelatedPicksViewEpoxyModelBuilder id(long id1, long id2);

  RelatedPicksViewEpoxyModelBuilder id(CharSequence key);

  RelatedPicksViewEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Identifies the model by one or more string keys taken together.
   */
  RelatedPicksViewEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RelatedPicksViewEpoxyModelBuilder id(Number... ids);

  /**
   * Any layout given here must still contain a RecyclerView with id recycler, because bind looks
   * it up there.
   */
  RelatedPicksViewEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets the model take a span count other than its default when placed in a grid.
   */
  RelatedPicksViewEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener receives the model and its view after each bind.
   */
  RelatedPicksViewEpoxyModelBuilder onBind(OnModelBoundListener<RelatedPicksViewEpoxyModel_, LinearLayout> listener);

  RelatedPicksViewEpoxyModelBuilder onUnbind(OnModelUnboundListener<RelatedPicksViewEpoxyModel_, LinearLayout> listener);

  /**
   * The listener receives visible height and width as percentages and as sizes.
   */
  RelatedPicksViewEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RelatedPicksViewEpoxyModel_, LinearLayout> listener);

  RelatedPicksViewEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RelatedPicksViewEpoxyModel_, LinearLayout> listener);
}
