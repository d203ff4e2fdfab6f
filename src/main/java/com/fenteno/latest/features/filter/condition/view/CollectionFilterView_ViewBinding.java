/*
 * Connects CollectionFilterView's nine annotated view fields to the views found under a source
 * view, and later clears them. The constructor performs all lookups at once. unbind drops the
 * target and nulls every field, and it may be called only once.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class CollectionFilterView_ViewBinding implements Unbinder {
  private CollectionFilterView target;

  /**
   * Uses the view itself as the search root for every id.
   */
  public CollectionFilterView_ViewBinding(CollectionFilterView target) {
    this(target, target);
  }

  public CollectionFilterView_ViewBinding(CollectionFilterView target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the stated type. ButterKnife's
    // required lookup throws otherwise, naming the field in its message.
    target.mAllButton = Utils.findRequiredViewAsType(source, R.id.all, "field 'mAllButton'", FrameLayout.class);
    target.mAllBackgroundView = Utils.findRequiredViewAsType(source, R.id.all_background, "field 'mAllBackgroundView'", ImageView.class);
    target.mAllTextView = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'mAllTextView'", TextView.class);
    target.mWannaGoButton = Utils.findRequiredViewAsType(source, R.id.wanna_go, "field 'mWannaGoButton'", FrameLayout.class);
    target.mWannaGoBackgroundView = Utils.findRequiredViewAsType(source, R.id.wanna_go_background, "field 'mWannaGoBackgroundView'", ImageView.class);
    target.mWannaGoTextView = Utils.findRequiredViewAsType(source, R.id.wanna_go_text, "field 'mWannaGoTextView'", TextView.class);
    target.mBeenHereButton = Utils.findRequiredViewAsType(source, R.id.been_here, "field 'mBeenHereButton'", FrameLayout.class);
    target.mBeenHereBackgroundView = Utils.findRequiredViewAsType(source, R.id.been_here_background, "field 'mBeenHereBackgroundView'", ImageView.class);
    target.mBeenHereTextView = Utils.findRequiredViewAsType(source, R.id.been_here_text, "field 'mBeenHereTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFilterView target = this.target;
    // A second unbind finds target already null and throws, so the owner must call this exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the target's bound fields are null, so its methods that style these views must
    // not run again.
    target.mAllButton = null;
    target.mAllBackgroundView = null;
    target.mAllTextView = null;
    target.mWannaGoButton = null;
    target.mWannaGoBackgroundView = null;
    target.mWannaGoTextView = null;
    target.mBeenHereButton = null;
    target.mBeenHereBackgroundView = null;
    target.mBeenHereTextView = null;
  }
}
