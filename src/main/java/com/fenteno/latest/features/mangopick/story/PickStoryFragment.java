/*
 * Shows the story list in a two-column grid fed by PickStoryEpoxyController and driven by a
 * PickStoryPresenter. Data comes back through reload, which passes the view model to the
 * controller and requests a rebuild, and scroll positions go back to the presenter. An adapter
 * observer swaps the list for a refresh button whenever the adapter has no items. Post clicks
 * arrive as ClickMangoPickPostEvent on the fragment's own bus; each is tracked and opens the story
 * detail screen.
 */
package com.fenteno.latest.features.mangopick.story;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.event.ClickMangoPickPostEvent;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.mangopick.story.model.PickStoryViewModel;
import com.fenteno.latest.features.mangopick.toplist.PickTopListFragment;
import com.fenteno.latest.features.story.StoryDetailActivity;
import com.fenteno.latest.router.OnScrollTopRouter;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class PickStoryFragment extends BaseFragment implements PickStoryView {
    private static final String LOG_TAG = PickTopListFragment.class.getSimpleName();

    public static PickStoryFragment create() {
        final PickStoryFragment fragment = new PickStoryFragment();

        return fragment;
    }

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refresh_button) View mRefreshButton;
    @BindView(R.id.scroll_to_top_button) View mScrollToTopButton;

    private PickStoryEpoxyController mController;

    private PickStoryPresenter mPresenter;

    /**
     * One bus per fragment, passed to setPageBus and to the controller so the list rows and this
     * fragment share it.
     */
    private final Bus mPickBus = new Bus("PickStory");

    public PickStoryFragment() {
    }

    /**
     * Every insert, removal or full change re-runs the empty check.
     */
    private RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver () {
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The controller and presenter are created once per fragment instance, not once per view.
        setPageBus(mPickBus);

        mController = new PickStoryEpoxyController();
        mPresenter = new PickStoryPresenterImpl(getRepository(), this);

        mController.setBus(mPickBus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i(LOG_TAG, "++ onCreateView()");

        return inflater.inflate(R.layout.fragment_mango_pick_story, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(mScrollToTopButton, 2));

        // Two spans; the controller's span lookup lets a row such as the load-more footer take
        // both columns.
        GridLayoutManager layoutManager = new GridLayoutManager(
                getContext(),
                2,
                GridLayoutManager.VERTICAL,
                false);

        // Returns item views to the shared pool when the list detaches from the window.
        layoutManager.setRecycleChildrenOnDetach(true);
        layoutManager.setSpanSizeLookup(mController.getSpanSizeLookup());

        recyclerView.setAdapter(mController.getAdapter());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                mController.getItemOffsets(outRect, view, parent, state);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (layoutManager != null) {
                    mPresenter.onScrolled(layoutManager.findFirstVisibleItemPosition());
                }
            }
        });

        // Registered once per view and removed in onDestroyView, so registrations stay paired.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().registerAdapterDataObserver(mAdapterDataObserver);
        }

        // Applies the state for whatever the adapter holds now; with 0 items the refresh button
        // shows instead of the list.
        checkIfEmpty();
    }

    @Override
    protected void reloadContents() {
        // Rebuilds from the view model already held, without a new request.
        mController.requestModelBuild();
    }

    @Override
    public void refreshContents() {
        // Asks the presenter for new data, unlike reloadContents, which only rebuilds.
        mPresenter.request();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        LogUtil.i(LOG_TAG, "++ onHiddenChanged() hidden : " + hidden);

        // Only showing the fragment again triggers refresh; hiding it does nothing extra.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().unregisterAdapterDataObserver(mAdapterDataObserver);
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LogUtil.i(LOG_TAG, "++ onDestroy()");

        mPresenter.onDestroy();

        // Detaches the controller's adapter from the list when the fragment is destroyed.
        recyclerView.setAdapter(null);

        super.onDestroy();
    }

    @Subscribe
    public void onReceive(ClickMangoPickPostEvent event) {
        // A non-negative position is reported as a story click, and any negative one as a featured
        // click.
        if (event.getPosition() >= 0) {
            trackEvent("CLICK_STORY");
        } else {
            trackEvent("CLICK_FEATURED");
        }

        startActivity(new Intent(StoryDetailActivity.intent(requireContext(), event.getMangoPickPost().getPost_id())));
    }

    @Override
    public void reload(PickStoryViewModel model) {
        // Order matters: the view model must be in place before the rebuild reads it.
        mController.setViewModel(model);
        mController.requestModelBuild();
    }

    @Override
    public void oops(Throwable e) {
        StaticMethods.showError(requireContext(), e);
    }

    @OnClick(R.id.refresh_button)
    public void onClickRefreshButton() {
        refreshContents();
    }

    @OnClick(R.id.scroll_to_top_button)
    void onScrollTopClicked() {
        recyclerView.scrollToPosition(0);

        // Lets the host react too; MangoPickPageFragment implements OnScrollTopRouter and expands
        // its app bar.
        final Fragment parent = getParentFragment();

        if (parent instanceof OnScrollTopRouter) {
            ((OnScrollTopRouter) parent).onScrollTop();
        }
    }

    void checkIfEmpty() {
        // Skipped while the button is unbound. With 0 items the refresh button shows and the list
        // hides; with 1 or more items the reverse happens.
        if (mRefreshButton != null && recyclerView.getAdapter() != null) {
            final boolean visible = recyclerView.getAdapter().getItemCount() == 0;
            mRefreshButton.setVisibility(visible ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }
}
