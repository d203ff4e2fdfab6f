/*
 * Displays one bookmarked story as a card in a two-column grid. bind fills the holder's image,
 * title and subtitle from the post and routes taps on the card and on the bookmark icon to the
 * listener. getItemOffsets spaces cards by the stored position field, and every item takes one
 * span.
 */
package com.fenteno.latest.features.profile.bookmark;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.util.image.MpImageView;

abstract class BookMarkStoryItemEpoxyModel extends EpoxyModelWithHolder<BookMarkStoryItemEpoxyModel.ItemEpoxyHolder> implements EpoxyModelOffsetListener {

    /**
     * The subclass's chained setters fill these fields before binding; position drives only the
     * spacing in getItemOffsets.
     */
    BookMarkStoryEpxoyListener listener;
    MangoPickPost model;
    boolean isBookmark;
    int position;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        holder.itemView.getContext();
        holder.vg_container.setOnClickListener(v -> {
            if (listener != null) listener.onClickedItem(model);
        });

        // A post without an image passes null to load.
        String url = model.getImage() != null ? model.getImage().getUrl() : null;
        holder.iv_image.load(url);

        // Missing or empty text is set to "" so a reused holder does not keep the previous story's
        // text.
        if (StringUtil.isNotEmpty(model.getSub_title())) {
            holder.tv_sub_title.setText(model.getSub_title());
        } else {
            holder.tv_sub_title.setText("");
        }

        if (StringUtil.isNotEmpty(model.getTitle())) {
            holder.tv_title.setText(model.getTitle());
        } else {
            holder.tv_title.setText("");
        }

        // The icon follows the post's own bookmark flag, not the isBookmark field of this model.
        holder.iv_bookmark_icon.setBackgroundResource(model.isBookmark() ? R.drawable.ic_anchored_bookmark_orange : R.drawable.ic_anchored_bookmark_opacity);
        holder.iv_bookmark_icon.setOnClickListener(v -> {
            if (listener != null) listener.onClickedBookmark(model);
        });
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Context context = parent.getContext();
        // Example: position 3 is odd and past the first row, so it gets left 2dp, top 2dp, right
        // 4dp and bottom 2dp.
        int marginLeft = ScreenUtil.getPixelFromDip(context, 4.0f);
        int marginRight = ScreenUtil.getPixelFromDip(context, 2.0f);
        int marginTop = ScreenUtil.getPixelFromDip(context, 4.0f);
        int marginBottom = ScreenUtil.getPixelFromDip(context, 2.0f);

        // Two-column grid: outer edges and the first row get the wider margin
        outRect.set(
            position % 2 == 0 ? marginLeft : marginRight,
            position <= 1 ? marginTop : marginBottom,
            position % 2 == 0 ? marginRight : marginLeft,
            marginBottom
        );
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View vg_container;
        MpImageView iv_image;
        View itemView;
        ImageView iv_bookmark_icon;
        TextView tv_title;
        TextView tv_sub_title;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            this.vg_container = itemView.findViewById(R.id.vg_container);
            this.iv_image = itemView.findViewById(R.id.iv_image);
            this.iv_bookmark_icon = itemView.findViewById(R.id.iv_bookmark_icon);
            this.tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            // Long titles are cut with an ellipsis at the end.
            this.tv_title.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
