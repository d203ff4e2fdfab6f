/*
 * Shows the latest-reviews list as one RecyclerView row and connects it to FindPresenter. bind
 * stores the view, registers this model as its callback and hands it the reviews held by
 * FindPresenter's nested reviews presenter. rebind repeats that on the stored view so fresh data
 * appears without a new bind, and unbind detaches both. Clicks, scrolls and impressions from the
 * view go to FindPresenter, and paging questions go to the nested presenter, so presenter must be
 * set before bind.
 */
package com.fenteno.latest.features.find.addition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.R;
import com.fenteno.latest.features.find.FindPresenter;
import com.fenteno.model.FindLatestReviewModel;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.util.epoxy.EpoxyModelRebindListener;

public class FindLatestReviewsEpoxyModel extends EpoxyModelWithView<FindLatestReviewsView>
        implements EpoxyModelOffsetListener, EpoxyModelRebindListener, FindLatestReviewsView.Callback {
    /**
     * Package-private so the subclass setters can assign them; the subclass compares both in
     * equals and hashCode.
     */
    FindPresenter presenter;
    String dataHash;

    /**
     * The view from the last bind, or null after unbind; rebind does nothing while it is null.
     */
    private FindLatestReviewsView bindView;

    @Override
    public void bind(FindLatestReviewsView view) {
        bindView = view;
        view.setCallback(this);
        // getReviews returns the presenter's own list, so the view sees later in-place additions
        // on the next setItems.
        view.setItems(presenter.getFindLatestReviewsPresenter().getReviews());
    }

    @Override
    public void unbind(FindLatestReviewsView view) {
        // Detaching the callback stops a recycled view from reporting events to this model.
        view.setCallback(null);
        bindView = null;
    }

    @Override
    protected FindLatestReviewsView buildView(ViewGroup parent) {
        return new FindLatestReviewsView(parent.getContext());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Sets only the bottom gap; the other sides of outRect are left as passed in.
        outRect.bottom = view.getResources().getDimensionPixelOffset(R.dimen.restaurant_card_vertical_space);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always two spans whatever the total, so the row fills the width only in a two-span grid.
        return 2;
    }

    @Override
    public void rebind() {
        if (bindView != null) {
            bind(bindView);
        }
    }

    @Override
    public void onClickItem(FindLatestReviewModel item, int position) {
        presenter.onClickReview(item, position);
    }

    @Override
    public void onScrollItem(int firstCompletelyVisible, int firstPartiallyVisible) {
        presenter.onScrollReview(firstCompletelyVisible, firstPartiallyVisible);
    }

    @Override
    public void onImpressionItem(FindLatestReviewModel item, int position) {
        presenter.onImpressionReview(item, position);
    }

    @Override
    public boolean isLoading() {
        return presenter.getFindLatestReviewsPresenter().isLoading();
    }

    @Override
    public boolean hasMore() {
        return presenter.getFindLatestReviewsPresenter().hasMore();
    }

    @Override
    public void loadMore() {
        // Paging is skipped while FindPresenter refreshes; the nested presenter also drops the
        // call if it is loading or has no more.
        if (!presenter.isRefreshing()) {
            presenter.getFindLatestReviewsPresenter().requestMoreReviews();
        }
    }
}
