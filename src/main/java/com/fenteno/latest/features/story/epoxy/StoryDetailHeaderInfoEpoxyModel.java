/*
 * Fills the story info row: a sponsored badge, an optional publish date with its separator line, a
 * formatted view count, the editor, the title and the subtitle. bind copies every field from the
 * data model into views found once by the holder, setting every view each time so recycled rows
 * never show stale values.
 */
package com.fenteno.latest.features.story.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.story.model.StoryDetailHeaderInfoModel;
import com.fenteno.util.StaticMethods;

public abstract class StoryDetailHeaderInfoEpoxyModel extends EpoxyModelWithHolder<StoryDetailHeaderInfoEpoxyModel.ItemEpoxyHolder> {
    /**
     * Info data set through the builder; bind reads it without a null check, so it must be set
     * before binding.
     */
    StoryDetailHeaderInfoModel model;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(final ItemEpoxyHolder holder) {
        holder.iv_sponsored.setVisibility(model.isSponsored() ? View.VISIBLE : View.GONE);
        // Without a publish date, the separator line is hidden together with the date, so no
        // orphan divider remains.
        if (model.getPublishedAt() == null) {
            holder.v_line.setVisibility(View.GONE);
            holder.tv_date.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
            holder.tv_date.setVisibility(View.VISIBLE);
            holder.tv_date.setText(model.getPublishedAt());
        }
        // The raw view count passes through StaticMethods.addThousandSeparatorCommasWithUseSI
        // before display.
        holder.tv_count.setText(StaticMethods.addThousandSeparatorCommasWithUseSI(model.getViewCount()));
        holder.tv_editor.setText(model.getEditorName());
        holder.tv_title.setText(model.getTitle());
        holder.tv_sub_title.setText(model.getSubTitle());
    }

    /**
     * Looks up each child view once, when the row's view is first bound, so bind only assigns
     * values.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View iv_sponsored;
        TextView tv_date;
        View v_line;
        TextView tv_count;
        TextView tv_editor;
        TextView tv_title;
        TextView tv_sub_title;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            iv_sponsored = itemView.findViewById(R.id.iv_sponsored);
            tv_date = itemView.findViewById(R.id.tv_date);
            v_line = itemView.findViewById(R.id.v_line);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_editor = itemView.findViewById(R.id.tv_editor);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
        }
    }
}
