/*
 * Shows the my lists a user has bookmarked in a RecyclerView drawn by an Epoxy controller, with
 * data loaded page by page through BookmarkMyListPresenter. The presenter calls back through
 * onResponse, update and onResponseBookmark. update copies the presenter's items, its paging flag
 * and the refresh state into the controller, then rebuilds the rows. onCreate must build the
 * controller and presenter before setContentView, because setContentView triggers
 * onContentChanged, which wires the list and sends the first request. Tapping a row opens the
 * detail screen for a result, and that result either drops one item locally or reloads the whole
 * list.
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

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.latest.features.holic.HolicInfoDialogFragment;
import com.fenteno.latest.features.mylist.detail.MyListDetailActivity;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

/**
 * The my-lists a user has bookmarked, with pull to refresh and paging on scroll.
 */
public class BookmarkMyListActivity extends BaseActivity implements BookmarkMyListView, BookmarkMyListEpoxyListener {
    private static final String TAG = "BookmarkMyListActivity";
    /**
     * Request code shared by onClickedItem and onActivityResult, so the detail screen's answer can
     * be recognised.
     */
    private static final int RC_MY_LIST_DETAIL = 74;

    @BindView(R.id.toolbar)
    CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top)
    ImageView iv_scroll_top;

    private long userId;

    private BookmarkMyListEpoxyController controller;
    private BookmarkMyListPresenter presenter;
    /**
     * True once the first non-empty update has played the row layout animation; refresh clears it
     * so that the reloaded list animates again.
     */
    private boolean isBeenUpdate = false;

    public static Intent intent(Context context, long userId) {
        Intent intent = new Intent(context, BookmarkMyListActivity.class);
        intent.putExtra("user_id", userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing intent or a missing extra both give 0, which is treated as no user.
        userId = getIntent() == null ? 0 : getIntent().getLongExtra("user_id", 0);
        if (userId == 0) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            // Finishing here skips setContentView, so onContentChanged never runs and presenter
            // stays null, which is why onDestroy checks it.
            finish();
            return;
        }

        controller = new BookmarkMyListEpoxyController(this);
        presenter = new BookmarkMyListPresenter(getRepository(), this);

        setCurrentScreen("PG_BOOKMARK_LIST_MYLIST");
        setContentView(R.layout.activity_bookmark_my_list);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // When the list scrolls near its end, this listener calls request again for the next page.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, this::request));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The controller decides the spacing of each row.
                controller.getItemOffsets(outRect, view, parent, state);
            }
        });
        recyclerView.setAdapter(controller.getAdapter());

        // The spinner is shown before the first request; onResponse hides it whether the request
        // succeeded or failed.
        pullToRefreshView.setRefreshing(true);
        pullToRefreshView.setOnRefreshListener(this::refresh);

        request();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Disposes the presenter's pending requests so no callback reaches this activity after
            // it is destroyed.
            presenter.clearSubscription();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_MY_LIST_DETAIL) {
            // The list may have been deleted, or its bookmark turned off, on the detail screen.
            if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("deleted", false)) {
                final String linkKey = data.getStringExtra("link_key");
                if (linkKey != null) presenter.deleteItem(linkKey);
            } else {
                // Any other outcome, including a cancelled detail screen, reloads the list from
                // the first page.
                refresh();
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_scroll_top)
    void onClickedScrollTop() {
        recyclerView.scrollToPosition(0);
        iv_scroll_top.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Throwable error) {
        pullToRefreshView.setRefreshing(false);
        if (error != null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            LogUtil.w(TAG, "++ onResponse: " + error.toString());
        }
    }

    @Override
    public void update() {
        // All controller state is set before requestModelBuild, which builds the rows from these
        // values.
        controller.setRefreshing(pullToRefreshView.isRefreshing());
        controller.setHasMore(presenter.hasMore());
        controller.setItems(presenter.getItems());
        controller.requestModelBuild();

        // Only the first non-empty result animates; pages added later by paging find isBeenUpdate
        // already true and do not replay the animation.
        if (!isBeenUpdate && !ListUtil.isEmpty(presenter.getItems())) {
            isBeenUpdate = true;
            recyclerView.scheduleLayoutAnimation();
        }
    }

    @Override
    public void onResponseBookmark(Throwable error) {
        if (error == null) {
            // Tells any receiver registered for this action that profile data changed, then
            // redraws the rows with the repository's updated bookmark state.
            LocalBroadcastManager
                    .getInstance(this)
                    .sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));

            update();
        } else {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            LogUtil.w(TAG, "++ onResponseBookmark: " + error.toString());
        }
    }

    @Override
    public void onClickedHolicTag(MyListModel model, int position) {
        // The tag dialog is the same for every row, so model and position are not used.
        HolicInfoDialogFragment.create().show(getSupportFragmentManager());
    }

    /**
     * The repository flips the cached model's flag and count once the server answers.
     */
    @Override
    public void onClickedBookmark(MyListModel model, int position) {
        // The event name follows the state before the tap, so tapping an already bookmarked list
        // logs CLICK_BOOKMARK_OFF.
        trackEvent(model.isBookMarked() ? "CLICK_BOOKMARK_OFF" : "CLICK_BOOKMARK_ON");
        presenter.requestBookmark(model);
    }

    @Override
    public void onClickedItem(MyListModel model, int position) {
        startActivityForResult(MyListDetailActivity.intent(this, model.getLinkKey()), RC_MY_LIST_DETAIL);
    }

    private void request() {
        presenter.request(userId);
    }

    private void refresh() {
        // Clearing the presenter and calling update at once empties the visible list and shows the
        // spinner before any new data arrives.
        presenter.clear();
        pullToRefreshView.setRefreshing(true);
        update();

        isBeenUpdate = false;
        // The reload starts 500 ms later, posted through the RecyclerView; isBeenUpdate was reset
        // just before, so the first reloaded page animates.
        recyclerView.postDelayed(this::request, 500);
    }
}
