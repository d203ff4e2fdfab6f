/*
 * Draws a pull-to-refresh indicator: one horizontally centered icon that steps through eight
 * pre-scaled bitmaps and is rotated and faded by a rotation value. The host layout reports drag
 * progress through setPercent and drag movement through offsetTopAndBottom. A looping animation
 * started by start drives the rotation from 0 to 1. Sizes and bitmaps are set up only once the
 * parent has a width, and draw does nothing until then; stop clears the animation and zeroes
 * percent and rotation.
 */
package com.fenteno.widget.refresh;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.fenteno.R;
import com.fenteno.util.ScreenUtil;
import com.yalantis.phoenix.BaseRefreshView;
import com.yalantis.phoenix.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class CuisineRefreshView extends BaseRefreshView {

    private static final int ANIMATION_DURATION = 500;

    private static final float SCALE_START_PERCENT = 0.5f;
    private static final float SUN_FINAL_SCALE = 1f;

    private int mTop;
    private float mPercent = 0.0f;
    private float mRotate = 0.0f;

    private Animation mAnimation;

    private int mScreenWidth;
    private int mImageSize;
    private List<Bitmap> mImageList;

    private float mImageLeftOffset;
    private float mImageTopOffset;

    private int mImageIndex;

    private Matrix mMatrix = new Matrix();

    private Paint mPaint           = new Paint();

    public CuisineRefreshView(PullToRefreshView parent) {
        super(parent);
        setupAnimations();
        // Posted because the parent's width is still zero before layout; initiateDimens ignores
        // non-positive widths and a width it already has.
        parent.post(() -> initiateDimens(parent.getWidth()));
    }

    public void initiateDimens(int screenWidth) {
        if (screenWidth <= 0 || screenWidth == mScreenWidth)
            return;

        mScreenWidth = screenWidth;

        mImageSize = ScreenUtil.getPixelFromDip(getContext(), 40f);

        // Centers the icon: with width 1080 and a 120px image, the left offset is 540 - 60 = 480.
        mImageLeftOffset = mScreenWidth * 0.5f - mImageSize / 2.0f;
        mImageTopOffset = mImageSize / 2.0f + getRefreshLayout().getTotalDragDistance() * 0.1f;

        // Starts one full drag distance above the top; offsetTopAndBottom then adds each drag
        // offset to this value.
        mTop = -getRefreshLayout().getTotalDragDistance();

        createBitmaps();
    }

    private void createBitmaps() {
        // Bitmaps are built only once, so a later width change moves the offsets but keeps the
        // first bitmaps.
        if (mImageList != null)
            return;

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
        Bitmap original = BitmapFactory.decodeResource(getContext().getResources(), id);
        Bitmap scaled = Bitmap.createScaledBitmap(original, mImageSize, mImageSize, true);
        // createScaledBitmap can hand back the same instance when the size already matches, and
        // recycling it would then destroy the returned bitmap.
        if(original != scaled)
            original.recycle();

        return scaled;
    }

    @Override
    public void setPercent(float percent, boolean invalidate) {
        setPercent(percent);
        // Rotation follows the drag percent only when the caller asks for a redraw; otherwise the
        // percent is stored without invalidating.
        if (invalidate)
            setRotate(percent);
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        mTop += offset;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mScreenWidth <= 0) return;

        int count = canvas.save();
        canvas.translate(0, mTop);
        // The clip starts at -mTop to undo the translation, so drawing stays between the view's
        // top and the drag limit.
        canvas.clipRect(0, -mTop, mScreenWidth, getRefreshLayout().getTotalDragDistance());

        drawImage(canvas);

        canvas.restoreToCount(count);
    }

    private void drawImage(Canvas canvas) {
        // Must run after createBitmaps, since mImageList is read here without a null check.
        float rotate = mRotate;

        // advance to the next image each time a rotation cycle starts over
        if (rotate == 0.0f)
            if(++mImageIndex >= mImageList.size())
                mImageIndex = 0;

        Bitmap bitmap = mImageList.get(mImageIndex);

        Matrix matrix = mMatrix;
        Paint paint = mPaint;

        matrix.reset();

        // Past full drag, scale grows at a tenth of the rate: percent 1.5 gives (1.5 + 9) / 10 =
        // 1.05.
        float scale = mPercent > 1.0f ? (mPercent + 9f) / 10f : mPercent;

        float halfBitmapWidth  = mImageSize / 2f;
        float halfBitmapHeight = mImageSize / 2f;
        // A smaller scale pushes the icon lower, by up to half the drag distance at scale 0;
        // subtracting mTop cancels the canvas translation.
        float drawTo = mImageTopOffset + getRefreshLayout().getTotalDragDistance() / 2f * (1f - scale);
        drawTo -= mTop;
        float x;
        float y;

        if(scale - SCALE_START_PERCENT > 0f) {
            // Because SUN_FINAL_SCALE is 1, the factor (1 - SUN_FINAL_SCALE) is 0 and sunScale is
            // always 1, so this branch translates to (mImageLeftOffset, drawTo).
            float sunScale = 1f - ((scale - SCALE_START_PERCENT) / (1f - SCALE_START_PERCENT)) * (1f - SUN_FINAL_SCALE);
            matrix.preTranslate(
                    mImageLeftOffset + halfBitmapWidth - halfBitmapWidth * sunScale,
                    drawTo * (2f - sunScale));
            matrix.preScale(sunScale, sunScale);
            x = mImageLeftOffset + halfBitmapWidth;
            y = drawTo * (2f - sunScale) + halfBitmapWidth * sunScale;
        } else {
            matrix.postTranslate(mImageLeftOffset, drawTo);
            x = mImageLeftOffset + halfBitmapWidth;
            y = drawTo + halfBitmapHeight;
        }

        // Rotation 0..1 maps to 0..100 degrees around the icon's center and to alpha 0..255;
        // rotate 0.5 gives 50 degrees and alpha 127.
        matrix.postRotate(100f * rotate, x, y);
        paint.setAlpha((int) (0xFF * rotate));

        canvas.drawBitmap(bitmap, matrix, paint);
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
        // Height is forced to three image sizes, whatever bottom is passed in.
        super.setBounds(left, top, right, top + mImageSize * 3);
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void start() {
        // Resetting makes each start begin again from time zero.
        mAnimation.reset();
        getRefreshLayout().startAnimation(mAnimation);
    }

    @Override
    public void stop() {
        getRefreshLayout().clearAnimation();
        resetOriginals();
    }

    private void setupAnimations() {
        mAnimation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                setRotate(interpolatedTime);
            }
        };

        // Each 500 ms linear cycle sweeps mRotate from 0 to 1, then restarts with no end.
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setDuration(ANIMATION_DURATION);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
