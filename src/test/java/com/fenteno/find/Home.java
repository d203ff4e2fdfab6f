package com.fenteno.find;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenteno.activity.MainActivity;
import com.fenteno.start.Host;

import java.util.ArrayList;
import java.util.List;

/** Gets the app to the Home tab as a first-run user does, and reads and drives the screen. */
public final class Home {
    /**
     * Kept apart from the feed tests' MAX_MS, with the same 30 s value.
     */
    public static final long MAX_MS = 30000;

    private Home() {
    }

    /** Starts the host at a fixed place in Gangnam, launches the app, skips sign-in and agrees to location. */
    public static Host open(Application app) throws Exception {
        Host host = new Host(app);
        host.installPlayServices();
        host.setLocation(37.4979, 127.0276);
        host.startServer();
        host.launch(MainActivity.intentForLauncher(app));
        host.settle(1500, MAX_MS);
        // Skipping sign-in keeps the user signed out for the rest of the test.
        assertTrue(trail(host), host.tap("tv_skip", MAX_MS));
        host.settle(1500, MAX_MS);
        // The positive button agrees to the location terms, which lets Home list the places near
        // the fixed location.
        assertTrue(trail(host), host.tap("tv_positive", MAX_MS));
        host.settle(1500, MAX_MS);
        assertTrue(trail(host), host.top() instanceof MainActivity);
        // Home's first-run tooltip lies over the screen until a tap
        assertTrue(trail(host), host.tap("v_frame", MAX_MS));
        host.settle(1000, MAX_MS);
        return host;
    }

    public static String trail(Host host) {
        return host.trail();
    }

    /** Taps, then lets the app settle. */
    public static void tap(Host host, String id) {
        assertTrue(trail(host), host.tap(id, MAX_MS));
        host.settle(1000, MAX_MS);
    }

    /** Taps the shown view that handles taps on the first shown text containing this text. */
    public static void tapText(Host host, String text) {
        // Unlike the feed's Screen, this searches only the top activity, not dialogs, and doesn't
        // wait: the text must already show.
        View view = find(host.top().getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("no \"" + text + "\"\n" + trail(host), view != null);
        host.log().add("tap \"" + text + "\"");
        view.performClick();
        host.settle(1000, MAX_MS);
    }

    /** The keyboard's search key in the shown text field with this id. */
    public static void search(Host host, String id) {
        Activity top = host.top();
        // The id is found by its name at run time, so a wrong name only shows up when the test
        // runs.
        TextView field = top.findViewById(top.getResources().getIdentifier(id, "id", top.getPackageName()));
        host.log().add("search key in " + id);
        // The search key is sent straight to the field, with no keyboard shown.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle(1000, MAX_MS);
    }

    /** Texts of the shown views with this id, in screen order. */
    public static List<String> texts(Host host, String id) {
        Activity top = host.top();
        // getIdentifier returns 0 for an unknown name.
        int resId = top.getResources().getIdentifier(id, "id", top.getPackageName());
        List<String> out = new ArrayList<>();
        collect(top.getWindow().getDecorView(), resId, out);
        return out;
    }

    /**
     * Pre-order and depth-first, so the texts come out in child order. Hidden views and their
     * subtrees are left out.
     */
    private static void collect(View view, int id, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // Matching is by contains, and the first match in child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
