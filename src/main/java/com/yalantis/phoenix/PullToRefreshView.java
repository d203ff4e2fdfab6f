// Stand-in for Phoenix pull-to-refresh (com.yalantis:phoenix 1.2.3), which no registry serves: a layout
// around one scrolling child that can be pulled down to refresh. While it is pulled the child moves down
// with it and the refresh drawable (set with setRefreshView) follows the pull; past the drag distance a
// release starts a refresh, and setRefreshing(false) slides the child back.
package com.yalantis.phoenix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

public class PullToRefreshView extends ViewGroup {

    /**
     * In dp; the constructor turns it into pixels with the screen density, so at density 3 the
     * drag distance is 360 px.
     */
    private static final int DRAG_MAX_DISTANCE = 120;
    /**
     * The content moves half as far as the finger: a 200 px finger move is a 100 px pull.
     */
    private static final float DRAG_RATE = .5f;
    private static final float DECELERATE_INTERPOLATION_FACTOR = 2f;
    /**
     * Full length of a return animation; the return to the start is scaled by the drag percent it
     * starts from.
     */
    public static final int MAX_OFFSET_ANIMATION_DURATION = 700;
    private static final int INVALID_POINTER = -1;

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * The scrolling child that moves with the pull, found lazily by ensureTarget.
     */
    private View mTarget;
    /**
     * Child 0, added in the constructor; it shows the refresh drawable and runs both return
     * animations.
     */
    private final ImageView mRefreshView;
    private final Interpolator mDecelerateInterpolator;
    private final int mTouchSlop;
    private final int mTotalDragDistance;
    private BaseRefreshView mBaseRefreshView;
    /**
     * Pull relative to mTotalDragDistance; above 1 past that distance, then animated back to 0 or
     * to 1.
     */
    private float mCurrentDragPercent;
    /**
     * Last known top of the target; onLayout adds it so a relayout keeps the pulled position.
     */
    private int mCurrentOffsetTop;
    private boolean mRefreshing;
    private int mActivePointerId = INVALID_POINTER;
    private boolean mIsBeingDragged;
    private float mInitialMotionY;
    /**
     * Start top and percent of the running return animation, captured just before it starts.
     */
    private int mFrom;
    private float mFromDragPercent;
    /**
     * True only for a refresh started by a user release, which is the only case that calls the
     * listener.
     */
    private boolean mNotify;
    private OnRefreshListener mListener;

    /**
     * The target's own padding, saved once when it is found, so the bottom padding changed during
     * a refresh can be restored.
     */
    private int mTargetPaddingTop;
    private int mTargetPaddingBottom;
    private int mTargetPaddingRight;
    private int mTargetPaddingLeft;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDecelerateInterpolator = new DecelerateInterpolator(DECELERATE_INTERPOLATION_FACTOR);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTotalDragDistance = Math.round(DRAG_MAX_DISTANCE * context.getResources().getDisplayMetrics().density);

        mRefreshView = new ImageView(context);
        // Added before any inflated children, which is why PullToRefreshLayout finds it with
        // getChildAt(0).
        addView(mRefreshView);

        setWillNotDraw(false);
    }

    /** The drawable shown while pulling and refreshing. */
    public void setRefreshView(BaseRefreshView refreshView) {
        // Ends a running refresh before the drawable is replaced; when none runs this does
        // nothing.
        setRefreshing(false);
        mBaseRefreshView = refreshView;
        mRefreshView.setImageDrawable(mBaseRefreshView);
    }

    public int getTotalDragDistance() {
        return mTotalDragDistance;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ensureTarget();
        if (mTarget == null) {
            return;
        }

        // Both the target and the refresh view are forced to exactly the inside size of the
        // layout.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingRight() - getPaddingLeft(), MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        mTarget.measure(widthMeasureSpec, heightMeasureSpec);
        mRefreshView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Runs its search only until a target is found. The loop does not break, so with several
     * children the last one other than mRefreshView becomes the target.
     */
    private void ensureTarget() {
        if (mTarget != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mRefreshView) {
                mTarget = child;
                mTargetPaddingBottom = mTarget.getPaddingBottom();
                mTargetPaddingLeft = mTarget.getPaddingLeft();
                mTargetPaddingRight = mTarget.getPaddingRight();
                mTargetPaddingTop = mTarget.getPaddingTop();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        // A pull is taken only when the layout is enabled, the target is scrolled to its top and
        // no refresh runs; otherwise the child keeps the touch.
        if (!isEnabled() || mTarget == null || canChildScrollUp() || mRefreshing) {
            return false;
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // An offset of 0 moves nothing; it only resyncs mCurrentOffsetTop with the
                // target's real top.
                setTargetOffsetTop(0);
                mActivePointerId = ev.getPointerId(0);
                mIsBeingDragged = false;
                final float initialMotionY = getMotionEventY(ev, mActivePointerId);
                // -1 is what getMotionEventY returns when the pointer is not in this event.
                if (initialMotionY == -1) {
                    return false;
                }
                mInitialMotionY = initialMotionY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mActivePointerId == INVALID_POINTER) {
                    return false;
                }
                final float y = getMotionEventY(ev, mActivePointerId);
                if (y == -1) {
                    return false;
                }
                final float yDiff = y - mInitialMotionY;
                // Only a downward move beyond the touch slop starts a drag.
                if (yDiff > mTouchSlop && !mIsBeingDragged) {
                    mIsBeingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                mActivePointerId = INVALID_POINTER;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
        }

        // Returning true takes the rest of the gesture from the child and sends it to
        // onTouchEvent.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a drag the event gets the plain ViewGroup handling.
        if (!mIsBeingDragged) {
            return super.onTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                final int pointerIndex = ev.findPointerIndex(mActivePointerId);
                if (pointerIndex < 0) {
                    return false;
                }

                final float y = ev.getY(pointerIndex);
                final float yDiff = y - mInitialMotionY;
                final float scrollTop = yDiff * DRAG_RATE;
                mCurrentDragPercent = scrollTop / mTotalDragDistance;
                // A finger moved back above its start point leaves the target where it is.
                if (mCurrentDragPercent < 0) {
                    return false;
                }
                // Past the drag distance the pull meets growing tension, up to twice the distance.
                float boundedDragPercent = Math.min(1f, Math.abs(mCurrentDragPercent));
                // Example with a 360 px distance and a 1080 px finger move: scrollTop 540, extraOS
                // 180, slingshot 0.5, tension (0.125 - 0.015625) * 2 = 0.21875, extra 39, so
                // targetY is 399 rather than 540.
                float extraOS = Math.abs(scrollTop) - mTotalDragDistance;
                float slingshotDist = mTotalDragDistance;
                float tensionSlingshotPercent = Math.max(0, Math.min(extraOS, slingshotDist * 2) / slingshotDist);
                float tensionPercent = (float) ((tensionSlingshotPercent / 4) - Math.pow((tensionSlingshotPercent / 4), 2)) * 2f;
                float extraMove = slingshotDist * tensionPercent / 2;
                int targetY = (int) ((slingshotDist * boundedDragPercent) + extraMove);

                if (mBaseRefreshView != null) {
                    mBaseRefreshView.setPercent(mCurrentDragPercent, true);
                }
                // offsetTopAndBottom is relative, so the target is moved by its distance from the
                // wanted top.
                setTargetOffsetTop(targetY - mCurrentOffsetTop);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // The finger that went down last becomes the one followed.
                mActivePointerId = ev.getPointerId(ev.getActionIndex());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (mActivePointerId == INVALID_POINTER) {
                    return false;
                }
                final int pointerIndex = ev.findPointerIndex(mActivePointerId);
                final float y = ev.getY(pointerIndex);
                final float overScrollTop = (y - mInitialMotionY) * DRAG_RATE;
                mIsBeingDragged = false;
                // With a 360 px distance the finger must have moved more than 720 px; notify is
                // true here, so the listener fires.
                if (overScrollTop > mTotalDragDistance) {
                    setRefreshing(true, true);
                } else {
                    mRefreshing = false;
                    animateOffsetToStartPosition();
                }
                mActivePointerId = INVALID_POINTER;
                // False after either branch; the started animation carries on by itself.
                return false;
            }
        }

        return true;
    }

    private void animateOffsetToStartPosition() {
        mFrom = mCurrentOffsetTop;
        mFromDragPercent = mCurrentDragPercent;
        // Scaled by the starting percent: from 0.5 the return takes 350 ms, and abs keeps the
        // duration non-negative.
        long animationDuration = Math.abs((long) (MAX_OFFSET_ANIMATION_DURATION * mFromDragPercent));

        mAnimateToStartPosition.reset();
        mAnimateToStartPosition.setDuration(animationDuration);
        mAnimateToStartPosition.setInterpolator(mDecelerateInterpolator);
        mAnimateToStartPosition.setAnimationListener(mToStartListener);
        // Cancels any running return animation so that from here on only this one moves the
        // target.
        mRefreshView.clearAnimation();
        mRefreshView.startAnimation(mAnimateToStartPosition);
    }

    private void animateOffsetToCorrectPosition() {
        mFrom = mCurrentOffsetTop;
        mFromDragPercent = mCurrentDragPercent;

        mAnimateToCorrectPosition.reset();
        mAnimateToCorrectPosition.setDuration(MAX_OFFSET_ANIMATION_DURATION);
        mAnimateToCorrectPosition.setInterpolator(mDecelerateInterpolator);
        mRefreshView.clearAnimation();
        mRefreshView.startAnimation(mAnimateToCorrectPosition);

        // The drawable starts and the listener is called as the animation begins, not when it
        // ends.
        if (mRefreshing) {
            if (mBaseRefreshView != null) {
                mBaseRefreshView.start();
            }
            if (mNotify && mListener != null) {
                mListener.onRefresh();
            }
        } else {
            if (mBaseRefreshView != null) {
                mBaseRefreshView.stop();
            }
            animateOffsetToStartPosition();
        }
        mCurrentOffsetTop = mTarget.getTop();
        // While refreshing, the target gets a bottom padding equal to the drag distance;
        // moveToStart brings back the saved padding.
        mTarget.setPadding(mTargetPaddingLeft, mTargetPaddingTop, mTargetPaddingRight, mTotalDragDistance);
    }

    private final Animation mAnimateToStartPosition = new Animation() {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            moveToStart(interpolatedTime);
        }
    };

    private final Animation mAnimateToCorrectPosition = new Animation() {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            int endTarget = mTotalDragDistance;
            // Linear in the interpolated time from mFrom to the drag distance: from 399 at time
            // 0.5 the top is 380, while the percent moves from mFromDragPercent to 1.
            int targetTop = mFrom + (int) ((endTarget - mFrom) * interpolatedTime);
            int offset = targetTop - mTarget.getTop();

            mCurrentDragPercent = mFromDragPercent - (mFromDragPercent - 1.0f) * interpolatedTime;
            if (mBaseRefreshView != null) {
                mBaseRefreshView.setPercent(mCurrentDragPercent, false);
            }

            setTargetOffsetTop(offset);
        }
    };

    private void moveToStart(float interpolatedTime) {
        // From mFrom down to 0 as time runs 0 to 1: from 360 at time 0.25 the top is 270, and a
        // start percent of 1 becomes 0.75.
        int targetTop = mFrom - (int) (mFrom * interpolatedTime);
        float targetPercent = mFromDragPercent * (1.0f - interpolatedTime);
        int offset = targetTop - mTarget.getTop();

        mCurrentDragPercent = targetPercent;
        if (mBaseRefreshView != null) {
            mBaseRefreshView.setPercent(mCurrentDragPercent, true);
        }
        // The bottom padding shrinks with the top and is back to the saved value at the end.
        mTarget.setPadding(mTargetPaddingLeft, mTargetPaddingTop, mTargetPaddingRight, mTargetPaddingBottom + targetTop);
        setTargetOffsetTop(offset);
    }

    public void setRefreshing(boolean refreshing) {
        // Calls from code never notify the listener; asking for the current state does nothing.
        if (mRefreshing != refreshing) {
            setRefreshing(refreshing, false);
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    private void setRefreshing(boolean refreshing, final boolean notify) {
        if (mRefreshing != refreshing) {
            mNotify = notify;
            ensureTarget();
            // The state is set before the target check, so without a target it changes but nothing
            // animates.
            mRefreshing = refreshing;
            if (mTarget == null) {
                return;
            }
            if (mRefreshing) {
                if (mBaseRefreshView != null) {
                    // The drawable shows a full pull while the target settles.
                    mBaseRefreshView.setPercent(1f, true);
                }
                animateOffsetToCorrectPosition();
            } else {
                animateOffsetToStartPosition();
            }
        }
    }

    private final Animation.AnimationListener mToStartListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (mBaseRefreshView != null) {
                mBaseRefreshView.stop();
            }
            // Resyncs the offset so the next drag starts from where the target came to rest.
            mCurrentOffsetTop = mTarget.getTop();
        }
    };

    /**
     * When the followed finger lifts, the other of the first two pointers is followed; a different
     * finger lifting changes nothing.
     */
    private void onSecondaryPointerUp(MotionEvent ev) {
        final int pointerIndex = ev.getActionIndex();
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == mActivePointerId) {
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            mActivePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    private float getMotionEventY(MotionEvent ev, int activePointerId) {
        final int index = ev.findPointerIndex(activePointerId);
        if (index < 0) {
            return -1;
        }
        return ev.getY(index);
    }

    private void setTargetOffsetTop(int offset) {
        // The target and the refresh drawable move by the same amount, keeping them in step.
        mTarget.offsetTopAndBottom(offset);
        if (mBaseRefreshView != null) {
            mBaseRefreshView.offsetTopAndBottom(offset);
        }
        mCurrentOffsetTop = mTarget.getTop();
    }

    private boolean canChildScrollUp() {
        // -1 asks whether the child can still scroll towards its top.
        return mTarget.canScrollVertically(-1);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTarget();
        if (mTarget == null) {
            return;
        }

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();

        // Shifted by mCurrentOffsetTop so a layout pass during a pull or refresh keeps the target
        // down; the refresh view stays at the top.
        mTarget.layout(left, top + mCurrentOffsetTop, left + width - right, top + height - bottom + mCurrentOffsetTop);
        mRefreshView.layout(left, top, left + width - right, top + height - bottom);
    }

    /**
     * Called only for refreshes started by a release, not by setRefreshing(true).
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }
}
