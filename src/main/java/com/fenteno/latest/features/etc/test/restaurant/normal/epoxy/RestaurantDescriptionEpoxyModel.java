/*
 * Epoxy model that shows a restaurant's description in the view_test_restaurant_description
 * layout. The holder finds its views once per inflated view, and bind copies the description text
 * into one of them.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.model.RestaurantModel;

@EpoxyModelClass(layout = R.layout.view_test_restaurant_description)
public abstract class RestaurantDescriptionEpoxyModel extends EpoxyModelWithHolder<RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> {

    /**
     * Must be set before bind, which calls getDescription on it without a null check.
     */
    @EpoxyAttribute
    RestaurantModel model;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        holder.tv_desc.setText(model.getDescription());
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        /**
         * Looked up in bindView, but bind here writes only tv_desc, so the title keeps whatever
         * text the layout gives it.
         */
        TextView tv_title;
        TextView tv_desc;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
        }
    }

}
