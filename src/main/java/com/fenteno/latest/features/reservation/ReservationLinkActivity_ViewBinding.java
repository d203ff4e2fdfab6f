/*
 * Looks up the toolbar, web view and both progress bars in a view tree and assigns them to the
 * activity's fields, failing if any of these views is missing or has the wrong type. unbind clears
 * those fields and can run only once; a second call throws.
 */
package com.fenteno.latest.features.reservation;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class ReservationLinkActivity_ViewBinding implements Unbinder {
    private ReservationLinkActivity target;

    public ReservationLinkActivity_ViewBinding(ReservationLinkActivity activity) {
        // Uses the window's decor view as the tree, so it must be called after the activity has
        // set its content view.
        this(activity, activity.getWindow().getDecorView());
    }

    public ReservationLinkActivity_ViewBinding(ReservationLinkActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.centerProgress = Utils.findRequiredViewAsType(source, R.id.centerProgress, "field 'centerProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ReservationLinkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
        target.progress = null;
        target.centerProgress = null;
    }
}
