/*
 * Epoxy list row for one top-list entry. The holder looks its views up once in bindView, and bind
 * then fills them from topListModel, the bookmark flag and the top-icon flag. Taps on the row or
 * the bookmark button go back to the presenter, and getItemOffsets supplies the spacing around the
 * row.
 */
package com.fenteno.latest.features.mangopick.toplist.model;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.mangopick.toplist.PickTopListPresenter;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.util.image.MpImageView;

public abstract class PickTopListItemEpoxyModel extends EpoxyModelWithHolder<PickTopListItemEpoxyModel.ItemEpoxyHolder>
        implements EpoxyModelOffsetListener {

    /**
     * Both click listeners null-check this, so taps do nothing when no presenter is set.
     */
    PickTopListPresenter presenter;

    TopListModel topListModel;

    /**
     * Handed back to the presenter with row clicks, so it must match the row's place in the list.
     */
    int position;

    boolean isBookmarked;

    boolean isVisibleTopicon;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        Context context = holder.itemView.getContext();

        // The lambda reads the fields when the tap happens, not at bind time, so it reports
        // whatever this model holds at that moment.
        holder.vg_container.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.onClickTopListItem(topListModel, position);
            }
        });

        holder.image.load(topListModel.getImageSource().getUrlString());



        // Joins the view count and the published date with " | "; the date text depends on the
        // view's Context.
        holder.info_text.setText(String.format("%s | %s",
                StaticMethods.addThousandSeparatorCommas(topListModel.getViewCount()),
                DateTimeUtil.getCreatedDateString(context, topListModel.getPublishedAt())));

        holder.title_text.setText(topListModel.getTitle());
        holder.sub_title_text.setText(topListModel.getSubTitle());

        // Set on every bind so that a recycled view does not keep the previous row's bookmark
        // state.
        holder.bookmark_button_inside.setBackgroundResource(isBookmarked ? R.drawable.ic_anchored_bookmark_orange : R.drawable.ic_anchored_bookmark_gray);
        // GONE rather than INVISIBLE, so a hidden icon takes up no layout space.
        holder.topview_icon.setVisibility(isVisibleTopicon ? View.VISIBLE : View.GONE);

        holder.bookmark_button_inside.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.onClickBookmarkIcon(topListModel);
            }
        });
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 10dp converted to pixels, so spacing looks the same across screen densities. Bottom is
        // 0, so the gap between stacked rows comes only from the next row's top offset.
        int offset = ScreenUtil.getPixelFromDip(view.getContext(), 10);
        outRect.left = offset;
        outRect.top = offset;
        outRect.right = offset;
        outRect.bottom = 0;
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View vg_container;
        MpImageView image;
        ImageView topview_icon;
        TextView info_text;
        TextView title_text;
        TextView sub_title_text;
        Button bookmark_button_inside;

        /**
         * Runs once per inflated view, so bind can reuse these references without calling
         * findViewById again.
         */
        @Override
        protected void bindView(View itemView) {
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
