/*
 * Text view that counts down from a number of seconds in mm:ss form and optionally runs a callback
 * when it reaches zero. The remaining time is modelled as a DateTime at today's midnight plus the
 * seconds, so its time of day is the time left. Starting a timer cancels the previous one, and
 * detaching from the window also cancels it.
 */
package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CountDownView extends CustomView {
    private static final String TAG = "CountDownView";

    @BindView(R.id.tv_timer)
    TextView tv_timer;

    private Disposable disposable;
    private DateTimeFormatter formatter;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();

        // The layout must be inflated before setTimer is called, because setRemainTime formats
        // with this pattern.
        formatter = DateTimeFormat.forPattern("mm:ss");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_countdown;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here stops ticks after detachment. The callback does not run in that case.
        stopTimer();
        super.onDetachedFromWindow();
    }

    public void setTimer(int seconds) {
        setTimer(seconds, null);
    }

    public void setTimer(int seconds, Runnable callback) {
        stopTimer();

        DateTime now = DateTime.now();
        // Midnight of today is the zero point. For example, seconds=90 gives a target of 00:01:30,
        // shown as "01:30". Hours are not shown, so 3700 seconds displays as "01:40".
        final DateTime origin = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 0, 0, 0, 0);
        final DateTime target = origin.plusSeconds(seconds);
        setRemainTime(target);
        // interval emits 0, 1, 2, ... once per second after a first one-second delay, so "01:30"
        // is shown again at 1 s and "01:29" at 2 s. The 00:00:00 value is emitted and then the
        // stream completes, which runs the callback; for 90 seconds this happens at 91 s.
        disposable = Observable
                .interval(1, TimeUnit.SECONDS)
                .map(repeat -> target.minusSeconds(repeat.intValue()))
                .takeUntil(remain -> remain.getSecondOfDay() <= 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(remain -> setRemainTime(remain))
                .doOnError(ex -> LogUtil.v(TAG, "throwable : " + ex))
                .subscribe(remain -> setRemainTime(remain), ex -> LogUtil.v(TAG, "throwable : " + ex), () -> {
                    if (callback != null) {
                        callback.run();
                    }
                });
    }

    public void stopTimer() {
        // The field is nulled only when a live subscription is disposed, which makes repeated
        // calls harmless.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void setRemainTime(DateTime remain) {
        tv_timer.setText(remain.toString(formatter));
    }
}
