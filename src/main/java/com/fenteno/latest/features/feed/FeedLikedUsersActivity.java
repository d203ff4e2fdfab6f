/*
 * Pages through the users who liked one feed item, asking the repository for 20 at a time by
 * offset. onCreate reads the feed id and sets the layout; that runs onContentChanged, which wires
 * the list and calls refresh. refresh resets the adapter and calls request, and the scroll
 * listener also calls request near the end of the list. mHasMorePages and mIsRequesting gate
 * request, so only one page loads at a time and none loads after the last one. The RequestMoreView
 * footer stays in the adapter only while more pages may come.
 */
package com.fenteno.latest.features.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.UserProfileActivity;
import com.fenteno.adapter.BaseRecyclerViewAdapter;
import com.fenteno.dto.User;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.event.FollowEvent;
import com.fenteno.event.UnfollowEvent;
import com.fenteno.event.UpdateUserEvent;
import com.fenteno.executor.FollowExecutor;
import com.fenteno.executor.UnfollowExecutor;
import com.fenteno.model.UserModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.recyclerview.LoadMoreRecyclerOnScrollListener;
import com.fenteno.widget.RequestMoreView;
import com.fenteno.widget.item.SearchUserItemView;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;
import com.fenteno.widget.viewholder.BasicViewHolder;
import com.fenteno.widget.viewholder.UserItemViewHolder;
import com.squareup.otto.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the users who liked one review, 20 at a time, with pull-to-refresh and load-more on
 * scroll; a user row opens that profile and its button follows or unfollows.
 */
public class FeedLikedUsersActivity extends BaseActivity {

    private static final String EXTRA_FEED_ID = "feed_id";
    private static final int PAGE_SIZE = 20;

    /**
     * Rows are the adapter's UserModel items, followed by footer views that the adapter also
     * stores as items.
     */
    private static class UserAdapter extends BaseRecyclerViewAdapter<UserModel> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Footer view types are 3000 plus the footer's item index.
            if (viewType < 3000) {
                return new UserItemViewHolder(new SearchUserItemView(parent.getContext()));
            } else {
                // The footer view is taken from the adapter by its index and used directly as the
                // row, so footers are never inflated here.
                return new BasicViewHolder((View) getItem(viewType - 3000), true);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Footer holders are BasicViewHolder and are skipped, since their view is already the
            // finished footer.
            if (holder instanceof UserItemViewHolder) {
                ((UserItemViewHolder) holder).getItemView().bind((UserModel) getItem(position));
            }
        }
    }

    @BindView(R.id.toolbar)
    CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshLayout mRefreshView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private UserAdapter mAdapter;
    private RequestMoreView mRequestMoreView;
    /**
     * Set to false once a page comes back empty or says there are no more; only refresh sets it
     * back to true.
     */
    private boolean mHasMorePages;
    /**
     * True from the start of request until its success or error handler runs; refresh clears it
     * after cancelling the pending call.
     */
    private boolean mIsRequesting;
    private long mFeedId;

    /**
     * The id is read back in onCreate, where -1 means it is missing.
     */
    public static Intent intent(Context context, long feedId) {
        Intent intent = new Intent(context, FeedLikedUsersActivity.class);
        intent.putExtra(EXTRA_FEED_ID, feedId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Finishing before setContentView means onContentChanged, and with it the first request,
        // never runs without a feed id.
        if ((mFeedId = getIntent().getLongExtra(EXTRA_FEED_ID, -1)) == -1) {
            finish();
            return;
        }

        setCurrentScreen("PG_FEED_LIKED_USERS");
        setContentView(R.layout.activity_feed_liked_users);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setTitle(R.string.feed_liked_users_title);
        toolbar.setOnBackClickListener(this::finish);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        LoadMoreRecyclerOnScrollListener onScrollListener = new LoadMoreRecyclerOnScrollListener(layoutManager);
        // Every position the listener emits calls request, which does nothing while a page is
        // loading or after the last page.
        onScrollListener.observable().subscribe(pos -> request());
        mRecyclerView.addOnScrollListener(onScrollListener);

        mRefreshView.setOnRefreshListener(this::refresh);

        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Back from a profile, where the follow state may have changed.
        if (requestCode == Constants.RequestCode.USER_PROFILE) {
            if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
                // Rows rebind from the UserModel objects they hold, which show the current follow
                // state.
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onReceive(UnfollowEvent event) {
        new UnfollowExecutor(this, event.getUserModel().getUser()).execute();
    }

    @Subscribe
    public void onReceive(FollowEvent event) {
        new FollowExecutor(this, event.getUserModel().getUser()).execute();
    }

    @Subscribe
    public void onReceive(UpdateUserEvent event) {
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onReceive(ClickUserEvent event) {
        startActivityForResult(UserProfileActivity.intent(this, event.getUserId()), Constants.RequestCode.USER_PROFILE);
    }

    /**
     * The first call builds the adapter and its footer once. Later calls reuse them and clear the
     * items. The footer is added back only if the last page had removed it, so it never appears
     * twice.
     */
    private void refresh() {
        if (mAdapter == null) {
            mAdapter = new UserAdapter();
            mRequestMoreView = new RequestMoreView(this);
            mAdapter.addFooter(mRequestMoreView);
        } else {
            // Cancelling the pending page keeps its result from being appended to the cleared
            // list. mIsRequesting is reset because request would otherwise return early.
            clearSubscription();
            mIsRequesting = false;
            mAdapter.clear();
            if (!mHasMorePages) {
                mAdapter.addFooter(mRequestMoreView);
            }
        }
        mRecyclerView.setAdapter(mAdapter);

        // This must be set before request, or request would only stop the spinners and return.
        mHasMorePages = true;
        request();
    }

    private void request() {
        // When no pages are left, both spinners that a refresh or scroll may have started are
        // stopped.
        if (!mHasMorePages) {
            mRefreshView.setRefreshing(false);
            mRequestMoreView.setLoading(false);
            return;
        }
        if (mIsRequesting) {
            return;
        }
        mIsRequesting = true;

        // An empty list shows the pull-to-refresh spinner; later pages show the footer spinner.
        if (mAdapter.hasItems()) {
            mRefreshView.setRefreshing(false);
            mRequestMoreView.setLoading(true);
        } else {
            mRefreshView.setRefreshing(true);
            mRequestMoreView.setLoading(false);
        }

        // The offset is the number of users already loaded. With 40 loaded, the next call asks for
        // 20 starting at offset 40.
        addSubscription(getRepository().getFeedLikeUsers(mFeedId, mAdapter.getItemListCount(), PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mIsRequesting = false;
                    mRefreshView.setRefreshing(false);
                    mRequestMoreView.setLoading(false);

                    List<UserModel> userModels = new ArrayList<>();
                    if (response != null && response.getItems() != null) {
                        for (User user : response.getItems()) {
                            // Each user goes through the model cache, and the model the cache
                            // returns is what the row binds.
                            userModels.add(getRepository().getModelCache().putUserModel(user));
                        }
                    }

                    if (ListUtil.isNotEmpty(userModels)) {
                        mAdapter.addAll(userModels);
                    }

                    // The last page is an empty one or one that says no more follow.
                    if (ListUtil.isEmpty(userModels) || response == null || !response.isHasMore()) {
                        // Removing the footer ends paging; refresh adds the footer again.
                        mHasMorePages = false;
                        mAdapter.removeFooter(mRequestMoreView);
                    }
                }, e -> {
                    // mHasMorePages stays true on error, so the next scroll to the end tries the
                    // same page again.
                    mIsRequesting = false;
                    mRefreshView.setRefreshing(false);
                    mRequestMoreView.setLoading(false);

                    StaticMethods.showError(this, e);
                }));
    }
}
