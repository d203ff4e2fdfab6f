/*
 * Shows a horizontally scrolling row of images in which each cell takes its image's own aspect
 * ratio. setImages wraps each string in an Item, hands a new list to ItemAdapter, and refreshes
 * the whole list. Binding first sizes a cell from the ratio stored on its Item, or 1 (square)
 * while that ratio is unknown, and then starts the load. When the image is ready, its width over
 * height is saved on the Item and the cell is resized. A cell that scrolls back into view is
 * therefore sized correctly before its image arrives again.
 */
package com.fenteno.latest.features.etc.test.common;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenteno.R;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.UrlUtil;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class HorizontalFixedImageView extends FrameLayout {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ItemAdapter adapter;


    public HorizontalFixedImageView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalFixedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalFixedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_test_horizontal_fixed_images, this, true);

        ButterKnife.bind(this);

        adapter = new ItemAdapter();

        // With nested scrolling off, this list does not pass nested scroll events to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

                int startMargin = 0;
                int endMargin = 0;

                if (holder != null) {
                    // This can be NO_POSITION (-1) while updates are pending; such a child matches
                    // neither branch below and gets only the 4dp gap.
                    int position = holder.getAdapterPosition();

                    int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;

                    endMargin = ScreenUtil.getPixelFromDip(parent.getContext(), 4f);

                    if (position == 0) {
                        startMargin = ScreenUtil.getPixelFromDip(parent.getContext(), 16f);
                    }

                    // With three items the start/end offsets are 16/4, 0/4 and 0/16 dp; a single
                    // item gets 16 on both sides.
                    if (itemCount > 0 && position == itemCount - 1) {
                        endMargin = ScreenUtil.getPixelFromDip(parent.getContext(), 16f);
                    }
                }

                outRect.set(startMargin, 0, endMargin, 0);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setImages(List<String> images) {
        if (ListUtil.isEmpty(images)) {
            // setItem keeps the list it is given, and it only ever gets the fresh ArrayList built
            // below, so clearing never empties the caller's list.
            adapter.clearItem();
        } else {
            List<Item> items = new ArrayList<>();

            for (String image : images) {
                items.add(new Item(image));
            }

            adapter.setItem(items);
        }

        adapter.notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;

        private ItemViewHolder(View itemView) {
            super(itemView);

            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }

    static class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private List<Item> items = new ArrayList<>();

        void setItem(List<Item> items) {
            this.items = items;
        }

        void clearItem() {
            items.clear();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_test_horizontal_fixed_image_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder viewHolder, int i) {
            Item item = items.get(i);

            setRatio(viewHolder, item);
            setImage(viewHolder, item);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        private void setRatio(ItemViewHolder viewHolder, Item item) {
            // A ratio of 0 means no load has finished yet. dimensionRatio is read as width over
            // height, so a 600 by 400 px image gives "1.5".
            float ratio = item.getRatio() <= 0f ? 1f : item.getRatio();

            ConstraintLayout.LayoutParams lp = ((ConstraintLayout.LayoutParams) viewHolder.iv_image.getLayoutParams());
            lp.dimensionRatio = String.valueOf(ratio);
        }

        private void setImage(ItemViewHolder viewHolder, Item item) {
            PainterRequestBuilder<Drawable> requestBuilder = Painter.with(viewHolder.itemView.getContext())
                    .load(item.getImage());

            // GIFs keep their animation and cache the original source data; other images are
            // loaded with dontAnimate.
            if (UrlUtil.isGif(item.getImage())) {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
            } else {
                requestBuilder.dontAnimate();
            }

            requestBuilder.fitCenter()
                    .placeholder(R.drawable.bg_rect_gray95)
                    .error(R.drawable.bg_rect_gray95)
                    .onReady((resource, dataSource, isFirstResource) -> {
                        // The new ratio is stored on the shared Item, and requestLayout is needed
                        // because this cell was already laid out with the old ratio.
                        item.setRatio((float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight());

                        setRatio(viewHolder, item);
                        viewHolder.iv_image.requestLayout();
                    })
                    .into(viewHolder.iv_image);
        }
    }

    static class Item {
        /**
         * Stays 0 until a load of this image finishes.
         */
        float ratio;
        String image;

        Item(String image) {
            this.image = image;
        }

        String getImage() {
            return image;
        }

        float getRatio() {
            return ratio;
        }

        void setRatio(float ratio) {
            this.ratio = ratio;
        }
    }
}
