/*
 * Turns the current reservation list into Epoxy models: one row per item plus a load-more row when
 * more data exists. State arrives through setters and is read only inside buildModels, so the
 * activity sets everything and then requests a build. While refreshing, or with a null or empty
 * list, it builds nothing.
 */
package com.fenteno.latest.features.reservation;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.fenteno.dto.ReservationInfo;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.util.ListUtil;

import java.util.List;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ReservationListEpoxyController extends EpoxyController {
    private List<ReservationInfo> items;
    private final ReservationListEpoxyControllerListener listener;
    private boolean isRefreshing;
    private boolean hasMore;
    private Locale locale;

    @AutoModel LoadMoreEpoxyModel_ loadMoreEpoxyModel;

    public ReservationListEpoxyController(ReservationListEpoxyControllerListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ReservationInfo> items) {
        this.items = items;
    }

    public void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    protected void buildModels() {
        if (isRefreshing) {
            return;
        }
        if (ListUtil.isNotEmpty(items)) {
            // Date, short weekday, AM/PM marker and 12-hour time; a single formatter is shared by
            // all rows.
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd(E) a hh:mm");
            if (locale != null) dateTimeFormatter = dateTimeFormatter.withLocale(locale);
            int index = 0;
            for (ReservationInfo item : items) {
                // The id joins the class name with the index, so ids follow list positions rather
                // than reservations; the same index becomes the position reported on a tap.
                new ReservationListItemEpoxyModel_()
                        .id(ReservationListEpoxyController.class.getSimpleName(), index)
                        .reservationInfo(item)
                        .dateTimeFormatter(dateTimeFormatter)
                        .position(index)
                        .listener(listener)
                        .addTo(this);
                index++;
            }
            // Added only inside the non-empty branch, so an empty list never shows a load-more
            // row.
            loadMoreEpoxyModel.spanSize(1).addIf(hasMore, this);
        }
    }
}
