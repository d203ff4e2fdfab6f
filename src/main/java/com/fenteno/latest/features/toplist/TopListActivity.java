/*
 * Shows a top list by id. An injected TopListPresenter drives the screen, and an injected epoxy
 * controller draws the rows. onCreate checks the id and asks the presenter to load. The presenter
 * calls back through TopListView to show progress, rebuild rows, set the model and show the
 * tutorial, and through TopListRouter to open other screens. Back taps, scroll-top taps and scroll
 * positions go to the presenter first. A result from the map hands over paged items and a
 * restaurant to scroll to; a result from a restaurant only rebuilds the rows.
 */
package com.fenteno.latest.features.toplist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.UserProfileActivity;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.features.mylist.modify.MyListAddRestaurantsActivity;
import com.fenteno.latest.features.mylist.modify.MyListAddRestaurantsConstants;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.latest.features.story.StoryDetailActivity;
import com.fenteno.latest.features.toplist.epoxy.TopListEpoxyController;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.latest.share.common.ShareModelMapper;
import com.fenteno.latest.share.vo.TopListViewModelVo;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.toolbar.CommonToolbar;
import com.fenteno.widget.tooltip.AnimationTooltip;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Top list detail: the list's restaurants, then related top lists, stories, restaurants and tags.
 * The activity is the presenter's view and router (see TopListActivityModule); the rows talk to
 * the presenter directly.
 */
public class TopListActivity extends BaseActivity implements TopListView, TopListRouter {
    private static final String TAG = "TopListActivity";

    /**
     * Request code for the map screen, whose result is handled in onResponseMap.
     */
    private static final int RC_MAP = 72;
    /**
     * Preference key that is stored as true once the tutorial has been shown.
     */
    private static final String PREF_SHOWN_TUTORIAL = "IS_SHOWN_TOP_LIST_ADD_MY_LIST_TUTORIAL";

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;
    @BindView(R.id.tooltip) AnimationTooltip tooltip;

    /**
     * Filled in by AndroidInjection.inject in inject().
     */
    @Inject
    TopListPresenter mPresenter;
    @Inject
    TopListEpoxyController mController;

    /**
     * The id from the intent, which is also passed to the add-to-my-list screen.
     */
    private String mTopListId;
    private TopListModel mTopListModel;

    public static Intent intent(Context context, String topListId) {
        Intent intent = new Intent(context, TopListActivity.class);
        intent.putExtra("top_list_id", topListId);
        return intent;
    }

    /**
     * The model is looked up again by its id, so it should already be in the model cache.
     */
    public static Intent intent(Context context, TopListModel topListModel) {
        Intent intent = intent(context, topListModel.getID());
        // The title is passed along so the toolbar can show it before the data loads.
        intent.putExtra("title", topListModel.getTitle());
        return intent;
    }

    @Override
    protected void inject() {
        super.inject();
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing intent and an empty id both end the screen with an error.
        mTopListId = getIntent() == null ? null : getIntent().getStringExtra("top_list_id");
        if (StringUtil.isEmpty(mTopListId)) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        setCurrentScreen("PG_TOPLIST");
        setContentView(R.layout.activity_top_list);

        // Requested after setContentView, because the presenter's callbacks touch the bound views.
        mPresenter.request(mTopListId);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(() -> mPresenter.onClickBackButton());
        // The only toolbar option is share.
        toolbar.setOnOptionClickListener(which -> mPresenter.onClickShareButton());
        // Shows the title from the intent at once; setTopListModel may replace it later.
        final String title = getIntent().getStringExtra("title");
        if (StringUtil.isNotEmpty(title)) {
            toolbar.setTitle(title);
        }

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Row spacing is decided by the controller for each view.
                mController.getItemOffsets(outRect, view, parent, state);
            }
        });
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // On every scroll event the presenter receives the last visible adapter position.
                mPresenter.onScrolled(layoutManager.findLastVisibleItemPosition());
            }
        });
        recyclerView.setAdapter(mController.getAdapter());

        // Tapping the tooltip dismisses it.
        tooltip.setOnClickListener(v -> hideTutorial());
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible tutorial; otherwise the presenter handles it instead of the
        // default finish.
        if (tooltip != null && tooltip.isShow()) {
            hideTutorial();
            return;
        }
        mPresenter.onClickBackButton();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_MAP:
                // A cancelled map screen, or one without data, leaves the list unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    onResponseMap(data);
                }
                break;
            // Back from a restaurant: its wanna-go state may have changed on the shared model.
            case Constants.RequestCode.RESTAURANT_DETAIL:
                // Only rebuilds from the current models, without another request.
                mController.requestModelBuild();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @OnClick(R.id.iv_scroll_top)
    void onScrollTopClicked() {
        // The presenter decides how to scroll and may call back scrollToTop.
        mPresenter.onClickScrollToTopButton();
        iv_scroll_top.setVisibility(View.GONE);
    }

    // region TopListView
    @Override
    public void showProgressDialog() {
        showProgress();
    }

    @Override
    public void hideProgressDialog() {
        hideProgress();
    }

    @Override
    public void reload(@NonNull TopListViewModel topListViewModel) {
        mController.setTopListViewModel(topListViewModel);
        mController.requestModelBuild();
    }

    @Override
    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    /**
     * Shown once per install, the first time the row with the add-to-my-list button is bound.
     */
    @Override
    public void showTutorial() {
        // Skipped while the tooltip is visible or animating.
        if (tooltip == null || tooltip.isShow() || tooltip.isRunningAnimator()) {
            return;
        }
        if (getRepository().getPreference(PREF_SHOWN_TUTORIAL, Boolean.class, false)) {
            return;
        }
        // The flag is saved before showing, so later calls return at the preference check.
        getRepository().putDataPreference(PREF_SHOWN_TUTORIAL, true);
        tooltip.show();
    }

    @Override
    public void setTopListModel(TopListModel topListModel) {
        mTopListModel = topListModel;
        // A null model or an empty title keeps the current toolbar title.
        if (topListModel != null && StringUtil.isNotEmpty(topListModel.getTitle())) {
            toolbar.setTitle(topListModel.getTitle());
        }
    }
    // endregion

    // region TopListRouter
    @Override
    public void openMangoPickPost(@NonNull MangoPickPost mangoPickPost) {
        startActivity(StoryDetailActivity.intent(this, mangoPickPost.getPost_id()));
    }

    @Override
    public void openUserProfile(long mangoId) {
        startActivity(UserProfileActivity.intent(this, mangoId));
    }

    @Override
    public void openSharePopUp(@NonNull TopListViewModel topListViewModel) {
        // Sharing needs a model with an id; otherwise the call does nothing.
        if (topListViewModel.topListModel() == null || topListViewModel.topListModel().getID() == null) {
            return;
        }
        TopListViewModelVo vo = new TopListViewModelVo(topListViewModel.topListModel(), topListViewModel.topListItems());
        startActivityForResult(ShareActivity.intent(this, ShareModelMapper.bind(vo), "PU_SHARE_TOPLIST"), Constants.RequestCode.SHARE);
    }

    @Override
    public void openRestaurant(long restaurantId) {
        startActivityForResult(RestaurantActivity.intent(this, restaurantId), Constants.RequestCode.RESTAURANT_DETAIL);
    }

    @Override
    public void openMap(@NonNull TopListModel topListModel) {
        if (topListModel.getID() == null) {
            return;
        }
        // Uses RC_MAP so the map's result comes back to onResponseMap.
        startActivityForResult(TopListMapActivity.intent(this, topListModel.getTitle(), topListModel.getID()), RC_MAP);
    }

    @Override
    public void openTopList(@NonNull TopListModel topListModel) {
        // Opens another top list through the model overload, so its title shows at once.
        startActivity(intent(this, topListModel));
    }

    @Override
    public void openSearchResult(@NonNull String tag) {
        startActivity(SearchActivity.intent(this, tag));
    }

    @Override
    public void openLogin() {
        startActivity(LoginActivity.create(this));
    }

    @Override
    public void openAddMyList() {
        // The tutorial points at this button, so it is dismissed first.
        hideTutorial();
        startActivity(MyListAddRestaurantsActivity.intent(this, MyListAddRestaurantsConstants.SELECT_TYPE_TOPLIST, mTopListId));
    }

    @Override
    public void openToast(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void close() {
        finish();
    }
    // endregion

    /**
     * The map may have paged in more items of the cached top list; the list takes them over and
     * scrolls to the restaurant last shown on the map.
     */
    private void onResponseMap(Intent data) {
        // Missing extras give a null id, restaurant 0 and no further items.
        final String topListId = data.getStringExtra("top_list_id");
        final long restaurantId = data.getLongExtra("restaurant_id", 0);
        final boolean hasMoreItems = data.getBooleanExtra("has_more_items", false);

        // A null id, or a list not in the cache, only logs a warning and leaves the rows as they
        // are.
        final TopListModel topListModel = topListId == null ? null : getRepository().getModelCache().getTopListModel(topListId);
        if (topListModel == null) {
            LogUtil.w(TAG, "\t>> topListModel may not be null : " + topListId);
            return;
        }

        // The cached list's items, which may include pages loaded on the map, replace the
        // controller's items.
        mController.updateTopListViewModel(topListModel.getItems(), hasMoreItems);

        final RestaurantModel restaurantModel = getRepository().getModelCache().getRestaurantModel(restaurantId);
        // The lookup runs later via post, after the updated rows can be laid out; a negative
        // position, meaning the restaurant was not found, leaves the scroll where it is.
        recyclerView.post(() -> {
            final int position = mController.positionOf(restaurantModel);
            if (position >= 0) {
                recyclerView.scrollToPosition(position);
            }
        });
    }

    private void hideTutorial() {
        // Hides only a visible tooltip that is not already animating.
        if (tooltip != null && tooltip.isShow() && !tooltip.isRunningAnimator()) {
            tooltip.hide();
        }
    }
}
