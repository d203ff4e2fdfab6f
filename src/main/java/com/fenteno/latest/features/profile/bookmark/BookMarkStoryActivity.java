/*
 * Shows a user's bookmarked stories in a two-column grid. The user id comes from the launching
 * intent, and the screen closes with an error toast when the id is missing or zero. The presenter
 * loads pages and calls back through onResponse and update; update copies refresh state, paging
 * state and items into the Epoxy controller and requests a build. A scroll listener given the
 * presenter and request drives paging. Pull to refresh clears and reloads, and bookmark taps go to
 * the presenter, which broadcasts a profile change when a toggle succeeds.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.features.story.StoryDetailActivity;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

/**
 * The stories a user has bookmarked, as a two-column grid with pull to refresh and paging on
 * scroll.
 */
public class BookMarkStoryActivity extends BaseActivity implements BookMarkStoryView, BookMarkStoryEpxoyListener {
    private static final String TAG = "BookMarkStoryActivity";
    /**
     * Shared by the grid layout manager and the controller so their span sizes agree.
     */
    private static final int SPAN_COUNT = 2;

    @BindView(R.id.toolbar)
    CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top)
    ImageView iv_scroll_top;

    /**
     * Owner of the bookmarks; zero means no id was passed.
     */
    private long userId;

    private BookMarkStoryEpoxyController controller;
    private BookMarkStoryPresenter presenter;
    /**
     * Makes the layout animation play only on the first update that has items; reset on refresh.
     */
    private boolean isBeenUpdate = false;

    /**
     * The extra key here must match the one read in onCreate.
     */
    public static Intent intent(Context context, long userId) {
        Intent intent = new Intent(context, BookMarkStoryActivity.class);
        intent.putExtra("user_id", userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing intent and a missing extra both give 0, which the next check rejects.
        userId = getIntent() == null ? 0 : getIntent().getLongExtra("user_id", 0);
        if (userId == 0) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Created before setContentView because onContentChanged, which the framework calls from
        // setContentView, uses both controller and presenter.
        controller = new BookMarkStoryEpoxyController(this);
        presenter = new BookMarkStoryPresenter(getRepository(), this);

        setCurrentScreen("PG_BOOKMARK_LIST_STORY");
        setContentView(R.layout.activity_bookmark_story);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        // The controller's span lookup must use the same count as the grid, or full-width rows
        // would be sized wrong.
        controller.setSpanCount(SPAN_COUNT);
        layoutManager.setSpanSizeLookup(controller.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, this::request));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        // Spacing for each row is delegated to the controller so offsets follow its models.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                controller.getItemOffsets(outRect, view, parent, state);
            }
        });
        recyclerView.setAdapter(controller.getAdapter());

        // Marking refreshing before the first request means any update that arrives while it is
        // still on builds no rows.
        pullToRefreshView.setRefreshing(true);
        pullToRefreshView.setOnRefreshListener(this::refresh);

        request();
    }

    @Override
    protected void onDestroy() {
        // presenter is null when onCreate returned early for a missing user id.
        if (presenter != null) {
            presenter.clearSubscription();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Back from a story, whose bookmark may have been turned off there.
        if (requestCode == 70) {
            // Reloads from the first page whatever resultCode is, and does not pass this request
            // code to super.
            refresh();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_scroll_top)
    void onClickedScrollTop() {
        recyclerView.scrollToPosition(0);
        // Hides the button at once instead of waiting for a scroll event.
        iv_scroll_top.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Throwable e) {
        // Runs on success and failure alike, so the spinner stops in both cases; an error only
        // adds a toast and a log line.
        pullToRefreshView.setRefreshing(false);
        if (e != null) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            LogUtil.w(TAG, "++ onResponse: " + e.toString());
        }
    }

    @Override
    public void update() {
        // The refresh flag read here decides whether the controller shows anything, so the spinner
        // must be turned off before update runs or the grid stays empty.
        controller.setRefreshing(pullToRefreshView.isRefreshing());
        controller.setHasMore(presenter.hasMore());
        controller.setItems(presenter.getItems());
        controller.requestModelBuild();

        // Checked after requestModelBuild; e.g. an empty first page leaves the flag false, and a
        // later page with items plays the animation.
        if (!isBeenUpdate && !ListUtil.isEmpty(presenter.getItems())) {
            isBeenUpdate = true;
            recyclerView.scheduleLayoutAnimation();
        }
    }

    @Override
    public void onResponseBookmark(Throwable e) {
        if (e == null) {
            // Sends the profile data changed action through the local broadcast manager, then
            // rebuilds the rows from the presenter's items.
            LocalBroadcastManager
                    .getInstance(this)
                    .sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));

            update();
        } else {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            LogUtil.w(TAG, "++ onResponseBookmark: " + e.toString());
        }
    }

    @Override
    public void onClickedItem(MangoPickPost post) {
        // Request code 70 matches the check in onActivityResult, so returning from the story
        // reloads the grid.
        startActivityForResult(StoryDetailActivity.intent(this, post.getPost_id()), 70);
    }

    @Override
    public void onClickedBookmark(MangoPickPost post) {
        presenter.requestBookmark(post);
    }

    private void request() {
        presenter.request(userId);
    }

    private void refresh() {
        // Order matters: the presenter is cleared, the spinner flag is set so this update builds
        // no rows, the animation flag is reset, and the next request is posted on the list to run
        // after 500 ms.
        presenter.clear();
        pullToRefreshView.setRefreshing(true);
        update();

        isBeenUpdate = false;
        recyclerView.postDelayed(this::request, 500);
    }
}
