/*
 * Base for the reservation fragments: it keeps the host as a ReservationEgmtListener when the host
 * implements it, and builds a locale and a date formatter once the view exists. requestClose,
 * requestFinish and requestSearch forward to that listener and do nothing while the fragment is
 * detached or the host lacks the interface.
 */
package com.fenteno.latest.features.reservation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fenteno.fragment.BaseFragment;
import com.fenteno.util.locale.LocaleDecision;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public abstract class ReservationBaseEgmtFragment extends BaseFragment {

    /**
     * Null until onViewCreated runs, so subclasses must call super.onViewCreated before using the
     * getters.
     */
    private Locale locale;
    private DateTimeFormatter dateTimeFormatter;

    protected Locale getLocale() {
        return locale;
    }

    protected DateTimeFormatter getDateTimeFormatter() {
        return dateTimeFormatter;
    }

    private ReservationEgmtListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ReservationEgmtListener) {
            listener = (ReservationEgmtListener) context;
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        locale = LocaleDecision.getLocaleIfPossible(getPersistentData().getLanguage());
        // Pattern: date, short weekday name in parentheses, AM/PM marker and 12-hour time, all in
        // the chosen locale.
        dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd(E) a hh:mm").withLocale(locale);
    }

    @Override
    public void onDetach() {
        // Cleared before detaching so that request calls made afterwards are silently dropped.
        listener = null;
        super.onDetach();
    }

    protected void requestClose() {
        if (listener != null) { listener.requestClose(); }
    }

    protected void requestFinish() {
        if (listener != null) { listener.requestFinish(); }
    }

    protected void requestSearch(DateTime dateTime, int personCount, List<Integer> selectMetro) {
        if (listener != null) { listener.requestSearch(dateTime, personCount, selectMetro); }
    }
}
