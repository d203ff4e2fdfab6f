/*
 * One selectable restaurant row. It binds the restaurant view, sets the checkbox from the
 * listener's selection state, and forwards checkbox clicks as onSelectItem and header clicks as
 * onClickedItem with the row position. It keeps the last bound holder so rebind can redraw the row
 * after selection changes.
 */
package com.fenteno.latest.features.mylist.modify;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.mylist.common.MyListRestaurantItemView;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.epoxy.EpoxyModelRebindListener;

@EpoxyModelClass(layout = R.layout.simple_my_list_select_restaurant_item)
public abstract class MyListAddRestaurantsSelectItemEpoxyModel extends EpoxyModelWithHolder<MyListAddRestaurantsSelectItemEpoxyModel.ItemEpoxyHolder>
        implements EpoxyModelRebindListener {
    /**
     * Looks up the child views once per holder, so binds reuse them.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View v_header;
        MyListRestaurantItemView vg_restaurant;
        AppCompatCheckBox checkBox;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            v_header = itemView.findViewById(R.id.v_header);
            vg_restaurant = itemView.findViewById(R.id.vg_restaurant);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }

    @EpoxyAttribute
    RestaurantModel model;
    @EpoxyAttribute
    int position;

    /**
     * DoNotHash keeps the listener out of the model's hash, so a different listener instance alone
     * does not count as a change.
     */
    @EpoxyAttribute(DoNotHash)
    MyListAddRestaurantsSelectItemEpoxyListener listener;

    /**
     * Set in bind and used by rebind; null until the first bind.
     */
    private ItemEpoxyHolder bindHolder;

    @NonNull
    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(@NonNull ItemEpoxyHolder holder) {
        this.bindHolder = holder;

        holder.vg_restaurant.bind(model);
        // With no listener, the checkbox shows unchecked and both click handlers do nothing.
        if (listener != null) {
            holder.checkBox.setChecked(listener.isSelectedItem(model.getID()));
        }
        else {
            holder.checkBox.setChecked(false);
        }
        // Handlers are set again on every bind, so they always use this model's ID and position.
        holder.checkBox.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectItem(model.getID());
            }
        });

        holder.v_header.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickedItem(position);
            }
        });
    }

    @Override
    public void rebind() {
        // Does nothing until a holder has been bound.
        if (bindHolder != null) {
            bind(bindHolder);
        }
    }
}
