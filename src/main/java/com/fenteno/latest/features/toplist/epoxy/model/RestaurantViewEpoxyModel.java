/*
 * Epoxy model that builds a TopListRestaurantView, gives it the presenter when the view is
 * created, binds restaurant data and list position, and sets the spacing around each card.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.R;
import com.fenteno.dto.TopListItem;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.widget.TopListRestaurantView;

public class RestaurantViewEpoxyModel extends EpoxyModelWithView<TopListRestaurantView> implements EpoxyModelOffsetListener {
    TopListItem topListItem;

    RestaurantModel restaurantModel;

    int position;

    boolean didWannago;

    boolean didReview;

    boolean didPhoto;

    boolean didCheckin;

    TopListPresenter presenter;

    @Override
    protected TopListRestaurantView buildView(ViewGroup parent) {
        TopListRestaurantView view = new TopListRestaurantView(parent.getContext());
        // The presenter is handed over only here; bind does not set it again on a reused view.
        view.setTopListPresenter(presenter);
        return view;
    }

    @Override
    public void bind(TopListRestaurantView view) {
        // Only restaurantModel, topListItem and position reach the view on each bind.
        view.bind(restaurantModel, topListItem, position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int padding = view.getResources().getDimensionPixelOffset(R.dimen.restaurant_card_edge_side_padding);
        // Padding goes on the left, right and bottom, with zero on top. With a padding of 16px,
        // each card gets 16px on three sides, so stacked cards sit 16px apart.
        outRect.set(padding, 0, padding, padding);
    }
}
