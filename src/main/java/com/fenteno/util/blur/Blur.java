package com.fenteno.util.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blurs a (downscaled) bitmap in place, with RenderScript's intrinsic blur or, without it, three
 * box blur passes in Java, which come close to a Gaussian blur.
 */
final class Blur {

    private Blur() {
    }

    /**
     * The bitmap must be mutable ARGB_8888. When RenderScript is asked for but fails (no native
     * support), the Java blur runs instead.
     */
    static void blur(Context context, Bitmap bitmap, int radius, boolean useRenderScript) {
        // A radius below 1 leaves the bitmap unchanged.
        if (radius < 1) {
            return;
        }

        if (useRenderScript) {
            // The catch takes Throwable, not just Exception, so a native-library Error also falls
            // back to the Java blur.
            try {
                blurWithRenderScript(context, bitmap, radius);
                return;
            } catch (Throwable ignored) {
            }
        }

        blurWithBoxes(bitmap, radius);
    }

    @SuppressWarnings("deprecation")
    private static void blurWithRenderScript(Context context, Bitmap bitmap, int radius) {
        final RenderScript renderScript = RenderScript.create(context);
        try {
            // Input and output share this allocation; the result reaches the bitmap only through
            // copyTo.
            final Allocation allocation = Allocation.createFromBitmap(renderScript, bitmap);
            final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // The intrinsic accepts radii up to 25.
            script.setRadius(Math.min(radius, 25));
            script.setInput(allocation);
            script.forEach(allocation);
            allocation.copyTo(bitmap);
        } finally {
            // Runs on every path, failures included, so the native context is always released.
            renderScript.destroy();
        }
    }

    private static void blurWithBoxes(Bitmap bitmap, int radius) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // Two full-size int copies of the bitmap, 8 bytes per pixel in all.
        final int[] pixels = new int[width * height];
        final int[] buffer = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Three passes of a box of this radius make up a Gaussian of about the requested radius.
        final int boxRadius = Math.max(1, radius / 2);
        for (int pass = 0; pass < 3; pass++) {
            // Rows go from pixels into buffer and columns back into pixels, so after each pass
            // pair the result is in pixels again.
            boxBlur(pixels, buffer, width, height, boxRadius, true);
            boxBlur(buffer, pixels, width, height, boxRadius, false);
        }

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * One running-sum pass along rows (horizontal) or columns; edges repeat the border pixel.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        final int lines = horizontal ? height : width;
        final int length = horizontal ? width : height;
        // Per-channel sums reach at most 255 * window, far inside int range.
        final int window = radius * 2 + 1;

        for (int line = 0; line < lines; line++) {
            // Primes the window centred on index 0; reads before the start clamp to the first
            // pixel.
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                final int p = in[index(line, clamp(i, length), width, horizontal)];
                // >>> for alpha, so alpha above 127 does not sign-extend into a negative sum.
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }

            for (int i = 0; i < length; i++) {
                // Integer division truncates, so each pass can lower a channel by less than one
                // level.
                out[index(line, i, width, horizontal)] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);

                // Slides the window by one: adds the pixel entering on the far side and drops the
                // one leaving, both clamped to the line.
                final int add = in[index(line, clamp(i + radius + 1, length), width, horizontal)];
                final int remove = in[index(line, clamp(i - radius, length), width, horizontal)];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        // Pixels are row-major: along a row the index steps by 1, down a column by width.
        return horizontal ? line * width + i : i * width + line;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
