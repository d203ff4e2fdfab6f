/*
 * Pulls the first non-header child down with translationY and fades in the header above it, all
 * through setOffset. onInterceptTouchEvent takes over a downward drag only when that child is at
 * its top, and onTouchEvent turns the drag into an offset. On release, animateOffsetTo either
 * returns to 0 or holds at the header height and starts a refresh. A refresh ends through
 * requestCloseRefresh. If the wheel spins, it is stopped and closing is left to onWheelStopped,
 * the wheel's item-select callback, which waits SHOW_SELECTED_DURATION. Otherwise closeHeader runs
 * at once, and the end of its animation clears mRefreshing and runs the stored runnable.
 */
package com.fenteno.widget.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.fenteno.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh of the find page. Pulling the list down uncovers a wheel of popular keywords;
 * released past the header's height it refreshes, the list staying down while the wheel spins.
 * When the owner asks it to close, the wheel coasts to a stop on one keyword, which stays in view
 * for a moment and can be tapped to search for it, before the list slides back up.
 */
public class HomeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnDragListener {
        /**
         * @param scale how far the list is pulled, 1 being the header's height
         */
        void onDrag(float scale);
    }

    public interface OnClickSelectItemListener {
        void onClickSelectItem(String query);
    }

    /**
     * The list moves half as far as the finger, so a 300 px pull moves it 150 px.
     */
    private static final float DRAG_RATE = .5f;
    private static final int ANIMATION_DURATION = 300;
    /**
     * Milliseconds the stopped keyword stays shown before the list closes.
     */
    private static final int SHOW_SELECTED_DURATION = 1500;

    private final View mHeader;
    private final SpinWheelView mSpinWheelView;
    /**
     * Distance a finger must move down before a pull starts.
     */
    private final int mTouchSlop;
    /**
     * Own copy of the keywords; the wheel's adapter reads from this list.
     */
    private final List<String> mItems = new ArrayList<>();

    /**
     * Child that is pulled down, found lazily by ensureTarget.
     */
    private View mTarget;
    private float mInitialMotionY;
    private boolean mIsBeingDragged;
    /**
     * Current pull in pixels, also the target's translationY; it equals the header height while
     * refreshing.
     */
    private float mOffset;
    private boolean mRefreshing;
    /**
     * True from startRefresh until requestCloseRefresh stops the wheel; onClickHeader ignores taps
     * while it is set.
     */
    private boolean mWheelSpinning;
    /**
     * Runnable to run once the header has closed; being non-null also marks a close in progress.
     */
    private Runnable mCloseRunnable;
    /**
     * Only one offset animation runs at a time. Starting another cancels it, and the cancelled one
     * skips its end action.
     */
    private ValueAnimator mAnimator;

    @Nullable private OnRefreshListener mOnRefreshListener;
    @Nullable private OnDragListener mOnDragListener;
    @Nullable private OnClickSelectItemListener mOnClickSelectItemListener;

    public HomeRefreshLayout(Context context) {
        this(context, null);
    }

    public HomeRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Inflated with this as parent for its layout params, then added by hand at index 0 so it
        // lies below the content child.
        mHeader = LayoutInflater.from(context).inflate(R.layout.view_home_refresh_header, this, false);
        mSpinWheelView = mHeader.findViewById(R.id.spinWheelView);
        addView(mHeader, 0);
        // Hidden until pulled; setOffset raises its alpha with the pull.
        mHeader.setAlpha(0f);

        mSpinWheelView.setOnItemSelectListener(index -> onWheelStopped());
        mHeader.setOnClickListener(v -> onClickHeader());
    }

    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnDragListener(@Nullable OnDragListener listener) {
        mOnDragListener = listener;
    }

    public void setOnClickSelectItemListener(@Nullable OnClickSelectItemListener listener) {
        mOnClickSelectItemListener = listener;
    }

    /**
     * The keywords on the wheel; null clears it.
     */
    public void setItems(@Nullable List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // The adapter reads mItems on each call rather than holding a snapshot of it.
        mSpinWheelView.setAdapter(new SpinWheelView.Adapter() {
            @Override
            public int getItemsCount() {
                return mItems.size();
            }

            @Override
            public String getItem(int index) {
                return mItems.get(index);
            }
        });
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Ends a refresh: stops the wheel, shows the keyword it stops on for a moment, slides the list
     * back and then runs the runnable, by when isRefreshing() is false. Without a refresh the
     * runnable runs at once.
     */
    public void requestCloseRefresh(@Nullable Runnable onClosed) {
        // With no refresh running there is nothing to close.
        if (!mRefreshing) {
            if (onClosed != null) {
                onClosed.run();
            }
            return;
        }
        if (mCloseRunnable != null) {
            // Already closing: the newest runnable is the one run at the end.
            mCloseRunnable = onClosed;
            return;
        }
        mCloseRunnable = onClosed;
        // A spinning wheel is stopped, and closing waits for its stop callback, onWheelStopped.
        // With no keywords the wheel never started, so the header closes now.
        if (mWheelSpinning) {
            mWheelSpinning = false;
            mSpinWheelView.stop();
        } else {
            closeHeader();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        // No pull while disabled, while refreshing, before a content child exists, or while the
        // child can still scroll up; in those cases the child keeps the touches.
        if (!isEnabled() || mRefreshing || mTarget == null || mTarget.canScrollVertically(-1)) {
            return false;
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move past the slop counts; upward moves leave the touches to the
                // child.
                if (!mIsBeingDragged && ev.getY() - mInitialMotionY > mTouchSlop) {
                    mIsBeingDragged = true;
                    // The pull starts where the slop was passed, so the list does not jump.
                    mInitialMotionY += mTouchSlop;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        // Returning true takes the rest of the gesture from the child, and it then goes to
        // onTouchEvent.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that arrive without a pull get FrameLayout's default handling.
        if (!mIsBeingDragged) {
            return super.onTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // The pull is capped at twice the header height. Example: with a 200 px header, a
                // finger 500 px below the start gives 250 px, and 1000 px would give 500, capped
                // at 400.
                final float max = getHeaderHeight() * 2f;
                setOffset(Math.max(0f, Math.min(max, (ev.getY() - mInitialMotionY) * DRAG_RATE)));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mIsBeingDragged = false;
                // Only a real lift past the header height refreshes; a cancelled gesture springs
                // back however far it was pulled.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= getHeaderHeight()) {
                    startRefresh();
                } else {
                    animateOffsetTo(0, null);
                }
                return true;
            }
        }
        return true;
    }

    private void startRefresh() {
        mRefreshing = true;
        // Settles from wherever the finger let go to exactly the header height.
        animateOffsetTo(getHeaderHeight(), null);
        // With no keywords the wheel is not started, so requestCloseRefresh closes without waiting
        // for it.
        if (!mItems.isEmpty()) {
            mWheelSpinning = true;
            mSpinWheelView.start();
        }
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    /**
     * Runs from the wheel's item-select callback, set in the constructor.
     */
    private void onWheelStopped() {
        // The stopped keyword stays in view for a moment so it can be tapped.
        postDelayed(this::closeHeader, SHOW_SELECTED_DURATION);
    }

    private void closeHeader() {
        // mRefreshing stays true until the list is back at 0, so no new pull can start during the
        // close animation. mCloseRunnable is cleared before it runs, so the runnable finds the
        // layout idle.
        animateOffsetTo(0, () -> {
            mRefreshing = false;
            final Runnable runnable = mCloseRunnable;
            mCloseRunnable = null;
            if (runnable != null) {
                runnable.run();
            }
        });
    }

    private void onClickHeader() {
        // Taps count only while the header shows, the wheel has keywords and is not spinning, and
        // a listener is set.
        if (mOffset <= 0 || mItems.isEmpty() || mWheelSpinning || mOnClickSelectItemListener == null) {
            return;
        }
        // Searches for the keyword at the wheel's current position.
        mOnClickSelectItemListener.onClickSelectItem(mItems.get(mSpinWheelView.getCurrentPosition()));
    }

    private void animateOffsetTo(float target, @Nullable Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // One flag per animator. onAnimationEnd also fires after a cancel, so this flag keeps
            // a superseded animation's onEnd from running.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        ensureTarget();
        if (mTarget != null) {
            mTarget.setTranslationY(offset);
        }
        final int headerHeight = getHeaderHeight();
        // scale is 1 at the header height, and 0 while the header has no height, which avoids
        // dividing by zero. Example: with a 200 px header, an offset of 100 gives 0.5, and the
        // header alpha is 0.5.
        final float scale = headerHeight == 0 ? 0f : offset / headerHeight;
        // Alpha is capped at 1, while scale can reach 2 at the longest pull.
        mHeader.setAlpha(Math.min(1f, scale));
        if (mOnDragListener != null) {
            mOnDragListener.onDrag(scale);
        }
    }

    private int getHeaderHeight() {
        // Before the header is laid out its height is 0, so the height asked for in its layout
        // params is used.
        return mHeader.getHeight() > 0 ? mHeader.getHeight() : mHeader.getLayoutParams().height;
    }

    private void ensureTarget() {
        if (mTarget != null) {
            return;
        }
        // The first child other than the header becomes the target, and it is then kept for the
        // life of the view.
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child != mHeader) {
                mTarget = child;
                return;
            }
        }
    }
}
