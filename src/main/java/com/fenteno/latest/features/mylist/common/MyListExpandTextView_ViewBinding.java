/*
 * Finds the benchmark text, the visible text, the see-more text and the see-more group inside the
 * expandable text view, and assigns them to its fields. unbind sets each of them back to null.
 */
package com.fenteno.latest.features.mylist.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class MyListExpandTextView_ViewBinding implements Unbinder {
    private MyListExpandTextView target;

    public MyListExpandTextView_ViewBinding(MyListExpandTextView target) {
        // The view is its own root, so the lookups search its inflated children.
        this(target, target);
    }

    public MyListExpandTextView_ViewBinding(MyListExpandTextView target, View source) {
        this.target = target;

        target.tv_benchmark_desc = Utils.findRequiredViewAsType(source, R.id.tv_benchmark_desc, "field 'tv_benchmark_desc'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.vg_see_more = Utils.findRequiredView(source, R.id.vg_see_more, "field 'vg_see_more'");
        target.tv_see_more = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tv_see_more'", TextView.class);
    }

    @Override
    public void unbind() {
        MyListExpandTextView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_benchmark_desc = null;
        target.tv_desc = null;
        target.vg_see_more = null;
        target.tv_see_more = null;
    }
}
