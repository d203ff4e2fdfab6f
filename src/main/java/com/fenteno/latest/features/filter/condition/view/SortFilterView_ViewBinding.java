/*
 * Finds the radio group and the distance message view of a SortFilterView by id, stores them in
 * its fields, and clears both on unbind, which may run only once.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class SortFilterView_ViewBinding implements Unbinder {
    private SortFilterView target;

    public SortFilterView_ViewBinding(SortFilterView target) {
        this(target, target);
    }

    public SortFilterView_ViewBinding(SortFilterView target, View source) {
        this.target = target;

        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_layout, "field 'mRadioGroup'", LinearLayout.class);
        // The message is bound as a plain View with no type check; the view only changes its
        // visibility.
        target.mDistanceMessageView = Utils.findRequiredView(source, R.id.distance_message, "field 'mDistanceMessageView'");
    }

    @Override
    public void unbind() {
        SortFilterView target = this.target;
        // A second unbind throws here, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadioGroup = null;
        target.mDistanceMessageView = null;
    }
}
