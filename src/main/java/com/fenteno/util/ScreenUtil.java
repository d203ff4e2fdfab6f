package com.fenteno.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

/**
 * Screen size, density and system bar measurements.
 */
public class ScreenUtil {

    public static int getPixelFromDip(Context context, float dip) {
        return getPixelFromDip(context.getResources(), dip);
    }

    /**
     * Rounds to the nearest pixel, e.g. 10dp at density 2.625 gives 26.
     */
    public static int getPixelFromDip(Resources resources, float dip) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.getDisplayMetrics()));
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Follows the current orientation: width and height swap on rotation.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context).x;
    }

    public static int getScreenHeight(Context context) {
        return getScreenSize(context).y;
    }

    /**
     * 0 when the system declares no status bar height.
     */
    public static int getStatusBarHeight(Context context) {
        // A framework resource read by name, not a measurement of the live window.
        return getSystemDimension(context.getResources(), "status_bar_height");
    }

    /**
     * Height of the area at the top of the activity's window that system bars or a display
     * cutout cover; before the window has insets, the status bar height.
     */
    public static int getSafeAreaHeight(Activity activity) {
        // getRootWindowInsets exists from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Null until the decor view is attached to a window.
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null) {
                return insets.getSystemWindowInsetTop();
            }
        }

        return getStatusBarHeight(activity);
    }

    /**
     * Height of the navigation bar, or 0 on devices without one.
     */
    public static int getNavigationBarOffset(Context context) {
        Resources resources = context.getResources();
        // 0 means the flag does not exist; the check is then skipped.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // Only an explicit false hides the bar; a missing flag falls through to the bar's
        // dimension.
        if (id != 0 && !resources.getBoolean(id)) {
            return 0;
        }

        return getSystemDimension(resources, "navigation_bar_height");
    }

    public static boolean isTablet(Context context) {
        // The sw600dp threshold; smallest width does not change on rotation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * The first locale of the context's configuration.
     */
    public static Locale getCurrentLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Index 0 is the locale that resource lookup tries first.
            return configuration.getLocales().get(0);
        }

        //noinspection deprecation
        return configuration.locale;
    }

    private static int getSystemDimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when no such resource exists.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
