/*
 * Runs a step-by-step restaurant booking screen. It loads the restaurant's limits, then the last
 * used date and party size, then the open time slots. After a slot is picked it loads the table
 * categories, and after a category is picked it asks for a time-limited make token. It then hands
 * the token's URL to ReservationLinkActivity and waits for the result. The child views call back
 * through the listener interfaces, and the activity forwards each step to the presenter, which
 * answers through the ReservationRestaurantView callbacks. The fields dateTime, count, categoryId
 * and reservationMake hold the current choice. Any held token is cancelled before a new time or
 * category request is sent.
 */
package com.fenteno.latest.features.reservation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.MainActivity;
import com.fenteno.dto.ReservationCategory;
import com.fenteno.dto.ReservationMake;
import com.fenteno.dto.ReservationRestaurant;
import com.fenteno.dto.ReservationTime;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.locale.LocaleDecision;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Serves as the view for ReservationRestaurantPresenter and as the listener for the wheel, time,
 * category and action child views. Each user step goes to the presenter, and each presenter reply
 * arrives in one of the onResponse* methods. A progress overlay, vg_progress, is shown while a
 * request is in flight and hidden when a reply leaves nothing more to load.
 */
@Deprecated
public class ReservationRestaurantActivity extends BaseActivity implements ReservationRestaurantView,
        ReservationWheelView.OnConfirmListener, ReservationWheelView.OnExpandListener,
        ReservationRestaurantTimeView.ReservationRestaurantListener,
        ReservationRestaurantCategoryView.OnSelectedListener, ReservationRestaurantActionView.Listener {

    private static final String TAG = ReservationRestaurantActivity.class.getSimpleName();

    /**
     * Uses the default false for isEnterFromEgmt, so a successful booking broadcasts its result
     * and finishes instead of going back to MainActivity.
     */
    public static Intent intent(Context context, int partnerId, String partnerRestaurantId) {
        return intent(context, partnerId, partnerRestaurantId, false);
    }

    /**
     * The three extra keys written here are the ones onCreate reads back. The boolean is stored
     * under "argument" and read into isEnterFromEgmt.
     */
    public static Intent intent(Context context, int partnerId, String partnerRestaurantId, boolean isEnterFromEgmt) {
        Intent intent = new Intent(context, ReservationRestaurantActivity.class);
        intent.putExtra("reservation_partner_id", partnerId);
        intent.putExtra("partner_restaurant_id", partnerRestaurantId);
        intent.putExtra("argument", isEnterFromEgmt);
        return intent;
    }

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.v_toolbar_line)
    View v_toolbar_line;
    @BindView(R.id.tv_restaurant_name)
    TextView tv_restaurant_name;
    @BindView(R.id.reservationWheelView)
    ReservationWheelView reservationWheelView;
    @BindView(R.id.reservationTimeView)
    ReservationRestaurantTimeView reservationTimeView;
    @BindView(R.id.reservationCategoryView)
    ReservationRestaurantCategoryView reservationCategoryView;
    @BindView(R.id.reservationAction)
    ReservationRestaurantActionView reservationAction;
    @BindView(R.id.v_guide_bottom)
    View v_guide_bottom;

    @BindView(R.id.vg_progress)
    View vg_progress;

    /**
     * Locale resolved from the stored language setting. It is passed to the wheel, time list and
     * action view so that dates and times are formatted the same way on all three.
     */
    private Locale locale;

    /**
     * The show or hide animation of the action view that is currently running or last run. It is
     * kept so that a new show or hide can cancel it first, instead of two sets animating the same
     * view.
     */
    private Animator animator;

    /**
     * Created in onContentChanged. It must exist before any request method or callback that uses
     * it runs.
     */
    private ReservationRestaurantPresenter presenter;

    /**
     * True when the screen was opened from ReservationEgmtActivity. It is sent with the
     * latest-status request and decides where a successful booking navigates.
     */
    private boolean isEnterFromEgmt;

    private int partnerId;
    private String partnerRestaurantId;

    /**
     * Stays null until onResponseRestaurantInfo accepts a reply. Until then, callbacks that need
     * it only log and skip their tracking.
     */
    private ReservationRestaurant reservationRestaurant;

    /**
     * Date, hour and minute of the current choice. The wheel, a restored status or a picked time
     * slot sets it, and the time, category and make requests send it.
     */
    private DateTime dateTime;
    /**
     * False until the first time-slot reply has been handled. Only that first reply tries to
     * auto-select the slot matching dateTime. Later replies, for example after reset or a new
     * confirm, leave the selection to the user.
     */
    private boolean hasAvailableTimes;

    /**
     * Party size for the current choice. It is sent with each request and used for the deposit
     * shown on the action view.
     */
    private int count;

    /**
     * Id and label of the category the user tapped last. The id goes into the make request and the
     * label into the confirm event.
     */
    private long categoryId;
    private String categoryText;

    /**
     * Token from the last available make reply. Non-null means the server is holding a slot, which
     * requestCancel releases before a new time or category is requested and when leaving the
     * screen.
     */
    private ReservationMake reservationMake;
    /**
     * Set by the expiry timer, or at once when the token arrives with no remaining time. When set,
     * tapping reserve shows the timeout dialog instead of opening the booking link.
     */
    private boolean isExpireMake = false;

    /**
     * True while the action view is shown or animating in. It keeps showReservationAction and
     * hideReservationAction from running twice in a row.
     */
    private boolean isValidAction = false;
    /**
     * True while the bottom guide spacer is grown to the action view's height. When already true,
     * a later show does not animate it again.
     */
    private boolean isValidGuide = false;

    /**
     * Handle of the pending token-expiry timer. checkTokenExpireTimer disposes it before starting
     * a new one, so a timer from an older token cannot mark a newer one expired.
     */
    private Disposable makeExpireDisposable;

    /**
     * Scroll position to bring into view once the next block has laid out. The time and category
     * handlers set it from the wheel's or category view's top plus the tapped child's top, and it
     * is reset to 0 once used.
     */
    int considerScrollY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "++ onCreate: ");

        // The partner id comes first from the extras written by intent(). A value of 0 means the
        // screen was opened from a link, so both ids are taken from the last two path segments
        // instead. For example, segments [..., "12", "abc"] give partnerId 12 and
        // partnerRestaurantId "abc".
        if (getIntent() != null) {
            partnerId = getIntent().getIntExtra("reservation_partner_id", 0);
            if (partnerId != 0) {
                partnerRestaurantId = getIntent().getStringExtra("partner_restaurant_id");
                isEnterFromEgmt = getIntent().getBooleanExtra("argument", false);
            } else {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    List<String> pathSegments = uri.getPathSegments();
                    if (pathSegments != null && pathSegments.size() >= 2) {
                        try {
                            partnerRestaurantId = pathSegments.get(pathSegments.size() - 1);
                            partnerId = Integer.parseInt(pathSegments.get(pathSegments.size() - 2));
                            isEnterFromEgmt = false;
                        } catch (NumberFormatException e) {
                            LogUtil.e(e);
                        }

                    } else {
                        LogUtil.e(new Throwable("RESERVATION uri is wrong : " + uri.toString()));
                    }
                }
            }
        }

        // 0 means neither source gave a partner id. The screen shows an error toast and closes
        // before inflating a layout, so onContentChanged and the presenter never run.
        if (partnerId == 0) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        hasAvailableTimes = false;

        // Setting the content view triggers onContentChanged, where the rest of the setup and the
        // first request happen.
        setContentView(R.layout.activity_reservation_restaurant);
    }

    @Override
    public void onContentChanged() {
        // Everything here needs the inflated views, which is why it runs after setContentView
        // rather than in onCreate.
        super.onContentChanged();

        presenter = new ReservationRestaurantPresenterImpl(this, getRepository());
        locale = LocaleDecision
                .getLocaleIfPossible(getPersistentData().getLanguage());

        // The toolbar title and divider start hidden and fade in as the large name scrolls away.
        // With a name height of 100 and scrollY 50, alpha is 0.5. Past 100 both are fully opaque.
        tv_title.setAlpha(0.f);
        v_toolbar_line.setAlpha(0.f);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int offset = tv_restaurant_name.getHeight();
            int scrollY = scrollView.getScrollY();
            if (offset < scrollY) {
                tv_title.setAlpha(1);
                v_toolbar_line.setAlpha(1);
            } else {
                float alpha = Math.max(Math.min((float) scrollY / offset, 1.f), 0.f);
                tv_title.setAlpha(alpha);
                v_toolbar_line.setAlpha(alpha);
            }
        });

        reservationWheelView.setOnConfirmListener(this);
        reservationWheelView.setOnExpandListener(this);
        reservationTimeView.setListener(this);
        reservationCategoryView.setOnSelectedListener(this);
        reservationAction.setListener(this);

        // A logged-out user is sent to login with a reservation deep link as the destination. The
        // link carries the same partner ids, so this screen can be reopened with them after login.
        if (getSessionManager().isLoggedIn()) {
            requestRestaurantInfo();
        } else {
            finish();
            startActivity(LoginActivity.builder().destination(MangoScheme.RESERVATION.getUri(String.valueOf(partnerId), partnerRestaurantId)).build(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen("PG_RESERVATION_RESTAURANT");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(TAG, "++ onActivityResult: " + requestCode);
        // Only the booking-link request code is handled here, and only when it returns RESULT_OK.
        // Other codes go to the superclass.
        switch (requestCode) {
            case Constants.RequestCode.RESERVATION:
                if (resultCode == RESULT_OK) {
                    onReservationLink(data);
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Releases any held token, with no follow-up action, before the default back handling
        // closes the screen.
        requestCancel(null);
        super.onBackPressed();
    }

    private void onReservationLink(Intent data) {
        LogUtil.d(TAG, "++ onReservationLink: ");
        if (data == null) {
            return;
        }

        // The child reports its outcome through the intent action rather than a result code.
        // SUCCEED carries a reservation id, and EXPIRE clears the choice and reloads the time
        // slots.
        if (data.getAction() == null) {
            return;
        }

        switch (data.getAction()) {
            case "SUCCEED":
                onReservationSucceed(data.getLongExtra("reservation_id", 0L));
                break;

            case "EXPIRE":
                reset();
                break;

            default:
                LogUtil.v(TAG, "\t>> invalid reservation intent action : " + data.getAction());
                break;
        }
    }

    private void onReservationSucceed(long reservationId) {
        // A 0 id is only logged. The screen still navigates away below, but the presenter is not
        // told about the success.
        if (reservationId == 0L) {
            LogUtil.w(TAG, "\t>> reservation id may not be 0");
        } else {
            presenter.onResponseReservationSucceed();

            LogUtil.v(TAG, "\t>> reservation succeed");
        }

        // Opened from ReservationEgmtActivity, it returns to MainActivity with clear-top.
        // Otherwise it broadcasts RESERVATION_ACTION with the id so local receivers can react, and
        // closes this screen.
        if (isEnterFromEgmt) {
            startActivity(MainActivity.intentForClearTop(this));
        } else {
            Intent intent = new Intent("RESERVATION_ACTION");
            intent.putExtra("reservation_id", reservationId);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            finish();
        }
    }

    @OnClick(R.id.iv_back)
    void onBack() {
        // Releases a held token before closing, as onBackPressed does.
        requestCancel(null);

        finish();
    }

    @Override
    public void onResponseRestaurantInfo(ReservationRestaurant reservationRestaurant) {
        LogUtil.d(TAG, "++ onResponseRestaurantInfo: ");
        // Without restaurant data there are no limits to build the wheel from, so the screen shows
        // an error and closes.
        if (reservationRestaurant == null || reservationRestaurant.getRestaurant() == null) {
            LogUtil.e(TAG, "\t>> reservationRestaurant may not be null");
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();

            finish();
            return;
        }

        this.reservationRestaurant = reservationRestaurant;

        String name = reservationRestaurant.getRestaurant().getName();
        tv_title.setText(name);
        tv_restaurant_name.setText(name);

        // The limits must be set before build(locale), because the wheel is built from them. The
        // time limits are applied only when both ends are present.
        reservationWheelView.setPersonCountLimits(reservationRestaurant.getPeopleMin(), reservationRestaurant.getPeopleMax());
        if (reservationRestaurant.getTimeMin() != null && reservationRestaurant.getTimeMax() != null) {
            reservationWheelView.setTimeLimits(
                    reservationRestaurant.getTimeMin().getHour(),
                    reservationRestaurant.getTimeMin().getMinute(),
                    reservationRestaurant.getTimeMax().getHour(),
                    reservationRestaurant.getTimeMax().getMinute());
        }
        reservationWheelView.build(locale);

        // Only after the wheel is built is the last used date and party size requested, since its
        // reply writes into the wheel.
        requestLatestReservationStatus();
    }

    @Override
    public void onResponseLatestReservationStatus() {
        reservationWheelView.expand(false);
        animateShowHeader();

        vg_progress.setVisibility(View.GONE);
    }

    @Override
    public void onResponseLatestReservationStatus(DateTime dt, int count) {
        LogUtil.d(TAG, "++ onResponseLatestReservationStatus: ");
        // A status reply is only acted on once the restaurant data is loaded, because the checks
        // below use its limits.
        if (reservationRestaurant == null) {
            LogUtil.w(TAG, "\t>> reservationRestaurant may not be null");
            return;
        }

        if (reservationRestaurant.getTimeMin() == null || reservationRestaurant.getTimeMax() == null) {
            LogUtil.v(TAG, "\t>> time min / max may not be null");
            onResponseLatestReservationStatus();
            return;
        }

        boolean isValid = true;
        // The restored party size must lie within the restaurant's min and max, inclusive. For
        // example, 8 with limits 2 to 6 fails, and the wheel then opens expanded for a new choice.
        if (count < reservationRestaurant.getPeopleMin() || count > reservationRestaurant.getPeopleMax()) {
            LogUtil.v(TAG, "\t>> count is not available : " + count + " (" + reservationRestaurant.getPeopleMin() + " ~ " + reservationRestaurant.getPeopleMax() + ")");
            isValid = false;
        }

        if (isValid) {
            // Builds the open and close times on the restored day, then checks that the restored
            // time lies between them. With 11:30 to 21:00, a restored 10:00 is rejected, while
            // 21:00 itself passes.
            DateTime timeMin = new DateTime(dt.getYear(), dt.getMonthOfYear(), dt.getDayOfMonth(), reservationRestaurant.getTimeMin().getHour(), reservationRestaurant.getTimeMin().getMinute());
            DateTime timeMax = new DateTime(dt.getYear(), dt.getMonthOfYear(), dt.getDayOfMonth(), reservationRestaurant.getTimeMax().getHour(), reservationRestaurant.getTimeMax().getMinute());

            if (timeMin.compareTo(dt) > 0 || timeMax.compareTo(dt) < 0) {
                LogUtil.v(TAG, "\t>> time is not available : " + dt.toString() + " (" +
                        reservationRestaurant.getTimeMin().getHour() + ":" + reservationRestaurant.getTimeMin().getMinute() + " ~ " +
                        reservationRestaurant.getTimeMax().getHour() + ":" + reservationRestaurant.getTimeMax().getMinute() + ")");
                isValid = false;
            }
        }

        // A valid restore shows the wheel collapsed with the values filled in and goes straight to
        // loading time slots. An invalid one fills the wheel but leaves it expanded and stops the
        // progress.
        if (isValid) {
            this.dateTime = dt;
            this.count = count;

            reservationWheelView.collapse(false);
            reservationWheelView.setDateTime(dt, false);
            reservationWheelView.setPersonCount(count, false);
            animateShowHeader();

            requestTime();
        } else {
            reservationWheelView.expand(false);
            reservationWheelView.setDateTime(dt, false);
            reservationWheelView.setPersonCount(count, false);
            animateShowHeader();

            vg_progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponseAvailableTimes(List<ReservationTime> times) {
        LogUtil.d(TAG, "++ onResponseAvailableTimes: ");
        // The list is bound even when empty, so old slots are replaced.
        reservationTimeView.bind(locale, times);
        if (ListUtil.isEmpty(times)) {
            vg_progress.setVisibility(View.GONE);
        } else {
            int index = -1;
            // Only the first reply tries to preselect the slot that matches the restored dateTime.
            // If nothing matches, or it is a later reply, the progress is simply hidden.
            if (!hasAvailableTimes) {
                index = findIndexReservationTime(times, dateTime);
            }
            if (index == -1) {
                vg_progress.setVisibility(View.GONE);
            } else {
                // Selection waits for StaticMethods.onMeasureSize on the time view and then runs
                // on the main thread. If select returns false, the progress is hidden here.
                // Otherwise it stays up for whatever the selection triggers.
                Observable.zip(StaticMethods.onMeasureSize(reservationTimeView), Observable.just(index), (v, i) -> i)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(i -> {
                            if (!reservationTimeView.select(times.get(i))) {
                                vg_progress.setVisibility(View.GONE);
                            }
                        });
            }
        }

        hasAvailableTimes = true;
    }

    /**
     * Matches on hour and minute only, ignoring the date, and returns the first match or -1. For
     * 19:30 against slots 18:00, 19:30, 20:00 it returns 1.
     */
    private int findIndexReservationTime(List<ReservationTime> times, DateTime dateTime) {
        for (int i = 0; i < times.size(); i++) {
            ReservationTime rt = times.get(i);
            if (dateTime.getHourOfDay() == rt.getHour() && dateTime.getMinuteOfHour() == rt.getMinute()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onResponseCategories(List<ReservationCategory> categories) {
        LogUtil.d(TAG, "++ onResponseCategory: ");
        // An empty or null category list counts as an error. The screen shows a toast and reloads
        // the time slots.
        if (ListUtil.isEmpty(categories)) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();

            reset();
        } else {
            // Counts the reservable categories and remembers the first one. For example, with
            // three categories of which the second and third are reservable, first is the second
            // and count is 2.
            int count = 0;
            ReservationCategory first = null;
            for (ReservationCategory category : categories) {
                if (category.isReservable()) {
                    if (first == null) {
                        first = category;
                    }
                    count++;
                }
            }


            // No reservable category means the slot is effectively full. The screen shows the
            // cannot-be-made dialog, which reloads the slots when dismissed.
            if (first == null) {
                vg_progress.setVisibility(View.GONE);

                showReservationCannotBeMadePopup();
            } else {
                reservationCategoryView.bind(categories);

                int finalCount = count;
                // After the category view has been measured, it scrolls down to the tapped time
                // slot if the user is above it, then clears the target. A category is
                // auto-selected only when exactly one is reservable. In any other case, or if
                // select returns false, the progress is hidden.
                Observable.zip(StaticMethods.onMeasureSize(reservationCategoryView), Observable.just(first), Observable.just(finalCount), (v, category, size) -> new Pair<>(category, size))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                            if (scrollView.getScrollY() < considerScrollY) {
                                scrollView.smoothScrollTo(scrollView.getScrollX(), considerScrollY);
                            }
                            considerScrollY = 0;
                            if (pair.second != 1 || !reservationCategoryView.select(pair.first)) {
                                vg_progress.setVisibility(View.GONE);
                            }
                        });
            }
        }
    }

    @Override
    public void onResponseMake(ReservationMake make) {
        LogUtil.d(TAG, "++ onResponseMake: ");
        // All three outcomes reset the expiry flag. A null reply is treated as an error and
        // reloads the slots, and an unavailable one shows the full dialog.
        if (make == null) {
            LogUtil.e(TAG, "\t>> reservationMake may not be null");
            reservationMake = null;
            isExpireMake = false;

            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();

            reset();
        } else if (!make.isAvailable()) {
            LogUtil.d(TAG, "\t>> reservationMake isn't available");
            vg_progress.setVisibility(View.GONE);

            reservationMake = null;
            isExpireMake = false;

            showReservationCannotBeMadePopup();
        } else {
            vg_progress.setVisibility(View.GONE);

            reservationMake = make;
            isExpireMake = false;

            // Starts the expiry countdown for the new token before the action view is shown, so a
            // token that arrives already expired is caught on the first tap.
            checkTokenExpireTimer();

            // The deposit uses the party size in count, which was set by the latest time
            // selection.
            reservationAction.setDeposit(make.getPrice(), count);
            reservationAction.setAction(locale, dateTime, count);

            showReservationAction();
        }
    }

    @Override
    public void onConfirm(DateTime dateTime, int count) {
        LogUtil.d(TAG, "++ onConfirm: ");
        this.dateTime = dateTime;
        this.count = count;

        // The history is saved before the request, so a later visit can restore this date and
        // party size through the latest-status call.
        presenter.saveHistory(dateTime, count);

        if (reservationRestaurant == null) {
            LogUtil.e(TAG, "\t>> reservationRestaurant may not be null");
        } else {
            Map<String, String> param = new HashMap<>();
            param.put("restaurant_uuid", String.valueOf(reservationRestaurant.getRestaurant().getRestaurant_uuid()));
            trackEvent("CLICK_RESERVATION_CONFIRM", param);
        }

        requestTime();
    }

    @Override
    public void onExpandStart() {
        reservationTimeView.clear();
        reservationCategoryView.clear();

        hideReservationAction();
    }

    @Override
    public void onExpandEnd() {

    }

    @Override
    public void onClickedEmptyMove() {
        LogUtil.d(TAG, "++ onClickedEmptyMove: ");
        if (reservationRestaurant == null) {
            LogUtil.e(TAG, "\t>> reservationRestaurant may not be null");
        } else {
            Map<String, String> param = new HashMap<>();
            param.put("restaurant_uuid", String.valueOf(reservationRestaurant.getRestaurant().getRestaurant_uuid()));
            trackEvent("CLICK_RESERVATION", param);
        }

        // Opens the partner list screen for this partner. It is reached from the time view's empty
        // state.
        startActivity(ReservationEgmtActivity.intent(this, partnerId));
    }

    @Override
    public void onSelectedTime(View v, int hour, int minute) {
        LogUtil.d(TAG, "++ onSelectedTime: ");
        // Takes the day from the wheel and the hour and minute from the tapped slot. A tap on
        // 19:30 with the wheel on the 5th gives the 5th at 19:30.
        DateTime dt = reservationWheelView.getDateTime();
        dateTime = new DateTime(dt.getYear(), dt.getMonthOfYear(), dt.getDayOfMonth(), hour, minute);
        count = reservationWheelView.getPersonCount();

        // Remembers where the tapped slot sits inside the scroll content, so the scroll after
        // categories load can bring it into view.
        considerScrollY = reservationWheelView.getTop() + v.getTop();
        reservationCategoryView.clear();
        hideReservationAction();

        if (reservationRestaurant == null) {
            LogUtil.e(TAG, "\t>> reservationRestaurant may not be null");
        } else {
            Map<String, String> param = new HashMap<>();
            param.put("time", DateTimeUtil.getFromDateTime(dateTime, 2));
            param.put("restaurant_uuid", String.valueOf(reservationRestaurant.getRestaurant().getRestaurant_uuid()));
            trackEvent("CLICK_SPECIFIC_RESERVATION_TIME", param);
        }

        // Categories are requested only after any held token is released, or right away when none
        // is held.
        requestCancel(this::requestCategory);
    }

    @Override
    public void onSelectedCategory(View view, long id, String name) {
        categoryId = id;
        categoryText = name;

        // Passing true keeps the guide spacer at full height while the action view hides. The
        // layout then does not shrink and jump while the new make request runs.
        hideReservationAction(true);
        considerScrollY = reservationCategoryView.getTop() + view.getTop();

        Map<String, String> param = new HashMap<>();
        param.put("category", categoryText);
        trackEvent("CLICK_TABLE_CATEGORY", param);

        // If the token is cancelled here, reservationMake is already null when requestMake runs
        // its own cancel, so the make request goes out directly.
        requestCancel(this::requestMake);
    }

    @Override
    public void onClickedReservation() {
        LogUtil.d(TAG, "++ onClickedReservation: ");
        // The expired path shows a dialog whose OK or back-cancel reloads the time slots.
        // Dismissing it restores the page's screen tracking.
        if (reservationMake == null) {
            LogUtil.e(TAG, "\t>> reservationMake may not be null");
        } else if (isExpireMake) {
            trackScreen("PU_RESERVATION_TIMEOUT");
            new AlertDialog.Builder(this)
                    .setMessage(R.string.reservation_token_expired)
                    .setPositiveButton(R.string.common_ok, (dialog, which) -> {
                        if (reservationRestaurant == null) {
                            LogUtil.e(TAG, "\t>> reservationRestaurant may not be null");
                        } else {
                            Map<String, String> param = new HashMap<>();
                            param.put("restaurant_uuid", String.valueOf(reservationRestaurant.getRestaurant().getRestaurant_uuid()));
                            trackEvent("CLICK_RESERVATION_CONFIRM", param);
                        }
                        reset();
                    })
                    .setOnCancelListener(dialog -> reset())
                    .setOnDismissListener(dialog -> trackScreen("PG_RESERVATION_RESTAURANT"))
                    .show();
        } else {

            if (reservationRestaurant == null) {
                LogUtil.e(TAG, "\t>> reservationRestaurant may not be null");
            } else {
                Map<String, String> param = new HashMap<>();
                param.put("time", DateTimeUtil.getFromDateTime(dateTime, 2));
                param.put("party_size", String.valueOf(count));
                param.put("category", categoryText);
                param.put("restaurant_uuid", String.valueOf(reservationRestaurant.getRestaurant().getRestaurant_uuid()));
                trackEvent("CLICK_RESERVATION_CONFIRM", param);
            }

            // Opens the booking page at the token's URL. The outcome comes back through
            // onActivityResult with the RESERVATION request code.
            startActivityForResult(ReservationLinkActivity.intent(this, reservationMake.getUrl()), Constants.RequestCode.RESERVATION);
        }
    }

    private void requestRestaurantInfo() {
        vg_progress.setVisibility(View.VISIBLE);

        presenter.requestRestaurantInfo(partnerId, partnerRestaurantId);
    }

    private void requestTime() {
        vg_progress.setVisibility(View.VISIBLE);

        presenter.requestAvailableTimes(partnerId, partnerRestaurantId, dateTime, count);
    }

    private void requestLatestReservationStatus() {
        presenter.requestLatestReservationStatus(isEnterFromEgmt);
    }

    private void requestCategory() {
        vg_progress.setVisibility(View.VISIBLE);

        presenter.requestCategory(partnerId, partnerRestaurantId, dateTime, count);
    }

    private void requestMake() {
        vg_progress.setVisibility(View.VISIBLE);

        // checkSucc is false here. When a token was still held, it is cancelled first and the make
        // request is sent from the cancel callback.
        requestCancel(() -> presenter.requestMake(partnerId, partnerRestaurantId, dateTime, count, categoryId), false);
    }

    private void requestCancel(Runnable onCancelListener) {
        requestCancel(onCancelListener, true);
    }

    /**
     * With a held token, the presenter cancels it and the callback runs onCancelListener, when one
     * is given, in both of its branches. The field is cleared at once, not when the reply arrives,
     * so a second call in the meantime runs its listener right away. With no token, the listener
     * runs directly.
     */
    private void requestCancel(Runnable onCancelListener, boolean checkSucc) {
        if (reservationMake != null) {
            presenter.requestCancel(partnerId, partnerRestaurantId, reservationMake.getToken(), succ -> {
                if (succ && checkSucc) {
                    if (onCancelListener != null) {
                        onCancelListener.run();
                    }
                } else {
                    if (onCancelListener != null) {
                        onCancelListener.run();
                    }
                }
            });
            reservationMake = null;
        } else {
            if (onCancelListener != null) {
                onCancelListener.run();
            }
        }
    }

    /**
     * Drops the token reference without a cancel request, clears the slot and category lists,
     * hides the action view and reloads the slots for the current dateTime and count.
     */
    private void reset() {
        reservationMake = null;

        reservationTimeView.clear();
        reservationCategoryView.clear();

        hideReservationAction();

        requestTime();
    }

    private void checkTokenExpireTimer() {
        LogUtil.d(TAG, "++ checkTokenExpireTimer: ");
        if (reservationMake == null) {
            LogUtil.w(TAG, "\t>> reservationMake may not be null");
            return;
        }

        // un-subscribe the previous timer
        if (makeExpireDisposable != null && !makeExpireDisposable.isDisposed()) {
            LogUtil.v(TAG, "\t>> unsubscribe prev expire timer");
            makeExpireDisposable.dispose();
            makeExpireDisposable = null;
        }

        // Remaining time is treated as milliseconds. Zero or less marks the token expired straight
        // away, so the next tap shows the timeout dialog.
        if (reservationMake.getRemainingTime() <= 0) {
            isExpireMake = true;

            LogUtil.w(TAG, "\t>> delay may not be smaller than 0, " + reservationMake.getRemainingTime());
        } else {
            LogUtil.v(TAG, "\t>> expire timer set : " + reservationMake.getRemainingTime());
            // The flag is set on the main thread when the timer fires, and the UI reads it only
            // when reserve is tapped.
            makeExpireDisposable = Observable.timer(reservationMake.getRemainingTime(), TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> LogUtil.v(TAG, "\t>> expired reservation"))
                    .subscribe(aLong -> isExpireMake = true);
        }
    }

    /**
     * Shown when no category is reservable or the make reply is unavailable. Any dismissal,
     * including OK, reloads the time slots.
     */
    private void showReservationCannotBeMadePopup() {
        trackScreen("PU_RESERVATION_FULL");
        new AlertDialog.Builder(this)
                .setMessage(R.string.reservation_can_not_be_made)
                .setPositiveButton(R.string.common_ok, (dialog, which) -> {
                    if (reservationRestaurant == null) {
                        LogUtil.e(TAG, "\t>> reservationRestaurant may not be null");
                    } else {
                        Map<String, String> param = new HashMap<>();
                        param.put("restaurant_uuid", String.valueOf(reservationRestaurant.getRestaurant().getRestaurant_uuid()));
                        trackEvent("CLICK_CONFIRM", param);
                    }
                })
                .setOnDismissListener(dialog -> {
                    reset();
                    trackScreen("PG_RESERVATION_RESTAURANT");
                })
                .show();
    }

    /**
     * Both views are made visible and transparent first. The fade and slide in start once both
     * have been measured, so the height read in createHeaderAnimator is not 0.
     */
    private void animateShowHeader() {
        tv_restaurant_name.setVisibility(View.VISIBLE);
        reservationWheelView.setVisibility(View.VISIBLE);

        tv_restaurant_name.setAlpha(0.f);
        reservationWheelView.setAlpha(0.f);

        Observable.zip(StaticMethods.onMeasureSize(tv_restaurant_name), StaticMethods.onMeasureSize(reservationWheelView), (v1, v2) -> true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> {
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(createHeaderAnimator());
                    animatorSet.start();
                });
    }

    private void showReservationAction() {
        // A second call while already shown is ignored. If a hide animation is running it is
        // cancelled, and the view is not set back to 0 alpha, so the fade in continues from its
        // current alpha.
        if (!isValidAction) {
            isValidAction = true;

            if (animator != null && animator.isRunning()) {
                animator.cancel();
            } else {
                reservationAction.setAlpha(0.f);
            }

            reservationAction.setVisibility(View.VISIBLE);

            // Heights are read after measuring. The guide spacer grows to the action view's height
            // only if it is not already grown.
            StaticMethods.onMeasureSize(reservationAction)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(v -> {
                        List<Animator> animators = new ArrayList<>(createReservationAnimator(true));
                        if (!isValidGuide) {
                            Animator guideAnimator = createGuideViewAnimator(v.getHeight());
                            guideAnimator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Once the spacer has made room, the view scrolls down to the
                                    // tapped category if the user is above it, then clears the
                                    // target.
                                    if (scrollView.getScrollY() < considerScrollY) {
                                        scrollView.smoothScrollTo(scrollView.getScrollX(), considerScrollY);
                                    }
                                    considerScrollY = 0;
                                }
                            });
                            animators.add(guideAnimator);

                            isValidGuide = true;
                        }

                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(animators);
                        animatorSet.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
                        animatorSet.setInterpolator(new AccelerateInterpolator());
                        animator = animatorSet;
                        animator.start();
                    });
        }
    }

    private void hideReservationAction() {
        hideReservationAction(false);
    }

    /**
     * The parameter shadows the field. True keeps the spacer and leaves isValidGuide true, so the
     * next show skips the spacer animation. False shrinks the spacer to 0.
     */
    private void hideReservationAction(boolean isValidGuide) {
        if (isValidAction) {
            isValidAction = false;

            this.isValidGuide = isValidGuide;

            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }

            List<Animator> animators = new ArrayList<>(createReservationAnimator(false));
            if (!isValidGuide) {
                Animator guideAnimator = createGuideViewAnimator(0);
                animators.add(guideAnimator);
            }

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
            animatorSet.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view is set to GONE only after the fade and slide out finish, so the
                    // hide is visible while it runs.
                    reservationAction.setVisibility(View.GONE);
                }
            });
            animator = animatorSet;
            animator.start();
        }
    }

    private List<Animator> createHeaderAnimator() {
        List<Animator> animators = new ArrayList<>();

        // Both header views slide up by the name's height while fading in.
        int offset = tv_restaurant_name.getHeight();

        long duration = getResources().getInteger(R.integer.animation_duration_short);
        // The wheel starts a tenth of the short duration later and runs that much longer. If the
        // duration were 200 ms, the wheel would run 220 ms starting at 20 ms and end 40 ms after
        // the name.
        long delay = (long) (duration * 0.1f);

        ObjectAnimator animator;

        animator = ObjectAnimator.ofFloat(tv_restaurant_name, View.ALPHA, 0.f, 1.f);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        animators.add(animator);

        animator = ObjectAnimator.ofFloat(tv_restaurant_name, View.TRANSLATION_Y, offset, 0.f);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        animators.add(animator);

        animator = ObjectAnimator.ofFloat(reservationWheelView, View.ALPHA, 0.f, 1.f);
        animator.setDuration(duration + delay);
        animator.setStartDelay(delay);
        animator.setInterpolator(new AccelerateInterpolator());
        animators.add(animator);

        animator = ObjectAnimator.ofFloat(reservationWheelView, View.TRANSLATION_Y, offset, 0.f);
        animator.setDuration(duration + delay);
        animator.setStartDelay(delay);
        animator.setInterpolator(new AccelerateInterpolator());
        animators.add(animator);

        return animators;
    }

    private List<Animator> createReservationAnimator(boolean show) {
        List<Animator> animators = new ArrayList<>();

        // The fade starts from the current alpha, so an interrupted show or hide continues
        // smoothly. Showing slides up from one view height below, and hiding slides down by one
        // height.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(reservationAction, View.ALPHA, reservationAction.getAlpha(), show ? 1.f : 0.f);
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(reservationAction, View.TRANSLATION_Y, show ? reservationAction.getHeight() : 0, !show ? reservationAction.getHeight() : 0);

        animators.add(alphaAnimator);
        animators.add(translateAnimator);

        return animators;
    }

    private Animator createGuideViewAnimator(int height) {
        // Animates the bottom spacer from its current height to the target through its layout
        // params, forcing a relayout on each frame. That height is the scroll room left below the
        // action view.
        ValueAnimator animator = ValueAnimator.ofInt(v_guide_bottom.getHeight(), height);
        animator.addUpdateListener(animation -> {
            v_guide_bottom.getLayoutParams().height = (int) animation.getAnimatedValue();
            v_guide_bottom.requestLayout();
        });
        return animator;
    }

}
