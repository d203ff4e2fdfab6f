package com.fenteno.util.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Emits the last visible position each time a downward scroll comes within VISIBLE_THRESHOLD
 * items of the end of the list; the subscriber decides whether another page is due.
 */
public class LoadMoreRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager mLayoutManager;
    private final PublishSubject<Integer> mSubject = PublishSubject.create();

    public LoadMoreRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public Observable<Integer> observable() {
        return mSubject;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and the (0, 0) report after a layout are ignored, so a first page too
        // short to scroll asks for nothing.
        if (dy <= 0) {
            return;
        }

        final int lastVisible = mLayoutManager.findLastVisibleItemPosition();
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible + VISIBLE_THRESHOLD >= mLayoutManager.getItemCount()) {
            // Fires on every downward scroll event near the end, so the same or nearby positions
            // repeat.
            mSubject.onNext(lastVisible);
        }
    }
}
