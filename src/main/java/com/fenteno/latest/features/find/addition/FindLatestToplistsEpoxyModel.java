/*
 * An Epoxy model that builds a FindLatestToplistsView in code, passes its TopListModel list to the
 * view on bind, and clears the view's callback on unbind. As an EpoxyModelOffsetListener it also
 * adds spacing below the item and asks for a span size of 2 in the grid.
 */
package com.fenteno.latest.features.find.addition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.R;
import com.fenteno.latest.features.find.FindPresenter;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;

import java.util.List;

@Deprecated
public class FindLatestToplistsEpoxyModel extends EpoxyModelWithView<FindLatestToplistsView> implements EpoxyModelOffsetListener {
    FindPresenter presenter;
    List<TopListModel> models;

    @Override
    public void bind(FindLatestToplistsView view) {
        // The stored list is passed straight to the view, including when it is null.
        view.setItems(models);
    }

    @Override
    public void unbind(FindLatestToplistsView view) {
        // Clearing the callback stops a recycled view from still calling into a screen that may be
        // gone.
        view.setCallback(null);
    }

    @Override
    protected FindLatestToplistsView buildView(ViewGroup parent) {
        return new FindLatestToplistsView(parent.getContext());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge gets a gap; the other sides of outRect are left as they were.
        outRect.bottom = view.getResources().getDimensionPixelOffset(R.dimen.restaurant_card_vertical_space);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The span is always 2, whatever totalSpanCount or position is passed in.
        return 2;
    }
}
