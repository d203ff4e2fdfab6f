/*
 * Shows a dialog that lets the user pick one kind of engagement action and reports the pick as an
 * integer on an Observable. Once the view exists, the stored language decides whether the
 * reservation and deal entries are shown. An enter animation then reveals the background from the
 * close icon and fades in the visible entries one after another. A click logs an event, emits that
 * entry's code on the subject and starts one of two dismiss paths, and the requestDismiss flag
 * lets only the first path run. The back key, the close button and dismiss() all use the animated
 * exit, which calls the superclass dismissAllowingStateLoss when the animation ends.
 */
package com.fenteno.latest.features.engagement;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.locale.LocaleDecision;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EngagementTypeSelectorFragment extends BaseDialogFragment {
    private static final String TAG = "EngagementTypeSelectorFragment";
    /**
     * Milliseconds requestDelayDismiss waits before closing; that path plays no exit animation.
     */
    private static final long DISMISS_DELAY = 500;
    /**
     * Degrees the close icon starts at on enter and ends at on exit, so the two animations mirror
     * each other.
     */
    private static final float ANIMATION_ROTATE = -45;
    /**
     * Fraction of the normal duration added between the start delays of successive visible
     * entries; with a 400 ms duration each step is 80 ms.
     */
    private static final float ANIMATION_TERM = 0.2f;
    /**
     * Fraction of the normal duration the first entry waits before animating; with 400 ms that is
     * 200 ms.
     */
    private static final float ANIMATION_START_DELAY_RATIO = 0.5f;

    // Prevents the dismiss sequence from starting more than once
    private boolean requestDismiss;

    @BindView(R.id.vg_background)
    View vg_background;
    @BindView(R.id.iv_close)
    View iv_close;
    /**
     * This order is the order the enter animation staggers the entries in.
     */
    @BindViews({R.id.vg_reservation, R.id.vg_eat_deal, R.id.vg_checkin, R.id.vg_review, R.id.vg_add_restaurant})
    List<View> buttons;
    /**
     * Carries selection codes to subscribers of observable(); a PublishSubject delivers only to
     * current subscribers, so a caller that subscribes after a click misses that value.
     */
    private PublishSubject<Integer> mSubject = PublishSubject.create();


    public EngagementTypeSelectorFragment() {}

    /**
     * No arguments bundle is set, so the fragment has no state to restore from arguments.
     */
    public static EngagementTypeSelectorFragment create() {
        EngagementTypeSelectorFragment fragment = new EngagementTypeSelectorFragment();
        return fragment;
    }

    /**
     * Exposed as an Observable so callers can subscribe but cannot push codes themselves.
     */
    public Observable<Integer> observable() {
        return mSubject;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme set here is what getTheme() returns when onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back key is routed to the fragment's dismiss(), so it plays the exit animation
        // instead of closing the dialog at once.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                EngagementTypeSelectorFragment.this.dismiss();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_engagement_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The chain runs synchronously over the bound list, and toList waits for every entry. The
        // enter animation therefore starts only after all visibility decisions are made, which
        // matters because the stagger loop skips GONE entries.
        Observable.fromIterable(buttons)
            .map(v -> {
                // Only the deal and reservation entries depend on the language; every other id
                // passes through unchanged.
                switch (v.getId()) {
                    case R.id.vg_eat_deal :
                        v.setVisibility(LocaleDecision.isValidEatDeal(getPersistentData().getLanguage()) ? View.VISIBLE : View.GONE);
                        break;
                    case R.id.vg_reservation :
                        v.setVisibility(LocaleDecision.isValidReservation(getPersistentData().getLanguage()) ? View.VISIBLE : View.GONE);
                        break;
                }
                return v;
            })
            .toList()
            .subscribe(list -> {
                startEnterAnimation();
            });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Window window = getDialog().getWindow();
        if(window != null) {
            // Applies the window-level animation style to the dialog's window; nothing is set when
            // the dialog has no window.
            window.getAttributes().windowAnimations = R.style.dialogAnimation;
        }
    }

    @Override
    public void onDestroy() {
        // Completing the subject tells subscribers that no more codes will come; the subject drops
        // any later onNext.
        mSubject.onComplete();

        super.onDestroy();
    }

    @Override
    public void dismiss() {
        // Because dismiss is overridden, every caller, including the back key and the close
        // button, gets the animated exit rather than an immediate close.
        requestAnimateDismiss();
    }

    /**
     * The flag is set before the animation starts, so a second request during the exit returns
     * early. The end callback calls the superclass method directly, because this class's dismiss()
     * would only come back here and return.
     */
    private void requestAnimateDismiss() {
        if(requestDismiss)
            return;

        requestDismiss = true;
        startExitAnimation(() -> {
            super.dismissAllowingStateLoss();
        });
    }

    /**
     * Closes after DISMISS_DELAY with no exit animation. It shares requestDismiss with the
     * animated path, so whichever path runs first wins and the other does nothing.
     */
    private void requestDelayDismiss() {
        if(requestDismiss)
            return;

        requestDismiss = true;
        vg_background.postDelayed(() -> {
            super.dismissAllowingStateLoss();
        }, DISMISS_DELAY);
    }

    @OnClick(R.id.vg_reservation)
    void reservation() {
        // The event is logged and the code emitted before dismissing, so subscribers get the code
        // while the dialog is still showing.
        trackEvent("CLICK_RESERVATION", getEventParam());
        mSubject.onNext(5);
        requestDelayDismiss();
    }

    @OnClick(R.id.vg_eat_deal)
    void eatdeal() {
        // Unlike the other entries, this one closes through the animated exit rather than the
        // delayed one.
        trackEvent("CLICK_EATDEAL_LIST", getEventParam());
        mSubject.onNext(6);
        requestAnimateDismiss();
    }

    @OnClick(R.id.vg_checkin)
    void checkin() {
        Map<String, String> param = getEventParam();
        // getEventParam builds a new map on every call, so this extra entry goes only into the
        // checkin event.
        param.put("app_version", String.valueOf(16631201));

        trackEvent("CLICK_CHECKIN", param);
        mSubject.onNext(1);
        requestDelayDismiss();
    }

    @OnClick(R.id.vg_review)
    void review() {
        trackEvent("CLICK_REVIEW", getEventParam());
        mSubject.onNext(3);
        requestDelayDismiss();
    }

    @OnClick(R.id.vg_add_restaurant)
    void addRestaurant() {
        trackEvent("CLICK_SIKCHU", getEventParam());
        mSubject.onNext(4);
        requestDelayDismiss();
    }

    @OnClick(R.id.iv_close)
    void onClose() {
        // Logged without the login parameter, then closed through the animated dismiss().
        trackEvent("CLICK_BACK");
        dismiss();
    }

    /**
     * Returns a new map on each call that holds "login" as "true" or "false", so callers may add
     * entries freely.
     */
    private Map<String, String> getEventParam() {
        Map<String, String> param = new HashMap<>();
        param.put("login", String.valueOf(getSessionManager().isLoggedIn()));

        return param;
    }

    /**
     * Makes the close icon visible and waits for StaticMethods.onMeasureSize on it. Then, on the
     * main thread, it starts the background reveal centred on the emitted view, and fades the icon
     * in while turning it from ANIMATION_ROTATE to 0 over the long duration.
     */
    private void startEnterAnimation() {
        iv_close.setVisibility(View.VISIBLE);
        StaticMethods.onMeasureSize(iv_close)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(v -> {
                startBackgroundEnterAnimation(v);

                final AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(iv_close, View.ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(iv_close, View.ROTATION, ANIMATION_ROTATE, 0)
                );
                animatorSet.setDuration(getResources().getInteger(R.integer.animation_duration_long));
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.start();
            });
    }

    private void startBackgroundEnterAnimation(View v) {
        vg_background.setVisibility(View.VISIBLE);
        StaticMethods.onMeasureSize(vg_background)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(background -> {
                    final AnimatorSet animatorSet = new AnimatorSet();
                    final List<Animator> animatorList = new ArrayList<>();

                    final Animator backgroundAnimator;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The reveal centre is the middle of v's bounds. The radius is the
                        // background's diagonal: a 1080×1920 background gives hypot ≈ 2202.9, cast
                        // to 2202.
                        int cx = v.getLeft() + (v.getWidth() / 2);
                        int cy = v.getTop() + (v.getHeight() / 2);
                        int finalRadius = (int) Math.hypot(background.getWidth(), background.getHeight());
                        backgroundAnimator = ViewAnimationUtils.createCircularReveal(background, cx, cy, 0, finalRadius);
                    } else {
                        // Circular reveal exists only from Lollipop on, so older versions fade the
                        // background in instead.
                        backgroundAnimator = ObjectAnimator.ofFloat(background, View.ALPHA, 0f, 1f);
                    }
                    backgroundAnimator.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
                    backgroundAnimator.setInterpolator(new AccelerateInterpolator());
                    animatorList.add(backgroundAnimator);

                    // With a 400 ms normal duration, termInMs is 200, durationInMs is 400 and
                    // startDelayTerm is 80. Five visible entries then start at 200, 280, 360, 440
                    // and 520 ms.
                    final int termInMs = (int) (getResources().getInteger(R.integer.animation_duration_normal) * ANIMATION_START_DELAY_RATIO);
                    final int durationInMs = (int) (getResources().getInteger(R.integer.animation_duration_normal));
                    final int startDelayTerm = (int) (durationInMs * ANIMATION_TERM);

                    long delayMs = termInMs;
                    for(View itemView : buttons) {
                        // GONE entries get no animator and use up no delay step, so a hidden entry
                        // leaves no gap in the sequence.
                        if(itemView.getVisibility() != View.GONE) {
                            addTextAnimator(animatorList, itemView, durationInMs, delayMs);

                            delayMs += startDelayTerm;
                        }
                    }

                    // Every animator starts together, so the stagger comes only from each entry's
                    // own start delay.
                    animatorSet.playTogether(animatorList);
                    animatorSet.start();
                });
    }

    /**
     * Adds two animators per entry, sharing the same delay and duration: a fade from 0 to 1, and a
     * slide up from the entry's current height to its resting position.
     */
    private void addTextAnimator(List<Animator> animatorList, View itemView, int durationInMs, long delayMs) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(itemView, View.ALPHA, 0f, 1f);
        anim.setStartDelay(delayMs);
        anim.setDuration(durationInMs);
        anim.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(itemView, View.TRANSLATION_Y, itemView.getHeight(), 0f);
        anim2.setStartDelay(delayMs);
        anim2.setDuration(durationInMs);
        anim2.setInterpolator(new DecelerateInterpolator());

        animatorList.add(anim);
        animatorList.add(anim2);
    }

    /**
     * Reverses the enter effect: the background shrinks from its diagonal to zero around the close
     * icon's centre, and the icon fades out while turning back to ANIMATION_ROTATE. The callback
     * runs when the whole set ends, and a null callback is skipped.
     */
    private void startExitAnimation(Runnable animationEndRunnable) {
        AnimatorSet animatorSet = new AnimatorSet();

        final int durationInMs = getResources().getInteger(R.integer.animation_duration_normal);
        final Animator backgroundAnimator;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int cx = iv_close.getLeft() + (iv_close.getWidth() / 2);
            int cy = iv_close.getTop() + (iv_close.getHeight() / 2);
            int initialRadius = (int) Math.hypot(vg_background.getWidth(), vg_background.getHeight());
            backgroundAnimator = ViewAnimationUtils.createCircularReveal(vg_background, cx, cy, initialRadius, 0);
        } else {
            backgroundAnimator = ObjectAnimator.ofFloat(vg_background, View.ALPHA, 1f, 0f);
        }
        backgroundAnimator.setDuration(durationInMs);
        backgroundAnimator.setInterpolator(new AccelerateInterpolator());
        backgroundAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once a reverse circular reveal ends, the view is drawn fully again, so it is
                // hidden here to keep it from reappearing.
                vg_background.setVisibility(View.GONE);
            }
        });

        animatorSet.playTogether(
            backgroundAnimator,
            ObjectAnimator.ofFloat(iv_close, View.ALPHA, 1f, 0f),
            ObjectAnimator.ofFloat(iv_close, View.ROTATION, 0f, ANIMATION_ROTATE)
        );
        // The set's duration and interpolator apply to all three children, replacing the values
        // set on backgroundAnimator.
        animatorSet.setDuration(durationInMs);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(animationEndRunnable != null)
                    animationEndRunnable.run();
            }
        });
        animatorSet.start();
    }
}
