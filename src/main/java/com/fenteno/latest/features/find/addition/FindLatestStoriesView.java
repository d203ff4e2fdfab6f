/*
 * A horizontal ViewPager2 of post cards, with the list held in items and read by an inner adapter
 * at every count and bind. onLayoutInflated needs viewPager to be bound already; it creates the
 * adapter, so setItems must not be called before it. A tap on a card's v_action view goes through
 * onClickItem to the Callback, if one is set.
 */
package com.fenteno.latest.features.find.addition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ListUtil;
import com.fenteno.util.image.MpImageView;

import java.util.List;

@Deprecated
public class FindLatestStoriesView extends CustomView {

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    private ItemAdapter itemAdapter;
    private List<MangoPickPost> items;
    private Callback callback;

    public interface Callback {
        void onClickItem(MangoPickPost item);
    }

    public FindLatestStoriesView(Context context) {
        super(context);
    }

    public FindLatestStoriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FindLatestStoriesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Two pages on each side stay attached, so neighbouring cards are already laid out while
        // the user swipes.
        viewPager.setOffscreenPageLimit(2);
        // The shift is -(padding × 1.6) × position. With a 10px padding, the page at position 1
        // moves -16px and the page at -1 moves +16px, pulling neighbours toward the centre so
        // their edges show.
        viewPager.setPageTransformer((page, position) -> page.setTranslationX(
                -(getResources().getDimensionPixelOffset(R.dimen.restaurant_card_edge_side_padding) * 1.6f) * position
        ));

        itemAdapter = new ItemAdapter();
        viewPager.setAdapter(itemAdapter);
    }

    public void setItems(List<MangoPickPost> items) {
        // A list counts as new only when it is a different instance; setting the same list again
        // refreshes the cards but keeps the current page.
        final boolean refreshed = this.items != items;
        this.items = items;
        itemAdapter.notifyDataSetChanged();

        if (refreshed && ListUtil.isNotEmpty(items)) {
            // The jump back to the first page is skipped for an empty or null list, so a pager
            // with no pages is never asked to move.
            viewPager.setCurrentItem(0, false);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void onClickItem(MangoPickPost item) {
        // Taps made while no callback is set are dropped.
        if (callback != null) {
            callback.onClickItem(item);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_find_latest_stories;
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_find_latest_story_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            final MangoPickPost item = items.get(position);
            holder.bind(item);
            // A new listener is attached on every bind and captures that position's item, so
            // recycled holders never report a stale post.
            holder.v_action.setOnClickListener(v -> onClickItem(item));
        }

        @Override
        public int getItemCount() {
            // A null list is shown as zero pages, not as an error.
            return items == null ? 0 : items.size();
        }
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        MpImageView iv_image;
        TextView tv_sub_title;
        TextView tv_title;
        View v_action;

        ItemHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
            tv_title = itemView.findViewById(R.id.tv_title);
            v_action = itemView.findViewById(R.id.v_action);
        }

        void bind(MangoPickPost item) {
            // A post without an image shows the image's error state.
            iv_image.load(item.getImage() == null ? null : item.getImage().getUrl());
            tv_sub_title.setText(item.getSub_title());
            tv_title.setText(item.getTitle());
        }
    }


}
