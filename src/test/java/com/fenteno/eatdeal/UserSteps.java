package com.fenteno.eatdeal;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenteno.activity.LoginActivity;
import com.fenteno.start.Host;

import org.robolectric.shadows.ShadowDialog;

/** Steps of a user that the eat-deal, reservation and my-list tests share. */
public final class UserSteps {
    /**
     * Upper bound for the waits, 30 seconds; a wait returns as soon as its condition holds.
     */
    public static final long MAX_MS = 30000;
    public static final String PASSWORD = "mango1234";

    private UserSteps() {
    }

    /** Signs in by e-mail on the app's own login screen (the skippable one, which returns). */
    public static void signIn(Host host, Application app, String email) {
        host.launch(LoginActivity.builder().canSkip(true).build(app));
        host.settle(500, MAX_MS);
        assertTrue(trail(host), host.signInByEmail(email, PASSWORD, MAX_MS));
        // Sign-in counts only once the login screen has finished itself.
        assertTrue(trail(host), host.log().contains("finish: LoginActivity"));
        // Cleared so later log checks only see entries made after sign-in.
        host.log().clear();
    }

    /** A first visit to a restaurant page lays a cover over it for two tooltips; the user taps it once for each. */
    public static void passTooltips(Host host) {
        // Stops after two taps, or once no cover turns up within 1 s, so a page without tooltips
        // costs at most one second.
        for (int i = 0; i < 2 && host.tap("v_cover", 1000); i++) {
            host.settle(800, MAX_MS);
        }
    }

    /** Waits for a shown text that contains this, then taps it (its nearest clickable view). */
    public static boolean tapText(Host host, String text) {
        // A one-element array, so the lambda can hand the view it found back out.
        View[] found = new View[1];
        host.waitFor(() -> (found[0] = findText(host.top(), text)) != null, MAX_MS);
        // Walks up from the text to its nearest clickable ancestor. The walk ends at the root,
        // whose parent is not a View. It returns false when no text appeared in time or nothing
        // above it is clickable.
        for (View view = found[0]; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.hasOnClickListeners()) {
                host.log().add("tap text " + text);
                view.performClick();
                return true;
            }
        }
        return false;
    }

    /** Whether the top activity shows a text that contains this, waiting up to maxMs. */
    public static boolean shows(Host host, String text, long maxMs) {
        return host.waitFor(() -> findText(host.top(), text) != null, maxMs);
    }

    /** Taps the positive button of the dialog on top. */
    public static void confirm(Host host) {
        // Precondition: a dialog is showing and it is an AlertDialog of one of the two kinds.
        // Otherwise the cast or the call throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        host.log().add("confirm dialog");
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    public static String trail(Host host) {
        return host.trail();
    }

    private static View findText(Activity activity, String text) {
        if (activity == null) {
            return null;
        }
        // Only the activity's own window is searched, so text in a dialog, which has its own
        // window, is not found.
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        // isShown is false if this view or any ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown()) {
            return null;
        }
        // Matches on contains, so part of a text is enough; the first match in depth-first order
        // wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
