/*
 * Runs each Repository request on the io scheduler and delivers the result to the view on the main
 * thread. Any error is turned into a null response, or false for cancel. The class also keeps the
 * last search, a seconds timestamp and a count, in the "reservationSearchHistory" preference.
 * saveHistory writes it, requestLatestReservationStatus reads it and drops it once its time has
 * passed, and onResponseReservationSucceed deletes it.
 */
package com.fenteno.latest.features.reservation;

import androidx.core.util.Consumer;

import com.fenteno.dto.ReservationSearchHistory;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class ReservationRestaurantPresenterImpl implements ReservationRestaurantPresenter {
    private static final String TAG = ReservationRestaurantPresenterImpl.class.getSimpleName();

    private final ReservationRestaurantView view;
    private final Repository repository;

    public ReservationRestaurantPresenterImpl(ReservationRestaurantView view, Repository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void requestRestaurantInfo(int restaurantId, String agencyCode) {
        LogUtil.d(TAG, "++ requestAvailableTimes: ");

        // A failed load reaches the view as a null response, so the view must treat null as
        // failure.
        repository.getPartnerRestaurantInfo(restaurantId, agencyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onResponseRestaurantInfo, e -> view.onResponseRestaurantInfo(null));
    }

    @Override
    public void requestLatestReservationStatus(boolean fromSearchResult) {
        ReservationSearchHistory history = getHistory(fromSearchResult);

        // The no-argument callback means there is no saved search to restore.
        if(history == null) {
            view.onResponseLatestReservationStatus();
        } else {
            DateTime reservationTime = DateTime.now();
            // The stored value is in seconds, so it is scaled to milliseconds; e.g. 1,700,000,000
            // becomes 1,700,000,000,000 ms.
            DateTime time = new DateTime(history.getSec() * 1000L);

            // If now is at or after the saved time, the search is stale: the preference is deleted
            // and the view is told there is nothing to restore.
            if(reservationTime.compareTo(time) >= 0) {
                repository.deletePreference("reservationSearchHistory");
                view.onResponseLatestReservationStatus();
            } else {
                view.onResponseLatestReservationStatus(time, history.getCount());
            }
        }
    }

    private ReservationSearchHistory getHistory(boolean fromSearchResult) {
        ReservationSearchHistory searchHistory = repository.getPreference("reservationSearchHistory", ReservationSearchHistory.class);

        // A pending search result is consulted only when history already exists and the caller
        // came from search results. Without history, a pending result is ignored and left stored.
        if(searchHistory != null && fromSearchResult) {
            ReservationSearchHistory result = repository.getPreference("reservationSearchResult", ReservationSearchHistory.class);

            if(result != null) {
                // Promotes the result into history and deletes it, so each pending result is
                // applied once.
                repository.putCachePreference("reservationSearchHistory", result);
                repository.deletePreference("reservationSearchResult");
                searchHistory = result;
            }
        }

        return searchHistory;
    }

    @Override
    public void requestAvailableTimes(int restaurantId, String agencyCode, DateTime sec, int count) {
        LogUtil.d(TAG, "++ requestAvailableTimes: ");

        DateTime current = DateTime.now();

        // Negative when the requested time is already past; e.g. one minute ago gives -60,000 ms,
        // and the view gets null without a repository call.
        Duration duration = new Duration(current, sec);

        if(duration.getMillis() < 0) {
            view.onResponseAvailableTimes(null);
        } else {
            repository.getReservableTime(restaurantId, agencyCode, DateTimeUtil.getTimestamp(sec), count)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view::onResponseAvailableTimes, e -> view.onResponseAvailableTimes(null));
        }
    }

    @Override
    public void saveHistory(DateTime sec, int count) {
        ReservationSearchHistory history = new ReservationSearchHistory();
        // Stored as getTimestamp(sec), which requestLatestReservationStatus reads back by
        // multiplying by 1000.
        history.setSec(DateTimeUtil.getTimestamp(sec));
        history.setCount(count);
        repository.putCachePreference("reservationSearchHistory", history);
    }

    @Override
    public void requestCategory(int restaurantId, String agencyCode, DateTime sec, int count) {
        repository.getReservableCategory(restaurantId, agencyCode, DateTimeUtil.getTimestamp(sec), count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onResponseCategories, e -> view.onResponseCategories(null));
    }

    @Override
    public void requestMake(int restaurantId, String agencyCode, DateTime sec, int count, long reservationTimeId) {
        repository.makeReservation(restaurantId, agencyCode, DateTimeUtil.getTimestamp(sec), count, reservationTimeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onResponseMake, e -> view.onResponseMake(null));
    }

    @Override
    public void requestCancel(int restaurantId, String agencyCode, String reservationId, Consumer<Boolean> listener) {
        LogUtil.d(TAG, "++ requestCancel: ");

        // The error is only logged here, and the subscribe error handler below still reports
        // false.
        repository.cancelReservation(restaurantId, agencyCode, reservationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> LogUtil.e(TAG, "\t>> requestCancel error : " + e))
                .subscribe(b -> {
                    // A null listener means the cancel result is dropped; the request is still
                    // sent.
                    if(listener != null) listener.accept(b);
                }, e -> {
                    if(listener != null) listener.accept(false);
                });
    }

    @Override
    public void onResponseReservationSucceed() {
        // After a successful reservation the saved search is cleared, so the next status request
        // has nothing to restore.
        repository.deletePreference("reservationSearchHistory");
    }
}
