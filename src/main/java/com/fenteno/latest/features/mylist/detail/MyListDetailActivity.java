/*
 * Shows one my-list through a presenter and view pair keyed by the list's link key. onCreate
 * checks the key, creates MyListDetailPresenter and the Epoxy controller, registers a page bus and
 * asks the presenter for the list. The presenter reports back through the MyListDetailView
 * callbacks. update() then copies the presenter's model, items and has-more flag into the
 * controller and the bottom bookmark tab. Header and row clicks arrive through
 * MyListDetailEpoxyListener. Edits, restaurant visits and map returns come back through
 * onActivityResult and either reload or redraw.
 */
package com.fenteno.latest.features.mylist.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.UserProfileActivity;
import com.fenteno.dto.User;
import com.fenteno.event.UpdateUserEvent;
import com.fenteno.executor.FollowExecutor;
import com.fenteno.executor.UnfollowExecutor;
import com.fenteno.latest.features.holic.HolicInfoDialogFragment;
import com.fenteno.latest.features.mylist.map.MyListMapActivity;
import com.fenteno.latest.features.mylist.modify.MyListAddRestaurantsActivity;
import com.fenteno.latest.features.mylist.modify.MyListAddRestaurantsConstants;
import com.fenteno.latest.features.mylist.modify.MyListUpsertActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.latest.share.common.ShareModelMapper;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.toolbar.CommonToolbar;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * One my-list: its header (owner, description, count), then its restaurants, 20 per page. The
 * owner can edit, delete and add restaurants; others can follow the owner, bookmark the list and
 * add its restaurants to their own lists. The toolbar opens the list's map and the share sheet.
 * When the list is deleted here the result carries its link key and "deleted".
 */
public class MyListDetailActivity extends BaseActivity implements MyListDetailView, MyListDetailEpoxyListener {
    private static final String TAG = "MyListDetailActivity";

    /**
     * These request codes are matched in onActivityResult; each decides whether the list reloads,
     * redraws or takes over the map's items.
     */
    private static final int RC_MAP = 75;
    private static final int RC_UPSERT = 76;
    private static final int RC_ADD_RESTAURANTS = 77;
    private static final int RC_RESTAURANT = 43;

    /**
     * These are the option indices the toolbar passes to its option click listener.
     */
    private static final int OPTION_MAP = 0;
    private static final int OPTION_SHARE = 1;

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;
    @BindView(R.id.vg_bottom_tab) View vg_bottom_tab;
    @BindView(R.id.iv_bookmark_icon) ImageView iv_bookmark_icon;
    @BindView(R.id.tv_bookmark_count) TextView tv_bookmark_count;

    /**
     * Handed to BaseActivity through setPageBus, and to the follow and unfollow executors through
     * setBus.
     */
    private final Bus mPageBus = new Bus("MyListDetail");

    private MyListDetailPresenter presenter;
    private MyListDetailEpoxyController controller;
    private LinearLayoutManager layoutManager;

    private String linkKey;
    /**
     * Recomputed on every update from the session and the list's owner; it drives the controller's
     * owner mode and the bottom tab.
     */
    private boolean isMine;

    public static Intent intent(Context context, String linkKey) {
        Intent intent = new Intent(context, MyListDetailActivity.class);
        intent.putExtra("link_key", linkKey);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing intent or an empty key both end the screen before the presenter exists.
        linkKey = getIntent() == null ? null : getIntent().getStringExtra("link_key");
        if (StringUtil.isEmpty(linkKey)) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        presenter = new MyListDetailPresenter(getRepository(), this);
        controller = new MyListDetailEpoxyController(this);
        // The page bus is registered before the layout is set.
        setPageBus(mPageBus);

        setCurrentScreen("PG_MYLIST_DETAIL");
        setContentView(R.layout.activity_my_list_detail);

        // The progress view is hidden again in onResponse, on both success and failure.
        showProgress();
        presenter.requestInit(linkKey);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });
        toolbar.setOnOptionClickListener(which -> {
            // Map and share both need the loaded list, so options are ignored until the first
            // response.
            if (presenter.getModel() == null) return;

            if (which == OPTION_MAP) {
                openMap();
            } else if (which == OPTION_SHARE) {
                trackEvent("CLICK_SHARE");
                startActivityForResult(ShareActivity.intent(this, ShareModelMapper.bind(presenter.getModel()), "PU_SHARE_MYLIST"), Constants.RequestCode.SHARE);
            }
        });

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The presenter serves as the listener's state source, and the lambda asks it for the next
        // page of this list.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, () -> presenter.requestItem(linkKey)));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        // Item spacing is left entirely to the controller, which knows each model's type.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                controller.getItemOffsets(outRect, view, parent, state);
            }
        });
        recyclerView.setAdapter(controller.getAdapter());

        // Hidden until update knows whether the list belongs to the viewer.
        vg_bottom_tab.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // presenter is null when onCreate finished early on a missing key.
        if (presenter != null) {
            presenter.clearSubscription();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_MAP:
                // Only a confirmed map result with data replaces the loaded restaurants.
                if (resultCode == RESULT_OK && data != null) {
                    onResponseMap(data);
                }
                break;
            // The list's title, description or restaurants changed: load it again.
            case RC_UPSERT:
            case RC_ADD_RESTAURANTS:
                if (resultCode == RESULT_OK) {
                    refresh();
                }
                break;
            // Any return from a restaurant redraws from the presenter's models, whatever the
            // result code.
            case RC_RESTAURANT:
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

    @OnClick(R.id.v_bookmark)
    void onBookmarkClicked() {
        final MyListModel model = presenter.getModel();
        if (model == null) return;

        // Bookmarking needs a session; signed-out users go to login and come back to this list.
        if (!getSessionManager().isLoggedIn()) {
            openLogin();
            return;
        }

        trackEvent(model.isBookMarked() ? "CLICK_BOOKMARK_OFF" : "CLICK_BOOKMARK_ON");
        presenter.requestBookmark();
    }

    @Subscribe
    public void onReceive(UpdateUserEvent event) {
        update();
    }

    // region MyListDetailView
    @Override
    public void onResponse(Throwable e) {
        // e is null on success; the progress view is hidden in both cases.
        hideProgress();
        if (e == null) return;

        LogUtil.w(TAG, "++ onResponse: " + e);
        // Without the list itself there is nothing to show.
        if (presenter.getModel() == null) {
            StaticMethods.showError(this, e);
            finish();
        } else {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponseBookmark(Throwable e) {
        // The toast shows only when the list is now bookmarked. The broadcast tells other screens
        // that profile data changed.
        if (e == null) {
            final MyListModel model = presenter.getModel();
            if (model != null && model.isBookMarked()) {
                Toast.makeText(this, R.string.message_toplist_bookmark, Toast.LENGTH_SHORT).show();
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
            update();
        } else {
            StaticMethods.showError(this, e);
        }
    }

    @Override
    public void onResponseDelete(Throwable e) {
        if (e == null) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));

            // The caller gets the link key and a deleted flag so it can drop this list.
            Intent data = new Intent();
            data.putExtra("link_key", linkKey);
            data.putExtra("deleted", true);
            setResult(RESULT_OK, data);
            finish();
        } else {
            StaticMethods.showError(this, e);
        }
    }

    @Override
    public void onResponseWannago(Throwable e) {
        if (e == null) {
            update();
        } else {
            StaticMethods.showError(this, e);
        }
    }

    @Override
    public void update() {
        final MyListModel model = presenter.getModel();
        // update does nothing until the first load has set the model.
        if (model == null) return;

        final User owner = model.getUserModel() == null ? null : model.getUserModel().getUser();
        isMine = getSessionManager().isMe(owner);

        toolbar.setTitle(model.getTitle());

        controller.setMine(isMine);
        controller.setHeader(model);
        controller.setItems(presenter.getItems());
        controller.setHasMore(presenter.hasMore());
        // The build is requested after all setters, so a single build sees the header, items and
        // has-more flag together.
        controller.requestModelBuild();

        // Others' lists get the bookmark tab at the bottom.
        vg_bottom_tab.setVisibility(isMine ? View.GONE : View.VISIBLE);
        // The icon and the count both come from the model, so a bookmark response only needs
        // update to show them.
        iv_bookmark_icon.setImageResource(model.isBookMarked() ? R.drawable.ic_bookmark_orange : R.drawable.ic_bookmark_stroke_gray);
        tv_bookmark_count.setText(StaticMethods.addThousandSeparatorCommas(model.getBookMarkCount()));
    }
    // endregion

    // region MyListDetailEpoxyListener
    @Override
    public void onClickedUserProfile(long memberUuid) {
        startActivity(UserProfileActivity.intent(this, memberUuid));
    }

    @Override
    public void onClickedHolicTag(long memberUuid) {
        // memberUuid is not used; the dialog is the same for every user.
        HolicInfoDialogFragment.create().show(getSupportFragmentManager());
    }

    @Override
    public void onClickedFollow(long memberUuid) {
        final MyListModel model = presenter.getModel();
        // The list owner is followed or unfollowed; the memberUuid argument is not read.
        final User owner = model == null || model.getUserModel() == null ? null : model.getUserModel().getUser();
        if (owner == null) return;

        if (!getSessionManager().isLoggedIn()) {
            openLogin();
            return;
        }

        // The owner's current is_following flag decides between the unfollow and follow executors.
        if (owner.isIs_following()) {
            new UnfollowExecutor(this, owner).setBus(mPageBus).execute();
        } else {
            new FollowExecutor(this, owner).setBus(mPageBus).execute();
        }
    }

    @Override
    public void onClickedMyOptions() {
        final MyListModel model = presenter.getModel();
        if (model == null) return;

        new AlertDialog.Builder(this)
                .setItems(new CharSequence[]{getString(R.string.mylist_edit_info_title), getString(R.string.delete)}, (dialog, which) -> {
                    // Index 0 is the edit entry and any other index is delete, matching the order
                    // of the array.
                    if (which == 0) {
                        startActivityForResult(MyListUpsertActivity.intent(this, linkKey, model.getTitle(), model.getDescription()), RC_UPSERT);
                    } else {
                        confirmDelete();
                    }
                })
                .show();
    }

    @Override
    public void onClickedItem(RestaurantModel model, int position) {
        trackEvent("CLICK_RESTAURANT");
        // Started for a result so that RC_RESTAURANT redraws the list on return.
        startActivityForResult(RestaurantActivity.intent(this, model.getID()), RC_RESTAURANT);
    }

    @Override
    public void onClickedWannago(RestaurantModel model, int position) {
        if (!getSessionManager().isLoggedIn()) {
            openLogin();
            return;
        }

        trackEvent(model.didWannago() ? "CLICK_WANNAGO_OFF" : "CLICK_WANNAGO_ON");
        // The presenter answers through onResponseWannago, which redraws the list on success.
        presenter.requestWanngo(model);
    }

    @Override
    public void onClickedAddRestaurantsToMine() {
        if (!getSessionManager().isLoggedIn()) {
            openLogin();
            return;
        }

        trackEvent("CLICK_ADD_TO_MYLIST");
        // Started without a result, since this list itself does not change.
        startActivity(MyListAddRestaurantsActivity.intent(this, MyListAddRestaurantsConstants.SELECT_TYPE_MYLIST, linkKey));
    }

    @Override
    public void onClickedAddRestaurantsToHere() {
        trackEvent("CLICK_ADD_RESTAURANTS");
        // Returning with RESULT_OK reloads the whole list through refresh.
        startActivityForResult(MyListSearchRestaurantsActivity.intent(this, linkKey), RC_ADD_RESTAURANTS);
    }
    // endregion

    private void confirmDelete() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.my_list_delete_msg)
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    trackEvent("CLICK_DELETE");
                    // The presenter answers through onResponseDelete, which finishes with the
                    // deleted result.
                    presenter.requestDelete();
                })
                .show();
    }

    /**
     * The map starts at the first restaurant fully on screen and shares the loaded restaurants
     * through the model cache.
     */
    private void openMap() {
        trackEvent("CLICK_MAP");
        // The loaded restaurants are stored before the map starts, so the map can read them.
        presenter.putMyListMapRestaurants(linkKey);

        final int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        // first is negative when no row is fully visible, and the controller may also return a
        // negative value; both cases fall back to 0, the first restaurant.
        final int index = first < 0 ? 0 : Math.max(controller.findFirstCompletelyVisibleRestaurantPosition(first), 0);
        // The option listener already returned early on a null model, so getModel is non-null
        // here.
        startActivityForResult(MyListMapActivity.intent(this, presenter.getModel().getTitle(), linkKey, index), RC_MAP);
    }

    /**
     * The map may have paged in more restaurants; the list takes them over and scrolls to the one
     * last shown on the map.
     */
    private void onResponseMap(Intent data) {
        // With the default 0, or an id not in the list, the position lookup returns a negative
        // value and no scroll happens.
        final long restaurantId = data.getLongExtra("restaurant_id", 0);
        final boolean hasMoreItems = data.getBooleanExtra("has_more_items", false);

        // The presenter takes over the map's items and more flag before update pushes them to the
        // controller.
        presenter.onResponseMyListMapRestaurants(linkKey, hasMoreItems);
        update();

        // post defers the lookup to a later main-thread message, after update has requested the
        // rebuild.
        recyclerView.post(() -> {
            final int position = controller.findPositionByRestaurantUuid(restaurantId);
            if (position >= 0) {
                recyclerView.scrollToPosition(position);
            }
        });
    }

    private void openLogin() {
        // After login the user lands back on this list through its scheme link.
        startActivity(LoginActivity.builder()
                .destination(MangoScheme.MY_LIST.getUri(linkKey))
                .build(this));
    }

    private void refresh() {
        // The presenter's state is cleared first, so requestInit starts from the first page.
        presenter.clear();
        showProgress();
        presenter.requestInit(linkKey);
    }
}
