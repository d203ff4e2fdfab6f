/*
 * Renders one reservation row with a status dot, a status label and icon, the date, the party size
 * and the restaurant name. bind picks the style from the reservation's state: only state 0 gets
 * the enabled color, the orange dot and the icon, and every other value greys out the row. A tap
 * reports the model's position to the listener, not the reservation itself.
 */
package com.fenteno.latest.features.reservation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.ReservationInfo;

import org.joda.time.format.DateTimeFormatter;

@EpoxyModelClass(layout = R.layout.item_my_reservation)
public abstract class ReservationListItemEpoxyModel extends EpoxyModelWithHolder<ReservationListItemEpoxyModel.ItemEpoxyHolder> {
    private static final int COLOR_ENABLE = R.color.mango_gray31;
    private static final int COLOR_DISABLE = R.color.mango_gray80;
    private static final int DOT_UPCOMMING = R.drawable.bg_round_orange;
    private static final int DOT_DISABLE = R.drawable.bg_round_gray80;
    private static final int ICON_UPCOMMING = R.drawable.ic_list_upcoming_reservation;

    @EpoxyAttribute ReservationInfo reservationInfo;
    @EpoxyAttribute DateTimeFormatter dateTimeFormatter;
    @EpoxyAttribute ReservationListEpoxyControllerListener listener;
    @EpoxyAttribute int position;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        Context context = holder.itemView.getContext();
        // The click listener is set again on every bind because holders are reused; with a null
        // listener a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickedItem(position);
            }
        });

        // state: 0 upcoming, 1 completed, 2 canceled, otherwise error
        final boolean enable;
        // Every branch sets the dot, the label color, the icon visibility and the label text, so a
        // reused holder never keeps the previous row's look; the icon image is set only in the
        // visible case.
        switch (reservationInfo.getState()) {
            case 0:
                enable = true;
                holder.v_dot.setBackgroundResource(DOT_UPCOMMING);
                holder.tv_state.setTextColor(ContextCompat.getColor(context, COLOR_ENABLE));
                holder.iv_icon.setVisibility(View.VISIBLE);
                holder.iv_icon.setImageResource(ICON_UPCOMMING);
                holder.tv_state.setText(context.getString(R.string.reservation_state_upcomming));
                break;
            case 1:
                enable = false;
                holder.v_dot.setBackgroundResource(DOT_DISABLE);
                holder.tv_state.setTextColor(ContextCompat.getColor(context, COLOR_DISABLE));
                holder.iv_icon.setVisibility(View.GONE);
                holder.tv_state.setText(context.getString(R.string.reservation_state_completed));
                break;
            case 2:
                enable = false;
                holder.v_dot.setBackgroundResource(DOT_DISABLE);
                holder.tv_state.setTextColor(ContextCompat.getColor(context, COLOR_DISABLE));
                holder.iv_icon.setVisibility(View.GONE);
                holder.tv_state.setText(context.getString(R.string.reservation_state_canceled));
                break;
            default:
                enable = false;
                holder.v_dot.setBackgroundResource(DOT_DISABLE);
                holder.tv_state.setTextColor(ContextCompat.getColor(context, COLOR_DISABLE));
                holder.iv_icon.setVisibility(View.GONE);
                holder.tv_state.setText(context.getString(R.string.error));
                break;
        }
        // The same enabled or disabled color used for the label is applied to the other three
        // texts.
        int color = enable ? ContextCompat.getColor(context, COLOR_ENABLE) : ContextCompat.getColor(context, COLOR_DISABLE);
        holder.tv_reservation_date.setTextColor(color);
        holder.tv_reservation_count.setTextColor(color);
        holder.tv_name.setTextColor(color);
        // Formatted with the controller's shared formatter, so the locale set on the controller
        // decides the weekday and AM/PM text.
        holder.tv_reservation_date.setText(reservationInfo.getDate().toString(dateTimeFormatter));
        // A count of exactly 1 uses the singular string without arguments; any other count, for
        // example 3, is passed into the plural format string.
        if (reservationInfo.getCount() == 1) {
            holder.tv_reservation_count.setText(context.getString(R.string.common_person));
        } else {
            holder.tv_reservation_count.setText(context.getString(R.string.common_people, reservationInfo.getCount()));
        }
        holder.tv_name.setText(reservationInfo.getRestaurantName());
    }

    /**
     * Holds the view lookups made once in bindView for each inflated row, so bind can reuse them
     * without searching again.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View v_dot;
        TextView tv_state;
        ImageView iv_icon;
        TextView tv_reservation_date;
        TextView tv_reservation_count;
        TextView tv_name;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            v_dot = itemView.findViewById(R.id.v_dot);
            tv_state = itemView.findViewById(R.id.tv_state);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_reservation_date = itemView.findViewById(R.id.tv_reservation_date);
            tv_reservation_count = itemView.findViewById(R.id.tv_reservation_count);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
