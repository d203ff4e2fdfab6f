package com.fenteno.feed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.start.Host;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Finds shown views on the top activity's screen by their text. */
public final class Screen {
    private Screen() {
    }

    /** Waits up to maxMs for a shown TextView whose text contains the given text. */
    public static TextView waitForText(Host host, String text, long maxMs) {
        // The lambda can't assign a local, so the match is kept in a one-element array.
        TextView[] found = new TextView[1];
        // The result of waitFor is ignored: after a timeout this returns null and the caller
        // checks for it.
        host.waitFor(() -> (found[0] = find(host, text)) != null, maxMs);
        return found[0];
    }

    public static boolean shows(Host host, String text) {
        return find(host, text) != null;
    }

    /** Scrolls the list down, as the user does, until a text containing the given text shows. */
    public static TextView scrollToText(Host host, RecyclerView list, String text) {
        // The list is scrolled at most 40 times, with one last look after that. Each step is half
        // the list's height, and at least 1 px so a list with no height still moves; a 1280 px
        // list moves 640 px per step.
        for (int i = 0; i < 40; i++) {
            TextView found = find(host, text);
            if (found != null) {
                return found;
            }
            list.scrollBy(0, Math.max(list.getHeight() / 2, 1));
            host.settle(300, 5000);
        }
        return find(host, text);
    }

    /**
     * Draws the screen for a while, as the display does each frame: scrolls that the app starts
     * (a pager moving to the tapped tab) advance only while frames are drawn.
     */
    public static void drawFrames(Host host, long ms) {
        View decor = host.top().getWindow().getDecorView();
        // createBitmap rejects a size of zero, so a decor that isn't laid out yet still gets a 1x1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            decor.draw(canvas);
            // The condition is never true, so this only waits about 50 ms between frames.
            host.waitFor(() -> false, 50);
        }
    }

    /** Waits for the text, then taps the view that handles taps on it (the text or an ancestor). */
    public static boolean tapText(Host host, String text, long maxMs) {
        View view = waitForText(host, text, maxMs);
        // The view to tap is the nearest clickable one, the text itself or an ancestor; with none,
        // false is returned.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        host.log().add("tap \"" + text + "\"");
        view.performClick();
        return true;
    }

    private static TextView find(Host host, String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The dialogs are searched from the end of the list, so a dialog is matched before the
        // activity under it.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null) {
                TextView found = find(dialog.getWindow().getDecorView(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // With no activity on top there is nothing to search, and null is returned.
        return host.top() == null ? null : find(host.top().getWindow().getDecorView(), text);
    }

    /** The nearest view with this id in the ancestors of view (and their subtrees). */
    public static View near(View view, int id) {
        // Ancestors are searched from the nearest outward. The first hit is in the smallest
        // subtree holding view, which for a feed row is the row's own count and not another row's.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View found = v.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        // A hidden view hides its whole subtree, so that subtree is not searched.
        if (!view.isShown()) {
            return null;
        }
        // Matching is by contains, depth-first in child order: a short text returns the first view
        // whose text holds it.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
