/*
 * Reads the saved search history from preferences and requests reservable counts from the
 * repository. Each result is reported through the view's callbacks; the repository result is
 * delivered on the Android main thread.
 */
package com.fenteno.latest.features.reservation;

import com.fenteno.dto.ReservationSearchHistory;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.DateTimeUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class ReservationEgmtFilterPresenterImpl implements ReservationEgmtFilterPresenter {

    private final ReservationEgmtFilterView view;
    private final Repository repository;

    public ReservationEgmtFilterPresenterImpl(ReservationEgmtFilterView view,
                                               Repository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void requestLatestReservationStatus() {
        ReservationSearchHistory history = repository.getPreference("reservationSearchHistory", ReservationSearchHistory.class);
        if( history == null ) {
            view.onResponseLatestReservationStatus();
        } else {
            DateTime currentDt = DateTime.now();
            // The stored value is in seconds, so 90 becomes 90,000 milliseconds since the epoch.
            DateTime searchDt = new DateTime(history.getSec() * 1000L);

            // Once the saved time is now or earlier, the entry is stale: it is deleted and
            // reported as having no status.
            if( currentDt.compareTo(searchDt) >= 0 ) {
                repository.deletePreference("reservationSearchHistory");
                view.onResponseLatestReservationStatus();
            } else {
                view.onResponseLatestReservationStatus(searchDt, history.getCount());
            }
        }
    }

    @Override
    public void requestReservableCount(int metro, DateTime datetime, int peopleCount) {
        // The duration is negative when the chosen time is already past. In that case no request
        // is made and null is reported.
        Duration duration = new Duration(DateTime.now(), datetime);
        if( duration.getMillis() < 0) {
            view.onResponseReservableCount(null);
            return;
        }

        repository.getReservableCount(metro, DateTimeUtil.getTimestamp(datetime), peopleCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(models -> {
                    view.onResponseReservableCount(models);
                }, t -> {
                    view.onResponseReservableCount(null);
                });

    }
}
