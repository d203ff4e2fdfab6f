/*
 * Lets a signed-in user pick one of their own lists as a target, either by tapping an existing
 * list or by creating a new one, and hands the chosen link key to the host through Listener. The
 * presenter pages the user's lists. Each response reaches onResponse and then update, which copies
 * the presenter's state into the Epoxy controller and rebuilds the rows. Scrolling near the end
 * asks the presenter for the next page, and pull-to-refresh clears and reloads. The host learns
 * about cancel, error or success only if it implements Listener.
 */
package com.fenteno.latest.features.mylist.modify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.mylist.collection.MyListManualActivity;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

public class MyListAddRestaurantsSelectTargetFragment extends BaseFragment implements MyListAddRestaurantsSelectTargetView, MyListAddRestaurantsSelectTargetEpoxyListener {

    private static final String TAG = "MyListAddRestaurantsSelectTargetFragment";

    public static BaseFragment create() {
        return new MyListAddRestaurantsSelectTargetFragment();
    }

    /**
     * Set only when the attached context implements Listener; every call through it checks for
     * null, because it is cleared on detach.
     */
    private Listener listener;

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView) PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;

    private MyListAddRestaurantsSelectTargetPresenter presenter;
    private MyListAddRestaurantsSelectTargetEpoxyController controller;

    private long userId;

    /**
     * Makes the layout animation play only on the first non-empty update after the screen opens or
     * after a refresh.
     */
    private boolean isBeenUpdate = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener)
            listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onViewCreated, so the paged items and the controller survive
        // the view being rebuilt while the fragment lives.
        controller = new MyListAddRestaurantsSelectTargetEpoxyController(this);
        presenter = new MyListAddRestaurantsSelectTargetPresenter(getRepository(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_list_add_restaurants_select_target, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a session the host gets an error, and the list is never set up or requested.
        if (!getSessionManager().isLoggedIn()) {
            if (listener != null)
                listener.onErrorSelectTarget(new NullPointerException("it must be sign in"));
            return;
        }

        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            if (listener != null) {
                listener.onCancelSelectTarget();
            }
        });
        toolbar.setOnOptionClickListener(id -> onClickedInformation());

        // Read once here; every page request uses this user id.
        userId = getSessionManager().getUserID();

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The presenter supplies isLoading and hasMore to the scroll listener, which calls request
        // for the next page.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, this::request));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                controller.getItemOffsets(outRect, view, parent, state);
            }
        });
        recyclerView.setAdapter(controller.getAdapter());

        pullToRefreshView.setEnabled(true);
        pullToRefreshView.setOnRefreshListener(this::refreshList);

        request();
    }

    @Override
    public void onResume() {
        super.onResume();

        trackScreen("PG_MYLIST_SELECT");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful creation result that carries data is handled here; any other request
        // code goes to the base class.
        switch (requestCode) {
            case Constants.RequestCode.CREATE_MY_LIST:
                if (resultCode != Activity.RESULT_OK)
                    return;

                if (data == null)
                    return;

                onResponseCreateMyList(data);
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.iv_scroll_top)
    void onClickedScrollTop() {
        recyclerView.scrollToPosition(0);
        iv_scroll_top.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Throwable e) {
        if (getContext() == null) {
            LogUtil.e(TAG, "++ onResponse : " + e);
            return;
        }

        // Turned off before update runs, because update passes pullToRefreshView.isRefreshing() to
        // the controller, which builds no rows while refreshing.
        pullToRefreshView.setRefreshing(false);

        // A null error means success; failures only show a toast and log, and the loaded rows stay
        // as they were.
        if (e != null) {
            Toast.makeText(getContext(), R.string.common_error, Toast.LENGTH_SHORT).show();
            LogUtil.w(TAG, "++ onResponse: " + e.toString());
        }
    }

    @Override
    public void update() {
        controller.setRefreshing(pullToRefreshView.isRefreshing());
        controller.setHasMore(presenter.hasMore());
        controller.setItems(presenter.getItems());
        controller.requestModelBuild();

        if (!isBeenUpdate && !ListUtil.isEmpty(presenter.getItems())) {
            isBeenUpdate = true;

            recyclerView.scheduleLayoutAnimation();
        }
    }

    @Override
    public void onClickedCreateMyList() {
        trackEvent("CLICK_MYLIST_CREATE");
        if (getContext() != null)
            startActivityForResult(MyListUpsertActivity.intent(getContext()), Constants.RequestCode.CREATE_MY_LIST);
    }

    @Override
    public void onClickedItem(MyListModel model, int position) {
        trackEvent("CLICK_MYLIST", AnalyticsParamBuilder.create()
                .put("mylist_id", String.valueOf(model.getListId()))
                .get());

        // Selecting an existing list finishes the screen's job by handing its link key to the
        // host.
        if (listener != null)
            listener.onCompleteSelectTarget(model.getLinkKey());
    }

    @Override
    public void onClickedBookmark(MyListModel model, int position) {
    }

    @Override
    public void onClickedHolicTag(MyListModel model, int position) {
    }

    private void onClickedInformation() {
        if (getContext() != null) {
            trackEvent("CLICK_MYLIST_INFO");
            startActivity(new Intent(getContext(), MyListManualActivity.class));
        }
    }

    private void request() {
        presenter.request(userId);
    }

    /**
     * Empties the presenter and redraws before loading, so the old rows disappear at once. The
     * reload starts 500 ms later on the recycler view's queue, and isBeenUpdate is reset so the
     * first new page animates in.
     */
    private void refreshList() {
        presenter.clear();
        update();

        isBeenUpdate = false;

        recyclerView.postDelayed(this::request, 500);
    }

    /**
     * A new list becomes the target directly, but only when the result carries a non-empty link
     * key and a user id other than 0; otherwise nothing happens.
     */
    protected void onResponseCreateMyList(Intent data) {
        String linkKey = data.getStringExtra("my_item_list_link_key");
        if (StringUtil.isEmpty(linkKey))
            return;

        long userId = data.getLongExtra("user_id", 0);
        if (userId == 0)
            return;

        if (listener != null)
            listener.onCompleteSelectTarget(linkKey);
    }

    /**
     * Host callbacks: complete with the chosen link key, cancel from the back button, or error
     * when no one is signed in.
     */
    public interface Listener {
        void onCompleteSelectTarget(String linkKey);
        void onCancelSelectTarget();
        void onErrorSelectTarget(Throwable e);
    }
}
