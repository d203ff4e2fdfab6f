/*
 * Binds a ContentLineModel to a thin divider view: it sets side padding, the line's background
 * resource and the line's height, converting dip values to pixels through ScreenUtil. The grid
 * span comes straight from the spanSize field.
 */
package com.fenteno.latest.features.content.epoxy;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.content.model.ContentLineModel;
import com.fenteno.util.ScreenUtil;

public abstract class ContentLineEpoxyModel extends EpoxyModelWithHolder<ContentLineEpoxyModel.ItemEpoxyHolder> {

    int spanSize;
    ContentLineModel model;

    public ContentLineEpoxyModel() {
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Ignores the total span count and position; an unset spanSize gives 0.
        return spanSize;
    }

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {

        Context context = holder.itemView.getContext();
        // A missing padding model gives zero side padding; top and bottom are always 0. model
        // itself must be set before bind.
        holder.itemView.setPadding(model.getPaddingModel()==null?0: ScreenUtil.getPixelFromDip(context, model.getPaddingModel().getPaddingLeft())
                , 0
                , model.getPaddingModel()==null?0:ScreenUtil.getPixelFromDip(context, model.getPaddingModel().getPaddingRight())
                , 0);
        holder.v_line.setBackgroundResource(model.getColorResId());
        // Edits the existing layout params in place, treating weight as the line's thickness in
        // dip.
        holder.v_line.getLayoutParams().height= ScreenUtil.getPixelFromDip(context, model.getWeight());
    }


    static class ItemEpoxyHolder extends EpoxyHolder {

        View itemView;

        View v_line;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;

            // Looks up the line view once per holder so each bind reuses it.
            v_line = itemView.findViewById(R.id.v_line);
        }
    }
}
