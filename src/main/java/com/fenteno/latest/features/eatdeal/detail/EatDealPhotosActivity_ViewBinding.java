// Generated code from Butter Knife. Do not modify!
package com.fenteno.latest.features.eatdeal.detail;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenteno.R;
import com.fenteno.widget.ImageViewTouchViewPager;
import com.fenteno.widget.toolbar.CommonToolbar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the four view fields of the photos activity from a root view; there are no click handlers,
 * so unbind only has fields to clear.
 */
public class EatDealPhotosActivity_ViewBinding implements Unbinder {
  private EatDealPhotosActivity target;

  @UiThread
  public EatDealPhotosActivity_ViewBinding(EatDealPhotosActivity target) {
    // Searches from the window's decor view; the layout must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatDealPhotosActivity_ViewBinding(EatDealPhotosActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ImageViewTouchViewPager.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EatDealPhotosActivity target = this.target;
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.tv_index = null;
    target.tv_description = null;
  }
}
