/*
 * Shows a paged list of the users who follow the user id passed in the launching intent. onCreate
 * reads the id and sets the layout, which triggers onContentChanged to wire the toolbar, the
 * scroll listener and pull-to-refresh before the first refresh. refresh resets the adapter and the
 * mHasMorePages flag. request then loads pages of 20 from the repository, using the adapter's item
 * count as the offset, until an empty page ends paging. Follow, unfollow, profile and search
 * actions arrive as Otto events or toolbar clicks and are handed to executors or other activities,
 * whose return refreshes or rebinds the list.
 */
package com.fenteno.activity;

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
import com.fenteno.adapter.BaseRecyclerViewAdapter;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.event.FollowEvent;
import com.fenteno.event.UnfollowEvent;
import com.fenteno.event.UpdateUserEvent;
import com.fenteno.executor.FollowExecutor;
import com.fenteno.executor.UnfollowExecutor;
import com.fenteno.latest.features.search.SearchActivity;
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

public class FollowerActivity extends BaseActivity {

  /**
   * Shows each UserModel as a SearchUserItemView row. View types of 3000 and up are handled apart:
   * the code subtracts 3000 and wraps the View returned by getItem at that index, so type 3000
   * wraps getItem(0).
   */
  private static class UserAdapter extends BaseRecyclerViewAdapter<UserModel> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType < 3000) {
        return new UserItemViewHolder(new SearchUserItemView(parent.getContext()));
      } else {
        return new BasicViewHolder((View) getItem(viewType - 3000), true);
      }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Only user rows are bound; holders that wrap a ready View, such as the footer, need no
      // data.
      if (holder instanceof UserItemViewHolder) {
        ((UserItemViewHolder) holder).getItemView().bind((UserModel) getItem(position));
      }
    }

  }

  private static final String KEY_PROFILE_ID = "user_id";

  /**
   * The id goes in as a long extra, and onCreate reads it back with -1 as the missing value.
   */
  public static Intent intent(Context context, long userId) {
    Intent intent = new Intent(context, FollowerActivity.class);
    intent.putExtra(KEY_PROFILE_ID, userId);
    return intent;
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
   * Set true by each refresh and false when a page comes back empty; while false, request only
   * clears the loading indicators.
   */
  private boolean mHasMorePages;

  private long mUserId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    // -1 marks a missing extra; finishing before setContentView means onContentChanged and the
    // first load never run.
    if ((mUserId = intent.getLongExtra(KEY_PROFILE_ID, -1)) == -1) {
      finish();
      return;
    }

    setCurrentScreen("PG_PROFILE_FOLLOWER_LIST");
    setContentView(R.layout.activity_follower);
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();

    toolbar.setOnBackClickListener(this::finish);
    toolbar.setOnOptionClickListener(view -> onClickedSearchUsers());

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
    mRecyclerView.setLayoutManager(linearLayoutManager);

    LoadMoreRecyclerOnScrollListener onScrollListener = new LoadMoreRecyclerOnScrollListener(linearLayoutManager);
    // Every emission from the scroll listener asks for the next page, and request decides whether
    // one is still due.
    onScrollListener.observable().subscribe(pos -> request());
    mRecyclerView.addOnScrollListener(onScrollListener);

    mRefreshView.setOnRefreshListener(this::refresh);

    refresh();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // Coming back from search reloads the list from its first page, whatever the result code.
      case Constants.RequestCode.SEARCH:
        refresh();
        break;
      case Constants.RequestCode.USER_PROFILE:
        // When returned from profile, user's relation or information might have been changed so
        // notifyDataSetChanged() is called.
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
          mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /* Event Bus */

  @Subscribe
  public void onReceive(UnfollowEvent event) {
    // Each event builds and runs a new UnfollowExecutor for the event's user; this handler leaves
    // the list as it is, and rows are redrawn only by the UpdateUserEvent handler or on return
    // from a profile.
    UserModel userModel = event.getUserModel();
    new UnfollowExecutor(this, userModel.getUser()).execute();
  }

  @Subscribe
  public void onReceive(FollowEvent event) {
    // Same as the unfollow handler, but runs a FollowExecutor.
    UserModel userModel = event.getUserModel();
    new FollowExecutor(this, userModel.getUser()).execute();
  }

  @Subscribe
  public void onReceive(UpdateUserEvent event) {
    // Rebinds every row from the models the adapter already holds; no request is made.
    if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
      mRecyclerView.getAdapter().notifyDataSetChanged();
    }
  }

  @Subscribe
  public void onReceive(ClickUserEvent event) {
    // Starting for a result routes the return through the USER_PROFILE branch of onActivityResult.
    startActivityForResult(UserProfileActivity.intent(this, event.getUserId()), Constants.RequestCode.USER_PROFILE);
  }

  /* End Event Bus */

  private void onClickedSearchUsers() {
    startActivityForResult(SearchActivity.intent(this, Constants.SearchTab.PEOPLE), Constants.RequestCode.SEARCH);
  }

  private void refresh() {
    // The first call creates the adapter and attaches the footer once; later calls keep both and
    // only clear the loaded users.
    if (mAdapter == null) {
      mAdapter = new UserAdapter();
      if (mRequestMoreView == null) mRequestMoreView = new RequestMoreView(getApplicationContext());
      mAdapter.addFooter(mRequestMoreView);
    } else {
      mAdapter.clear();
    }
    mRecyclerView.setAdapter(mAdapter);

    // Reset before request so that a list whose paging ended on an empty page can load again.
    mHasMorePages = true;
    request();
  }

  private void request() {
    if (!mHasMorePages) {
      mRefreshView.setRefreshing(false);
      mRequestMoreView.setLoading(false);
      return;
    } else {
      // The indicator depends on whether rows exist: with items the footer spins, and with none
      // the pull-to-refresh spinner shows instead.
      if (mAdapter.hasItems()) {
        mRefreshView.setRefreshing(false);
        mRequestMoreView.setLoading(true);
      } else {
        mRefreshView.setRefreshing(true);
        mRequestMoreView.setLoading(false);
      }
    }

    // The offset is the number of users already loaded and the page size is 20, so after two full
    // pages the next call asks for offset 40. The fetch runs on the io scheduler and its result is
    // handled on the main thread, where the views are touched.
    addSubscription(getRepository().getFollowers(mUserId, mAdapter.getItemListCount(), 20)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
          mRefreshView.setRefreshing(false);
          mRequestMoreView.setLoading(false);

          // An empty page ends paging and removes the footer; a non-empty page is appended even
          // when shorter than 20, so one more call is needed to find the end.
          if (ListUtil.isEmpty(list)) {
            mHasMorePages = false;
            mAdapter.removeFooter(mRequestMoreView);
          } else {
            mAdapter.addAll(list);
          }
        }, e -> {
          // On error both indicators stop and mHasMorePages keeps its value, so the next scroll or
          // refresh asks for the same offset again.
          mRefreshView.setRefreshing(false);
          mRequestMoreView.setLoading(false);

          StaticMethods.showError(this, e);
        })
    );
  }

}
