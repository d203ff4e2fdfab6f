/*
 * Binds tv_desc and sends clicks on v_container and v_background to onClickedBackground. It keeps
 * both clicked views so that unbind can detach their listeners.
 */
package com.fenteno.latest.features.etc.bingo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class MangoBingoNoticeDialogFragment_ViewBinding implements Unbinder {
    private MangoBingoNoticeDialogFragment target;

    /**
     * view7f090548 holds the v_container view and view7f09053e the v_background view, kept only so
     * unbind can remove their click listeners.
     */
    private View view7f090548;
    private View view7f09053e;

    @UiThread
    public MangoBingoNoticeDialogFragment_ViewBinding(final MangoBingoNoticeDialogFragment target,
                                                      View source) {
        this.target = target;

        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.v_container, "method 'onClickedBackground'");
        view7f090548 = view;
        // DebouncingOnClickListener filters out clicks that follow too closely after one already
        // handled, so a quick double tap does not reach onClickedBackground twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedBackground();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_background, "method 'onClickedBackground'");
        view7f09053e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedBackground();
            }
        });
    }

    @Override
    public void unbind() {
        MangoBingoNoticeDialogFragment target = this.target;
        // Unbinding twice throws, since target is set to null here on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_desc = null;

        // The listeners are removed so that the views no longer call into the fragment after
        // unbind.
        view7f090548.setOnClickListener(null);
        view7f090548 = null;
        view7f09053e.setOnClickListener(null);
        view7f09053e = null;
    }
}
