/*
 * Epoxy model that shows the empty reservable-restaurant message as a grid row. The holder fills
 * in the title when Epoxy binds it.
 */
package com.fenteno.latest.features.reservation;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.util.StaticMethods;

@EpoxyModelClass(layout = R.layout.view_reservation_egmt_empty)
public abstract class ReservationEgmtResultEmptyEpoxyModel extends EpoxyModelWithHolder<ReservationEgmtResultEmptyEpoxyModel.ItemEpoxyHolder> {



    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns 2 whatever the total span count, so in a two-column grid the message takes a
        // full row.
        return 2;
    }

    static class ItemEpoxyHolder extends EpoxyHolder {

        View itemView;
        TextView tv_title;

        public ItemEpoxyHolder() {
        }

        @Override
        protected void bindView(@NonNull View itemView) {

            this.itemView = itemView;

            tv_title = itemView.findViewById(R.id.tv_title);

            Context context = itemView.getContext();
            // The text is built on each holder bind from string resources. The highlight string
            // and a gray color go to StaticMethods.setColor on the spannable before it is set on
            // the title.
            SpannableString title = new SpannableString(context.getString(R.string.reservable_restaurant_empty));
            StaticMethods.setColor(title, context.getString(R.string.reservable_restaurant_empty_highlight), ContextCompat.getColor(context, R.color.mango_gray31));
            tv_title.setText(title);
        }

    }
}
