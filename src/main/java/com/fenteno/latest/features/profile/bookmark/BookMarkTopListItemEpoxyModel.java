/*
 * Describes one bookmarked top-list row. It holds the listener, the data model, a bookmark flag
 * and the row index. The holder looks up its child views once, when it is attached to a layout.
 * Each bind then fills in the text, the image, the bookmark icon and two click handlers.
 * getItemOffsets uses the index to give the first row extra space above it.
 */
package com.fenteno.latest.features.profile.bookmark;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.util.image.MpImageView;

@EpoxyModelClass(layout = R.layout.view_top_list_item)
abstract class BookMarkTopListItemEpoxyModel extends EpoxyModelWithHolder<BookMarkTopListItemEpoxyModel.ItemEpoxyHolder> implements EpoxyModelOffsetListener {
    @EpoxyAttribute BookMarkTopListEpoxyListener listener;
    @EpoxyAttribute TopListModel model;
    @EpoxyAttribute boolean isBookmark;
    @EpoxyAttribute int position;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        final Context context = holder.itemView.getContext();

        // Click handlers are set again on every bind, so a recycled view reports the model of the
        // row it now shows. With a null listener, a tap does nothing.
        holder.vg_container.setOnClickListener(v -> {
            if (listener != null)
                listener.onClickedItem(model);
        });
        holder.image.load(model.getImageSource().getUrlString());
        // The info line is the view count formatted with thousand separators, then " | ", then the
        // published-date string.
        holder.info_text.setText(String.format("%s | %s", StaticMethods.addThousandSeparatorCommas(model.getViewCount()), DateTimeUtil.getCreatedDateString(context, model.getPublishedAt())));
        holder.title_text.setText(model.getTitle());
        holder.sub_title_text.setText(model.getSubTitle());
        holder.topview_icon.setVisibility(View.GONE);
        // The icon follows model.isBookmarked() rather than the isBookmark attribute; the
        // controller fills both from that same value.
        holder.bookmark_button_inside.setBackgroundResource(model.isBookmarked() ? R.drawable.ic_anchored_bookmark_orange : R.drawable.ic_anchored_bookmark_gray);
        holder.bookmark_button_inside.setOnClickListener(v -> {
            if (listener != null)
                listener.onClickedBookmark(model);
        });
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        final Context context = recyclerView.getContext();

        // All four offsets are dip values converted to pixels for the current screen density.
        outRect.left = ScreenUtil.getPixelFromDip(context, 12);
        // The first row gets 10dp above it and the others 5dp. With 5dp below every row,
        // neighbouring rows sit 10dp apart, which matches the first row's top gap.
        outRect.top = ScreenUtil.getPixelFromDip(context, position == 0 ? 10 : 5);
        outRect.right = ScreenUtil.getPixelFromDip(context, 12);
        outRect.bottom = ScreenUtil.getPixelFromDip(context, 5);
    }

    /**
     * Caches the row's child views so that bind does not repeat the findViewById lookups.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;

        View vg_container;
        MpImageView image;
        ImageView topview_icon;
        TextView info_text;
        TextView title_text;
        TextView sub_title_text;
        Button bookmark_button_inside;

        @Override
        protected void bindView(@NonNull View itemView) {
            // The root view is kept so that bind can obtain a Context.
            this.itemView = itemView;

            vg_container = itemView.findViewById(R.id.vg_container);
            image = itemView.findViewById(R.id.image);
            topview_icon = itemView.findViewById(R.id.topview_icon);
            info_text = itemView.findViewById(R.id.info_text);
            title_text = itemView.findViewById(R.id.title_text);
            sub_title_text = itemView.findViewById(R.id.sub_title_text);
            bookmark_button_inside = itemView.findViewById(R.id.bookmark_button_inside);
        }
    }
}
