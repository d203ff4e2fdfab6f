/*
 * Wraps a RecyclerView in a swipe-to-refresh layout with an empty-state view and runs a load cycle
 * that subclasses finish. Subclasses supply the layout manager, empty text, spinner margins and
 * onRequest; init runs from each constructor, so an overriding init must call super before
 * touching the views. request shows the spinner, clears the adapter, calls onRequest and detaches
 * the list. The subclass answers with addList or onError, and both end in didFinishRequest, which
 * stops the spinner, reattaches the list and clears the static load-more flag shared by every
 * instance.
 */
package com.fenteno.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;
import com.fenteno.adapter.BaseRecyclerViewAdapter;
import com.fenteno.util.ListUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.MultiSwipeRefreshLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Deprecated
public abstract class BaseRecyclerView<T> extends FrameLayout {
    /**
     * One flag for the whole process: requestMore sets it under this lock and didFinishRequest
     * clears it, so at most one load-more runs across all instances.
     */
    private static final Object requestLock = new Object();
    private static boolean isMoreRequesting = false;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.empty)
    View mEmptyView;

    @BindView(R.id.empty_text)
    TextView emptyTextView;

    private int mContentTopClearance = 0;
    /**
     * Set only by setAdapter, and only for a BaseRecyclerViewAdapter. While it is null, addList
     * adds nothing and a touch starting a gesture is intercepted.
     */
    private BaseRecyclerViewAdapter<T> mAdapter;

    private MultiScrollListener mMultiScrollListener;

    public BaseRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    protected void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_base_recycler, this, true);
        ButterKnife.bind(this);

        setupSwipeRefreshLayout();
        setLayoutManager(getLayoutManager());
    }

    private void setupSwipeRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.mango_orange,
                R.color.mango_honey,
                R.color.mango_red);
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        mSwipeRefreshLayout.setIsVisibleShadow(true);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    protected void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    public void setRefreshEnabled(boolean enabled) {
        mSwipeRefreshLayout.setEnabled(enabled);
    }

    public void setContentTopClearance(int newClearance) {
        if (mContentTopClearance != newClearance) {
            mContentTopClearance = newClearance;
            mSwipeRefreshLayout.setShadowTopOffset(newClearance);
        }
    }

    /**
     * Appends a page and then settles the empty state. If the adapter holds 5 items and the page
     * is empty, the list stays visible and refresh is re-enabled; only an empty adapter plus an
     * empty page shows the empty text. Without an adapter nothing is added, but the request is
     * still finished.
     */
    public void addList(List<T> list) {
        if (null != mAdapter) {
            if (ListUtil.isNotEmpty(list))
                mAdapter.addAll(list);

            if (mAdapter.isEmpty() && ListUtil.isEmpty(list))
                showEmptyText();
            else {
                hideEmptyText();
                mSwipeRefreshLayout.setEnabled(true);
            }
        }

        didFinishRequest();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public boolean isEmpty() {
        if (mAdapter == null)
            return true;

        if (mAdapter.isEmpty())
            return true;

        return false;
    }

    private void showEmptyText() {
        // Refresh is turned off even when there is no empty text, so the early return below still
        // leaves pull-to-refresh off until addList brings items.
        mSwipeRefreshLayout.setEnabled(false);

        String emptyText = getEmptyText();
        if (StringUtil.isEmpty(emptyText))
            return;
        mRecyclerView.setVisibility(GONE);
        mEmptyView.setVisibility(VISIBLE);
        emptyTextView.setText(emptyText);
    }

    protected abstract String getEmptyText();

    private void hideEmptyText() {
        mRecyclerView.setVisibility(VISIBLE);
        mEmptyView.setVisibility(GONE);
    }

    public void showShadow() {
        mSwipeRefreshLayout.setIsVisibleShadow(true);
    }

    public void hideShadow() {
        mSwipeRefreshLayout.setIsVisibleShadow(false);
    }

    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract int getRefreshTopMargin();

    protected abstract int getRefreshBottomMargin();

    protected abstract boolean isPagingEnabled();

    public abstract void onRequest();

    /**
     * Clearing first leaves the adapter empty, so readyToRequest does not stop at its "refreshing
     * with items" check when a pull gesture starts this.
     */
    public void refresh() {
        clear();
        request();
        scrollToTop();
    }

    /**
     * Returns early without an adapter, or when a refresh is already showing over existing items.
     * Otherwise it moves the spinner to the list top plus getRefreshTopMargin, starts it and
     * empties the adapter.
     */
    public void readyToRequest() {
        if (mAdapter == null) {
            return;
        } if (mSwipeRefreshLayout.isRefreshing() && ! mAdapter.isEmpty()) {
            return;
        }

        mSwipeRefreshLayout.setProgressViewEndTarget(false, mRecyclerView.getTop() + getRefreshTopMargin());
        mSwipeRefreshLayout.setRefreshing(true);

        if (mAdapter != null)
            mAdapter.clear();
    }

    /**
     * The removal comes after onRequest returns, so results must arrive later through addList or
     * onError. Only then does didFinishRequest find the list detached and put it back.
     */
    protected void request() {
        readyToRequest();
        onRequest();

        // The list stays detached while loading; didFinishRequest attaches it again.
        if (mRecyclerView.getParent() != null)
            mSwipeRefreshLayout.removeView(mRecyclerView);
    }

    /**
     * Drops the call if any instance already has a load-more in flight. Otherwise it places the
     * spinner at the list bottom less getRefreshBottomMargin and calls onRequest without clearing,
     * so new items append.
     */
    protected void requestMore() {
        synchronized (requestLock) {
            if (isMoreRequesting)
                return;
            else
                isMoreRequesting = true;
        }

        mSwipeRefreshLayout.setProgressViewEndTarget(false, mRecyclerView.getBottom() - getRefreshBottomMargin());
        mSwipeRefreshLayout.setRefreshing(true);

        onRequest();
    }

    public void onError() {
        if (isEmpty())
            showEmptyText();
        didFinishRequest();
    }

    private void didFinishRequest() {
        mSwipeRefreshLayout.setRefreshing(false);

        // Reattaching with MATCH_PARENT restores the list that request removed, and the parent
        // check avoids adding it twice.
        if (mRecyclerView.getParent() == null)
            mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        synchronized (requestLock) {
            isMoreRequesting = false;
        }
    }

    protected void setAdapter(RecyclerView.Adapter adapter) {
        // Adapters of any other type are ignored, and the list keeps its previous adapter.
        if (adapter instanceof BaseRecyclerViewAdapter) {
            this.mAdapter = (BaseRecyclerViewAdapter<T>) adapter;
            mRecyclerView.setAdapter(this.mAdapter);
        }
    }

    protected BaseRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public RecyclerView.ViewHolder findViewHolderForAdapterPosition(int position) {
        return mRecyclerView.findViewHolderForAdapterPosition(position);
    }

    public void clear() {
        if (mAdapter == null)
            return;

        mAdapter.clear();
    }

    /**
     * The first call installs one MultiScrollListener on the list, and later listeners join its
     * set, so adding the same listener twice has no extra effect.
     */
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        if (mMultiScrollListener == null) {
            mMultiScrollListener = new MultiScrollListener();
            mRecyclerView.addOnScrollListener(mMultiScrollListener);
        }

        mMultiScrollListener.addOnScrollListener(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // On a new touch, intercepting while a load is showing or before an adapter exists keeps
        // the gesture away from the list and the refresh layout.
        if (event.getAction()==MotionEvent.ACTION_DOWN)
        {
            if (mSwipeRefreshLayout.isRefreshing()) {
                return true;
            }
            if (mAdapter == null) {
                return true;
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    static class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }

    /**
     * Fans the RecyclerView's scroll callbacks out to a HashSet of listeners, so each listener is
     * held once and the call order is not fixed.
     */
    private static class MultiScrollListener extends RecyclerView.OnScrollListener {
        private final Set<RecyclerView.OnScrollListener> children = new HashSet<>();

        public void addOnScrollListener(@NonNull RecyclerView.OnScrollListener listener) {
            children.add(listener);
        }

        public void removeOnScrollListener(@NonNull RecyclerView.OnScrollListener listener) {
            children.remove(listener);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            for (RecyclerView.OnScrollListener listener: children)
                listener.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            for (RecyclerView.OnScrollListener listener: children)
                listener.onScrolled(recyclerView, dx, dy);
        }
    }
}
