/*
 * Draws a fixed skeleton of a feed card: a white rounded background, a circular avatar with head
 * and body shapes, two short bars beside it, one wide bar, and a block filling the remaining
 * space. Every size is given in dp and converted on each draw through convertDpToPixel, so the
 * layout scales with screen density. onDraw sets the order: background first, then avatar, then
 * bars, so later shapes paint over earlier ones.
 */
package com.fenteno.latest.features.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class FeedPlaceholderView extends View {

    public FeedPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedPlaceholderView(Context context) {
        this(context, null);
    }

    private final String AVATAR_CHARACTER_COLOR = "#FFF4EB";
    private final String AVATAR_BACKGROUND_COLOR = "#FEE3CD";
    private final String TEXT_PLACEHOLDER_COLOR = "#F4F4F4";

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);


        float cornerRadius = FeedPlaceholderView.convertDpToPixel(3f, getContext());

        // The background covers the full canvas, so the card's size comes entirely from the view's
        // layout.
        RectF backgroundRect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());

        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint);

        drawAvatar(canvas);

        // The bars start at 78dp, right of the avatar, which spans 16dp to 62dp horizontally
        // (center 39dp, radius 23dp).
        drawTextPlaceholder(FeedPlaceholderView.convertDpToPixel(78f, getContext()), FeedPlaceholderView.convertDpToPixel(20f, getContext()), FeedPlaceholderView.convertDpToPixel(120f, getContext()), FeedPlaceholderView.convertDpToPixel(13f, getContext()), canvas);

        drawTextPlaceholder(FeedPlaceholderView.convertDpToPixel(78f, getContext()), FeedPlaceholderView.convertDpToPixel(42f, getContext()), FeedPlaceholderView.convertDpToPixel(80f, getContext()), FeedPlaceholderView.convertDpToPixel(13f, getContext()), canvas);

        float start = FeedPlaceholderView.convertDpToPixel(16f, getContext());
        drawTextPlaceholder(start,
                FeedPlaceholderView.convertDpToPixel(85f, getContext()),
                FeedPlaceholderView.convertDpToPixel(240f, getContext()),
                FeedPlaceholderView.convertDpToPixel(13f, getContext()),
                canvas);

        float top = FeedPlaceholderView.convertDpToPixel(110f, getContext());

        // The last block keeps a 16dp margin on the left, right and bottom. For example, a canvas
        // 360dp wide and 200dp tall gives a block 328dp wide and 74dp tall (200 − 110 − 16).
        drawTextPlaceholder(
                start,
                top,
                // start이 각각 16이었기때문에 - 32 = 16 * 2
                canvas.getWidth() - start * 2,
                canvas.getHeight() - top - start,
                canvas
                );
    }

    /**
     * The left value is used as both x and y of the circle, so the avatar is centred at (39dp,
     * 39dp). The head is drawn before the body.
     */
    private void drawAvatar(Canvas canvas) {
        float left = FeedPlaceholderView.convertDpToPixel(39f, getContext());

        float radius = FeedPlaceholderView.convertDpToPixel(23f, getContext());

        drawAvatarBackground(canvas, left, radius);

        drawAvatarHead(canvas);

        drawAvatarBody(canvas, left, radius);
    }


    /**
     * The body circle is centred at 65dp with radius 20dp, so it reaches 85dp, past the avatar's
     * bottom edge at 62dp; the clip cuts it to the avatar. save and restore keep the clip from
     * affecting later bars.
     */
    private void drawAvatarBody(Canvas canvas, float left, float radius) {
        canvas.save();

        // clip the body to the avatar circle
        Path path = new Path();

        path.addCircle(left, left, radius, Path.Direction.CW);

        canvas.clipPath(path, Region.Op.INTERSECT);



        float left2 = FeedPlaceholderView.convertDpToPixel(39f, getContext());
        float top2 = FeedPlaceholderView.convertDpToPixel(65f, getContext());
        float radius2 = FeedPlaceholderView.convertDpToPixel(20f, getContext());

        canvas.drawCircle(left2, top2, radius2, getAvatarImagePaint());

        canvas.restore();
    }

    private Paint getAvatarImagePaint() {

        Paint paint = new Paint();

        paint.setColor(Color.parseColor(AVATAR_CHARACTER_COLOR));

        return paint;
    }
    /**
     * The head, centred at 32dp with radius 10dp, lies fully inside the avatar circle, so it is
     * drawn without a clip.
     */
    private void drawAvatarHead(Canvas canvas) {
        float left2 = FeedPlaceholderView.convertDpToPixel(39f, getContext());
        float top2 = FeedPlaceholderView.convertDpToPixel(32f, getContext());
        float radius2 = FeedPlaceholderView.convertDpToPixel(10f, getContext());

        canvas.drawCircle(left2, top2, radius2, getAvatarImagePaint());

    }

    private void drawAvatarBackground(Canvas canvas, float left, float radius) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(AVATAR_BACKGROUND_COLOR));
        canvas.drawCircle(left, left, radius, paint);
    }

    private void drawTextPlaceholder(float start, float top, float width, float height, Canvas canvas) {
        float cornerRadius = FeedPlaceholderView.convertDpToPixel(3f, getContext());

        Paint paint = new Paint();

        paint.setColor(Color.parseColor(TEXT_PLACEHOLDER_COLOR));

        RectF rectF = new RectF(start, top, start + width, top + height);

        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }


    /**
     * Static so any class with a Context can convert dp using the device's display metrics.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
