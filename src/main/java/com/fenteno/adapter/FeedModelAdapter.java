/*
 * Drives a RecyclerView of feed entries laid out as header views, then FeedModel items, then
 * footer views. getItemViewType encodes each position's section and index into a view type, and
 * onCreateViewHolder decodes that type to choose a header, a feed item view or placeholder, or a
 * footer. Item views come from FeedItemViewFactory, built with the stored item view type and page
 * bus, and onBindViewHolder binds them to their model. Header and footer additions do not notify
 * by themselves.
 */
package com.fenteno.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;
import com.fenteno.latest.features.feed.FeedPlaceholderView;
import com.fenteno.latest.features.feed.item.FeedItemView;
import com.fenteno.latest.features.feed.item.FeedItemViewFactory;
import com.fenteno.model.FeedModel;
import com.fenteno.widget.viewholder.BasicViewHolder;
import com.fenteno.widget.viewholder.FeedItemViewHolder;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FeedModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * onCreateViewHolder treats any type below ITEM_VIEW_TYPE as a header, so header indexes must
   * stay below 1000, and the same holds for footer indexes above FOOTER_VIEW_TYPE.
   */
  private static final int HEADER_VIEW_TYPE = 1000;
  private static final int ITEM_VIEW_TYPE = 2000;
  private static final int FOOTER_VIEW_TYPE = 3000;

  private final Context mContext;
  private final List<View> mHeaderViews;
  private List<FeedModel> mFeedModels;
  private final List<View> mFooterViews;
  private int mFeedItemViewType;
  /**
   * Handed to each feed item view when that view is created, so it must be set before item holders
   * are made.
   */
  private Bus mPageBus;
  private boolean mShowPlaceHolder;

  public FeedModelAdapter(Context context) {
    mContext = context;
    mHeaderViews = new ArrayList<>();
    mFeedModels = new ArrayList<>();
    mFooterViews = new ArrayList<>();
  }

  public void setPageBus(Bus pageBus) {
    mPageBus = pageBus;
  }

  public void add(FeedModel feedModel) {
    mFeedModels.add(feedModel);
    notifyDataSetChanged();
  }

  public void setFeedModels(List<FeedModel> feedModels) {
    mFeedModels.clear();
    mFeedModels.addAll(feedModels);
    notifyDataSetChanged();
  }

  public void addAll(Collection<? extends FeedModel> feedModels) {
    mFeedModels.addAll(feedModels);
    notifyDataSetChanged();
  }

  public void clear() {
    mFeedModels.clear();
    notifyDataSetChanged();
  }

  public void delete(FeedModel feedModel) {
    mFeedModels.remove(feedModel);
    notifyDataSetChanged();
  }

  public void deleteHeaderView(View headerView) {
    // Does not notify the RecyclerView; the removal shows after the next notify call.
    mHeaderViews.remove(headerView);
  }

  public void setFeedItemViewType(int feedItemViewType) {
    // Read only in onCreateViewHolder, so it affects only holders created after the change.
    mFeedItemViewType = feedItemViewType;
  }

  public void setShowPlaceHolder(boolean showPlaceHolder) {
    // Read when item holders are created; holders already made keep their kind until they are
    // recreated.
    mShowPlaceHolder = showPlaceHolder;
  }

  public boolean isShowPlaceHolder() {
    return mShowPlaceHolder;
  }

  public void addHeaderView(View headerView) {
    // Like addFooterView and deleteHeaderView, this does not notify; call a notify method
    // afterward.
    mHeaderViews.add(headerView);
  }

  public void addFooterView(View footerView) {
    mFooterViews.add(footerView);
  }

  public void deleteFooterView(View footerView) {
    mFooterViews.remove(footerView);
    notifyDataSetChanged();
  }

  public boolean isFooterViewEmpty() {
    return mFooterViews.size() == 0;
  }

  public int getItemPosition(Object item) {
    return mFeedModels.indexOf(item) + mHeaderViews.size();
  }

  @Override
  public int getItemViewType(int position) {
    if (position < mHeaderViews.size()) {
      return HEADER_VIEW_TYPE + position;
    }

    if (position - mHeaderViews.size() < mFeedModels.size()) {
      return ITEM_VIEW_TYPE;
    }

    final int aPosition = position - mHeaderViews.size() - mFeedModels.size();
    if (aPosition < mFooterViews.size()) {
      // Footer types use the index within mFooterViews: with 1 header, 2 models and 2 footers,
      // position 4 gives 3000 + 1 = 3001.
      return FOOTER_VIEW_TYPE + aPosition;
    }

    // Positions at or past getItemCount fall in no section.
    throw new IllegalArgumentException();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType < ITEM_VIEW_TYPE) {
      // Recovers the header index from the type, for example 1002 maps to the third header.
      View header = mHeaderViews.get(viewType - HEADER_VIEW_TYPE);
      return new BasicViewHolder(header);
    } else if (viewType < FOOTER_VIEW_TYPE) {
      if (mShowPlaceHolder) {
        FeedPlaceholderView v = new FeedPlaceholderView(mContext);
        // Placeholders are full width and take their height from the feed_placeholder_height
        // dimension.
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
            mContext.getResources().getDimensionPixelSize(R.dimen.feed_placeholder_height)));
        return new BasicViewHolder(v);
      } else {
        FeedItemView feedItemView = FeedItemViewFactory.create(mContext, mFeedItemViewType);
        feedItemView.setPageBus(mPageBus);
        return new FeedItemViewHolder(feedItemView);
      }
    }

    final View footer = mFooterViews.get(viewType - FOOTER_VIEW_TYPE);
    return new BasicViewHolder(footer, true);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Converts the adapter position to an index in mFeedModels; headers, footers and placeholders
    // are not FeedItemViewHolder and get no binding.
    position -= mHeaderViews.size();
    if (holder instanceof FeedItemViewHolder) {
      FeedItemView feedItemView = ((FeedItemViewHolder) holder).getFeedItemView();
      feedItemView.bind(mFeedModels.get(position));
      feedItemView.setPosition(position);
      feedItemView.goneRestaurantName();
    }
  }


  @Override
  public int getItemCount() {
    return mHeaderViews.size() + mFeedModels.size() + mFooterViews.size();
  }

  public boolean hasFeedModels() {
    return mFeedModels.size() > 0;
  }

  public int getFeedModelCount() {
    return mFeedModels.size();
  }
}
