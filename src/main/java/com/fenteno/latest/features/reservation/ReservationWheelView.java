/*
 * Shows a summary line with a reservation date-time and party size, which expands into a panel of
 * three wheels (day, half-hour time slot, person count) and collapses again on confirm. The limit
 * setters feed build(Locale), which fills the label lists and wheel adapters starting from
 * midnight of today, or of tomorrow when no time slot is left today. Every wheel scroll or
 * selection rebuilds the chosen DateTime from the wheel positions and rewrites the summary labels.
 * Expand and collapse share one animator field, and clicks are dropped while it runs. The confirm
 * listener receives the values only after the collapse animation ends.
 */
package com.fenteno.latest.features.reservation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StaticMethods;
import com.fenteno.widget.WheelView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The wheel positions are the only selection state. The date, time and person values are always
 * derived from them together with referenceDateTime, startTimeIndex and minPerson.
 */
public class ReservationWheelView extends CustomView implements WheelView.OnItemSelectListener {

    @SuppressWarnings("unused")
    private static final String TAG = ReservationWheelView.class.getSimpleName();

    /**
     * The number of consecutive days on the date wheel, with one label per day starting at
     * referenceDateTime.
     */
    private static final int DEFAULT_DATE_LENGTH = 45;
    private static final int INTERVAL_DAY = 1;

    /**
     * 48 slots of 30 minutes cover a whole day, from 00:00 to 23:30. setTimeLimits scans exactly
     * these slots.
     */
    private static final int DEFAULT_TIME_COUNT = 48;
    private static final int INTERVAL_MINUTE = 30;

    /**
     * These defaults give 12 person entries, 1 through 12.
     */
    private static final int DEFAULT_MIN_PERSON_COUNT = 1;
    private static final int DEFAULT_MAX_PERSON_COUNT = 12;

    @BindView(R.id.tv_reservation_date)
    TextView tv_reservation_date;
    @BindView(R.id.tv_reservation_count)
    TextView tv_reservation_count;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.vg_reservation_wheel)
    View vg_reservation_wheel;
    @BindView(R.id.vg_content)
    ViewGroup vg_content;
    @BindView(R.id.wheelView_date)
    WheelView wheelView_date;
    @BindView(R.id.wheelView_time)
    WheelView wheelView_time;
    @BindView(R.id.wheelView_person)
    WheelView wheelView_person;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * The last animator set started by expand or collapse. It is null until the first animated
     * change.
     */
    private Animator wheelAnimator;
    /**
     * The formatter for the summary date label, created in build. onRefresh dereferences it, so no
     * wheel callback may reach onRefresh before build has run.
     */
    private DateTimeFormatter dateTimeFormatter;

    private int dateLength;
    /**
     * The index, counted from midnight, of the first half-hour slot offered. Time-wheel position p
     * maps to minute (startTimeIndex + p) * 30 of the day.
     */
    private int startTimeIndex;
    private int timeCount;

    private int minPerson;
    private int maxPerson;

    private List<String> dates;
    private List<String> times;
    private List<String> persons;

    /**
     * Midnight of the day shown at date position 0. getDateTime and setDateTime both measure from
     * it, so build must run before either.
     */
    private DateTime referenceDateTime;

    private OnConfirmListener onConfirmListener;
    private OnExpandListener onExpandListener;
    private OnCollapseListener onCollapseListener;

    private boolean isExpanded = false;

    public ReservationWheelView(Context context) {
        super(context);
    }

    public ReservationWheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReservationWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // The panel starts hidden, matching the initial isExpanded = false.
        vg_reservation_wheel.setVisibility(View.GONE);

        dates = new ArrayList<>();
        times = new ArrayList<>();
        persons = new ArrayList<>();

        // One listener for all three wheels, so any change refreshes the summary labels.
        wheelView_date.setOnItemSelectListener(this);
        wheelView_time.setOnItemSelectListener(this);
        wheelView_person.setOnItemSelectListener(this);

        // Limits are reset to their defaults here, so the setters only take effect when called
        // after this hook and before build.
        dateLength = DEFAULT_DATE_LENGTH;
        minPerson = DEFAULT_MIN_PERSON_COUNT;
        maxPerson = DEFAULT_MAX_PERSON_COUNT;
        startTimeIndex = 0;
        timeCount = DEFAULT_TIME_COUNT;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public void setOnCollapseListener(OnCollapseListener onCollapseListener) {
        this.onCollapseListener = onCollapseListener;
    }

    public void setDateLength(int dateLength) {
        this.dateLength = dateLength;
    }

    /**
     * Converts a clock range into startTimeIndex and timeCount over the 48 slots of the day. For
     * example, a range of 11:00 to 21:00 gives startIndex 22 (11:00) and endIndex 43, so timeCount
     * is 21 and the slots run from 11:00 to 21:00 inclusive. A start of 11:15 also resolves to
     * slot 22, which rounds the start down to the half hour.
     */
    public void setTimeLimits(int startHour, int startMinute, int endHour, int endMinute) {
        DateTime start = DateTime.now();
        start = new DateTime(start.getYear(), start.getMonthOfYear(), start.getDayOfMonth(), 0, 0, 0, 0);
        int startIndex = -1;
        int endIndex = -1;
        DateTime startTime = new DateTime(start.getYear(), start.getMonthOfYear(), start.getDayOfMonth(), startHour, startMinute, 0, 0);
        DateTime endTime = new DateTime(start.getYear(), start.getMonthOfYear(), start.getDayOfMonth(), endHour, endMinute, 0, 0);

        for (int i = 0; i < DEFAULT_TIME_COUNT; i++ ) {
            // startIndex is the slot just before the first slot that lies strictly after the start
            // time.
            if (startIndex == -1 && start.getMinuteOfDay() > startTime.getMinuteOfDay())
                startIndex = i - 1;
            // endIndex is the first slot strictly after the end time, which makes it an exclusive
            // bound.
            if (endIndex == -1 && start.getMinuteOfDay() > endTime.getMinuteOfDay())
                endIndex = i;
            start = start.plusMinutes(INTERVAL_MINUTE);
        }

        // An end at or after 23:30 is never exceeded by any slot, so the range runs through the
        // last slot of the day.
        if (endIndex == -1) endIndex = DEFAULT_TIME_COUNT;
        this.startTimeIndex = startIndex;
        this.timeCount = endIndex - startIndex;
    }

    public void setPersonCountLimits(int minPerson, int maxPerson) {
        this.minPerson = minPerson;
        this.maxPerson = maxPerson;
    }

    /**
     * Must be called after the setters and before any getter, setter of the selection or user
     * interaction. Calling it again rebuilds all three wheels from the current time.
     */
    public void build(Locale locale) {
        dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd(E) a hh:mm").withLocale(locale);

        DateTime now = DateTime.now();
        this.referenceDateTime = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 0, 0, 0,0);

        // The time wheel is built first because its result decides whether referenceDateTime moves
        // to tomorrow. The date labels built next start from that value.
        int position = buildTimeWheel(locale);
        if (position < 0)
            this.referenceDateTime = this.referenceDateTime.plusDays(1);

        buildDateWheel(locale);
        buildPersonWheel();

        onRefresh();
    }

    /**
     * Fills dates with dateLength labels, one per day, beginning with the day of
     * referenceDateTime.
     */
    private int buildDateWheel(Locale locale) {
        this.dates.clear();
        DateTimeFormatter dateTimeFormatter =
                DateTimeFormat.forPattern("MM-dd(E)").withLocale(locale);
        DateTime dateTime = new DateTime(referenceDateTime.getYear(), referenceDateTime.getMonthOfYear(), referenceDateTime.getDayOfMonth(), 0, 0);
        for (int i = 0; i < dateLength; i++) {
            dates.add(dateTime.toString(dateTimeFormatter));
            dateTime = dateTime.plusDays(INTERVAL_DAY);
        }
        wheelView_date.setAdapter(new WheelViewAdapter(dates));

        return 0;
    }

    /**
     * Lists timeCount slot labels starting at startTimeIndex. It selects the first slot later than
     * the current time of day and returns that position, or -1 when every slot has already passed
     * today. For example, with startTimeIndex 22 and a current time of 14:10, position 7 (14:30)
     * is chosen.
     */
    private int buildTimeWheel(Locale locale) {
        this.times.clear();
        DateTimeFormatter dateTimeFormatter =
                DateTimeFormat.forPattern("a hh:mm").withLocale(locale);

        DateTime now = DateTime.now();
        DateTime dateTime = new DateTime(referenceDateTime.getYear(), referenceDateTime.getMonthOfYear(), referenceDateTime.getDayOfMonth(), 0, 0);
        dateTime = dateTime.plusMinutes(startTimeIndex * INTERVAL_MINUTE);
        // If even the first slot is later than now, the first slot is selected.
        int currentPosition = (dateTime.getMinuteOfDay() > now.getMinuteOfDay()) ? 0 : -1;

        for (int i = 0; i < this.timeCount; i++) {
            times.add(dateTime.toString(dateTimeFormatter));
            if (currentPosition == -1 && dateTime.getMinuteOfDay() > now.getMinuteOfDay())
                currentPosition = i;
            dateTime = dateTime.plusMinutes(INTERVAL_MINUTE);
        }
        wheelView_time.setAdapter(new WheelViewAdapter(times));
        // When -1 is returned, the time wheel position is left unchanged and build shifts the date
        // wheel to start at tomorrow.
        if (currentPosition != -1)
            wheelView_time.setCurrentPosition(currentPosition, false);

        return currentPosition;
    }

    /**
     * Label i of the list stands for minPerson + i people, which is the inverse of getPersonCount.
     * A count of 1 uses the singular string, and every other count uses the formatted plural.
     */
    private int buildPersonWheel() {
        this.persons.clear();
        for (int i = minPerson; i <= maxPerson; i++) {
            if (i == 1)
                persons.add(getContext().getString(R.string.common_person));
            else
                persons.add(getContext().getString(R.string.common_people, i));
        }
        wheelView_person.setAdapter(new WheelViewAdapter(persons));
        // With the default minimum, preselect the second entry
        int position = (minPerson == DEFAULT_MIN_PERSON_COUNT) ? 1 : 0;
        wheelView_person.setCurrentPosition(position, false);

        return position;
    }

    /**
     * Refreshing on every scroll step keeps the summary labels in step while a wheel is still
     * moving.
     */
    @Override
    public void onItemScrolled(int position) {
        onRefresh();
    }

    @Override
    public void onItemSelected(int position) {
        onRefresh();
    }

    @OnClick(R.id.vg_reservation_info)
    void onReservationInfo() {
        // Clicks are ignored during an expand or collapse animation. A click while already
        // expanded does nothing, because collapsing goes through the confirm button.
        if (isRunningAnimator())
            return;
        if (!isExpanded)
            expand(true);
    }

    @OnClick(R.id.tv_confirm)
    void onConfirm() {
        if (isRunningAnimator())
            return;
        // The listener reads getDateTime and getPersonCount when the collapse animation ends, so
        // the values come from the wheel positions at that moment.
        collapse(true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onConfirmListener != null)
                    onConfirmListener.onConfirm(getDateTime(), getPersonCount());
            }
        });
    }

    private boolean isRunningAnimator() {
        return wheelAnimator != null && wheelAnimator.isRunning();
    }

    private void onRefresh() {
        DateTime dateTime = getDateTime();
        int personCount = getPersonCount();

        // Uses the same singular and plural rule as the person wheel labels.
        String personCountString = personCount == 1 ? getContext().getString(R.string.common_person) : getContext().getString(R.string.common_people, personCount);

        tv_reservation_date.setText(dateTime.toString(dateTimeFormatter));
        tv_reservation_count.setText(personCountString);
    }

    public void expand(boolean animate) {
        expand(animate, null);
    }

    /**
     * onExpandStart fires before any change. onExpandEnd fires when the animation ends, or at once
     * when not animating.
     */
    private void expand(boolean animate, Animator.AnimatorListener animatorListener) {
        if (onExpandListener != null)
            onExpandListener.onExpandStart();

        if (animate) {
            // The panel is made visible while its content and the confirm button are fully
            // transparent, so it can take its size without showing stale positions.
            vg_reservation_wheel.setVisibility(View.VISIBLE);
            vg_content.setAlpha(0);
            tv_confirm.setAlpha(0);
            StaticMethods.onMeasureSize(vg_reservation_wheel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view -> {
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.setDuration(getResources().getInteger(R.integer.animation_duration_long));
                        // Content and the confirm button slide down from one full panel height
                        // above their resting place.
                        int startTranslationY = -vg_reservation_wheel.getHeight();

                        animatorSet.playTogether(
                                ObjectAnimator.ofFloat(vg_content, View.ALPHA, vg_content.getAlpha(), 1),
                                ObjectAnimator.ofFloat(vg_content, View.TRANSLATION_Y, startTranslationY, 0),
                                ObjectAnimator.ofFloat(tv_confirm, View.ALPHA, tv_confirm.getAlpha(), 1),
                                ObjectAnimator.ofFloat(tv_confirm, View.TRANSLATION_Y, startTranslationY, 0),

                                // Info
                                ObjectAnimator.ofObject(tv_reservation_date, "textColor", new ArgbEvaluator(),
                                        ContextCompat.getColor(getContext(), R.color.mango_gray31),
                                        ContextCompat.getColor(getContext(), R.color.mango_orange)),
                                ObjectAnimator.ofObject(tv_reservation_count, "textColor", new ArgbEvaluator(),
                                        ContextCompat.getColor(getContext(), R.color.mango_gray31),
                                        ContextCompat.getColor(getContext(), R.color.mango_orange)),
                                ObjectAnimator.ofFloat(iv_arrow, View.ROTATION, iv_arrow.getRotation() % 360, 180));
                        animatorSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (onExpandListener != null)
                                    onExpandListener.onExpandEnd();
                            }
                        });
                        // The extra listener is added after the one that calls onExpandEnd.
                        if (animatorListener != null)
                            animatorSet.addListener(animatorListener);
                        animatorSet.start();
                        this.wheelAnimator = animatorSet;

                        isExpanded = true;

                    });
        } else {
            tv_reservation_date.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
            tv_reservation_count.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
            iv_arrow.setRotation(180);
            vg_content.setAlpha(1);
            vg_content.setTranslationY(0);
            tv_confirm.setAlpha(1);
            tv_confirm.setTranslationY(0);
            vg_reservation_wheel.setVisibility(View.VISIBLE);

            isExpanded = true;

            if (onExpandListener != null)
                onExpandListener.onExpandEnd();
        }
    }

    public void collapse(boolean animate) {
        collapse(animate, null);
    }

    /**
     * Animated values start from the views' current alpha, translation and rotation, so a collapse
     * begins from wherever the views are.
     */
    private void collapse(boolean animate, Animator.AnimatorListener animatorListener) {
        if (onCollapseListener != null)
            onCollapseListener.onCollapseStart();

        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(getResources().getInteger(R.integer.animation_duration_long));
            // Slides up by the panel's full height, which mirrors the start offset used in expand.
            int endTranslationY = -vg_reservation_wheel.getHeight();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(vg_content, View.ALPHA, vg_content.getAlpha(), 0),
                    ObjectAnimator.ofFloat(vg_content, View.TRANSLATION_Y, vg_content.getTranslationY(), endTranslationY),
                    ObjectAnimator.ofFloat(tv_confirm, View.ALPHA, tv_confirm.getAlpha(), 0),
                    ObjectAnimator.ofFloat(tv_confirm, View.TRANSLATION_Y, tv_confirm.getTranslationY(), endTranslationY),

                    // Info
                    ObjectAnimator.ofObject(tv_reservation_date, "textColor", new ArgbEvaluator(),
                            ContextCompat.getColor(getContext(), R.color.mango_orange),
                            ContextCompat.getColor(getContext(), R.color.mango_gray31)),
                    ObjectAnimator.ofObject(tv_reservation_count, "textColor", new ArgbEvaluator(),
                            ContextCompat.getColor(getContext(), R.color.mango_orange),
                            ContextCompat.getColor(getContext(), R.color.mango_gray31)),
                    ObjectAnimator.ofFloat(iv_arrow, View.ROTATION, iv_arrow.getRotation() % 360, 360)
            );
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The panel is hidden only after the animation, so it stays visible while its
                    // content fades out.
                    vg_reservation_wheel.setVisibility(View.GONE);

                    if (onCollapseListener != null)
                        onCollapseListener.onCollapseEnd();
                }
            });
            if (animatorListener != null)
                animatorSet.addListener(animatorListener);

            animatorSet.start();
            this.wheelAnimator = animatorSet;

            // Cleared as soon as the animation starts. In expand, the flag is set only once the
            // measured animation starts.
            isExpanded = false;

        } else {
            // Alpha and translation are left as they are here. Both expand paths set them again
            // before showing the panel.
            tv_reservation_date.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray31));
            tv_reservation_count.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray31));
            iv_arrow.setRotation(0);
            vg_reservation_wheel.setVisibility(View.GONE);

            isExpanded = false;

            if (onCollapseListener != null)
                onCollapseListener.onCollapseEnd();
        }
    }

    /**
     * Adds the date position in days and the combined slot index in half hours to
     * referenceDateTime. For example, date position 2, startTimeIndex 22 and time position 5 give
     * midnight two days after the reference, plus 810 minutes, which is 13:30.
     */
    public DateTime getDateTime() {
        int datePosition = wheelView_date.getCurrentPosition();
        int timePosition = wheelView_time.getCurrentPosition();
        DateTime dateTime = referenceDateTime.plusDays(datePosition);
        dateTime = dateTime.plusMinutes((startTimeIndex + timePosition) * INTERVAL_MINUTE);
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        setDateTime(dateTime, true);
    }

    /**
     * Times before referenceDateTime are ignored. Otherwise the date position is the number of
     * whole 24-hour days after the reference, truncated. For example, a time at 19:15 on the day
     * after the reference is 43h15m away, which gives position 1.
     */
    public void setDateTime(DateTime dateTime, boolean animate) {
        Duration duration = new Duration(referenceDateTime, dateTime);
        if (duration.getMillis() < 0) return;

        long datePosition = duration.getStandardDays();

        wheelView_date.setCurrentPosition((int) datePosition, animate);

        DateTime adjusted = new DateTime(referenceDateTime.getYear(), referenceDateTime.getMonthOfYear(), referenceDateTime.getDayOfMonth(), 0, 0);
        adjusted = adjusted.plusMinutes(startTimeIndex * INTERVAL_MINUTE);
        int timePosition = 0;
        // A time earlier than the first slot keeps position 0. Otherwise the loop picks the first
        // slot at or after the time, rounding up to the half hour. For example, with a first slot
        // of 11:00, a time of 19:15 maps to position 17 (19:30).
        if (adjusted.getMinuteOfDay() <= dateTime.getMinuteOfDay()) {
            timePosition = -1;
            for (int i = 0; i < timeCount; i++) {
                if (adjusted.getMinuteOfDay() >= dateTime.getMinuteOfDay()) {
                    timePosition = i;
                    break;
                }
                adjusted = adjusted.plusMinutes(INTERVAL_MINUTE);
            }
        }

        // A time later than the last slot is clamped to the last position.
        if (timePosition == -1) timePosition = timeCount - 1;

        wheelView_time.setCurrentPosition(timePosition, animate);

        // With animation, refreshing is left to the wheel's onItemScrolled and onItemSelected
        // callbacks.
        if (!animate) onRefresh();
    }

    public int getPersonCount() {
        return minPerson + wheelView_person.getCurrentPosition();
    }

    public void setPersonCount(int count) {
        setPersonCount(count, true);
    }

    /**
     * Counts outside minPerson through minPerson + persons.size() - 1 are ignored silently. Before
     * build, the list is empty, so every call is ignored.
     */
    public void setPersonCount(int count, boolean animate) {
        int index = count - minPerson;
        if (index >= 0 && index < persons.size()) {
            wheelView_person.setCurrentPosition(count - minPerson, animate);

            if (!animate) onRefresh();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_reservation_wheel_view;
    }

    /**
     * Keeps the list reference it is given, so labels come from the dates, times or persons list
     * owned by the view.
     */
    static class WheelViewAdapter implements WheelView.Adapter {

        private List<String> items;

        WheelViewAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            // A null list counts as empty.
            return items == null ? 0 : items.size();
        }

        @Override
        public String getItem(int position) {
            // There is no bounds check, so the position must be below getItemsCount.
            return items.get(position);
        }
    }

    /**
     * Receives the selection after the collapse triggered by the confirm button has finished
     * animating.
     */
    public interface OnConfirmListener {

        void onConfirm(DateTime dateTime, int personCount);
    }

    /**
     * Start is reported before the first visual change. End is reported once the panel is fully
     * shown.
     */
    public interface OnExpandListener {

        void onExpandStart();

        void onExpandEnd();
    }

    /**
     * End is reported after the panel has been set to GONE.
     */
    public interface OnCollapseListener {

        void onCollapseStart();

        void onCollapseEnd();
    }
}
