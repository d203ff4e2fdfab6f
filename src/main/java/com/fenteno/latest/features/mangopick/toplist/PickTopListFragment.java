/*
 * Shows the top lists in a RecyclerView driven by PickTopListEpoxyController. onCreate makes a
 * presenter with this fragment as its view and a controller that shares it. The presenter calls
 * reload, which hands the view model to the controller and rebuilds the models. An adapter data
 * observer switches between the refresh button and the list as the item count reaches or leaves
 * zero. Scroll positions go to the presenter, and the scroll-to-top button also notifies the
 * parent fragment. onDestroyView detaches the observer and adapter, and onDestroy tells the
 * presenter.
 */
package com.fenteno.latest.features.mangopick.toplist;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.LoginActivity;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.mangopick.toplist.model.PickTopListViewModel;
import com.fenteno.latest.router.OnScrollTopRouter;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;

public class PickTopListFragment extends BaseFragment implements PickTopListView {
    private static final String LOG_TAG = "PickTopListFragment";

    // Views
    @BindView(R.id.refresh_button)
    View mRefreshButton;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.scroll_to_top_button)
    View mScrollToTopButton;

    // Epoxy
    private PickTopListEpoxyController mController;
    private PickTopListPresenter mPresenter;
    /**
     * Range changes and moves keep the item count, so only these three events re-run the empty
     * check.
     */
    private RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public static PickTopListFragment create() {
        return new PickTopListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before any view exists. The controller keeps the presenter so the rows it builds
        // can reach it.
        mPresenter = new PickTopListPresenterImpl(getContext(), this);
        mController = new PickTopListEpoxyController(mPresenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i(LOG_TAG, "++ onCreateView()");
        return inflater.inflate(R.layout.fragment_mango_pick_toplist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(mScrollToTopButton, 2));
        recyclerView.setAdapter(mController.getAdapter());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Child views are recycled into the pool when the RecyclerView is detached from its
        // window.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        // Item spacing is left entirely to the controller.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                mController.getItemOffsets(outRect, view, parent, state);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The layout manager is checked for null before its first visible position is sent
                // to the presenter.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm != null) {
                    mPresenter.onScrolled(lm.findFirstVisibleItemPosition());
                }
            }
        });

        // Registered only after the adapter is set, and the same instance is removed in
        // onDestroyView.
        recyclerView.getAdapter().registerAdapterDataObserver(mAdapterDataObserver);

        // Runs once now because no adapter event has fired yet.
        checkIfEmpty();
    }

    @Override
    protected void reloadContents() {
        LogUtil.i(LOG_TAG, "++ reloadContents()");
        mController.requestModelBuild();
    }

    @Override
    public void refreshContents() {
        LogUtil.i(LOG_TAG, "++ refreshContents()");
        mPresenter.request();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        LogUtil.i(LOG_TAG, "++ onHiddenChanged() hidden : " + hidden);

        // Becoming visible again triggers refresh.
        if (!hidden) refresh();
    }

    @Override
    public void onDestroyView() {
        // The observer must be removed before the adapter is cleared, since getAdapter returns
        // null afterward.
        recyclerView.getAdapter().unregisterAdapterDataObserver(mAdapterDataObserver);
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LogUtil.i(LOG_TAG, "++ onDestroy()");
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void reload(PickTopListViewModel viewModel) {
        mController.setViewModel(viewModel);
        mController.requestModelBuild();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openLogin() {
        LogUtil.d(LOG_TAG, "++ openLogin: ");
        // Returns without opening login when the fragment has no context, such as when detached.
        if (getContext() == null) {
            LogUtil.w(LOG_TAG, "\t>> getContext() may not be null");
            return;
        }

        startActivity(LoginActivity.create(getContext()));
    }

    @Override
    public void oops(Throwable throwable) {
        // requireContext throws if the fragment is detached, unlike openLogin's null check.
        StaticMethods.showError(requireContext(), throwable);
    }

    @OnClick(R.id.refresh_button)
    public void onClickRefreshButton() {
        refreshContents();
    }

    @OnClick(R.id.scroll_to_top_button)
    void onScrollTopClicked() {
        // Jumps straight to the first row, then tells the parent only if it implements
        // OnScrollTopRouter.
        recyclerView.scrollToPosition(0);

        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OnScrollTopRouter) {
            ((OnScrollTopRouter) parentFragment).onScrollTop();
        }
    }

    void checkIfEmpty() {
        // The guard skips the check while the view is unbound or has no adapter. With 0 items the
        // refresh button shows and the list hides, and any item reverses that.
        if (mRefreshButton != null && recyclerView.getAdapter() != null) {
            final boolean emptyViewVisible = recyclerView.getAdapter().getItemCount() == 0;
            mRefreshButton.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
        }
    }
}
