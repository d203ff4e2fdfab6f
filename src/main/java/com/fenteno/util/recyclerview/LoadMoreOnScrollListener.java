package com.fenteno.util.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when the list is scrolled to within VISIBLE_THRESHOLD items of its end,
 * unless a page is already loading or there is nothing more to load. RecyclerView also reports a
 * (0, 0) scroll after each layout, so a first page too short to scroll still leads to the next.
 */
public class LoadMoreOnScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;

    /**
     * Paging state, usually kept by the presenter.
     */
    public interface StateListener {
        boolean isLoading();

        boolean hasMore();
    }

    public interface Callback {
        void loadMore();
    }

    private final StateListener mStateListener;
    private final Callback mCallback;

    public LoadMoreOnScrollListener(StateListener stateListener, Callback callback) {
        mStateListener = stateListener;
        mCallback = callback;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Checked first, so no further request goes out while a page is loading or after the last
        // page.
        if (mStateListener.isLoading() || !mStateListener.hasMore()) {
            return;
        }

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        final int itemCount = layoutManager.getItemCount();
        final int lastVisible = findLastVisibleItemPosition(layoutManager);
        // NO_POSITION when nothing is laid out. With 20 items, a last visible position of 15 gives
        // 15 + 5 >= 20 and asks for more.
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible + VISIBLE_THRESHOLD >= itemCount) {
            mCallback.loadMore();
        }
    }

    static int findLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            // A staggered grid reports one position per span; the largest counts.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }

        // Other layout managers never ask for more.
        return RecyclerView.NO_POSITION;
    }
}
