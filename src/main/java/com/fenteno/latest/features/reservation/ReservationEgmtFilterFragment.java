/*
 * A filter screen where a wheel view picks date, time and party size, a metro view picks metro
 * areas, and a search button shows only while at least one metro is selected. On creation the
 * presenter fetches the latest reservation status: a future one fills the wheel, collapses it and
 * requests reservable counts, while none or a past one leaves the wheel expanded. Confirming the
 * wheel shows a progress view and requests counts per metro group, and the metro view is bound
 * when they arrive. Search records an analytics event and passes date, party size and metros to
 * the host.
 */
package com.fenteno.latest.features.reservation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.model.ReservationMetroGroupModel;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ReservationEgmtFilterFragment extends ReservationBaseEgmtFragment implements ReservationEgmtFilterView,
        ReservationWheelView.OnConfirmListener,
        ReservationWheelView.OnExpandListener,
        ReservationEgmtFilterMetroView.OnSelectedListener {
    private static final String TAG = ReservationEgmtFilterFragment.class.getSimpleName();

    public static ReservationEgmtFilterFragment create(int partnerId) {
        ReservationEgmtFilterFragment fragment = new ReservationEgmtFilterFragment();

        Bundle bundle = new Bundle();
        // Read back in onViewCreated under the same key.
        bundle.putInt("reservation_partner_id", partnerId);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stays 0 when the arguments lack the key; it is sent with every reservable-count request.
     */
    private int partnerId;

    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.v_toolbar_line) View v_toolbar_line;
    @BindView(R.id.tv_section_title) TextView tv_section_title;
    @BindView(R.id.reservationWheelView) ReservationWheelView reservationWheelView;
    @BindView(R.id.filterMetroView) ReservationEgmtFilterMetroView filterMetroView;
    @BindView(R.id.v_guide_bottom) View v_guide_bottom;
    @BindView(R.id.vg_progress) View vg_progress;
    @BindView(R.id.tv_search) TextView tv_search;

    private ReservationEgmtFilterPresenter presenter;
    private Animator actionAnimator;

    /**
     * Whether the search button is shown or animating in; onSelectedItem compares it with the
     * selection state so an animation starts only when that state changes.
     */
    private boolean isValidAction = false;
    /**
     * Scroll position to reach when the button appears; 0 means no scroll.
     */
    int considerScrollY;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reservation_egmt_filter, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            partnerId = args.getInt("reservation_partner_id", 0);
        }

        // The presenter reports back through this fragment's onResponse methods.
        presenter = new ReservationEgmtFilterPresenterImpl(this, getRepository());

        v_toolbar_line.setAlpha(0.0f);

        // The toolbar line's alpha follows the scroll through the section title's height: a 200 px
        // title at a scroll of 50 gives 0.25, and past 200 it stays at 1.
        scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(() -> {
                    final int h = tv_section_title.getHeight();
                    final int y = scrollView.getScrollY();
                    if (h >= y) {
                        final float percent = Math.max(Math.min((float) y / (float) h, 1.0f), 0.0f);
                        v_toolbar_line.setAlpha(percent);
                    } else {
                        v_toolbar_line.setAlpha(1.0f);
                    }
                });

        // Hidden until a metro is selected.
        tv_search.setVisibility(View.GONE);

        reservationWheelView.setOnConfirmListener(this);
        reservationWheelView.setOnExpandListener(this);
        // Relies on getLocale, which is set by the base onViewCreated called above.
        reservationWheelView.build(getLocale());

        filterMetroView.setOnSelectedListener(this);

        presenter.requestLatestReservationStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen("PG_RESERVATION");
    }

    @Override
    public void onExpandStart() {
        // Reopening the wheel clears the metro selection and hides search, since that selection
        // came from counts for the previous date and party size.
        filterMetroView.clear();
        animateHideSearchButton();
    }

    @OnClick(R.id.v_close)
    void onClose() {
        requestFinish();
    }

    @OnClick(R.id.tv_search)
    void onSearch() {
        DateTime dateTime = reservationWheelView.getDateTime();
        int personCount = reservationWheelView.getPersonCount();
        List<Integer> metroList = filterMetroView.getSelectMetro();

        // Without a date or a metro list only a warning is logged and no search is made.
        if (dateTime != null
                && metroList != null) {

            // Metro codes are joined with commas, so [1, 3] becomes "1,3".
            StringBuilder metro = new StringBuilder();
            for (Integer m : metroList) {
                if (metro.length() > 0) metro.append(",");
                metro.append(m);
            }

            Map<String, String> params = new HashMap<>();
            params.put("time", DateTimeUtil.getFromDateTime(dateTime, 2));
            params.put("party_size", String.valueOf(personCount));
            params.put("metro", metro.toString());

            trackEvent("CLICK_RESERVATION_SEARCH", params);

            requestSearch(dateTime, personCount, filterMetroView.getSelectMetro());

        } else {
            LogUtil.w(TAG, "++ onSearch: illegal parameter");
        }
    }

    @Override
    public void onResponseLatestReservationStatus() {
        // No earlier reservation: the wheel opens expanded so a date and party size can be chosen.
        reservationWheelView.expand(false);
    }

    @Override
    public void onResponseLatestReservationStatus(DateTime dateTime, int personCount) {
        LogUtil.d(TAG, "++ onResponseLatestReservationStatus: ");

        // compareTo > 0 means now is later than the stored time, so a past reservation is not used
        // to prefill.
        if (DateTime.now().compareTo(dateTime) > 0) { // 과거 시간일 경우
            reservationWheelView.expand(false);

        } else {
            // A future reservation fills the wheel and asks for counts at once, without waiting
            // for a confirm.
            reservationWheelView.collapse(false);
            reservationWheelView.setDateTime(dateTime, false);
            reservationWheelView.setPersonCount(personCount, false);

            presenter.requestReservableCount(partnerId, dateTime, personCount);
        }
    }


    @Override
    public void onResponseReservableCount(List<ReservationMetroGroupModel> groups) {
        LogUtil.d(TAG, "++ onResponseReservableCount: ");

        // Hides the progress view that onConfirm showed.
        vg_progress.setVisibility(View.GONE);
        filterMetroView.bind(groups);
    }

    @Override
    public void onConfirm(DateTime dateTime, int personCount) {
        trackEvent("CLICK_TIME_PARTY_CONFIRM");

        vg_progress.setVisibility(View.VISIBLE);
        presenter.requestReservableCount(partnerId, dateTime, personCount);
    }

    @Override
    public void onExpandEnd() { /* do nothing */ }

    @Override
    public void onSelectedAll(View view, boolean isSelect) {
        if (isSelect) {
            Map<String, String> params = new HashMap<>();
            // "00" is the code recorded when the all option is selected.
            params.put("metro_code", "00");
            trackEvent("CLICK_RESERVATION_METRO", params);
        }

        onSelectedItem(view);
    }

    @Override
    public void onSelectedMetro(View view, boolean isSelect, int metroCode) {
        if (isSelect) {
            Map<String, String> params = new HashMap<>();
            params.put("metro_code", String.valueOf(metroCode));
            trackEvent("CLICK_RESERVATION_METRO", params);
        }

        onSelectedItem(view);
    }

    /**
     * Shows the button when the first selection appears and hides it when the last one is cleared;
     * other taps change nothing.
     */
    public void onSelectedItem(View view) {
        LogUtil.d(TAG, "++ onSelectedItem: ");
        boolean isExistSelect = filterMetroView.isExistSelected();
        if (isValidAction != isExistSelect) {
            if (isExistSelect) {

                // h1 is the visible scroll height, h2 the tapped view's bottom added to the metro
                // view's top, and h3 the bottom guide's height plus its bottom padding.
                int h1 = scrollView.getHeight();
                int h2 = filterMetroView.getTop() + view.getBottom();
                int h3 = v_guide_bottom.getHeight() + v_guide_bottom.getPaddingBottom();

                // If the item's bottom would sit under the guide, scroll so it rests just above
                // it: h1 1000, h3 150, h2 1200 and scroll 100 give 1100 ≥ 850, so considerScrollY
                // is 1200 − 1000 + 150 = 350.
                if (h2 - scrollView.getScrollY() >= h1 - h3) {
                    considerScrollY = Math.max(h2 - h1 + h3, 0);

                } else {
                    considerScrollY = 0;
                }

                animateShowSearchButton();

            } else {
                animateHideSearchButton();
            }
        }
    }

    private void animateShowSearchButton() {
        isValidAction = true;

        // The cancel comes before setVisibility(VISIBLE) because cancelling a running hide runs
        // its end listener, which sets the button GONE.
        cancelActionAnimator();

        tv_search.setAlpha(0.0f);
        tv_search.setVisibility(View.VISIBLE);

        // Waits for onMeasureSize to emit the button so its height is known; the button slides up
        // by that height while fading in.
        StaticMethods.onMeasureSize(tv_search)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f),
                            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getHeight(), 0.0f));
                    set.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The scroll begins with the animation and only when onSelectedItem
                            // found a positive target.
                            if (considerScrollY > 0) {
                                scrollView.smoothScrollTo(0, considerScrollY);
                            }
                        }
                    });
                    set.setInterpolator(new AccelerateInterpolator());
                    set.start();

                    // actionAnimator is assigned only after the emission, so a hide called before
                    // then has nothing to cancel.
                    actionAnimator = set;
                });
    }

    private void animateHideSearchButton() {
        isValidAction = false;

        cancelActionAnimator();

        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(tv_search, View.ALPHA, 1.0f, 0.0f),
                ObjectAnimator.ofFloat(tv_search, View.TRANSLATION_Y, 0.0f, tv_search.getHeight()));
        set.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on cancel as well as on completion, so any stopped hide leaves the button
                // GONE.
                tv_search.setVisibility(View.GONE);
            }
        });
        set.setInterpolator(new AccelerateInterpolator());
        set.start();

        actionAnimator = set;
    }

    private void cancelActionAnimator() {
        // Only a running animator is cancelled; a finished one is left as it is.
        if (actionAnimator != null && actionAnimator.isRunning()) {
            actionAnimator.cancel();
        }
    }
}
