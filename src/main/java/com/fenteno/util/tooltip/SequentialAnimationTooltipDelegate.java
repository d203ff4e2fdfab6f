/*
 * Coordinates a chain of animated tooltips so that each type can show only after every earlier
 * type has been dismissed. A bit mask stored under the "tooltip" preference records the dismissed
 * types. It is loaded at construction and reloaded whenever a local "UPDATE_TOOLTIP_ACTION"
 * broadcast arrives. The Behavior supplies the tooltip view and decides eligibility through
 * getStatus. Call onCreate before relying on broadcasts, and call onDestroy with a context that
 * resolves to the same LocalBroadcastManager.
 */
package com.fenteno.util.tooltip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.LogUtil;
import com.fenteno.widget.tooltip.AnimationTooltip;

public class SequentialAnimationTooltipDelegate {
    private static final String TAG = "SequentialAnimationTooltipDelegate";

    private final Repository repository;
    private final SequentialAnimationTooltipType type;
    private final Behavior behavior;
    /**
     * Cached result of Behavior.getStatus. It is false until resetStatus first runs and is cleared
     * on dismissal, after which showTooltip does nothing.
     */
    private boolean showTooltipIfNeeded;

    // Bit flags per tooltip type, persisted under the "tooltip" preference
    private int sequentialStatus;
    /**
     * Receives the broadcasts of every delegate, including this one. Dismissing any tooltip
     * therefore makes the others re-read the shared mask and show if they are now eligible.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent == null ? null : intent.getAction();
            if ("UPDATE_TOOLTIP_ACTION".equals(action)) {
                reloadSequentialStatus();
                resetStatus();

                // canProgress lets a Behavior block the automatic show while the status is still
                // refreshed.
                if (showTooltipIfNeeded && behavior.canProgress()) {
                    showTooltip();
                }
            }
        }
    };

    public SequentialAnimationTooltipDelegate(
            SequentialAnimationTooltipType type,
            Repository repository,
            Behavior behavior
    ) {
        this.type = type;
        this.repository = repository;
        this.behavior = behavior;
        reloadSequentialStatus();
    }

    public void onCreate(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_TOOLTIP_ACTION");
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);

        resetStatus();
    }

    public void onDestroy(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
    }

    public void resetStatus() {
        showTooltipIfNeeded = behavior.getStatus(this);
    }

    public void showTooltip() {
        AnimationTooltip tooltip = behavior.getTooltip();
        if (tooltip == null) {
            LogUtil.e(TAG, "++ showTooltip(). tooltip may not be null");
        } else {
            if (showTooltipIfNeeded && !tooltip.isShow()) {
                tooltip.show();
            }
        }
    }

    public void hideTooltip() {
        AnimationTooltip tooltip = behavior.getTooltip();
        if (tooltip == null) {
            LogUtil.e(TAG, "++ showTooltip(). tooltip may not be null");
        } else {
            if (tooltip.isShow()) {
                showTooltipIfNeeded = false;
                // The bit is persisted and broadcast before the hide animation and broadcast again
                // when it ends, so listeners are notified both immediately and after the
                // animation.
                setShown();
                notifyUpdate(tooltip.getContext());

                tooltip.hide(() -> {
                    notifyUpdate(tooltip.getContext());
                });
            } else {
                // The tooltip is not on screen, so it is hidden without marking the type as
                // dismissed.
                tooltip.hide();
            }
        }
    }

    public boolean isShown() {
        // True while this type's bit is still clear, meaning setShown has not been recorded for
        // it.
        return (sequentialStatus & (1 << type.shift())) == 0;
    }

    public void setShown() {
        sequentialStatus |= (1 << type.shift());
        repository.putDataPreference("tooltip", sequentialStatus);
    }

    public boolean canShown() {
        // Types are walked in declaration order, and the first one with a clear bit decides the
        // result. With mask 2 (MANGO_PICK set), EAT_DEAL_FILTER gets true and RESERVATION gets
        // false. If every bit is set, including its own, the result is false.
        for (int i = 0 ; i < SequentialAnimationTooltipType.values().length ; i += 1) {
            SequentialAnimationTooltipType _type = SequentialAnimationTooltipType.values()[i];
            if (_type == type) {
                return (sequentialStatus & (1 << _type.shift())) == 0;
            } else if ((sequentialStatus & (1 << _type.shift())) == 0){
                return false;
            }
        }
        return false;
    }

    private void reloadSequentialStatus() {
        // The default of 0 means that, with nothing stored, every type counts as not yet
        // dismissed.
        sequentialStatus = repository.getPreference("tooltip", Integer.class, 0);
    }

    private void notifyUpdate(Context context) {
        if (context == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("UPDATE_TOOLTIP_ACTION"));
    }

    public static abstract class Behavior {
        public boolean canProgress() {
            return true;
        }
        public abstract AnimationTooltip getTooltip();
        public abstract boolean getStatus(SequentialAnimationTooltipDelegate delegate);
    }
}
