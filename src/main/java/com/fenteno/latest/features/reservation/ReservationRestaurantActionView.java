/*
 * Compound view for a restaurant reservation screen that shows the booking date, time and party
 * size, plus a no-show notice with optional deposit amounts. Its child views are bound from
 * view_reservation_restaurant_action by ButterKnife. The host fills it through setAction and
 * setDeposit, and it hears about taps on the reservation button through Listener.
 */
package com.fenteno.latest.features.reservation;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.style.CenteredImageSpan;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ReservationRestaurantActionView extends CustomView {

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.vg_deposit)
    View vg_deposit;

    @BindView(R.id.tv_total_price)
    TextView tv_total_price;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_reservation_date)
    TextView tv_reservation_date;

    @BindView(R.id.tv_reservation_time)
    TextView tv_reservation_time;

    @BindView(R.id.tv_reservation_person)
    TextView tv_reservation_person;

    /**
     * Listener is optional. Taps are ignored while it is unset.
     */
    private Listener listener;

    public ReservationRestaurantActionView(Context context) {
        super(context);
    }

    public ReservationRestaurantActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReservationRestaurantActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_reservation_restaurant_action;
    }

    /**
     * Clicks reach here through the ButterKnife binding on the tv_reservation view.
     */
    @OnClick(R.id.tv_reservation)
    void onClickedReservation() {
        if (listener != null) {
            listener.onClickedReservation();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Chooses the notice text and shows the deposit block by the sign of deposit. Both cases then
     * apply the same highlight, bold and icon styling.
     */
    public void setDeposit(int deposit, int count) {
        final Context context = getContext();
        final String desc;
        if (deposit > 0) {
            desc = context.getString(R.string.reservation_no_show_description_has_deposit);
            vg_deposit.setVisibility(VISIBLE);
            tv_total_price.setText(CurrencyBuilder
                    .create(1)
                    .value(deposit)
                    .build(context));
            // The per-person figure uses integer division. For example, a deposit of 10000 for 3
            // people shows 3333.
            tv_price.setText(String.format("(%s)", CurrencyBuilder
                    .create(4)
                    .value(deposit / count)
                    .build(context)));
        } else {
            desc = context.getString(R.string.reservation_no_show_description_no_deposit);
            vg_deposit.setVisibility(GONE);
        }

        final SpannableString spannableString = new SpannableString(desc);
        // Styling is applied by matching substrings of the chosen text, so it takes effect only if
        // the highlight and bold strings actually appear in that text.
        StaticMethods.setColor(
                spannableString,
                context.getString(R.string.reservation_no_show_description_highlight),
                ContextCompat.getColor(context, R.color.mango_red));
        StaticMethods.setBold(
                spannableString,
                context.getString(R.string.reservation_no_show));

        // The icon span replaces the marker text only where the marker is found. A text without
        // the marker keeps no icon.
        final String noshow = context.getString(R.string.reservation_no_show_icon);
        final int noshowIndex = desc.indexOf(noshow);
        if (noshowIndex >= 0) {
            spannableString.setSpan(
                    new CenteredImageSpan(context, R.drawable.ic_list_noshow),
                    noshowIndex,
                    noshowIndex + noshow.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        tv_desc.setVisibility(View.VISIBLE);
        tv_desc.setText(spannableString);
    }

    public void setAction(Locale locale, DateTime dateTime, int person) {
        // Both formatters take the given locale. The date shows the short day name in parentheses,
        // and the time shows the locale's AM/PM marker before a 12-hour clock.
        final DateTimeFormatter datePattern = DateTimeFormat.forPattern("yyyy-MM-dd (E)").withLocale(locale);
        final DateTimeFormatter timePattern = DateTimeFormat.forPattern("a hh:mm").withLocale(locale);

        tv_reservation_date.setText(dateTime.toString(datePattern));
        tv_reservation_time.setText(dateTime.toString(timePattern));

        // Exactly one person uses the singular string. Every other count, zero included, is
        // formatted into the plural string.
        if (person == 1) {
            tv_reservation_person.setText(R.string.common_person);
        } else {
            tv_reservation_person.setText(getContext().getString(R.string.common_people, person));
        }
    }

    public interface Listener {

        void onClickedReservation();

    }

}
