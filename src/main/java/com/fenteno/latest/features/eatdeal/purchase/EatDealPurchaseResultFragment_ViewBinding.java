// Generated code from Butter Knife. Do not modify!
package com.fenteno.latest.features.eatdeal.purchase;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds tv_price and routes the voucher and close buttons to the fragment's click methods. The two
 * view fields let unbind remove those listeners later.
 */
public class EatDealPurchaseResultFragment_ViewBinding implements Unbinder {
  private EatDealPurchaseResultFragment target;

  private View view7f090864;

  private View view7f090784;

  @UiThread
  public EatDealPurchaseResultFragment_ViewBinding(final EatDealPurchaseResultFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if tv_price is missing from the dialog layout or is not a
    // TextView.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // Only a click handler is bound here, because the fragment keeps no field for the voucher
    // button.
    view = Utils.findRequiredView(source, R.id.tv_view_voucher, "method 'onViewVoucherClicked'");
    view7f090864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewVoucherClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onCloseClicked'");
    view7f090784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EatDealPurchaseResultFragment target = this.target;
    // Stops a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;

    // Detaching both listeners releases the anonymous classes, which each captured the fragment.
    view7f090864.setOnClickListener(null);
    view7f090864 = null;
    view7f090784.setOnClickListener(null);
    view7f090784 = null;
  }
}
