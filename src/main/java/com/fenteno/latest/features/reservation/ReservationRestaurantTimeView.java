/*
 * Shows reservable times as a three-column grid of selectable cells in a flexbox, below a title
 * view. When the list is empty it shows a message with an underlined link instead. bind() sets the
 * locale formatter before creating any cell, because each cell formats its label with it while
 * being built. Selecting a cell, by tap or by select(), marks it selected and reports its hour and
 * minute to the listener, then deselects the others.
 */
package com.fenteno.latest.features.reservation;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.fenteno.R;
import com.fenteno.dto.ReservationTime;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ReservationRestaurantTimeView extends CustomView {
    private static final String TAG = ReservationRestaurantTimeView.class.getSimpleName();

    @BindView(R.id.flexboxLayout) FlexboxLayout flexboxLayout;

    /**
     * Optional; every call is null-checked, so an unset listener just suppresses the selection and
     * empty-link events.
     */
    private ReservationRestaurantListener listener;
    private List<ItemView> itemViews;
    /**
     * Read by ItemView.bind, so it must be set before any cell is created; bind() sets it right
     * after clear().
     */
    private DateTimeFormatter dateTimeFormatter;

    public interface ReservationRestaurantListener {
        void onSelectedTime(View v, int hour, int minute);

        void onClickedEmptyMove();
    }

    public ReservationRestaurantTimeView(Context context) {
        super(context);
    }

    public ReservationRestaurantTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReservationRestaurantTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ReservationRestaurantListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        itemViews = new ArrayList<>();
    }

    public void bind(Locale locale, List<ReservationTime> reservationTimes) {
        LogUtil.d(TAG, "++ bind: ");

        clear();

        // Pattern "a hh:mm" gives a 12-hour clock with the marker first, e.g. 13:05 in an English
        // locale shows as "PM 01:05".
        dateTimeFormatter = DateTimeFormat.forPattern("a hh:mm").withLocale(locale);

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_enter_grid_item);
        flexboxLayout.setLayoutAnimation(animation);
        flexboxLayout.scheduleLayoutAnimation();

        flexboxLayout.addView(createReservableTitleView(flexboxLayout));

        if(ListUtil.isNotEmpty(reservationTimes)) {
            // three items per row, separated by two dividers
            int dividerWidth = flexboxLayout.getDividerDrawableHorizontal() == null ? 0 : flexboxLayout.getDividerDrawableHorizontal().getIntrinsicWidth();
            // E.g. measured 1080, divider 12 and 24 padding per side give (1080 - 24 - 48) / 3 =
            // 336 per cell; integer division drops any remainder. The width is read now, so the
            // flexbox should already be laid out.
            int width = (flexboxLayout.getMeasuredWidth() - (dividerWidth * 2) - flexboxLayout.getPaddingLeft() - flexboxLayout.getPaddingRight()) / 3;

            for (ReservationTime reservationTime : reservationTimes) {
                ItemView itemView = createReservableItemView(flexboxLayout, reservationTime.getHour(), reservationTime.getMinute());
                itemViews.add(itemView);
                flexboxLayout.addView(itemView, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            // The empty view is not added to itemViews, so select() finds nothing and returns
            // false.
            flexboxLayout.addView(createReservableEmptyView(flexboxLayout));
        }
    }

    public void clear() {
        LogUtil.d(TAG, "++ clear: ");

        itemViews.clear();
        flexboxLayout.removeAllViews();
    }

    /**
     * Matches on hour and minute. The click is posted to run later, and a cell that is already
     * selected ignores it. The method returns true whenever a matching cell exists.
     */
    public boolean select(ReservationTime reservationTime) {
        for (ItemView itemView : itemViews) {
            if(itemView.getHour() != reservationTime.getHour() || itemView.getMinute() != reservationTime.getMinute()) continue;

            post(() -> itemView.performClick());
            return true;
        }

        return false;
    }

    private View createReservableTitleView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_reservation_restaurant_time_title, parent, false);
    }

    private ItemView createReservableItemView(ViewGroup parent, int hour, int minute) {
        ItemView itemView = new ItemView(parent.getContext());
        itemView.bind(hour, minute);
        return itemView;
    }

    private View createReservableEmptyView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_reservation_time_empty, parent, false);

        TextView tv_title = view.findViewById(R.id.tv_title);
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.reservable_time_empty));
        // Recolours the highlight substring within the empty message; both strings come from
        // resources.
        StaticMethods.setColor(spannableString, getResources().getString(R.string.reservable_time_empty_highlight), ContextCompat.getColor(parent.getContext(), R.color.mango_gray31));
        tv_title.setText(spannableString);

        TextView tv_move = view.findViewById(R.id.tv_move);
        StaticMethods.setUnderLineText(tv_move);
        // The move link reports to the listener only; this view changes nothing itself.
        tv_move.setOnClickListener(v -> {
            if(listener != null) {
                listener.onClickedEmptyMove();
            }
        });

        return view;
    }

    /**
     * Shared by every cell's onClick. Re-selecting the current cell returns early, so the listener
     * fires once per change. The listener is called before the other cells are cleared, so during
     * the callback the previous cell still shows as selected.
     */
    private void onSelectTimeView(View v, int hour, int minute) {
        if(v.isSelected()) return;

        v.setSelected(true);

        if(listener != null) {
            listener.onSelectedTime(v, hour, minute);
        }

        // Cells are compared by identity; the title and empty views are never in itemViews.
        for (View itemView : itemViews) {
            if(itemView == v) continue;

            itemView.setSelected(false);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_reservation_flexbox;
    }

    class ItemView extends CustomView implements View.OnClickListener {
        @BindView(R.id.tv_text) TextView tv_text;
        @BindView(R.id.vg_content) View vg_content;

        private int hour;
        private int minute;

        ItemView(Context context) {
            super(context);
        }

        @Override
        protected void onLayoutInflated() {
            setOnClickListener(this);
        }

        /**
         * Hour must be 0 to 23 and minute 0 to 59, or the DateTime constructor throws; today's
         * date is used only to format the label.
         */
        void bind(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;

            DateTime now = DateTime.now();
            DateTime dateTime = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), hour, minute);
            tv_text.setText(dateTime.toString(dateTimeFormatter));
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        @Override
        public void setSelected(boolean selected) {
            // Restyling happens only on a real change, so repeated deselects from onSelectTimeView
            // leave unchanged cells alone.
            boolean changed = isSelected() != selected;
            super.setSelected(selected);

            if(changed) {
                // Propagates the state to the content container, whose background can then show a
                // selected state.
                vg_content.setSelected(selected);

                tv_text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
                tv_text.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.mango_orange : R.color.mango_gray31));
            }
        }

        @Override
        public void onClick(View v) {
            LogUtil.d(TAG, "++ onClick: ");

            LogUtil.v(TAG, "\t>> v.getTop() : " + v.getTop());

            // Passes the cell itself as v, which is then matched by identity in onSelectTimeView.
            onSelectTimeView(v, hour, minute);
        }

        @Override
        protected int getLayoutResource() {
            return R.layout.view_reservation_restaurant_time;
        }
    }
}
