/*
 * Shows a dialog whose content slides up into place once measured and slides back down before the
 * dialog closes. A counter starts at 0 on each view creation, and the minus and plus buttons step
 * it, never below 0. Back presses and background taps both go through the overridden dismiss. It
 * ignores repeat calls, cancels a running entry slide, plays the exit slide and then calls the
 * base dismiss after a short delay.
 */
package com.fenteno.latest.features.eatdeal.purchase;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;

@Deprecated
public class EatDealPurchaseQuantityFragment extends BaseDialogFragment {

    private static final String TAG = EatDealPurchaseQuantityFragment.class.getSimpleName();

    @BindView(R.id.vg_content) ViewGroup vg_content;
    @BindView(R.id.tv_count) TextView tv_count;

    /**
     * Kept so that dismiss can cancel the entry slide if it is still running.
     */
    private Animator enterAnimator;
    /**
     * Set by the first dismiss and never reset, so later calls return at once while the exit slide
     * plays.
     */
    private boolean requestDismiss;
    private int selectCount;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent_Dark);
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity(), getTheme()) {
            // Sends back presses through the animated dismiss instead of closing the dialog
            // directly.
            @Override public void onBackPressed() {
                EatDealPurchaseQuantityFragment.this.dismiss();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_eat_deal_purchase_quantity, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        selectCount = 0;
        tv_count.setText(String.valueOf(0));

        // Waits for vg_content to be measured, because the entry slide starts from its measured
        // height.
        StaticMethods.onMeasureSize(vg_content).subscribe(size -> {
            startEnterAnimator();
        });
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        if (window != null) {
            // Window animations act on the dialog window itself, apart from the content slides.
            window.getAttributes().windowAnimations = R.style.dialogAnimation;
        }
    }

    @Override public void dismiss() {
        if (requestDismiss) return;
        requestDismiss = true;

        // Cancelling leaves vg_content at its current offset, which startExitAnimator uses to
        // shorten the exit.
        if (enterAnimator != null && enterAnimator.isRunning()) {
            enterAnimator.cancel();
        }

        startExitAnimator(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                requestDismiss();
            }

            @Override public void onAnimationCancel(Animator animation) {
                requestDismiss();
            }
        });
    }

    @OnClick(R.id.v_background) void onBackgroundClicked() {
        dismiss();
    }

    @OnClick(R.id.v_minus) void onMinusClicked() {
        selectCount = selectCount - 1;
        // Clamps at 0; plus has no upper bound.
        if (selectCount < 0) {
            selectCount = 0;
        }
        tv_count.setText(String.valueOf(selectCount));
    }

    @OnClick(R.id.v_plus) void onPlusClicked() {
        selectCount = selectCount + 1;
        tv_count.setText(String.valueOf(selectCount));
    }

    @OnClick(R.id.tv_purchase) void onPurchaseClicked() {

    }

    private void startEnterAnimator() {
        LogUtil.d(TAG, "++ startEnterAnimator");
        int height = vg_content.getMeasuredHeight();
        // Starts one full content height below its resting place and slides to offset 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(vg_content, View.TRANSLATION_Y, height, 0);
        animator.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();

        enterAnimator = animator;
    }

    private void startExitAnimator(AnimatorListenerAdapter listenerAdapter) {
        LogUtil.d(TAG, "++ startExitAnimator");
        int height = vg_content.getMeasuredHeight();
        float y = vg_content.getTranslationY();

        // shorten the exit animation by the part of the distance already covered
        float ratio = y / height;
        // With height 400 and offset 100 the ratio is 0.25, so the exit takes 75 percent of the
        // normal duration. From offset 0 it takes the full duration, and from 400 none.
        long duration = (long) ((1 - ratio) * getResources().getInteger(R.integer.animation_duration_normal));
        ObjectAnimator animator = ObjectAnimator.ofFloat(vg_content, View.TRANSLATION_Y, vg_content.getTranslationY(), height);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(listenerAdapter);
        animator.start();
    }

    private void requestDismiss() {
        // Waits a short resource-defined delay after the exit slide ends or is cancelled. super
        // here is the base dismiss, not the override, so the requestDismiss guard is not
        // consulted.
        vg_content.postDelayed(()-> {
            super.dismiss();
        }, getResources().getInteger(R.integer.animation_duration_moment));
    }
}
