/*
 * Horizontal carousel of coupon descriptions, with nested scrolling off, above which a description
 * group (vg_description) fades as the list scrolls. The list is set up in onLayoutInflated. bind
 * stores the coupon list and tells the adapter to redraw, and the adapter and holders read that
 * shared coupons field on every call. The first item starts half the list width in from the left,
 * and the scroll listener turns how far it has moved into the description's alpha. Taps on an item
 * go to the RestaurantPresenter passed to setPresenter.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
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
import com.fenteno.dto.Coupon;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.ViewPressAnimationHelper;

import java.util.List;

public class RPCouponView extends CustomView {
    /**
     * This ratio is used twice in the alpha formula below; with 0.5 the fade spans the range from
     * half to a quarter of the list width.
     */
    private static final float ITEM_TRANSPARENT_RATIO = 0.5f;
    /**
     * Spacing and end margin in dp; they are converted to pixels in onLayoutInflated.
     */
    private static final float ITEM_INTERVAL = 5;
    private static final float ITEM_MARGIN = 20;

    @BindView(R.id.vg_description) View vg_description;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private List<Coupon> coupons;

    private RestaurantPresenter presenter;

    /**
     * Optional fixed item width in pixels; zero or less falls back to the list width. It is read
     * only when holders are created, so it must be set before the first layout to apply.
     */
    private int itemSize;

    private int interval;
    private int margin;

    public RPCouponView(Context context) {
        super(context);
    }

    public RPCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();

        interval = ScreenUtil.getPixelFromDip(getContext(), ITEM_INTERVAL);
        margin = ScreenUtil.getPixelFromDip(getContext(), ITEM_MARGIN);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
                int left = 0;
                int top = 0;
                int right = 0;
                int bottom = 0;
                if (viewHolder != null) {
                    int position = viewHolder.getAdapterPosition();
                    int count = 0;
                    if (parent.getAdapter() != null) {
                        count = parent.getAdapter().getItemCount();
                    }

                    // Worked example for three items: position 0 gets left equal to half the list
                    // width, and positions 1 and 2 get interval. Right is interval for positions 0
                    // and 1 and margin for position 2, because --count turns 3 into the last index
                    // 2. With no adapter or no items, right is margin.
                    left = position == 0 ? (int)(parent.getWidth() * 0.5f) : interval;
                    right = count <= 0 || position == --count ? margin : interval;
                }
                outRect.set(left, top, right, bottom);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager == null)
                    return;

                int position = manager.findFirstVisibleItemPosition();
                if (position == 0) {
                    vg_description.setVisibility(VISIBLE);
                    View firstItemView = manager.getChildAt(0);
                    float alpha = 0;
                    if (firstItemView != null) {
                        float left = (float) firstItemView.getLeft();
                        // Before clamping, this equals 4 * left / width - 1. In a 1000 px list,
                        // left 500 gives alpha 1, left 375 gives 0.5, and left 250 or less gives
                        // 0, so the description fades out as the first item slides left.
                        left = left / ITEM_TRANSPARENT_RATIO / ((float)recyclerView.getWidth() * ITEM_TRANSPARENT_RATIO);
                        left = left - 1f;
                        left = Math.min(left, 1f);
                        left = Math.max(left, 0f);
                        alpha = left;
                    }
                    vg_description.setAlpha(alpha);
                }
                else {
                    // Once item 0 leaves the first visible slot, the description is removed rather
                    // than just faded.
                    vg_description.setVisibility(GONE);
                }
            }
        });
        recyclerView.setAdapter(new ItemAdapter());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_coupon;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public void setPresenter(RestaurantPresenter presenter) {
        this.presenter = presenter;
    }

    public void bind(List<Coupon> coupons) {
        this.coupons = coupons;

        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemHolder viewHolder = new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_restaurant_coupon_item, parent, false));
            // Width is the base width minus the margin on both sides, and height matches the list.
            // For example, with a 1080 px list, no item size and a 60 px margin, each item is 960
            // px wide.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(( itemSize > 0 ? itemSize : recyclerView.getWidth()) - (margin * 2), recyclerView.getHeight());
            viewHolder.itemView.setLayoutParams(params);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            // Returns zero until bind supplies a non-null list.
            return coupons == null ? 0 : coupons.size();
        }

        @Override
        public void onViewRecycled(@NonNull ItemHolder holder) {
            // Releases the press animation helper when a holder is recycled; bind attaches it
            // again.
            holder.unbind();
        }
    }

    private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title;
        private ViewPressAnimationHelper viewPressAnimationHelper;

        ItemHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_title.setEllipsize(TextUtils.TruncateAt.END);
            viewPressAnimationHelper = new ViewPressAnimationHelper(itemView);
        }

        void bind(int position) {
            viewPressAnimationHelper.bind();
            Coupon coupon = coupons.get(position);
            tv_title.setText(coupon.getDescription());
        }

        void unbind() {
            viewPressAnimationHelper.unbind();
        }

        @Override
        public void onClick(View view) {
            if (presenter == null)
                return;

            int position = getAdapterPosition();
            // NO_POSITION occurs when the holder's item has been removed or the adapter is
            // mid-update, and using it as an index would fail.
            if (position == RecyclerView.NO_POSITION)
                return;

            presenter.onClickCoupon(coupons.get(position));
        }
    }
}
