/*
 * Supplies a full-width grid item whose NudgeAddRestaurantView is created in code rather than
 * inflated, and hands that view a presenter when it is built.
 */
package com.fenteno.latest.features.find;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.R;
import com.fenteno.latest.presenter.NudgeAddRestaurantPresenter;
import com.fenteno.widget.NudgeAddRestaurantView;

public class AddRestaurantEpoxyModel extends EpoxyModelWithView<NudgeAddRestaurantView> {
    NudgeAddRestaurantPresenter presenter;

    /**
     * Always returns two, whatever totalSpanCount is, so in a two-span grid this item fills a
     * whole row.
     */
    @Override public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 2;
    }

    @Override protected NudgeAddRestaurantView buildView(ViewGroup parent) {
        NudgeAddRestaurantView view = new NudgeAddRestaurantView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The presenter reaches the view only here, so the field must be set before the view is
        // built.
        view.setPresenter(presenter);
        return view;
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = view.getResources().getDimensionPixelOffset(R.dimen.restaurant_card_vertical_space);
    }
}
