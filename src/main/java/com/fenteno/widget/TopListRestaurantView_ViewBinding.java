/*
 * Wires the restaurant row by looking up its ten child views by id into the row's fields. It also
 * attaches a debounced click listener to the container that calls goRestaurant. unbind reverses
 * both, nulling the fields and detaching the listener.
 */
package com.fenteno.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;
import com.fenteno.widget.imageview.UserImageView;

public class TopListRestaurantView_ViewBinding implements Unbinder {
  private TopListRestaurantView target;

  /**
   * Kept only so unbind can remove the click listener it installed; the row has no field for the
   * container.
   */
  private View containerView;

  @UiThread
  public TopListRestaurantView_ViewBinding(TopListRestaurantView target) {
    // The row itself is the root searched for every id.
    this(target, target);
  }

  @UiThread
  public TopListRestaurantView_ViewBinding(final TopListRestaurantView target, View source) {
    this.target = target;

    View view;
    target.mpImageView = Utils.findRequiredViewAsType(source, R.id.mpImageView, "field 'mpImageView'", MpImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_eat_deal_tag = Utils.findRequiredViewAsType(source, R.id.iv_eat_deal_tag, "field 'iv_eat_deal_tag'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", UserImageView.class);
    target.iv_information = Utils.findRequiredView(source, R.id.iv_information, "field 'iv_information'");
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.group_close = Utils.findRequiredView(source, R.id.group_close, "field 'group_close'");
    // The quoted text names the method in the exception thrown when the container id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.vg_container, "method 'goRestaurant'");
    containerView = view;
    // DebouncingOnClickListener drops taps that follow another one too quickly, so goRestaurant
    // does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRestaurant();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopListRestaurantView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpImageView = null;
    target.iv_icon = null;
    target.iv_eat_deal_tag = null;
    target.tv_title = null;
    target.tv_address = null;
    target.tv_rating = null;
    target.userImageView = null;
    target.iv_information = null;
    target.tv_text = null;
    target.group_close = null;

    // Detaching the listener stops the container from holding a reference to the row through the
    // anonymous class.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
