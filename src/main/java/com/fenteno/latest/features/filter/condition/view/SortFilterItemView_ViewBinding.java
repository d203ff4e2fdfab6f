/*
 * Finds the label and background widgets of a SortFilterItemView by id, stores them in its fields,
 * and clears both on unbind, which may run only once.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class SortFilterItemView_ViewBinding implements Unbinder {
    private SortFilterItemView target;

    public SortFilterItemView_ViewBinding(SortFilterItemView target) {
        this(target, target);
    }

    public SortFilterItemView_ViewBinding(SortFilterItemView target, View source) {
        this.target = target;

        // Throws with the quoted field name if either id is missing or is not of the stated type.
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mNameTextView'", TextView.class);
        target.mButtonBackgroundView = Utils.findRequiredViewAsType(source, R.id.button_background, "field 'mButtonBackgroundView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SortFilterItemView target = this.target;
        // target is nulled on the first call, so a second unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameTextView = null;
        target.mButtonBackgroundView = null;
    }
}
