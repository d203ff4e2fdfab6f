package com.fenteno.latest.features.map.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view that is not attached to any window into a bitmap, for use as a map marker icon.
 */
public final class BitmapDrawer {

    private BitmapDrawer() {
    }

    /**
     * Measures the view at its wrapped size, lays it out at the origin and draws it into a new
     * ARGB bitmap of that size. A view that measures to nothing gives a 1x1 transparent bitmap.
     */
    public static Bitmap draw(View view) {
        // UNSPECIFIED with size 0 lets the view take its wrapped size with no upper limit.
        final int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);

        // Bitmap.createBitmap throws on a zero width or height, hence the floor of 1.
        final int width = Math.max(1, view.getMeasuredWidth());
        final int height = Math.max(1, view.getMeasuredHeight());
        // An unattached view has no bounds until laid out; without this nothing is drawn.
        view.layout(0, 0, width, height);

        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
