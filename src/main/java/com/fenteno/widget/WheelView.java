/*
 * Draws a vertical column of adapter strings and turns it with a single pixel offset, mOffset,
 * which every motion changes through setOffset: drag distances come from the GestureDetector,
 * fling and snap positions from the OverScroller, read in computeScroll. setOffset clamps the
 * offset to the rows and reports onItemScrolled whenever the rounded centre row changes. When a
 * finger lifts without a fling, or a fling runs out, snapTo starts a short scroll to the nearest
 * row and sets mSnapping. computeScroll reports onItemSelected once that scroll finishes, and
 * onDraw paints the rows around the centre, fading them with distance.
 */
package com.fenteno.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenteno.R;
import com.fenteno.util.ScreenUtil;

/**
 * Vertical picker wheel: the adapter's items in a column, the centre row being the selected one.
 * Dragging or flinging turns the wheel, which always comes to rest on a row. While it turns, each
 * new centre row is reported with onItemScrolled; the row it stops on with onItemSelected.
 */
public class WheelView extends View {

    /**
     * Source of the rows, by position. Positions run from 0 to getItemsCount() - 1, and onDraw
     * calls getItem only for those.
     */
    public interface Adapter {
        int getItemsCount();

        String getItem(int position);
    }

    /**
     * onItemScrolled fires from setOffset each time the centre row changes during a drag, fling or
     * snap. onItemSelected fires from computeScroll when a snap ends, even when the snap ends on
     * the row it started from.
     */
    public interface OnItemSelectListener {
        void onItemScrolled(int position);

        void onItemSelected(int position);
    }

    /**
     * Rows the measured height is sized for. onDraw draws VISIBLE_ITEM_COUNT / 2 + 1 = 3 rows on
     * each side of the centre, one more than fit, so a partly shown row enters while the wheel
     * turns.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;
    private static final float ITEM_HEIGHT_DP = 40f;
    private static final float TEXT_SIZE_DP = 16f;
    /**
     * Milliseconds a snap to a row takes.
     */
    private static final int SNAP_DURATION = 200;

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();

    private OverScroller mScroller;
    private GestureDetector mGestureDetector;
    /**
     * Row height in pixels, the unit that converts mOffset to positions; init sets it before any
     * offset is computed.
     */
    private int mItemHeight;

    @Nullable private Adapter mAdapter;
    @Nullable private OnItemSelectListener mOnItemSelectListener;

    /**
     * Distance the wheel has turned from its first row, in pixels; position p is centred at
     * p * mItemHeight.
     */
    private float mOffset;
    /**
     * Last centre row reported through onItemScrolled, so setOffset reports only changes.
     * setAdapter and a jump in setCurrentPosition reset it without reporting.
     */
    private int mReportedPosition;
    /**
     * True from onFling until the scroller finishes. It keeps onTouchEvent from snapping on
     * finger-up, and makes computeScroll snap once the fling has ended.
     */
    private boolean mFlinging;
    /**
     * True while a snap scroll runs, until computeScroll clears it and reports onItemSelected. A
     * new touch, setAdapter or a jump clears it first, so an interrupted snap reports no
     * selection.
     */
    private boolean mSnapping;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mItemHeight = ScreenUtil.getPixelFromDip(context, ITEM_HEIGHT_DP);
        final float textSize = ScreenUtil.getPixelFromDip(context, TEXT_SIZE_DP);

        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mCenterPaint.setColor(ContextCompat.getColor(context, R.color.mango_gray20));

        mOuterPaint.setTextSize(textSize);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setColor(ContextCompat.getColor(context, R.color.mango_gray50));

        mLinePaint.setColor(ContextCompat.getColor(context, R.color.mango_gray86));
        // Never thinner than 1 pixel, whatever 1 dp converts to.
        mLinePaint.setStrokeWidth(Math.max(1, ScreenUtil.getPixelFromDip(context, 1)));

        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any fling or snap where it is. Clearing the flags means
                // computeScroll neither snaps nor reports a selection for the interrupted motion.
                // Returning true lets onTouchEvent claim ACTION_DOWN, so the rest of the gesture
                // comes to this view.
                mScroller.forceFinished(true);
                mFlinging = false;
                mSnapping = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current y, so dragging up by 10 px turns
                // the wheel 10 px towards later rows.
                setOffset(mOffset + distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mFlinging = true;
                // The scroller works in whole pixels within 0..getMaxOffset(). The velocity is
                // negated because a downward fling (positive velocityY) must lower the offset,
                // towards earlier rows.
                mScroller.fling(0, Math.round(mOffset), 0, Math.round(-velocityY), 0, 0, 0, getMaxOffset());
                // Starts the per-frame computeScroll loop that feeds the fling into setOffset.
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    /**
     * Shows the adapter's items from the first one, without reporting a selection.
     */
    public void setAdapter(@Nullable Adapter adapter) {
        mAdapter = adapter;
        mScroller.forceFinished(true);
        mFlinging = false;
        mSnapping = false;
        mOffset = 0;
        mReportedPosition = 0;
        invalidate();
    }

    public void setOnItemSelectListener(@Nullable OnItemSelectListener onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
    }

    public int getCurrentPosition() {
        return positionAt(mOffset);
    }

    /**
     * Moves to a row, clamped to the items. Animated, the wheel turns there and reports as it does
     * under a finger; otherwise it jumps there and reports nothing.
     */
    public void setCurrentPosition(int position, boolean animate) {
        // With 10 items, 15 becomes 9 and -2 becomes 0. With no items, max(0, -1) gives 0.
        final int target = Math.max(0, Math.min(position, getItemsCount() - 1));
        mScroller.forceFinished(true);
        mFlinging = false;
        if (animate) {
            snapTo(target);
        } else {
            mSnapping = false;
            mOffset = target * mItemHeight;
            mReportedPosition = target;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items there is nothing to turn; returning false leaves the touch to others.
        if (getItemsCount() == 0) {
            return false;
        }
        final boolean handled = mGestureDetector.onTouchEvent(event);
        final int action = event.getActionMasked();
        // After a drag, lifting the finger snaps to the nearest row. After a fling, the snap waits
        // until computeScroll sees the fling end. This check runs after the detector, so an
        // onFling on this same ACTION_UP has already set mFlinging.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !mFlinging) {
            snapTo(positionAt(mOffset));
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // The wheel turns vertically inside scrolling parents; keep the gesture here.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Runs each frame. While the scroller runs, its position becomes the offset and another
        // frame is requested. Once it is done, a finished fling turns into a snap and a finished
        // snap reports the selection. Each flag is cleared before acting, so each of these happens
        // once.
        if (mScroller.computeScrollOffset()) {
            setOffset(mScroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (mFlinging) {
            mFlinging = false;
            snapTo(positionAt(mOffset));
        } else if (mSnapping) {
            mSnapping = false;
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelected(getCurrentPosition());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows plus padding, 200 dp plus padding with 40 dp rows. resolveSize keeps
        // an exact parent height and caps the request at an AT_MOST limit.
        final int height = resolveSize(mItemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float centerX = getWidth() / 2f;
        // Vertical centre of the padded area; the selected row is drawn there, between the two
        // lines.
        final float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        final float halfItem = mItemHeight / 2f;

        canvas.drawLine(0, centerY - halfItem, getWidth(), centerY - halfItem, mLinePaint);
        canvas.drawLine(0, centerY + halfItem, getWidth(), centerY + halfItem, mLinePaint);

        final int count = getItemsCount();
        if (count == 0) {
            return;
        }

        final int center = positionAt(mOffset);
        final int range = VISIBLE_ITEM_COUNT / 2 + 1;
        for (int i = Math.max(0, center - range); i <= Math.min(count - 1, center + range); i++) {
            // Row i sits at i * mItemHeight in wheel space, and subtracting mOffset puts the
            // current offset at centerY. Example: with 100 px rows and mOffset 250, row 3 is drawn
            // 50 px below the centre.
            final float itemCenterY = centerY + i * mItemHeight - mOffset;
            // Distance in rows. Alpha drops by 30% per row down to a floor of 20%: at 0.5 rows it
            // is 0.85 * 255 = 216, and from about 2.67 rows on it stays at 51.
            final float distance = Math.abs(itemCenterY - centerY) / mItemHeight;
            final Paint paint = i == center ? mCenterPaint : mOuterPaint;
            // Rows fade out towards the edges of the wheel.
            paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance * 0.3f)));
            // drawText positions by baseline. Ascent is negative, so subtracting half of descent +
            // ascent centres the glyph box on itemCenterY.
            final float baseline = itemCenterY - (paint.descent() + paint.ascent()) / 2f;
            // count > 0 here, which means mAdapter is set.
            canvas.drawText(mAdapter.getItem(i), centerX, baseline, paint);
        }
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int getMaxOffset() {
        // Offset of the last row, and 0 for zero or one item. Example: 10 rows of 100 px give 900.
        return Math.max(0, (getItemsCount() - 1) * mItemHeight);
    }

    private int positionAt(float offset) {
        final int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Nearest row to an offset, clamped to the items. Example: with 100 px rows, Math.round
        // sends 149 to row 1 and 150 to row 2.
        return Math.max(0, Math.min(Math.round(offset / mItemHeight), count - 1));
    }

    private void setOffset(float offset) {
        // Every drag, fling and snap step passes through here, so the offset stays within
        // 0..getMaxOffset().
        mOffset = Math.max(0, Math.min(offset, getMaxOffset()));
        final int position = positionAt(mOffset);
        if (position != mReportedPosition) {
            mReportedPosition = position;
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemScrolled(position);
            }
        }
        invalidate();
    }

    private void snapTo(int position) {
        // Starts from the whole-pixel offset, the scroller's unit. mSnapping is set before the
        // scroll so that computeScroll reports the stop. Example: with 100 px rows, an offset of
        // 249.6 snapping to row 2 starts at 250 with dy = -50.
        final int start = Math.round(mOffset);
        final int dy = position * mItemHeight - start;
        mSnapping = true;
        mScroller.startScroll(0, start, 0, dy, SNAP_DURATION);
        postInvalidateOnAnimation();
    }
}
