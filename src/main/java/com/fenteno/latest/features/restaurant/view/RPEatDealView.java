/*
 * Shows a restaurant's eat deals as a horizontal row of cards, built by an inner adapter over the
 * list passed to bind. onLayoutInflated installs the layout manager, the spacing decoration and
 * the adapter; until the adapter is set, bind and update only change the data. Cards read
 * itemSize, margin and presenter from the outer view. The holders' click handlers look up their
 * deal by its current adapter position in that same list. update swaps one entry in place and
 * redraws only that card.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.image.MpImageView;
import com.fenteno.widget.RestockToggleView;

import java.util.List;

/**
 * Eat deals of the restaurant page in a horizontal strip: picture, title, price and, for a sold-out
 * deal, the restock alert toggle. A tap on a deal opens it, one on the toggle asks for the alert;
 * both go to the presenter.
 */
public class RPEatDealView extends CustomView {
    /**
     * Both values go through ScreenUtil.getPixelFromDip when the layout is inflated, giving
     * interval and margin.
     */
    private static final float ITEM_INTERVAL = 5;
    private static final float ITEM_MARGIN = 20;

    /**
     * Status of a deal that is sold out for now; only such a deal offers the restock alert.
     */
    private static final int STATUS_SOLD_OUT = 520;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private List<EatDeal> eatDeals;
    private RestaurantPresenter presenter;
    /**
     * Stays zero until setItemSize is called; while zero, cards are sized from the RecyclerView's
     * own width.
     */
    private int itemSize;
    private int interval;
    private int margin;

    public RPEatDealView(Context context) {
        super(context);
    }

    public RPEatDealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPEatDealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();

        interval = ScreenUtil.getPixelFromDip(getContext(), ITEM_INTERVAL);
        margin = ScreenUtil.getPixelFromDip(getContext(), ITEM_MARGIN);

        // Nested scrolling is turned off so the horizontal strip takes no part in the nested
        // scrolling of the page around it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the two ends of the row get the outer margin: the first card on its left,
                // the last card on its right. Every other card gets only interval on its left. For
                // three cards with margin 40 and interval 10 pixels, the offsets are (40, 0), (10,
                // 0) and (10, 40); a single card gets 40 on both sides.
                final int position = parent.getChildAdapterPosition(view);
                // A missing adapter is counted as zero items.
                final int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
                outRect.set(position == 0 ? margin : interval, 0, position == count - 1 ? margin : 0, 0);
            }
        });
        recyclerView.setAdapter(new ItemAdapter());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_eat_deal;
    }

    /**
     * The width the strip's cards are sized from; each card takes it less both side margins, so
     * one card fills the screen and the next peeks in.
     */
    public void setItemSize(int itemSize) {
        // Read only when a card's holder is created, so cards that already exist keep their old
        // width.
        this.itemSize = itemSize;
    }

    public void setPresenter(RestaurantPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Keeps the caller's list reference; a null list shows no deal.
     */
    public void bind(List<EatDeal> eatDeals) {
        // The list is kept by reference, not copied, so update writes into the caller's list and
        // clicks read from it.
        this.eatDeals = eatDeals;
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Replaces the deal with the same id, for example after its restock alert changed, and redraws
     * only its card.
     */
    public void update(EatDeal eatDeal) {
        if (eatDeals == null || eatDeal == null) {
            return;
        }
        for (int i = 0; i < eatDeals.size(); i++) {
            // Matches by id, not by position or object identity. The first match wins, and a deal
            // whose id is not in the list leaves the list unchanged.
            if (eatDeals.get(i).getId() == eatDeal.getId()) {
                eatDeals.set(i, eatDeal);
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyItemChanged(i);
                }
                return;
            }
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_restaurant_eat_deal_item, parent, false);
            // Width comes from itemSize when it is set, otherwise from the strip's current width,
            // less margin on both sides. With itemSize 1080 and margin 40, a card is 1000 pixels
            // wide. Height follows the card's content.
            final int width = (itemSize > 0 ? itemSize : recyclerView.getWidth()) - margin * 2;
            itemView.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            holder.bind(eatDeals.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list gives an empty strip, which is what bind(null) produces.
            return eatDeals == null ? 0 : eatDeals.size();
        }
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        final MpImageView iv_image;
        final TextView tv_title;
        final TextView tv_price;
        final TextView tv_status;
        final RestockToggleView restockToggleView;

        ItemHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_status = itemView.findViewById(R.id.tv_status);
            restockToggleView = itemView.findViewById(R.id.restockToggleView);

            itemView.setOnClickListener(v -> {
                // The position is looked up at tap time, not captured at bind, so it still points
                // at the right deal after inserts or removals. If the position is NO_POSITION (the
                // card is being removed or is not yet laid out), or if no presenter is set, the
                // tap does nothing.
                final int position = getAdapterPosition();
                if (presenter != null && position != RecyclerView.NO_POSITION) {
                    presenter.onClickEatDeal(eatDeals.get(position), position);
                }
            });
            // The toggle has its own listener, so a tap on it asks for the alert instead of
            // opening the deal.
            restockToggleView.setOnClickListener(v -> {
                final int position = getAdapterPosition();
                if (presenter != null && position != RecyclerView.NO_POSITION) {
                    presenter.onClickRestock(eatDeals.get(position), position);
                }
            });
        }

        void bind(EatDeal eatDeal) {
            iv_image.load(eatDeal.getPicture_url());
            tv_title.setText(eatDeal.getTitle());
            tv_price.setText(CurrencyBuilder.create(1).value(eatDeal.getSales_price()).bold(true).build(itemView.getContext()));

            // A sold-out deal shows the status label. The restock toggle also requires the deal
            // not to be free, so a free sold-out deal shows only the label.
            final boolean soldOut = eatDeal.getStatus() == STATUS_SOLD_OUT;
            tv_status.setVisibility(soldOut ? VISIBLE : GONE);
            restockToggleView.setVisibility(soldOut && !eatDeal.isFree() ? VISIBLE : GONE);
            // The active state is set even while the toggle is hidden, so a reused holder never
            // keeps the previous deal's state.
            restockToggleView.setActive(eatDeal.isStockNotification());
        }
    }
}
