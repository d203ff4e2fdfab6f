/*
 * Loads a user's timeline from the repository in pages of 20, into either feeds or pictures
 * depending on the filter's category. The adapter and layout manager check isPictureMode every
 * time, so the category decides both the list shown and whether it is a grid or a linear list.
 * isLoading and hasMore gate request; the scroll listener reads them through the StateListener
 * methods. refresh empties both lists and rebuilds the layout manager. Feed card clicks arrive on
 * the page bus and go to FeedListRouterDelegate, and picture taps open the photo viewer with every
 * loaded picture.
 */
package com.fenteno.latest.features.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.PhotoViewerActivity;
import com.fenteno.dto.Picture;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.event.ClickCommentButtonEvent;
import com.fenteno.event.ClickCommentCountEvent;
import com.fenteno.event.ClickFeedEvent;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.latest.features.feed.FeedListRouterDelegate;
import com.fenteno.latest.features.feed.item.FeedItemView;
import com.fenteno.latest.features.feed.item.FeedItemViewFactory;
import com.fenteno.latest.features.filter.condition.FilterActivity;
import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotosModel;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.LogUtil;
import com.fenteno.util.image.MpImageView;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.FilterStatusView;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;
import com.fenteno.widget.viewholder.BasicViewHolder;
import com.fenteno.widget.viewholder.FeedItemViewHolder;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * A user's timeline: everything, or only reviews (3), check-ins (5) or photos (2), as
 * Constants.CategoryFilterActionType numbers. Photos show as a grid, the others as feed cards. The
 * filter button opens the timeline filter, where the category can change too. Pages of 20 load as
 * the list scrolls.
 */
public class TimeLineActivity extends BaseActivity implements FilterStatusView.Callback, LoadMoreOnScrollListener.StateListener {
    private static final String TAG = "TimeLineActivity";
    /**
     * A page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * This is the grid's column count, and also the divisor for each picture cell's height.
     */
    private static final int PICTURE_COLUMN = 3;

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView) PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.filter_status_view) FilterStatusView filterStatusView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;

    @Inject ArgumentManager argumentManager;

    private final Bus mTimeLineBus = new Bus("TimeLine");
    /**
     * Only the list for the current mode fills up. Its size is the next request's offset, and
     * refresh clears both lists.
     */
    private final List<FeedModel> feeds = new ArrayList<>();
    private final List<Picture> pictures = new ArrayList<>();

    private FeedListRouterDelegate router;
    private TimeLineAdapter adapter;
    private SearchResultFilter filter;
    private long userId;
    private boolean isLoading;
    /**
     * Starts true so the first request runs; onResponse and onError update it.
     */
    private boolean hasMore = true;

    public static Intent intent(Context context, long userId) {
        // The default category shows the whole timeline.
        return intent(context, userId, Constants.CategoryFilterActionType.ALL);
    }

    public static Intent intent(Context context, long userId, int type) {
        Intent intent = new Intent(context, TimeLineActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void inject() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = getIntent().getLongExtra("user_id", 0);
        // 0 is the default for a missing extra, so it is taken as no user.
        if (userId == 0) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The picture timeline attributes every picture to the cached user.
        getRepository().getModelCache().putUserModel(userId);

        filter = new SearchResultFilter();
        filter.setSortBy(Constants.SortBy.TIME);
        // Without the extra, the timeline opens on every category.
        filter.setCategoryFilterActionType(getIntent().getIntExtra("type", Constants.CategoryFilterActionType.ALL));

        router = new FeedListRouterDelegate(this);
        adapter = new TimeLineAdapter();
        // The page bus is set before the layout, since onContentChanged starts the first request.
        setPageBus(mTimeLineBus);

        setCurrentScreen("PG_PROFILE_TIMELINE");
        setContentView(R.layout.activity_time_line);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });

        filterStatusView.setCallback(this);
        bindFilterStatus();

        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(this, this::request));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        recyclerView.setAdapter(adapter);

        pullToRefreshView.setOnRefreshListener(this::refresh);
        // The spinner is shown before the first request; onResponse and onError stop it.
        pullToRefreshView.setRefreshing(true);

        request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Constants.RequestCode.FILTER:
                if (resultCode == RESULT_OK && data != null) {
                    // The new filter may carry a different category, so refresh rebuilds the
                    // layout manager too.
                    SearchResultFilter newFilter = Parcels.unwrap(data.getParcelableExtra("filter"));
                    if (newFilter != null) {
                        filter = newFilter;
                        bindFilterStatus();
                        refresh();
                    }
                }
                break;
            // Returning from a feed, its photos or a restaurant: likes, comments and wanna-go may
            // have changed on the shared models.
            case Constants.RequestCode.RESTAURANT_DETAIL:
            case Constants.RequestCode.PHOTO_VIEWER:
            case Constants.RequestCode.FEED_DETAIL:
                // Rows rebind from the same model objects without reloading.
                adapter.notifyDataSetChanged();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.iv_scroll_top)
    void onScrollTopClicked() {
        recyclerView.scrollToPosition(0);
        iv_scroll_top.setVisibility(View.GONE);
    }

    @Override
    public void onClickLocationText() {
        // The label shows the category; it is not a location here.
    }

    /**
     * The current filter goes to the filter screen, and the edited copy comes back under the
     * filter extra.
     */
    @Override
    public void onClickFilterButton() {
        trackEvent("CLICK_FILTER");
        startActivityForResult(new FilterActivity.FilterBuilder(this)
                .setData(filter)
                .setPageName("PU_FILTER_PROFILE_TIMELINE")
                .setStyle(Constants.FilterStyle.TIMELINE_STYLE)
                .intent(), Constants.RequestCode.FILTER);
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    // region feed card events
    @Subscribe
    public void onReceive(ClickFeedEvent event) {
        router.openFeedDetail(event.getActionId(), getString(R.string.common_feed));
    }

    @Subscribe
    public void onReceive(ClickCommentButtonEvent event) {
        router.openComments(event.getFeedId(), getString(R.string.common_feed));
    }

    @Subscribe
    public void onReceive(ClickCommentCountEvent event) {
        router.openFeedDetail(event.getFeedId(), getString(R.string.common_feed));
    }

    @Subscribe
    public void onReceive(ClickLikeCountEvent event) {
        router.openLikeUsers(event.getFeedId());
    }

    @Subscribe
    public void onReceive(ClickRestaurantEvent event) {
        router.openRestaurant(event.getRestaurantId());
    }

    @Subscribe
    public void onReceive(ClickReviewPhotosEvent event) {
        router.openPhotoViewer(argumentManager, event.getPhotosModel());
    }

    @Subscribe
    public void onReceive(ClickUserEvent event) {
        // The cards are the timeline owner's; another user's page opens only for someone else.
        if (event.getUserId() != userId) {
            router.openUserProfile(event.getUserId());
        }
    }

    @Subscribe
    public void onReceive(ClickFeedHolicTagEvent event) {
        router.openHolicTag(event.getUserId());
    }
    // endregion

    private boolean isPictureMode() {
        // Only the picture category switches the screen to the grid of pictures.
        return filter.getCategoryFilterActionType() == Constants.CategoryFilterActionType.UPLOAD_PICTURE;
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        // Called on every refresh, since a category change can switch between grid and linear
        // layout.
        return isPictureMode() ? new GridLayoutManager(this, PICTURE_COLUMN) : new LinearLayoutManager(this);
    }

    private void bindFilterStatus() {
        // The label names the category; with a "geofence" flag it is shown without a location
        // arrow and cannot be tapped.
        filterStatusView.setLocationText(getString(getCategoryTextResId()), true);
        filterStatusView.setOnOffFilterButton(filter.isClearProfileTimelineFilter());
    }

    private int getCategoryTextResId() {
        // Any type not listed, ALL included, shows the all label.
        switch (filter.getCategoryFilterActionType()) {
            case Constants.CategoryFilterActionType.REVIEW:
                return R.string.timeline_category_review;
            case Constants.CategoryFilterActionType.CHECK_IN:
                return R.string.timeline_category_check_in;
            case Constants.CategoryFilterActionType.UPLOAD_PICTURE:
                return R.string.timeline_category_picture;
            default:
                return R.string.timeline_category_all;
        }
    }

    private void request() {
        // One page at a time, and none after a short page or an error.
        if (isLoading || !hasMore) {
            return;
        }
        isLoading = true;

        if (isPictureMode()) {
            // The offset is the number of pictures already loaded; with 40 loaded, the next page
            // starts at 40.
            addSubscription(getRepository().getTimelinePicture(filter, userId, pictures.size(), PAGE_SIZE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        pictures.addAll(list);
                        onResponse(list.size());
                    }, this::onError));
        } else {
            // Feeds page the same way, with the number of feeds loaded as the offset.
            addSubscription(getRepository().getTimeline(filter, userId, feeds.size(), PAGE_SIZE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        feeds.addAll(list);
                        onResponse(list.size());
                    }, this::onError));
        }
    }

    private void onResponse(int count) {
        isLoading = false;
        // A full page of 20 means more may follow, while 7 ends paging. If the last page has
        // exactly 20 items, one more request comes back empty and ends paging.
        hasMore = count == PAGE_SIZE;
        pullToRefreshView.setRefreshing(false);
        // The whole list is redrawn, because the added rows are not tracked by range.
        adapter.notifyDataSetChanged();
    }

    private void onError(Throwable throwable) {
        LogUtil.w(TAG, "++ onError : " + throwable);
        isLoading = false;
        // Paging stops after an error until a pull-to-refresh or a filter change calls refresh.
        hasMore = false;
        pullToRefreshView.setRefreshing(false);
        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Drops what was loaded, with the category and filter as they are now, and loads again.
     */
    private void refresh() {
        // Pending calls are cancelled before the lists are cleared, so a late page is not appended
        // to the new results.
        clearSubscription();
        feeds.clear();
        pictures.clear();
        isLoading = false;
        hasMore = true;

        // A new layout manager is created because the category may have switched between grid and
        // linear.
        recyclerView.setLayoutManager(createLayoutManager());
        adapter.notifyDataSetChanged();
        pullToRefreshView.setRefreshing(true);
        request();
    }

    private void openPicture(int position) {
        // The viewer gets a copy of the pictures, and in picture mode the adapter position is also
        // the index into that copy.
        PhotosModel photosModel = new PhotosModel(new ArrayList<>(pictures));
        photosModel.moveToPosition(position);

        // The viewer opens in its own-photo mode only when the signed-in user owns the timeline.
        final int photoType = getSessionManager().getUserID() == userId ? PhotoViewerActivity.MY_PHOTO : PhotoViewerActivity.REVIEW_PHOTO;
        Intent intent = PhotoViewerActivity.intent(this, photosModel.size(), photoType);
        argumentManager.add(intent, "picture_model", photosModel);
        startActivityForResult(intent, Constants.RequestCode.PHOTO_VIEWER);
    }

    private class TimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_FEED = 1;
        private static final int TYPE_PICTURE = 2;

        @Override
        public int getItemViewType(int position) {
            // Every row has the same type in a given mode, so a mode switch needs the full redraw
            // that refresh does.
            return isPictureMode() ? TYPE_PICTURE : TYPE_FEED;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_PICTURE) {
                MpImageView imageView = new MpImageView(parent.getContext());
                // The cell height is a third of the list's width; on a 1080-pixel list each cell
                // is 360 high. Before the list is measured, the width is 0 and the cell falls back
                // to wrap content.
                final int size = parent.getMeasuredWidth() / PICTURE_COLUMN;
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));
                return new BasicViewHolder(imageView);
            }

            FeedItemView feedItemView = FeedItemViewFactory.create(parent.getContext(), Constants.FeedItemViewType.FEED_LIST);
            // Each card posts its clicks to this screen's bus.
            feedItemView.setPageBus(mTimeLineBus);
            return new FeedItemViewHolder(feedItemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FeedItemViewHolder) {
                FeedItemView view = ((FeedItemViewHolder) holder).getFeedItemView();
                view.bind(feeds.get(position));
                // The card is told its position along with its model.
                view.setPosition(position);
            } else {
                MpImageView imageView = (MpImageView) holder.itemView;
                imageView.load(pictures.get(position).getPicture_url());
                imageView.setOnClickListener(v -> {
                    // The position is read at click time rather than bind time, and a holder that
                    // is no longer in the adapter does nothing.
                    final int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) openPicture(adapterPosition);
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the mode, so it always matches the list that onBindViewHolder
            // reads.
            return isPictureMode() ? pictures.size() : feeds.size();
        }
    }
}
