/*
 * Draws a vertical, wrapping column of strings from an Adapter, with a one-row band in the middle
 * between two horizontal lines, and spins it like a slot reel. The float totalScrollY drives the
 * motion. start() adds a fixed step to it on a fast timer. stop() ends the timer and animates a
 * final run that lands on a row boundary (within a pixel), and every change redraws. onDraw turns
 * totalScrollY into a middle index and a sub-row offset, fills an odd-length slot array with
 * wrapped items, and paints each row with clipping and alpha based on where it sits relative to
 * the band. When the landing animation ends, the listener receives the index from
 * getCurrentPosition.
 */
package com.fenteno.widget.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.fenteno.R;
import com.fenteno.util.ScreenUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class SpinWheelView extends View {

    // ---- constants ----
    private static final float TEXT_SIZE = 14f; // dip
    private static final float ITEM_HEIGHT = 28f; // dip

    private static final long INTERVAL_PERIOD = 15;
    /**
     * start() adds INTERVAL_SCROLL pixels every INTERVAL_PERIOD milliseconds, about 1867 px per
     * second.
     */
    private static final float INTERVAL_SCROLL = 28f;

    /**
     * Rows outside the band get an alpha between 255 * (1 - ALPHA_FACTOR), about 178, and 255.
     */
    private static final float ALPHA_FACTOR = 0.3f;
    private static final int ALPHA = 255;

    private static final float VELOCITY_INTERPOLATOR_FACTOR = 3f;

    // ---- draw object ----
    private Paint paintOuterText;
    /**
     * Both paints get the same color, typeface and size in init; only paintOuterText's alpha
     * changes per row.
     */
    private Paint paintCenterText;

    private Adapter adapter;

    // ---- draw args ----
    private int itemOutTextHeight;
    private int drawOutContentStart;

    /**
     * Text heights are measured once from a fixed sample string. The baseline at (itemHeight +
     * textHeight) / 2 centres the glyphs vertically in a row.
     */
    private int itemCenterTextHeight;
    private int drawCenterContentStart;

    private int itemHeight;
    private int measuredHeight;
    private int measuredWidth;
    /**
     * Top and bottom of the middle band in view coordinates, set in onLayout so the band is one
     * row high and centred.
     */
    private float firstLineY;
    private float secondLineY;

    /**
     * One string per drawn row, refilled each frame. Its length is fixed in onLayout and is always
     * odd, so visibles.length / 2 is the middle row.
     */
    private String[] visibles; // number of visible items
    private int initPosition;
    private int preCurrentIndex;

    /**
     * Accumulated scroll in pixels; growth moves rows upward and advances the index. Only its
     * quotient and remainder by itemHeight affect drawing, so it is never wrapped.
     */
    private float totalScrollY;

    /**
     * objectAnimator runs the landing after stop(), and disposable holds the spinning timer from
     * start(); cancel() and stop() clear both.
     */
    private ObjectAnimator objectAnimator;
    private Disposable disposable;

    private OnItemSelectListener onItemSelectListener;

    private Random random;

    /**
     * onDraw asks only for indices 0 to getItemsCount() - 1, and a count of zero makes it draw
     * nothing.
     */
    public interface Adapter {

        /**
         * Gets items count.
         *
         * @return the items count
         */
        int getItemsCount();

        /**
         * Gets a Item.
         *
         * @param index the item index
         * @return the Item
         */
        String getItem(int index);
    }

    /**
     * Called from the end callback of the landing animation in scrollBy.
     */
    public interface OnItemSelectListener {

        /**
         * On item selected.
         *
         * @param index the item Index
         */
        void onItemSelected(int index);
    }


    public SpinWheelView(Context context) {
        super(context);
        init(context);
    }

    public SpinWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpinWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor, so itemHeight and the paints exist before onLayout and onDraw
     * use them.
     */
    private void init(Context context) {
        // 滚动项的高度
        itemHeight = ScreenUtil.getPixelFromDip(context, ITEM_HEIGHT);

        // 字体大小
        int textSize = ScreenUtil.getPixelFromDip(context, TEXT_SIZE);

        int colorOfOrange = ContextCompat.getColor(getContext(), R.color.mango_orange);

        // 绘制item
        paintOuterText = new Paint();
        paintOuterText.setColor(colorOfOrange);
        paintOuterText.setAntiAlias(true);
        paintOuterText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paintOuterText.setTextSize(textSize);

        // 绘制text
        paintCenterText = new Paint();
        paintCenterText.setColor(colorOfOrange);
        paintCenterText.setAntiAlias(true);
        paintCenterText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paintCenterText.setTextSize(textSize);

        Rect rect = new Rect();
        paintOuterText.getTextBounds("星期", 0, 2, rect);
        itemOutTextHeight = rect.height();
        paintCenterText.getTextBounds("星期", 0, 2, rect);
        itemCenterTextHeight = rect.height();

        random = new Random();

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Sizes are recomputed only when bounds change, and each recompute resets preCurrentIndex
        // to initPosition.
        if (changed) {
            measuredWidth = right - left; // 获取宽度

            measuredHeight = bottom - top; // 获取高度

            // The slot count is the rows that fit plus one or two more for partial rows at the
            // edges, keeping the total odd. Example: height 300 with itemHeight 84 gives 3 + 2 = 5
            // slots, and height 400 gives 4 + 1 = 5.
            int count = measuredHeight / itemHeight;
            int addCount = count % 2 == 0 ? 1 : 2;
            visibles = new String[count + addCount]; // 决定理论上最多可见Item数目

            // 决定两条线的位置
            firstLineY = (measuredHeight - itemHeight) / 2f;
            secondLineY = (measuredHeight + itemHeight) / 2f;

            // 设置初始位置
            if (initPosition == -1) {
                initPosition = 0;
            }

            // 重新设置当前项
            preCurrentIndex = this.initPosition;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) return;

        // ---- 初始化当前显示列表内容 ----
        int itemsCount = adapter.getItemsCount();
        if (itemsCount == 0) return;

        // 当前initPosition首先在itemsCount之间
        initPosition = Math.max(0, initPosition);
        initPosition = Math.min(initPosition, itemsCount - 1);

        // 重新计算当前位置
        preCurrentIndex = initPosition + (int) (totalScrollY / itemHeight) % itemsCount;
        preCurrentIndex = preCurrentIndex < 0 ? 0 : preCurrentIndex; // 防止越界
        preCurrentIndex = preCurrentIndex > itemsCount - 1 ? itemsCount - 1 : preCurrentIndex; // 防止越界

        // 初始化当前的显示数组
        int visibleLength = visibles.length;
        for (int i = 0; i < visibleLength; i++) {
            // 从中间开始
            int index = preCurrentIndex - (visibleLength / 2 - i);
            if (index < 0) {
                index = (itemsCount - -index % itemsCount) % itemsCount;
            } else if (index > itemsCount - 1) {
                index = index % itemsCount;
            }
            visibles[i] = adapter.getItem(index);
        }

        // ---- 绘制可见区的item ----

        // 当前可见区域偏移的距离
        float indicatorY = totalScrollY % itemHeight + (visibleLength * itemHeight - measuredHeight) / 2f;
        // 绘制 【索引 visibleLength / 2】作为中心线项
        float y;
        // indicatorY is the sub-row scroll plus half the slots' excess height over the view, which
        // centres the middle slot at zero scroll. Example: 5 slots of 84 in a 300 px view give 60,
        // so slot 2 sits at 168 - 60 = 108, exactly firstLineY.
        for (int i = 0; i < visibleLength; i++) {
            String item  = visibles[i];
            measuredCenterContentStart(item);
            measuredOutContentStart(item);
            y = itemHeight * i - indicatorY;

            // Each row is drawn in a translated frame, so the clip rectangles and baselines below
            // are row-local with 0 at the row's top.
            canvas.save();
            // save1
            canvas.translate(0, y);

            // A row crossing the first line is split: the part above the line uses the outer paint
            // at full alpha and the part below uses the centre paint. The next branch mirrors this
            // at the second line.
            if (y < firstLineY && y + itemHeight > firstLineY) {
                canvas.save();
                canvas.clipRect(0, 0, measuredWidth, firstLineY - y);

                // The fading branches leave a lower alpha on paintOuterText from earlier rows, so
                // it is reset here.
                paintOuterText.setAlpha(ALPHA);

                canvas.drawText(item, drawOutContentStart, (itemHeight + itemOutTextHeight) / 2f, paintOuterText);

                canvas.restore();

                canvas.save();
                canvas.clipRect(0, firstLineY - y, measuredWidth, itemHeight);

                canvas.drawText(item, drawCenterContentStart, (itemHeight + itemCenterTextHeight) / 2f, paintCenterText);

                canvas.restore();
            } else if (y < secondLineY && itemHeight + y > secondLineY) {
                canvas.save();
                canvas.clipRect(0, 0, measuredWidth, secondLineY - y);

                canvas.drawText(item, drawCenterContentStart, (itemHeight + itemCenterTextHeight) / 2f, paintCenterText);

                canvas.restore();

                canvas.save();
                canvas.clipRect(0, secondLineY - y, measuredWidth, itemHeight);

                paintOuterText.setAlpha(ALPHA);

                canvas.drawText(item, drawOutContentStart,  (itemHeight + itemOutTextHeight) / 2f, paintOuterText);

                canvas.restore();
            } else if (y >= firstLineY && y + itemHeight <= secondLineY) {
                canvas.drawText(item, drawCenterContentStart, (itemHeight + itemCenterTextHeight) / 2f, paintCenterText);
            } else if (y + itemHeight < firstLineY) {

                /*
                 * ---- 绘制不同区域的画笔透明度 ----
                 *   从0到第一条线的过程 ： y = [0, firstLineY]
                 *   透明度设置为 (1 - ALPHA_FACTOR) -> 1
                 */
                float alpha = Math.max(Math.min(Math.max(y, 0) / (firstLineY - itemHeight) , 1), 0);
                // Rows fully above the band fade from about 178 at the top edge to 255 at
                // firstLineY - itemHeight. Example: firstLineY 108, itemHeight 84 and y 12 give a
                // factor of 0.5 and an alpha of 216.
                paintOuterText.setAlpha((int) (ALPHA * ALPHA_FACTOR * alpha + ALPHA * (1 - ALPHA_FACTOR)));

                canvas.drawText(item, drawOutContentStart, (itemHeight + itemOutTextHeight) / 2f, paintOuterText);
            } else {

                /*
                 * ---- 绘制不同区域的画笔透明度 ----
                 *   从第二条线到最后的过程 ： y = [secondLineY, measuredHeight - itemHeight]
                 *   透明度设置为 1 -> (1 - ALPHA_FACTOR)
                 */
                float alpha = Math.max(Math.min(1 - (y  - secondLineY + itemHeight / 2f) / (measuredHeight - secondLineY - itemHeight / 2f), 1), 0);
                // Example with height 300, itemHeight 84 and secondLineY 192: the divisor is 66,
                // so y 192 gives a factor of 1 - 42/66 ≈ 0.36 and an alpha of 206, and y 216 or
                // lower gives 178.
                paintOuterText.setAlpha((int) (ALPHA * ALPHA_FACTOR * alpha + ALPHA * (1 - ALPHA_FACTOR)));

                canvas.drawText(item, drawOutContentStart,  (itemHeight + itemOutTextHeight) / 2f, paintOuterText);
            }

            // restore1
            canvas.restore();
        }

    }

    /**
     * measure center content start x
     *
     */
    private void measuredCenterContentStart(String content) {
        Rect rect = new Rect();
        paintCenterText.getTextBounds(content, 0, content.length(), rect);

        // Centres the text horizontally with truncation: a width of 300 and text 101 px wide give
        // x 99.
        drawCenterContentStart = (int) ((measuredWidth - rect.width()) * 0.5);
    }

    /**
     * measure outer content start x
     *
     */
    private void measuredOutContentStart(String content) {
        Rect rect = new Rect();
        paintOuterText.getTextBounds(content, 0, content.length(), rect);

        drawOutContentStart = (int) ((measuredWidth - rect.width()) * 0.5);
    }


    //
    // public methods
    //

    /**
     * Set the the specified adapter whose datas will be displayed.
     * @param adapter the adapter
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    // 滚轮最顶上的偏移距离
    private float getTopScrollY() {
        return -initPosition * itemHeight;
    }

    /**
     * Gets item height.
     *
     * @return the each text height
     */
    public int getItemHeight() {
        return itemHeight;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    /**
     * scrollBy's ObjectAnimator sets the "totalScrollY" property through this setter by name, so
     * renaming it or changing its float parameter breaks the landing. It redraws only on a real
     * change.
     */
    public void setTotalScrollY(float totalScrollY) {
        if (this.totalScrollY != totalScrollY) {
            this.totalScrollY = totalScrollY;

            invalidate();
        }
    }

    // 处理边界
    private float getDangleOffset(float scroll) {
        // Folds the scroll into [0, itemHeight), even for negative input. It then returns the
        // shorter move to a row boundary: forward if past half a row, otherwise back. With
        // itemHeight 84: 1000 leaves 76 and returns +8, 950 returns -26, and -10 leaves 74 and
        // returns +10. The int cast drops fractions.
        float remainder = (scroll % itemHeight + itemHeight) % itemHeight;
        int pixels = (int) remainder;
        if (pixels > itemHeight / 2.0f) {
            return itemHeight - pixels;
        } else {
            return -pixels;
        }
    }

    public int getCurrentPosition() {
        // With initPosition 0, topOffset adds nothing, so the result is whole rows scrolled mod
        // the item count, matching onDraw's middle index. Example: 1176 / 84 = 14, and 14 % 4 = 2.
        // A count of 0 throws ArithmeticException.
        float topOffset = Math.abs(getTopScrollY() + itemHeight * 0.5f);
        return ((int) (topOffset / itemHeight) + (int) (totalScrollY / itemHeight)) % adapter.getItemsCount();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    public void start() {

        // Clears any earlier spin or landing so two timers never add to totalScrollY at once.
        cancel();

        // observeOn delivers each tick on the main thread, so the increment and the redraw share
        // onDraw's thread.
        disposable =
                Observable.interval(INTERVAL_PERIOD, TimeUnit.MILLISECONDS)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .doOnNext(second -> totalScrollY += INTERVAL_SCROLL)
                          .subscribe(second -> invalidate());
    }

    public void stop() {
        if (objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.cancel();
            objectAnimator = null;
        }

        // The landing starts only if the timer was still active, so a repeated stop() does nothing
        // more. Adding 2 * itemHeight keeps alignment: 1000 becomes 1000 + 168 + 8 = 1176.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;

            scrollBy(itemHeight * 2 + getDangleOffset(totalScrollY));
        }
    }



    public long getDecelerateInterval() {
        // Returns a random item count from 0 to count - 1 times INTERVAL_SCROLL; Random.nextInt
        // throws IllegalArgumentException when the count is 0.
        return random.nextInt(adapter.getItemsCount()) * (long) INTERVAL_SCROLL;
    }


    /**
     * Set the listener for item selected which is called when wheel scrolling has stopped.
     * @param listener the OnItemSelectListener
     * @see OnItemSelectListener
     */
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    /**
     * Same teardown as stop(), but without the landing run.
     */
    private void cancel() {
        if (objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.cancel();
            objectAnimator = null;
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void scrollBy(float velocityY) {
        objectAnimator = ObjectAnimator.ofFloat(this, "totalScrollY", totalScrollY, totalScrollY + velocityY);
        objectAnimator.setInterpolator(new DecelerateInterpolator(VELOCITY_INTERPOLATOR_FACTOR));
        objectAnimator.setDuration(getResources().getInteger(R.integer.animation_duration_long));
        objectAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // This also runs on cancellation, since Animator.cancel() delivers onAnimationEnd.
                // So stop(), start() or detaching mid-landing report the position reached at that
                // moment.
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelected(getCurrentPosition());
                }
            }
        });
        objectAnimator.start();
    }

}
