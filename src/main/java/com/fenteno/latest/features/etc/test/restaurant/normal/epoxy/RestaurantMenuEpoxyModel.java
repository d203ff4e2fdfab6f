/*
 * Binds a Menu into a restaurant menu view that shows rows of name and price text above a
 * horizontal strip of images. The holder wraps each child of vg_content as a text row and hides
 * it, then sets up a horizontal RecyclerView with its own adapter. bind fills rows in order from
 * the Menu's menus list, hides the rows left over, and then gives the Menu to the adapter, which
 * shows one square image per picture.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal.epoxy;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.Picture;
import com.fenteno.latest.dto.Menu;
import com.fenteno.latest.dto.MenuItem;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.image.Painter;

import java.util.ArrayList;
import java.util.List;

public abstract class RestaurantMenuEpoxyModel extends EpoxyModelWithHolder<RestaurantMenuEpoxyModel.ItemEpoxyHolder> {

    /**
     * Must be non-null when bind runs, because bind calls getMenus on it without a check.
     */
    Menu model;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        // A null menus list counts as empty, which hides every row.
        int menus_size = (model.getMenus() != null ? model.getMenus().size() : 0);
        int index = 0;
        // There are only as many rows as vg_content has children, so extra menu items are not
        // shown. For example, with 5 rows and 3 items, rows 0 to 2 become visible and rows 3 and 4
        // become gone; with 7 items, only the first 5 appear.
        for (ItemTextViewHolder textViewHolder : holder.textViewHolders) {
            if (menus_size > 0 && index < menus_size) {
                // The list elements are cast to MenuItem, so the list must hold only MenuItem
                // objects.
                MenuItem menuItem = (MenuItem) model.getMenus().get(index);
                // Rows are reused between binds, so each one is set either visible or gone on
                // every pass.
                textViewHolder.itemView.setVisibility(View.VISIBLE);
                textViewHolder.tv_name.setText(menuItem.getName());
                // The price is formatted by CurrencyBuilder, using the context of the holder's
                // root view.
                textViewHolder.tv_price.setText(CurrencyBuilder.create(1).value(menuItem.getPrice()).build(holder.itemView.getContext()));
            } else {
                textViewHolder.itemView.setVisibility(View.GONE);
            }
            index++;
        }

        // setMenu refreshes only when given a different Menu reference, so binding the same object
        // again does not reload the images.
        holder.adapter.setMenu(model);
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        ViewGroup vg_content;
        RecyclerView recyclerView;

        List<ItemTextViewHolder> textViewHolders;

        ItemAdapter adapter;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            vg_content = itemView.findViewById(R.id.vg_content);
            recyclerView = itemView.findViewById(R.id.recyclerView);

            // Rows are built once for each inflated view, from the children present at that time,
            // and stay hidden until bind decides which ones to show.
            textViewHolders = new ArrayList<>();
            for (int i = 0; i < vg_content.getChildCount(); i++) {
                ItemTextViewHolder textViewHolder = new ItemTextViewHolder(vg_content.getChildAt(i));
                textViewHolder.itemView.setVisibility(View.GONE);
                textViewHolders.add(textViewHolder);
            }

            adapter = new ItemAdapter();
            // Nested scrolling is turned off for the horizontal strip.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            // 8dp padding before the first and after the last image
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                    int left = 0;
                    int right = 0;
                    if (holder != null) {
                        // While an item is being removed, this can return the no-position value,
                        // and then neither edge matches, so no padding is added.
                        int position = holder.getAdapterPosition();
                        int count = 0;
                        if (parent.getAdapter() != null) {
                            count = parent.getAdapter().getItemCount();
                        }
                        int offset = ScreenUtil.getPixelFromDip(parent.getContext(), 8.0F);
                        if (position == 0) {
                            left = offset;
                        }

                        // The count > 0 guard keeps an empty adapter from matching the last
                        // position. With 4 images, item 0 gets left padding and item 3 gets right
                        // padding; a single image gets both.
                        if (count > 0 && position == count - 1) {
                            right = offset;
                        }
                    }

                    outRect.set(left, 0, right, 0);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    static class ItemTextViewHolder {
        View itemView;
        TextView tv_name;
        TextView tv_price;

        public ItemTextViewHolder(View itemView) {
            this.itemView = itemView;
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }

    static class ItemImageViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;

        public ItemImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }

    static class ItemAdapter extends RecyclerView.Adapter<ItemImageViewHolder> {
        private Menu menu;

        public void setMenu(Menu menu) {
            if (this.menu != menu) {
                this.menu = menu;
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public ItemImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemImageViewHolder holder = new ItemImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_test_restaurant_menu_image_item, parent, false));
            // Each image is a square 45% of the screen width; for example, a screen 1080 px wide
            // gives 486 by 486 px.
            int size = (int) (ScreenUtil.getScreenWidth(parent.getContext()) * 0.45f);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemImageViewHolder holder, int position) {
            // Pictures are cast to Picture, and each image is loaded center-cropped into its cell.
            Painter.with(holder.itemView.getContext())
                    .load(((Picture) menu.getPictures().get(position)).getPicture_url())
                    .centerCrop()
                    .transition()
                    .into(holder.iv_image);
        }

        @Override
        public int getItemCount() {
            // Returns zero when either the menu or its picture list is null, so the strip stays
            // empty before the first setMenu.
            return menu != null && menu.getPictures() != null ? menu.getPictures().size() : 0;
        }
    }
}
