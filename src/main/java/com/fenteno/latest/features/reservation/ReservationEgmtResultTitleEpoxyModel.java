/*
 * Shows a section title row for a metro group. The label depends on whether the group is 1, and
 * the description combines the metro name with its count. The holder looks up the two text views
 * once, and bind reads the three fields set through the builder.
 */
package com.fenteno.latest.features.reservation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

import java.util.Locale;

public abstract class ReservationEgmtResultTitleEpoxyModel extends EpoxyModelWithHolder<ReservationEgmtResultTitleEpoxyModel.ItemEpoxyHolder> {
    int group;
    String metroName;
    int count;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ReservationEgmtResultTitleEpoxyModel.ItemEpoxyHolder holder) {
        Context context = holder.itemView.getContext();

        // group 1 is Seoul, every other group is shown as other locations
        String name;
        if (group == 1)
            name = context.getString(R.string.seoul);
        else
            name = context.getString(R.string.other_locations);

        holder.tv_name.setText(name);
        // Locale.US keeps the count in ASCII digits. A metroName of "A" with a count of 3 gives "A
        // (3)".
        holder.tv_desc.setText(String.format(Locale.US, "%s (%d)", metroName, count));
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns 2 whatever totalSpanCount is, so the title's span does not follow the grid's
        // column count.
        return 2;
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        TextView tv_name;
        TextView tv_desc;

        @Override
        protected void bindView(View view) {
            // itemView is kept so that bind can get a Context for the string resources.
            itemView = view;
            tv_name = view.findViewById(R.id.tv_name);
            tv_desc = view.findViewById(R.id.tv_desc);
        }
    }
}
