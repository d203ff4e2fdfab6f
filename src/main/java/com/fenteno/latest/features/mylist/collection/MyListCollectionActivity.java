/*
 * Shows a user's my-lists from a presenter through an epoxy controller. onCreate reads the user ID
 * and decides isMine by comparing it with the session. It then builds the presenter and controller
 * before setContentView, because setContentView triggers onContentChanged, which wires the list
 * and starts the first request. Presenter results come back through the MyListCollectionView
 * callbacks, and update copies the presenter's state into the controller and rebuilds it. Row taps
 * arrive through the epoxy listener. Detail and upsert screens are opened for a result, which
 * either removes one row or reloads everything.
 */
package com.fenteno.latest.features.mylist.collection;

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
import com.fenteno.activity.LoginActivity;
import com.fenteno.latest.features.holic.HolicInfoDialogFragment;
import com.fenteno.latest.features.mylist.detail.MyListDetailActivity;
import com.fenteno.latest.features.mylist.modify.MyListUpsertActivity;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

/**
 * A user's my-lists, 20 per page, with pull to refresh. On one's own page a new list can be made;
 * on another user's page the lists can be bookmarked.
 */
public class MyListCollectionActivity extends BaseActivity implements MyListCollectionView, MyListCollectionEpoxyListener {
    private static final String TAG = "MyListCollectionActivity";

    /**
     * Request codes that tell the detail and upsert screens apart in onActivityResult.
     */
    private static final int RC_MY_LIST_DETAIL = 74;
    private static final int RC_UPSERT = 76;

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView) PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;

    private MyListCollectionPresenter presenter;
    private MyListCollectionEpoxyController controller;

    private long userId;
    private boolean isMine;

    public static Intent intent(Context context, long userId) {
        Intent intent = new Intent(context, MyListCollectionActivity.class);
        intent.putExtra("user_id", userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing intent or extra gives 0. That finishes the activity before a presenter exists,
        // which is why onDestroy checks presenter for null.
        userId = getIntent() == null ? 0 : getIntent().getLongExtra("user_id", 0);
        if (userId == 0) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        isMine = userId == getSessionManager().getUserID();

        // Both must exist before setContentView, since the onContentChanged it triggers uses them.
        presenter = new MyListCollectionPresenter(getRepository(), this);
        controller = new MyListCollectionEpoxyController(this);
        controller.setMine(isMine);

        setCurrentScreen("PG_PROFILE_MYLIST");
        setContentView(R.layout.activity_my_list_collection);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, this::request));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                controller.getItemOffsets(outRect, view, parent, state);
            }
        });
        recyclerView.setAdapter(controller.getAdapter());

        // The spinner shows from the start; onResponse turns it off when a request finishes, error
        // or not.
        pullToRefreshView.setRefreshing(true);
        pullToRefreshView.setOnRefreshListener(this::refresh);

        request();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.clearSubscription();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_MY_LIST_DETAIL:
                // A deleted list is removed locally by its link key instead of reloading; a
                // deleted result without a key changes nothing.
                if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("deleted", false)) {
                    final String linkKey = data.getStringExtra("link_key");
                    if (linkKey != null) presenter.deleteItem(linkKey);
                } else {
                    // The list may have been edited or bookmarked there.
                    refresh();
                }
                break;
            case RC_UPSERT:
                // Only a saved create or edit reloads; the broadcast lets profile screens
                // listening in this process update their counts too.
                if (resultCode == RESULT_OK) {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
                    refresh();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @OnClick(R.id.iv_scroll_top)
    void onClickedScrollTop() {
        recyclerView.scrollToPosition(0);
        iv_scroll_top.setVisibility(View.GONE);
    }

    // region MyListCollectionView
    @Override
    public void onResponse(Throwable e) {
        pullToRefreshView.setRefreshing(false);
        if (e != null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            LogUtil.w(TAG, "++ onResponse: " + e.toString());
        }
    }

    @Override
    public void onResponseBookmark(Throwable e) {
        // Success tells other screens through the same broadcast and redraws the rows; failure
        // leaves them as they were.
        if (e == null) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
            update();
        } else {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            LogUtil.w(TAG, "++ onResponseBookmark: " + e.toString());
        }
    }

    @Override
    public void update() {
        // The refreshing state is read from the pull-to-refresh view, so refresh sets it before
        // calling update.
        controller.setRefreshing(pullToRefreshView.isRefreshing());
        controller.setHasMore(presenter.hasMore());
        controller.setItems(presenter.getItems());
        controller.requestModelBuild();
    }
    // endregion

    // region MyListCollectionEpoxyListener
    @Override
    public void onClickedCreateMyList() {
        trackEvent("CLICK_CREATE_MYLIST");
        startActivityForResult(MyListUpsertActivity.intent(this), RC_UPSERT);
    }

    @Override
    public void onClickedHolicTag(MyListModel model, int position) {
        HolicInfoDialogFragment.create().show(getSupportFragmentManager());
    }

    /**
     * One's own lists cannot be bookmarked; the row shows the button disabled.
     */
    @Override
    public void onClickedBookmark(MyListModel model, int position) {
        // Checked here too, so a tap on one's own row never reaches the presenter.
        if (isMine) return;

        if (!getSessionManager().isLoggedIn()) {
            startActivity(LoginActivity.create(this));
            return;
        }

        // The event name is chosen from the state before the request, so a bookmarked row logs
        // OFF.
        trackEvent(model.isBookMarked() ? "CLICK_BOOKMARK_OFF" : "CLICK_BOOKMARK_ON");
        presenter.requestBookmark(model);
    }

    @Override
    public void onClickedItem(MyListModel model, int position) {
        startActivityForResult(MyListDetailActivity.intent(this, model.getLinkKey()), RC_MY_LIST_DETAIL);
    }
    // endregion

    private void request() {
        presenter.request(userId);
    }

    private void refresh() {
        // The presenter is cleared and the emptied list drawn with the spinner on; the first page
        // is requested 500 ms later on the main thread through the recycler view.
        presenter.clear();
        pullToRefreshView.setRefreshing(true);
        update();

        recyclerView.postDelayed(this::request, 500);
    }
}
