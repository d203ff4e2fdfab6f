/*
 * Lays out a grid of related deals as cards, with empty spacer rows between them, and reports card
 * taps to an optional listener. bind clears the grid and adds a top spacer row. For each deal it
 * then inflates a card, fills it through a new ItemViewHolder and adds it with equal-weight column
 * specs. Each holder is the click listener of its own card, so it keeps that card's deal and list
 * position and forwards taps through onClickedEatDeal to the listener.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.image.MpImageView;

import java.util.List;

public class EatDealDetailRelatedView extends CustomView {
    /**
     * Spacer height in dp added before every second item after the first; addWhiteSpaceItems turns
     * it into pixels.
     */
    private static final float WHITE_SPACE_HEIGHT = 20;
    /**
     * Spacer height in dp of the row placed above the first item.
     */
    private static final float GUIDE_HEAD_HEIGHT = 8;

    @BindView(R.id.gridLayout)
    GridLayout gridLayout;

    /**
     * May stay null, and then taps are ignored; it is read when a tap happens, so it can be set
     * before or after bind.
     */
    private Listener listener;

    public EatDealDetailRelatedView(Context context) {
        super(context);
    }

    public EatDealDetailRelatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EatDealDetailRelatedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The list must not be null, since size() is called on it; an empty list leaves only the top
     * spacer row. The positions passed to the cards are indexes into this list.
     */
    public void bind(List<EatDeal> relatedEatDeals) {
        // Clearing first makes a repeated call replace the grid rather than append to it.
        gridLayout.removeAllViews();

        addWhiteSpaceItems(GUIDE_HEAD_HEIGHT);
        for (int i = 0; i < relatedEatDeals.size(); i++) {
            // Steps two cards at a time: with five deals and a two-column grid the order is top
            // spacer, deals 0 and 1, spacer, deals 2 and 3, spacer, deal 4.
            if (i != 0 && i % 2 == 0) {
                addWhiteSpaceItems(WHITE_SPACE_HEIGHT);
            }
            EatDeal eatDeal = relatedEatDeals.get(i);
            addRelatedEatDealItem(eatDeal, i);
        }
    }

    /**
     * Adds one empty view per grid column, so a spacer takes one full row of the grid.
     */
    private void addWhiteSpaceItems(float height) {
        int whiteSpaceHeight = ScreenUtil.getPixelFromDip(getContext(), height);
        for (int i = 0; i < gridLayout.getColumnCount(); i++) {
            View whiteSpaceItem = new View(getContext());
            // Zero width with column weight 1 lets GridLayout share the row width evenly across
            // columns instead of sizing cells by their content.
            int widthPixel = 0;
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(widthPixel, whiteSpaceHeight);
            GridLayout.LayoutParams gLp = new GridLayout.LayoutParams(lp);

            gLp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            gridLayout.addView(whiteSpaceItem, gLp);
        }
    }

    private void addRelatedEatDealItem(EatDeal eatDeal, int position) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated against the grid without attaching, so addView below attaches it once, with
        // explicit grid params.
        View relatedItemView = inflater.inflate(R.layout.view_eat_deal_detail_related_item, gridLayout, false);

        ItemViewHolder holder = new ItemViewHolder(relatedItemView);
        holder.bind(eatDeal, position);

        int widthPixel = 0;
        int heightPixel = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(widthPixel, heightPixel);
        GridLayout.LayoutParams gLP = new GridLayout.LayoutParams(lp);

        gLP.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        gridLayout.addView(relatedItemView, gLP);
    }

    /**
     * A new one is made for each card; it lives on as that card's click listener and remembers
     * which deal and position a tap refers to.
     */
    private class ItemViewHolder implements View.OnClickListener {
        MpImageView iv_thumbnail;
        TextView tv_title;
        TextView tv_desc;
        TextView tv_original_price;
        TextView tv_discount;
        TextView tv_sales_price;

        private EatDeal eatDeal;
        private int position;

        private ItemViewHolder(View itemView) {
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_original_price = itemView.findViewById(R.id.tv_original_price);
            tv_discount = itemView.findViewById(R.id.tv_discount);
            tv_sales_price = itemView.findViewById(R.id.tv_sales_price);

            // Long descriptions are cut with an ellipsis at the end.
            tv_desc.setEllipsize(TextUtils.TruncateAt.END);
            StaticMethods.setStrikeThroughText(tv_original_price);

            itemView.setOnClickListener(this);
        }

        private void bind(EatDeal eatDeal, int position) {
            this.eatDeal = eatDeal;
            this.position = position;
            Context context = getContext();

            iv_thumbnail.load(eatDeal.getPicture_url());
            tv_title.setText(eatDeal.getTitle());
            tv_desc.setText(eatDeal.getDescription());

            // The rate takes priority: when both the rate and the discount price are positive,
            // only the rate is shown next to the original price.
            if(eatDeal.getDiscount_rate() > 0){
                tv_original_price.setVisibility(VISIBLE);
                tv_discount.setVisibility(VISIBLE);

                tv_original_price.setText(
                    CurrencyBuilder.create(1)
                        .value(eatDeal.getOriginal_price())
                        .build(context)
                );
                tv_discount.setText(
                    CurrencyBuilder.create(3)
                        .value(eatDeal.getDiscount_rate())
                        .bold(true)
                        .build(context)
                );
            }else if(eatDeal.getDiscount_price() > 0){
                tv_original_price.setVisibility(VISIBLE);
                tv_discount.setVisibility(VISIBLE);

                tv_original_price.setText(
                    CurrencyBuilder.create(1)
                        .value(eatDeal.getOriginal_price())
                        .build(context)
                );
                tv_discount.setText(
                    CurrencyBuilder.create(2)
                        .value(eatDeal.getDiscount_price())
                        .bold(true)
                        .build(context)
                );
            }else{
                // With neither a positive rate nor a positive discount price, only the sales price
                // stays visible.
                tv_original_price.setVisibility(GONE);
                tv_discount.setVisibility(GONE);
            }

            // Set in every case, whatever the discount branch did.
            tv_sales_price.setText(
                CurrencyBuilder.create(1)
                    .value(eatDeal.getSales_price())
                    .build(context)
            );
        }

        @Override
        public void onClick(View view) {
            onClickedEatDeal(eatDeal, position);
        }
    }

    /**
     * Taps are dropped while no listener is set.
     */
    private void onClickedEatDeal(EatDeal eatDeal, int position) {
        if (listener != null) {
            listener.onClickedEatDeal(eatDeal, position);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_eat_deal_detail_related;
    }

    public interface Listener {
        void onClickedEatDeal(EatDeal eatDeal, int position);
    }
}
