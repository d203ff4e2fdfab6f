/*
 * Looks up the toolbar and the two text views of the manual screen by id and stores them in its
 * fields. unbind clears those fields again.
 */
package com.fenteno.latest.features.mylist.collection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class MyListManualActivity_ViewBinding implements Unbinder {
    private MyListManualActivity target;

    public MyListManualActivity_ViewBinding(MyListManualActivity target) {
        // When only the activity is given, the search starts from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyListManualActivity_ViewBinding(MyListManualActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.label_2 = Utils.findRequiredViewAsType(source, R.id.label_2, "field 'label_2'", TextView.class);
    }

    @Override
    public void unbind() {
        MyListManualActivity target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_title = null;
        target.label_2 = null;
    }
}
