/*
 * Binds the four view fields of MangoBingoDescriptionDialogFragment from a source view and clears
 * them again in unbind.
 */
package com.fenteno.latest.features.etc.bingo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class MangoBingoDescriptionDialogFragment_ViewBinding implements Unbinder {
    private MangoBingoDescriptionDialogFragment target;

    @UiThread
    public MangoBingoDescriptionDialogFragment_ViewBinding(MangoBingoDescriptionDialogFragment target,
                                                           View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source, so the layout must contain all
        // four views.
        target.vg_content = Utils.findRequiredView(source, R.id.vg_content, "field 'vg_content'");
        target.v_container = Utils.findRequiredView(source, R.id.v_container, "field 'v_container'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    }

    @Override
    public void unbind() {
        MangoBingoDescriptionDialogFragment target = this.target;
        // A second unbind throws rather than passing silently, because target is cleared on the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vg_content = null;
        target.v_container = null;
        target.tv_title = null;
        target.tv_desc = null;
    }
}
