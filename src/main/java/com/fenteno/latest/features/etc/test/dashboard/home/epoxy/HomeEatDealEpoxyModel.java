/*
 * Shows a horizontal strip of eat-deal cards inside a single list row. bind passes the deal list
 * to the holder's inner Adapter and shows a progress view while the list is empty. The holder sets
 * up its RecyclerView once in bindView, with a horizontal layout, edge and gap spacing, and an
 * adapter of its own. The adapter inflates one card per deal, sized from the screen width. It
 * fills in the image, price, discount and remaining count, and a tap opens the deal's detail
 * screen.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.latest.features.eatdeal.detail.EatDealOnSaleDetailActivity;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterOptions;

import java.util.List;

@EpoxyModelClass
public abstract class HomeEatDealEpoxyModel extends EpoxyModelWithHolder<HomeEatDealEpoxyModel.ItemEpoxyHolder> {
    /**
     * The deals to show. A null list gives the adapter zero items.
     */
    @EpoxyAttribute List<EatDeal> models;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(@NonNull ItemEpoxyHolder holder) {
        // The progress view is visible only while ListUtil.isEmpty reports no deals. The list is
        // still passed on below, so any old cards are cleared.
        if (ListUtil.isEmpty(models)) {
            holder.progress.setVisibility(View.VISIBLE);
        } else {
            holder.progress.setVisibility(View.GONE);
        }
        // setItems refreshes only when this is a different list object. Editing the same list in
        // place is not picked up here.
        holder.adapter.setItems(models);
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        RecyclerView recyclerView;
        View progress;
        Adapter adapter;

        @Override
        protected void bindView(@NonNull View itemView) {
            // bindView runs once per holder, so each holder creates and keeps exactly one adapter
            // and one decoration.
            this.itemView = itemView;
            recyclerView = itemView.findViewById(R.id.recyclerView);
            progress = itemView.findViewById(R.id.progress);
            adapter = new Adapter();
            // Turning off nested scrolling keeps this horizontal strip from taking part in the
            // parent's nested scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
                    int left = 0, right = 0;
                    if (viewHolder != null) {
                        // While an update is pending this can be NO_POSITION (-1). Then neither
                        // edge case matches, and the item gets left 0 and right gap.
                        int position = viewHolder.getAdapterPosition();
                        int itemCount = 0;
                        if (parent.getAdapter() != null) {
                            itemCount = parent.getAdapter().getItemCount();
                        }
                        int margin = ScreenUtil.getPixelFromDip(parent.getContext(), 20);
                        int gap = ScreenUtil.getPixelFromDip(parent.getContext(), 14);
                        // With three items: item 0 gets left 20dp and right 14dp, item 1 gets 0
                        // and 14dp, and item 2 gets 0 and 20dp. A single item gets 20dp on both
                        // sides.
                        left = position == 0 ? margin : 0;
                        if (itemCount > 0 && position == itemCount - 1) {
                            right = margin;
                        } else {
                            right = gap;
                        }
                    }
                    outRect.set(left, 0, right, 0);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    static class Adapter extends RecyclerView.Adapter<ItemViewHolder> {
        private List<EatDeal> items;

        public void setItems(List<EatDeal> items) {
            if (this.items != items) {
                this.items = items;
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // The card is inflated against the parent without being attached, so its layout params
            // can be replaced next.
            ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.view_test_eat_deal_item, parent, false));
            int w = ScreenUtil.getScreenWidth(context);
            int margin = ScreenUtil.getPixelFromDip(context, 20);
            // Card width is screen width minus twice the margin. For example, a 1080-pixel screen
            // with a 60-pixel margin gives 960-pixel cards. Height wraps the content.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(w - margin * 2, ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            EatDeal item = items.get(position);
            // The listener captures this bind's item and is replaced on every bind, so a recycled
            // card opens the deal it now shows.
            holder.itemView.setOnClickListener(view -> {
                context.startActivity(EatDealOnSaleDetailActivity.intent(context, item.getId()));
            });
            if (item.getPicture_url() == null) {
                // Placeholder, error and missing-URL cases all use the same drawable, so a card
                // looks the same whichever way the image is absent.
                holder.iv_image.setImageResource(R.drawable.bg_round_10_gray95);
            } else {
                Painter.with(context)
                        .load(item.getPicture_url())
                        .transition()
                        .apply(PainterOptions.create()
                                .centerCrop()
                                .roundedCorners(ScreenUtil.getPixelFromDip(context, 10))
                        ).placeholder(R.drawable.bg_round_10_gray95)
                        .error(R.drawable.bg_round_10_gray95)
                        .into(holder.iv_image);
            }
            boolean canPurchase = item.canPurchase();
            boolean canPricing = item.canPricing();
            // Every branch sets visibility explicitly, because a recycled card may still carry the
            // previous deal's state.
            if (canPricing) {
                holder.tv_sales_price.setVisibility(View.VISIBLE);
                holder.tv_sales_price.setText(CurrencyBuilder.create(1).value(item.getSales_price()).bold(true).build(context));
                // The rate is checked first, so when both rate and price are positive only the
                // rate is shown.
                if (item.getDiscount_rate() > 0) {
                    holder.tv_discount.setVisibility(View.VISIBLE);
                    holder.tv_discount.setText(CurrencyBuilder.create(3).value(item.getDiscount_rate()).bold(true).build(context));
                } else if (item.getDiscount_price() > 0) {
                    holder.tv_discount.setVisibility(View.VISIBLE);
                    holder.tv_discount.setText(CurrencyBuilder.create(2).value(item.getDiscount_price()).bold(true).build(context));
                } else {
                    holder.tv_discount.setVisibility(View.GONE);
                }
            } else {
                holder.tv_sales_price.setVisibility(View.GONE);
                holder.tv_discount.setVisibility(View.GONE);
            }
            holder.tv_title.setText(item.getTitle());
            holder.tv_desc.setText(item.getDescription());
            // Alpha is set on every bind, so a recycled card loses any earlier dimming. The
            // discount is not dimmed because it is hidden whenever pricing is unavailable.
            float alpha = canPricing ? 1.0f : 0.4f;
            holder.tv_title.setAlpha(alpha);
            holder.tv_desc.setAlpha(alpha);
            holder.tv_sales_price.setAlpha(alpha);
            // The remaining count needs both canPurchase and the item's own show flag, and is
            // printed with thousand separators.
            if (canPurchase && item.isShow_available_sales_count()) {
                holder.tv_remain.setVisibility(View.VISIBLE);
                holder.tv_remain.setText(context.getString(R.string.eatdeal_reaminings_count, StaticMethods.addThousandSeparatorCommas(item.getAvailable_sales_count())));
            } else {
                holder.tv_remain.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items, so the strip can be bound before any deals arrive.
            return items == null ? 0 : items.size();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_image;
        private TextView tv_remain;
        private TextView tv_title;
        private TextView tv_desc;
        private TextView tv_discount;
        private TextView tv_sales_price;

        /**
         * Child views are looked up once per holder rather than on every bind.
         */
        private ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_remain = itemView.findViewById(R.id.tv_remain);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_discount = itemView.findViewById(R.id.tv_discount);
            tv_sales_price = itemView.findViewById(R.id.tv_sales_price);
        }
    }
}
