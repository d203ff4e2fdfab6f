/*
 * Shows the bookmarked top lists of the user passed in the intent as a paged, pull-to-refresh
 * RecyclerView filled by an Epoxy controller. onCreate validates the user id and creates the
 * controller and presenter before setContentView. The order matters because Android calls
 * onContentChanged from setContentView, and that method wires the list to both objects and issues
 * the first request. The presenter calls back into onResponse, update and onResponseBookmark.
 * update copies the presenter's items and paging state into the controller and rebuilds the
 * models. Item taps and bookmark toggles come from the controller through the listener interface.
 */
package com.fenteno.latest.features.profile.bookmark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

public class BookMarkTopListActivity extends BaseActivity implements BookMarkTopListView, BookMarkTopListEpoxyListener {
    private static final String TAG = "BookMarkTopListActivity";

    @BindView(R.id.toolbar)
    CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top)
    ImageView iv_scroll_top;

    private boolean isMine;
    private long userId;

    private BookMarkTopListEpoxyController controller;
    private BookMarkTopListPresenter presenter;
    /**
     * Whether the entry layout animation has already played for the current load; refresh clears
     * it so the animation runs again.
     */
    private boolean isBeenUpdate = false;

    public static Intent intent(Context context, long userId) {
        Intent intent = new Intent(context, BookMarkTopListActivity.class);
        intent.putExtra("user_id", userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // A missing extra reads as 0, which is treated as no user, so the screen closes with an
        // error toast.
        userId = getIntent().getLongExtra("user_id", 0);
        if (userId == 0) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        isMine = userId == getSessionManager().getUserID();
        controller = new BookMarkTopListEpoxyController(this);
        presenter = new BookMarkTopListPresenter(getRepository(), this);

        setCurrentScreen("PG_BOOKMARK_LIST_TOPLIST");
        setContentView(R.layout.activity_bookmark_top_list);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });

        // Recycler View
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Scrolling drives further pages through request, with the presenter handed to the
        // listener as its source of loading state.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, this::request));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        // Item offsets are delegated to the controller, so spacing is decided where the models are
        // built.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                controller.getItemOffsets(outRect, view, parent, state);
            }
        });
        recyclerView.setAdapter(controller.getAdapter());

        // Pull Refresh
        pullToRefreshView.setRefreshing(true);
        // The spinner was just switched on for the first load; a later pull-down calls refresh.
        pullToRefreshView.setOnRefreshListener(this::refresh);

        // Data Request
        request();
    }

    @OnClick(R.id.iv_scroll_top)
    void onClickedScrollTop() {
        recyclerView.scrollToPosition(0);
        iv_scroll_top.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Throwable e) {
        // The spinner stops on success and on failure alike.
        pullToRefreshView.setRefreshing(false);
        if (e != null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            LogUtil.w(TAG, "++ onResponse: " + e.toString());
        }

    }

    @Override
    public void update() {
        // Refreshing, has-more and item state are all pushed into the controller before the
        // rebuild, so the models match the presenter at this moment.
        controller.setRefreshing(pullToRefreshView.isRefreshing());
        controller.setHasMore(presenter.hasMore());
        controller.setItems(presenter.getItems());
        controller.requestModelBuild();

        // The entry animation plays once, on the first update that has items.
        if (!isBeenUpdate && !ListUtil.isEmpty(presenter.getItems())) {
            isBeenUpdate = true;
            recyclerView.scheduleLayoutAnimation();
        }
    }

    @Override
    public void onResponseBookmark(Throwable e) {
        if (e == null) {
            // Receivers listening locally for this action learn that the profile data changed;
            // update then redraws the list with the toggled flag.
            LocalBroadcastManager
                    .getInstance(this)
                    .sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));

            update();
        } else {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            LogUtil.w(TAG, "++ onResponse: " + e.toString());
        }
    }

    @Override
    public void onClickedItem(TopListModel item) {
        // The detail screen is opened for a result with the profile bookmark request code, so its
        // result can be matched by that code.
        startActivityForResult(TopListActivity.intent(getActivity(), item.getID()), Constants.RequestCode.PROFILE_BOOKMARK_TOPLIST_TO_TOPLIST_DETAIL);
    }

    @Override
    public void onClickedBookmark(TopListModel item) {
        presenter.requestBookmark(item);
    }

    private void request() {
        presenter.request(userId);
    }

    /**
     * Clears the presenter, redraws the now empty list, re-arms the animation, and requests the
     * first page again 500 ms later through the RecyclerView's message queue.
     */
    private void refresh() {
        presenter.clear();
        update();

        isBeenUpdate = false;
        recyclerView.postDelayed(this::request, 500);
    }
}
