/*
 * Lays restaurant cards out in a two-column grid inside root_layout and can later refresh a single
 * card's buttons. setRestaurants builds one card per model, adds it to a horizontal row
 * LinearLayout and files it in a SparseArray by restaurant ID; updateItemView looks cards up by
 * that ID. Even indexes start a new row and odd ones join the current row held in mRow, so the
 * first addItemView call must start a row. Each card takes the presenter when it is created, so
 * setPresenter should come first.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.widget.item.RestaurantCardView;

import java.util.List;

public class RPRestaurantsView extends CustomView {

    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;

    /**
     * Current row that odd-index cards and the filler view are appended to; it is replaced each
     * time a new row starts.
     */
    private LinearLayout mRow;

    /**
     * Card lookup keyed by the restaurant ID cast to int; null until setRestaurants runs with a
     * non-empty list.
     */
    private SparseArray<RestaurantCardView> mItemViewArray;

    private RestaurantPresenter mPresenter;

    public RPRestaurantsView(Context context) {
        super(context);
    }

    public RPRestaurantsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPRestaurantsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPresenter(RestaurantPresenter presenter) {
        mPresenter = presenter;
    }

    public void setRestaurants(List<RestaurantModel> restaurants) {
        // A null or empty list returns without touching the layout, leaving root_layout's
        // visibility as it was.
        if (ListUtil.isEmpty(restaurants)) {
            return;
        }

        mRootLayout.setVisibility(VISIBLE);

        final int itemCount = restaurants.size();
        mItemViewArray = new SparseArray<>(itemCount);

        // An odd count leaves the last row one card short. For example, 5 restaurants give the
        // rows [0,1], [2,3] and [4, filler].
        final boolean hasOddRow = itemCount % 2 > 0;

        for (int i = 0; i < restaurants.size(); i++) {
            final int position = i % 2;
            final LinearLayout.LayoutParams lp;
            if (position == 0) {
                lp = getGridLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                lp = getGridLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            final RestaurantCardView itemView = new RestaurantCardView(getContext());
            final RestaurantModel restaurantModel = restaurants.get(i);
            itemView.bind(restaurantModel);
            itemView.setRestaurantPresenter(mPresenter);
            itemView.setLayoutParams(lp);

            final Resources resources = getResources();
            final int paddingBottomSize =
                    resources.getDimensionPixelOffset(R.dimen.restaurant_card_vertical_space);

            // An even index is the left column, with edge padding on its outer left and horizontal
            // space on its inner right; odd indexes are mirrored. The outer edges therefore match,
            // and the gap between columns is twice restaurant_card_horizontal_space.
            if ((i & 1) == 0) {
                itemView.setPadding(resources.getDimensionPixelOffset(R.dimen.restaurant_card_edge_side_padding), 0,
                        resources.getDimensionPixelOffset(R.dimen.restaurant_card_horizontal_space), paddingBottomSize);
            } else {
                itemView.setPadding(resources.getDimensionPixelOffset(R.dimen.restaurant_card_horizontal_space), 0,
                        resources.getDimensionPixelOffset(R.dimen.restaurant_card_edge_side_padding), paddingBottomSize);
            }

            final boolean isFirstColumn = position == 0;
            addItemView(itemView, isFirstColumn);
            // If two restaurants share an ID, the later card replaces the earlier entry, so
            // updateItemView reaches only the later card.
            mItemViewArray.append((int) restaurantModel.getID(), itemView);

            // The filler takes the same weighted params as a card, so the lone last card keeps
            // half the row instead of stretching across it.
            if (hasOddRow && i == restaurants.size() - 1) {
                final View emptyView = new View(getContext());
                emptyView.setLayoutParams(lp);
                addItemView(emptyView, false);
            }
        }
    }

    /**
     * Only the card's buttons are rebound. An unknown ID, or a call before setRestaurants, does
     * nothing.
     */
    public void updateItemView(RestaurantModel restaurantModel) {
        if (mItemViewArray == null) {
            return;
        }

        final RestaurantCardView itemView = mItemViewArray.get((int) restaurantModel.getID());

        if (itemView != null) {
            itemView.bindButtons(restaurantModel);
        }
    }

    /**
     * With createNewRow set, a new row is started and attached to root_layout; otherwise the view
     * goes into mRow, which must already exist.
     */
    private void addItemView(View view, boolean createNewRow) {
        if (createNewRow) {
            mRow = new LinearLayout(getContext());
            mRow.setOrientation(LinearLayout.HORIZONTAL);

            mRow.addView(view);
            mRootLayout.addView(mRow);
        } else {
            mRow.addView(view);
        }
    }

    /**
     * Width -1 is MATCH_PARENT, and with weight 1 on both items of a row each ends up half the row
     * wide. h is converted from dp to pixels.
     */
    private LinearLayout.LayoutParams getGridLayoutParams(int h) {
        final LinearLayout.LayoutParams itemLayoutParam = new LinearLayout.LayoutParams(-1,
                ScreenUtil.getPixelFromDip(getResources(), h));
        itemLayoutParam.weight = 1.0F;
        return itemLayoutParam;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_rp_restaurants;
    }
}
