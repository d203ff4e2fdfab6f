/*
 * Renders one deal row in an Epoxy-driven RecyclerView list and pulls rows upward with a negative
 * top offset so they overlap the content above. Epoxy creates an ItemEpoxyHolder once per view;
 * its bindView looks up the child views, strikes through the original price and ellipsizes the
 * description and detail at the end. bind then refills those views from eatDeal each time the
 * model is bound. Taps on the background and on the restock view pass eatDeal and position to
 * listener, and nothing happens while listener is null. getItemOffsets reads the same position
 * attribute, so it must match the row's real place for the first row to get its smaller overlap.
 */
package com.fenteno.latest.features.eatdeal.collection;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.util.image.Painter;
import com.fenteno.widget.RestockToggleView;

import org.jetbrains.annotations.NotNull;

/**
 * The price block appears only when canPricing() is true. Otherwise the badge and all three prices
 * are hidden, and the title, description and prices are drawn at 0.4 alpha. A positive discount
 * rate wins over a discount price: rate 0 with price 2000 shows the price through formatter 2.
 * Each branch sets every visibility it touches because holders are reused across deals. Status 530
 * shows the sales-end text, and 520 shows out-of-order with restock controls unless isFree. The
 * remaining count needs both canPurchase and isShow_available_sales_count. The top offset is -6dp
 * at position 0 and -16dp elsewhere.
 */
@EpoxyModelClass(layout = R.layout.adapter_item_eat_deal_collection_simple_deal_item) abstract class EatDealCollectionSimpleDealEpoxyModel	extends EpoxyModelWithHolder<EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder>	implements EpoxyModelOffsetListener {	@EpoxyAttribute EatDeal eatDeal;	@EpoxyAttribute boolean isStockNotification;	@EpoxyAttribute int position;	@EpoxyAttribute EatDealCollectionEpoxyListener listener;	@Override protected ItemEpoxyHolder createNewHolder() {		return new ItemEpoxyHolder();	}	@Override public void bind(@NonNull EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder holder) {		final Context context = holder.itemView.getContext();		final boolean enabled = eatDeal.canPurchase();		final boolean couponApplied = eatDeal.canPricing();		if (couponApplied) {			if (StringUtil.isEmpty(eatDeal.getBadge())) {				holder.iv_badge.setVisibility(View.GONE);			} else {				holder.iv_badge.setVisibility(View.VISIBLE);				Painter.with(context)						.load(eatDeal.getBadge())						.into(holder.iv_badge);			}			holder.tv_sales_price.setVisibility(View.VISIBLE);			holder.tv_sales_price.setText(CurrencyBuilder.create(1)					.value(eatDeal.getSales_price())					.bold(true)					.build(context));			if (eatDeal.getDiscount_rate() > 0) {				holder.tv_discount.setVisibility(View.VISIBLE);				holder.tv_original_price.setVisibility(View.VISIBLE);				holder.tv_discount.setText(CurrencyBuilder.create(3).value(eatDeal.getDiscount_rate()).bold(true).build(context));				holder.tv_original_price.setText(CurrencyBuilder.create(1).value(eatDeal.getOriginal_price()).build(context));			} else if (eatDeal.getDiscount_price() > 0) {				holder.tv_discount.setVisibility(View.VISIBLE);				holder.tv_original_price.setVisibility(View.VISIBLE);				holder.tv_discount.setText(CurrencyBuilder.create(2).value(eatDeal.getDiscount_price()).bold(true).build(context));				holder.tv_original_price.setText(CurrencyBuilder.create(1).value(eatDeal.getOriginal_price()).build(context));			} else {				holder.tv_discount.setVisibility(View.GONE);				holder.tv_original_price.setVisibility(View.GONE);			}		} else {			holder.iv_badge.setVisibility(View.GONE);			holder.tv_sales_price.setVisibility(View.GONE);			holder.tv_discount.setVisibility(View.GONE);			holder.tv_original_price.setVisibility(View.GONE);		}		switch (eatDeal.getStatus()) {			case 530:				holder.tv_status.setVisibility(View.VISIBLE);				holder.tv_status.setText(R.string.eatdeal_sales_end);				holder.v_restock_frame.setVisibility(View.GONE);				holder.restockToggleView.setVisibility(View.GONE);				holder.v_restock.setVisibility(View.GONE);				break;			case 520:				holder.tv_status.setVisibility(View.VISIBLE);				holder.tv_status.setText(R.string.eatdeal_out_of_order);				holder.v_restock_frame.setVisibility(eatDeal.isFree() ? View.GONE : View.VISIBLE);				holder.restockToggleView.setVisibility(eatDeal.isFree() ? View.GONE : View.VISIBLE);				holder.restockToggleView.setActive(isStockNotification);				holder.v_restock.setVisibility(eatDeal.isFree() ? View.GONE : View.VISIBLE);				break;			default:				holder.tv_status.setVisibility(View.GONE);				holder.v_restock_frame.setVisibility(View.GONE);				holder.restockToggleView.setVisibility(View.GONE);				holder.v_restock.setVisibility(View.GONE);				break;		}		holder.tv_title.setText(eatDeal.getTitle());		holder.tv_desc.setText(eatDeal.getDescription());		if (StringUtil.isEmpty(eatDeal.getDetail())) {			holder.tv_detail.setVisibility(View.GONE);		} else {			holder.tv_detail.setVisibility(View.VISIBLE);			holder.tv_detail.setText(eatDeal.getDetail());		}		holder.tv_title.setAlpha(couponApplied ? 1.0f : 0.4f);		holder.tv_desc.setAlpha(couponApplied ? 1.0f : 0.4f);		holder.tv_sales_price.setAlpha(couponApplied ? 1.0f : 0.4f);		holder.tv_original_price.setAlpha(couponApplied ? 1.0f : 0.4f);		if (!enabled || !eatDeal.isShow_available_sales_count()) {			holder.tv_remain.setVisibility(View.GONE);		} else {			holder.tv_remain.setVisibility(View.VISIBLE);			holder.tv_remain.setText(context.getString(R.string.eatdeal_reaminings_count, StaticMethods.addThousandSeparatorCommas(eatDeal.getAvailable_sales_count())));		}		holder.v_background.setOnClickListener(v -> {			if (listener != null)				listener.onClickedEatDealItem(eatDeal, position);		});		holder.v_restock.setOnClickListener(v -> {			if (listener != null)				listener.onClickedEatDealNotification(eatDeal, position);		});	}	@Override public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {		outRect.top = ScreenUtil.getPixelFromDip(parent.getContext(), position == 0 ? -6.0f : -16.0f);	}	static class ItemEpoxyHolder extends EpoxyHolder {		View itemView, v_background, v_restock_frame, v_restock;		TextView tv_sales_price, tv_original_price, tv_discount, tv_status, tv_title, tv_desc, tv_detail, tv_remain;		ImageView iv_badge;		RestockToggleView restockToggleView;		@Override protected void bindView(@NonNull View itemView) {			this.itemView = itemView;			this.v_background = itemView.findViewById(R.id.v_background);			this.tv_sales_price = itemView.findViewById(R.id.tv_sales_price);			this.tv_original_price = itemView.findViewById(R.id.tv_original_price);			this.tv_discount = itemView.findViewById(R.id.tv_discount);			this.tv_status = itemView.findViewById(R.id.tv_status);			this.iv_badge = itemView.findViewById(R.id.iv_badge);			this.tv_title = itemView.findViewById(R.id.tv_title);			this.tv_desc = itemView.findViewById(R.id.tv_desc);			this.tv_detail = itemView.findViewById(R.id.tv_detail);			this.tv_remain = itemView.findViewById(R.id.tv_remain);			this.v_restock_frame = itemView.findViewById(R.id.v_restock_frame);			this.restockToggleView = itemView.findViewById(R.id.restockToggleView);			this.v_restock = itemView.findViewById(R.id.v_restock);			StaticMethods.setStrikeThroughText(tv_original_price);			tv_desc.setEllipsize(TextUtils.TruncateAt.END);			tv_detail.setEllipsize(TextUtils.TruncateAt.END);		}	}}
