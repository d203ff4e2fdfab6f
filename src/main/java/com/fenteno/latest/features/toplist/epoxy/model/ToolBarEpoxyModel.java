/*
 * Drives the toolbar row at the top of a top list inside an Epoxy RecyclerView. bind wraps the
 * LinearLayout in a TopListToolBarHolder, hands it the top list, and asks the presenter to show
 * its tutorial. unbind clears that holder's subscription and drops it. getItemOffsets adds bottom
 * spacing under the row.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.R;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.widget.viewholder.TopListToolBarHolder;

public abstract class ToolBarEpoxyModel extends EpoxyModel<LinearLayout> implements EpoxyModelOffsetListener {
    TopListModel topListModel;
    TopListPresenter presenter;
    private TopListToolBarHolder mTopListToolBarHolder;

    @Override
    public void bind(LinearLayout linearLayout) {
        // A fresh holder is built on each bind, so it never carries state over from a previously
        // bound view.
        mTopListToolBarHolder = new TopListToolBarHolder(linearLayout, presenter);
        mTopListToolBarHolder.setTopListModel(topListModel);

        if (presenter != null) {
            presenter.showTutorial();
        }
    }

    @Override
    public void unbind(LinearLayout linearLayout) {
        // Requires a prior bind, because the holder is only created there; afterwards
        // getAddMyListButton returns null.
        mTopListToolBarHolder.clearSubscription();
        mTopListToolBarHolder = null;
    }

    public View getAddMyListButton() {
        if (mTopListToolBarHolder != null)
            return mTopListToolBarHolder.getAddMyListButton();

        return null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge gets space; left, top and right stay at zero.
        outRect.set(0, 0, 0, view.getResources().getDimensionPixelOffset(R.dimen.restaurant_card_edge_side_padding));
    }
}
