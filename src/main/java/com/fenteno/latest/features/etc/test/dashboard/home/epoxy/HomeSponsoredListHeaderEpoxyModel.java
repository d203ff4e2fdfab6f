/*
 * Shows a header row whose only changing part is a progress view. bind shows it while models is
 * null and hides it once any list, even an empty one, is set. The holder looks up the progress
 * view once per inflated view.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.model.RestaurantModel;

import java.util.List;

public abstract class HomeSponsoredListHeaderEpoxyModel extends EpoxyModelWithHolder<HomeSponsoredListHeaderEpoxyModel.ItemEpoxyHolder> {
    /**
     * Only its nullness is read; this model never displays the list contents.
     */
    List<RestaurantModel> models;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        if (models == null) {
            holder.progress.setVisibility(View.VISIBLE);
        } else {
            holder.progress.setVisibility(View.GONE);
        }
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;

        View progress;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;

            progress = itemView.findViewById(R.id.progress);
        }
    }
}
