/*
 * Draws the header of a pull-to-refresh parent. One of eight bitmaps is placed at the horizontal
 * centre, moved up as the pull grows, and rotated and faded by the rotate value. Sizes depend on
 * the parent's width, so the constructor posts initiateDimens to run after layout, and draw does
 * nothing until that has happened. While the user pulls, setPercent feeds the pull fraction into
 * both percent and rotate. start then runs an endless animation that sweeps rotate from 0 to 1,
 * and stop cancels it and resets both values to zero. The bitmap changes whenever rotate is zero
 * at draw time, cycling through the list.
 */
package com.yalantis.phoenix.refresh_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.fenteno.R;
import com.fenteno.util.ScreenUtil;
import com.yalantis.phoenix.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class CuisineRefreshView extends BaseRefreshView implements Animatable {

    /**
     * Length of one rotate sweep from 0 to 1, in milliseconds.
     */
    private static final int ANIMATION_DURATION = 500;
    /**
     * With a final scale of 1, the scale formula always yields 1.
     */
    private static final float SUN_FINAL_SCALE = 1f;

    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    /**
     * Pull fraction above which drawImage takes the scaling branch.
     */
    private static final float SCALE_START_PERCENT = 0.5f;
    private Matrix mMatrix;
    private Paint mPaint;

    private float mPercent = 0.0f;
    private float mRotate = 0.0f;

    private PullToRefreshView mParent;
    private Animation mAnimation;

    private int mScreenWidth;
    /**
     * Vertical shift of the drawing. It starts at minus the total drag distance, and
     * offsetTopAndBottom adds to it.
     */
    private int mTop;
    private int mImageSize;

    private float mImageLeftOffset;
    private float mImageTopOffset;
    /**
     * Starts at 0, but the first draw with rotate 0 increments it before use, so index 1 is drawn
     * first.
     */
    private int mImageIndex;
    private List<Bitmap> mImageList;

    public CuisineRefreshView(Context context, PullToRefreshView parent) {
        super(context, parent);

        mParent = parent;

        mMatrix = new Matrix();
        mPaint = new Paint();

        setupAnimations();

        // The parent's width is 0 before layout, so the measurement is posted to run after it.
        parent.post(() -> initiateDimens(parent.getWidth()));
    }

    public void initiateDimens(int width) {
        // Ignores an unmeasured width and skips the work when the width has not changed.
        if (width <= 0) return;
        if (width == mScreenWidth) return;

        mScreenWidth = width;
        mImageSize = ScreenUtil.getPixelFromDip(getContext(), 40);
        // Centres the image. For example, width 1080 with a 120 px image gives 540 - 60 = 480.
        mImageLeftOffset = mScreenWidth * 0.5f - mImageSize / 2.0f;
        // Half the image height plus 10% of the total drag distance.
        mImageTopOffset = mImageSize / 2.0f + mParent.getTotalDragDistance() * 0.1f;
        mTop = -mParent.getTotalDragDistance();

        createBitmaps();
    }

    private void createBitmaps() {
        // Keeps the eight bitmaps from being decoded more than once.
        if (mImageList != null) return;

        mImageList = new ArrayList<>();
        mImageList.add(createImage(R.drawable.ic_ptr_orange_1));
        mImageList.add(createImage(R.drawable.ic_ptr_gray_1));
        mImageList.add(createImage(R.drawable.ic_ptr_orange_2));
        mImageList.add(createImage(R.drawable.ic_ptr_gray_2));
        mImageList.add(createImage(R.drawable.ic_ptr_orange_3));
        mImageList.add(createImage(R.drawable.ic_ptr_gray_3));
        mImageList.add(createImage(R.drawable.ic_ptr_orange_4));
        mImageList.add(createImage(R.drawable.ic_ptr_gray_4));
    }

    private Bitmap createImage(int id) {
        Bitmap image = BitmapFactory.decodeResource(getContext().getResources(), id);
        Bitmap scaledImage = Bitmap.createScaledBitmap(image, mImageSize, mImageSize, true);

        // createScaledBitmap can return its input when the size already matches, so the source is
        // recycled only when a new bitmap was made.
        if (image != scaledImage) {
            image.recycle();
        }
        return scaledImage;
    }

    @Override
    public void setPercent(float percent, boolean invalidate) {
        // Percent is always stored, but rotate changes and a redraw is requested only when
        // invalidate is true.
        setPercent(percent);
        if (invalidate) {
            setRotate(percent);
        }
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        // Offsets add up, moving the visible window down as the parent moves the content.
        mTop += offset;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas c) {
        // Also guards drawImage, whose bitmap list does not exist until dimensions are set.
        if (mScreenWidth <= 0) return;

        final int saveCount = c.save();
        final int top = mParent.getTotalDragDistance();
        // After the translate, the clip spans screen rows 0 to drag distance plus mTop. For
        // example, a distance of 300 and mTop of -180 shows the top 120 px.
        c.translate(0, mTop);
        c.clipRect(0, -mTop, mScreenWidth, top);
        drawImage(c);
        c.restoreToCount(saveCount);
    }

    private void drawImage(Canvas c) {
        final float rotate = mRotate;
        float scale = 1;
        // Advance to the next frame each time the rotation cycle restarts
        if (rotate == 0 && ++mImageIndex >= mImageList.size()) {
            mImageIndex = 0;
        }

        final Bitmap bitmap = mImageList.get(mImageIndex);

        final Matrix matrix = mMatrix;
        final Paint paint = mPaint;

        matrix.reset();

        float percent = mPercent;

        if (percent > 1) {
            // Damps overshoot. Percent 2 becomes 1.1 and 1.5 becomes 1.05.
            percent = (percent + 9) / 10;
        }

        final float earthTop = mParent.getTotalDragDistance();
        final float earthLeft = mImageLeftOffset;

        final float offsetX = earthLeft;

        final float h = mImageSize / 2.0f;
        // Moves up as percent rises from 0 to 1. Subtracting mTop cancels the canvas translation,
        // which keeps the image in place relative to the visible window.
        float offsetY = mImageTopOffset + earthTop / 2.0f * (1 - percent) - mTop;

        float translationX = 0;
        float translationY = 0;

        // Since scale stays 1, height equals h, so this branch produces the same placement and
        // pivot as the else branch.
        if (percent - SCALE_START_PERCENT > 0) {
            final float cp = (percent - SCALE_START_PERCENT) / (1f - SCALE_START_PERCENT);
            scale = 1.0f + cp * (SUN_FINAL_SCALE - 1.0f);
            float height = h * scale;
            offsetY *= 2 - scale;
            matrix.preTranslate(offsetX + h - height, offsetY);
            matrix.preScale(scale, scale);
            translationX += offsetX + h;
            translationY += offsetY + height;
        } else {
            matrix.postTranslate(offsetX, offsetY);
            translationX += offsetX + h;
            translationY += offsetY + h;
        }

        // Rotate 0 to 1 maps to 0 to 100 degrees around the image centre.
        matrix.postRotate(100 * rotate, translationX, translationY);

        // Opacity follows rotate. Rotate 0.5 gives 127, and rotate 0 draws the image fully
        // transparent.
        final int alpha = (int) (rotate * 0xff);
        paint.setAlpha(alpha);

        c.drawBitmap(bitmap, matrix, paint);

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setPercent(float percent) {
        mPercent = percent;
    }

    public void setRotate(float rotate) {
        mRotate = rotate;
        invalidateSelf();
    }

    public void resetOriginals() {
        setPercent(0);
        setRotate(0);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // The height is always three image sizes below top, and the requested bottom is discarded.
        super.setBounds(left, top, right, top + mImageSize * 3);
    }

    @Override
    public boolean isRunning() {
        // Reports false even while the animation is running.
        return false;
    }

    @Override
    public void start() {
        // Resetting makes each start begin the sweep from 0, and the animation runs on the parent
        // view.
        mAnimation.reset();
        mParent.startAnimation(mAnimation);
    }

    @Override
    public void stop() {
        mParent.clearAnimation();
        // resetOriginals zeroes percent and rotate, and its setRotate call requests a redraw.
        resetOriginals();
    }

    private void setupAnimations() {
        mAnimation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                setRotate(interpolatedTime);
            }
        };

        // Restarts endlessly, so rotate climbs from 0 to 1 again every 500 ms until stop clears
        // it.
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setInterpolator(LINEAR_INTERPOLATOR);
        mAnimation.setDuration(ANIMATION_DURATION);
    }
}
