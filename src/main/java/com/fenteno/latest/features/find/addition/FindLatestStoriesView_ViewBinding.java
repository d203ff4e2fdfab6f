/*
 * Connects FindLatestStoriesView's viewPager field to the ViewPager2 with id viewPager inside a
 * source view, and clears that field again when unbind is called.
 */
package com.fenteno.latest.features.find.addition;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class FindLatestStoriesView_ViewBinding implements Unbinder {
  private FindLatestStoriesView target;

  public FindLatestStoriesView_ViewBinding(FindLatestStoriesView target) {
    this(target, target);
  }

  public FindLatestStoriesView_ViewBinding(FindLatestStoriesView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a ViewPager2.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    FindLatestStoriesView target = this.target;
    // Clearing target means a second unbind throws, and it does not null the view field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
