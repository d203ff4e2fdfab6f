/*
 * Finds the nine all, following and holic widgets of a UserFilterView by id within a source view,
 * stores them in its package-private fields, and nulls them again on unbind. The one-argument
 * constructor searches the view's own hierarchy, and unbind may run only once per binding.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class UserFilterView_ViewBinding implements Unbinder {
    private UserFilterView target;

    public UserFilterView_ViewBinding(UserFilterView target) {
        this(target, target);
    }

    public UserFilterView_ViewBinding(UserFilterView target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the widget has
        // another type, so a layout lacking any of the nine ids fails at bind time instead of when
        // a button is tapped.
        target.mAllButton = Utils.findRequiredViewAsType(source, R.id.all, "field 'mAllButton'", FrameLayout.class);
        target.mAllBackgroundView = Utils.findRequiredViewAsType(source, R.id.all_background, "field 'mAllBackgroundView'", ImageView.class);
        target.mAllTextView = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'mAllTextView'", TextView.class);
        target.mFollowingButton = Utils.findRequiredViewAsType(source, R.id.following, "field 'mFollowingButton'", FrameLayout.class);
        target.mFollowingBackgroundView = Utils.findRequiredViewAsType(source, R.id.following_background, "field 'mFollowingBackgroundView'", ImageView.class);
        target.mFollowingTextView = Utils.findRequiredViewAsType(source, R.id.following_text, "field 'mFollowingTextView'", TextView.class);
        target.mHolicButton = Utils.findRequiredViewAsType(source, R.id.holic, "field 'mHolicButton'", FrameLayout.class);
        target.mHolicBackgroundView = Utils.findRequiredViewAsType(source, R.id.holic_background, "field 'mHolicBackgroundView'", ImageView.class);
        target.mHolicTextView = Utils.findRequiredViewAsType(source, R.id.holic_text, "field 'mHolicTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        UserFilterView target = this.target;
        // Stops a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards, bind or any tap handler of the view would dereference these null fields.
        target.mAllButton = null;
        target.mAllBackgroundView = null;
        target.mAllTextView = null;
        target.mFollowingButton = null;
        target.mFollowingBackgroundView = null;
        target.mFollowingTextView = null;
        target.mHolicButton = null;
        target.mHolicBackgroundView = null;
        target.mHolicTextView = null;
    }
}
