/*
 * Shows one focus row: a progress view while no search result is set, otherwise the location and a
 * radius label. The holder finds its views once in bindView, and bind sets their visibility and
 * text from the model each time the row is bound.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.latest.model.FindSearchResultModel;

public abstract class HomeFocusEpoxyModel extends EpoxyModelWithHolder<HomeFocusEpoxyModel.ItemEpoxyHolder> {
    /**
     * Null means no search result is set yet; bind shows the progress view in that case.
     */
    FindSearchResultModel model;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        // Both branches set all three visibilities because holders are reused, so a view recycled
        // from a loaded row must be reset here.
        if (model == null) {
            holder.progress.setVisibility(View.VISIBLE);
            holder.vg_focus.setVisibility(View.GONE);
            holder.tv_location.setVisibility(View.GONE);
        }
        else {
            holder.progress.setVisibility(View.GONE);
            holder.vg_focus.setVisibility(View.VISIBLE);
            holder.tv_location.setVisibility(View.VISIBLE);
            holder.tv_focus.setText(model.getValidLocation());
            // The radius becomes display text through Constants.MeterRadius.textOf.
            holder.tv_location.setText(Constants.MeterRadius.textOf(model.getRadius()));
        }

        holder.vg_focus.setOnClickListener(view -> {

        });
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;

        View vg_focus;

        TextView tv_focus;
        TextView tv_location;

        View progress;

        @Override
        protected void bindView(View itemView) {
            // Runs once per inflated view; if the layout lacks one of these ids, findViewById
            // returns null and bind then fails on that field.
            this.itemView = itemView;
            vg_focus = itemView.findViewById(R.id.vg_focus);
            tv_focus = itemView.findViewById(R.id.tv_focus);
            tv_location = itemView.findViewById(R.id.tv_location);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
