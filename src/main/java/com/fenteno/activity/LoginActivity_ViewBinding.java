/*
 * Attaches a LoginActivity to its layout: four views go into the activity's fields, and seven
 * views get click listeners that call the matching handler, with close, skip and WeChat doing
 * both. The clicked views are also kept here, because unbind must take their listeners off again
 * after emptying the activity's fields. Views are found in the order written, and the first
 * missing one throws IllegalStateException, leaving the later ones unset.
 */
package com.fenteno.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each such field holds one clicked view only so that unbind can reach it; the names are used as
   * they stand.
   */
  private View view7f0906cc;

  private View view7f0906fe;

  private View view7f090701;

  private View view7f0906ff;

  private View view7f090700;

  private View view7f0906d4;

  private View view7f090702;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception's message when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onCloseClicked'");
    target.iv_close = view;
    view7f0906cc = view;
    // A debouncing listener drops a click that follows too closely on another, so a quick double
    // tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onSkipClicked'");
    target.tv_skip = view;
    view7f0906fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_wechat, "field 'vg_wechat' and method 'onWechatClicked'");
    target.vg_wechat = view;
    view7f090701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClicked();
      }
    });
    // The progress view gets a field but no listener.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // The four provider rows without a field get only a listener, kept here for unbind.
    view = Utils.findRequiredView(source, R.id.vg_kakao, "method 'onKakaoClicked'");
    view7f0906ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKakaoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_facebook, "method 'onFacebookClicked'");
    view7f090700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_email, "method 'onEmailClicked'");
    view7f0906d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_apple, "method 'onAppleClicked'");
    view7f090702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppleClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.iv_close = null;
    target.tv_skip = null;
    target.vg_wechat = null;
    target.progress = null;

    // Listeners are removed so the views no longer call into the activity once it has been
    // unbound.
    view7f0906cc.setOnClickListener(null);
    view7f0906cc = null;
    view7f0906fe.setOnClickListener(null);
    view7f0906fe = null;
    view7f090701.setOnClickListener(null);
    view7f090701 = null;
    view7f0906ff.setOnClickListener(null);
    view7f0906ff = null;
    view7f090700.setOnClickListener(null);
    view7f090700 = null;
    view7f0906d4.setOnClickListener(null);
    view7f0906d4 = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
  }
}
