/*
 * Shows a story by post id. StoryDetailPresenterImpl loads the story and holds the post and the
 * row view models, and this activity, acting as StoryDetailView, draws them through the epoxy
 * controller. onCreate reads the post id and an optional link action, then requests the ad tag and
 * the data. onResponseData sets the title and bookmark icons, then runs the pending action once.
 * Bookmark and wanna-go taps go through the presenter, whose callbacks refresh the icons or
 * rebuild the rows. A scroll listener fades the overlay toolbar according to the header's offset.
 */
package com.fenteno.latest.features.story;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.fenteno.activity.LoginActivity;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.features.advertisement.AdvertisementManager;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.latest.share.common.ShareModelMapper;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.toolbar.OverlayToolbar;

/**
 * A Mango Pick story: header image and info, the story's items and the restaurants it mentions,
 * then related stories. Bookmarking the story and wanna-go on a restaurant need a login; a guest
 * is sent to login with a link back here that carries the action ("bookmark", or "wanna_go" with
 * the restaurant uuid as argument), which runs once the story has loaded.
 */
public class StoryDetailActivity extends BaseActivity implements StoryDetailView, StoryDetailEpoxyControllerListener {
    private static final String TAG = "StoryDetailActivity";

    /**
     * These values match the action query parameter of the login link and the "action" extra read
     * in onCreate.
     */
    static final String ACTION_BOOKMARK = "bookmark";
    static final String ACTION_WANNA_GO = "wanna_go";

    @BindView(R.id.toolbar) OverlayToolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;

    private StoryDetailPresenter presenter;
    private StoryDetailEpoxyController controller;
    private LinearLayoutManager layoutManager;

    private ImageView iv_bookmark_transparent;
    private ImageView iv_bookmark_white;

    private long postId;
    /**
     * The action is still pending while this is non-null. argument carries the restaurant uuid for
     * wanna-go and is 0 otherwise.
     */
    private String action;
    private long argument;

    public static Intent intent(Context context, long postId) {
        Intent intent = new Intent(context, StoryDetailActivity.class);
        intent.putExtra("post_id", postId);
        return intent;
    }

    /**
     * With a null action no extras are added, so the intent is the same as the one from the
     * single-id overload.
     */
    public static Intent intent(Context context, long postId, String action, long argument) {
        Intent intent = intent(context, postId);
        if (action != null) {
            intent.putExtra("action", action);
            intent.putExtra("argument", argument);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing intent and a missing extra both read as 0, and 0 is treated as no story.
        postId = getIntent() == null ? 0 : getIntent().getLongExtra("post_id", 0);
        if (postId == 0) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // If the extras are absent, action is null and argument is 0, so handleAction does
        // nothing.
        action = getIntent().getStringExtra("action");
        argument = getIntent().getLongExtra("argument", 0);

        presenter = new StoryDetailPresenterImpl(this, getRepository());
        controller = new StoryDetailEpoxyController(this);

        setCurrentScreen("PG_STORY");
        // setContentView runs onContentChanged, which uses the controller and the presenter
        // through updateBookmark, so both are created first.
        setContentView(R.layout.activity_story_detail);

        // The progress indicator stays up until onResponseData or onErrorData hides it.
        showProgress();
        // The ad tag must be known before the data arrives.
        presenter.requestTag(new AdvertisementManager());
        presenter.requestData(this, postId);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(this::finish);

        // There is one view per toolbar look, one over the header and one after scrolling, and
        // both call the same bookmark handler.
        iv_bookmark_transparent = createOptionView();
        iv_bookmark_white = createOptionView();
        iv_bookmark_transparent.setOnClickListener(v -> onClickedBookmark());
        iv_bookmark_white.setOnClickListener(v -> onClickedBookmark());
        toolbar.addOption(iv_bookmark_transparent, iv_bookmark_white);
        toolbar.addOption(R.drawable.ic_share_white, R.drawable.ic_share_gray, this::onClickedShare);
        // No post has loaded yet, so this shows the not-bookmarked icons; onResponseData runs it
        // again.
        updateBookmark();

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(controller.getAdapter());
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onScrollList();
            }
        });
        // The toolbar starts fully transparent because the header is at the top.
        toolbar.setToolbarAlpha(0f);
    }

    @Override
    protected void onDestroy() {
        // clearSubscription exists only on the implementation, while the field is typed as the
        // interface.
        if (presenter instanceof StoryDetailPresenterImpl) {
            ((StoryDetailPresenterImpl) presenter).clearSubscription();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Back from a restaurant: its wanna-go state may have changed in the model cache.
            case Constants.RequestCode.RESTAURANT_DETAIL:
                // The presenter rebuilds its view models from the cache, then update pushes them
                // to the controller.
                presenter.reloadRestaurantModels();
                update();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @OnClick(R.id.iv_scroll_top)
    void onScrollTopClicked() {
        recyclerView.scrollToPosition(0);
        iv_scroll_top.setVisibility(View.GONE);
    }

    // region StoryDetailView
    @Override
    public void onResponseData() {
        hideProgress();

        final MangoPickPost post = presenter.getMangoPickPost();
        if (post != null) {
            toolbar.setTitle(post.getTitle());
        }
        updateBookmark();
        // updateBookmark runs first so the icons show the loaded state before a pending bookmark
        // action toggles it.
        handleAction();
    }

    @Override
    public void onErrorData(Throwable throwable) {
        hideProgress();
        StaticMethods.showError(this, throwable);
        finish();
    }

    @Override
    public void onResponseBookmark() {
        final MangoPickPost post = presenter.getMangoPickPost();
        // The event is chosen after the toggle, so a post that is now bookmarked logs
        // CLICK_BOOKMARK_ON.
        trackEvent(post != null && post.isBookmark() ? "CLICK_BOOKMARK_ON" : "CLICK_BOOKMARK_OFF");
        updateBookmark();
        // Notifies receivers of PROFILE_DATA_CHANGED_ACTION that the user's bookmarks changed.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
    }

    @Override
    public void onErrorBookmark(Throwable throwable) {
        StaticMethods.showError(this, throwable);
    }

    @Override
    public void onResponseWannago(long uuid) {
        update();
        // Rebuilds the rows first so the animated icon shows the new wanna-go state for that uuid.
        controller.animateWannagoIcon(uuid);
    }

    @Override
    public void onErrorWannago(Throwable throwable) {
        StaticMethods.showError(this, throwable);
    }

    @Override
    public void update() {
        controller.setViewModels(presenter.getViewModels());
        controller.requestModelBuild();
    }
    // endregion

    // region StoryDetailEpoxyControllerListener
    @Override
    public void onClickedRelateContent(long postId) {
        trackEvent("CLICK_RELATED_STORY", AnalyticsParamBuilder.create()
                .put("post_id", String.valueOf(postId))
                .get());
        // Opens a new instance of this activity for the related story, stacked on this one.
        startActivity(intent(this, postId));
    }

    @Override
    public void onClickedRestaurantLink(long uuid) {
        trackEvent("CLICK_RESTAURANT", AnalyticsParamBuilder.create()
                .put("restaurant_uuid", String.valueOf(uuid))
                .get());
        startActivityForResult(RestaurantActivity.intent(this, uuid), Constants.RequestCode.RESTAURANT_DETAIL);
    }

    @Override
    public void onClickedWannago(long uuid) {
        if (!getSessionManager().isLoggedIn()) {
            // A guest goes to login with the story link plus the action; for uuid 123 the link
            // gets action=wanna_go and argument=123.
            startActivity(LoginActivity.builder()
                    .destination(storyUri().buildUpon()
                            .appendQueryParameter("action", ACTION_WANNA_GO)
                            .appendQueryParameter("argument", String.valueOf(uuid))
                            .build())
                    .build(this));
            return;
        }

        presenter.requestWannago(uuid);
    }
    // endregion

    private void onClickedBookmark() {
        if (!getSessionManager().isLoggedIn()) {
            startActivity(LoginActivity.builder()
                    .destination(storyUri().buildUpon()
                            .appendQueryParameter("action", ACTION_BOOKMARK)
                            .build())
                    .build(this));
            return;
        }

        // Asks the presenter to change the bookmark state of this post.
        presenter.requestBookmark(postId);
    }

    private void onClickedShare() {
        final MangoPickPost post = presenter.getMangoPickPost();
        // Sharing needs the loaded post, so a tap before the data arrives does nothing.
        if (post == null) {
            return;
        }

        trackEvent("CLICK_SHARE");
        startActivityForResult(ShareActivity.intent(this, ShareModelMapper.bind(post), "PU_SHARE_STORY"), Constants.RequestCode.SHARE);
    }

    /**
     * Runs the action of the link once, after the story has loaded; it is cleared so a later
     * response does not repeat it. Actions that are already in effect are skipped.
     */
    private void handleAction() {
        if (action == null) return;

        LogUtil.d(TAG, "++ handleAction: " + action);
        // The action is copied into locals and the fields are cleared first, so it runs at most
        // once, even when the login check below drops it.
        final String action = this.action;
        final long argument = this.argument;
        this.action = null;
        this.argument = 0;

        // The user is still a guest, for example after backing out of login, so the action is
        // dropped.
        if (!getSessionManager().isLoggedIn()) return;

        switch (action) {
            case ACTION_BOOKMARK: {
                final MangoPickPost post = presenter.getMangoPickPost();
                if (post != null && !post.isBookmark()) {
                    presenter.requestBookmark(postId);
                }
                break;
            }
            case ACTION_WANNA_GO: {
                // The restaurant is looked up in the model cache by uuid; if it is not cached,
                // nothing happens.
                final RestaurantModel model = getRepository().getModelCache().getRestaurantModel(argument);
                if (model != null && !model.didWannago()) {
                    presenter.requestWannago(argument);
                }
                break;
            }
        }
    }

    /**
     * The toolbar turns white once the header has scrolled away; the header image moves with the
     * list while it is on screen.
     */
    private void onScrollList() {
        // The header is adapter position 0; a null view means it has scrolled off, so the toolbar
        // is fully opaque.
        final View header = layoutManager.findViewByPosition(0);
        if (header == null) {
            toolbar.setToolbarAlpha(1f);
            return;
        }

        // For example, a header whose top is at -150 gives scrollY 150, which is passed with the
        // header height to the toolbar fade and to the controller.
        final int scrollY = -header.getTop();
        toolbar.onScroll(scrollY, header.getHeight());
        controller.onScrollY(scrollY);
    }

    private void updateBookmark() {
        // Guard for calls made before onContentChanged has created the option views.
        if (iv_bookmark_transparent == null) return;

        final MangoPickPost post = presenter.getMangoPickPost();
        final boolean bookmark = post != null && post.isBookmark();
        // A bookmarked post is orange in both looks; otherwise the icon matches the toolbar's
        // background.
        iv_bookmark_transparent.setImageResource(bookmark ? R.drawable.ic_anchored_bookmark_orange : R.drawable.ic_anchored_bookmark_opacity);
        iv_bookmark_white.setImageResource(bookmark ? R.drawable.ic_anchored_bookmark_orange : R.drawable.ic_anchored_bookmark_gray);
    }

    private ImageView createOptionView() {
        ImageView view = new ImageView(this);
        view.setBackgroundResource(R.drawable.bg_ripple_round_effect);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    private Uri storyUri() {
        // The story link used as the login destination, built from postId.
        return MangoScheme.STORY_DETAIL.getUri(String.valueOf(postId));
    }
}
