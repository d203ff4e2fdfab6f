/*
 * Connects an AppControlPageFragment to its inflated layout. The constructor looks up each bound
 * view in the source view, assigns the fragment's view fields and attaches click listeners that
 * forward to the fragment's click handlers. Views that only carry a click handler are remembered
 * in private fields so unbind can detach their listeners. unbind nulls the fragment's view fields
 * and listeners, and it can run only once per binding.
 */
package com.fenteno.latest.features.etc.appcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.features.etc.common.SwitchPrefView;
import com.fenteno.latest.features.etc.common.TextPrefView;

/**
 * A null target marks a binding that has already been unbound.
 */
public class AppControlPageFragment_ViewBinding implements Unbinder {
  private AppControlPageFragment target;

  /**
   * Clicked views are held here only so unbind can remove their listeners.
   */
  private View viewGlide;

  private View viewInit;

  private View viewStetho;

  private View viewWebControl;

  public AppControlPageFragment_ViewBinding(final AppControlPageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // expected type; the text argument names the field in that error.
    target.vg_debug_mode = Utils.findRequiredViewAsType(source, R.id.vg_debug_mode, "field 'vg_debug_mode'", SwitchPrefView.class);
    // vg_glide is both a field and a click target, so the view is found once, cast for the field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.vg_glide, "field 'vg_glide' and method 'onClickGlide'");
    target.vg_glide = Utils.castView(view, R.id.vg_glide, "field 'vg_glide'", TextPrefView.class);
    viewGlide = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGlide();
      }
    });
    target.vg_server = Utils.findRequiredViewAsType(source, R.id.vg_server, "field 'vg_server'", TextPrefView.class);
    target.vg_ga = Utils.findRequiredViewAsType(source, R.id.vg_ga, "field 'vg_ga'", TextPrefView.class);
    target.vg_dfp = Utils.findRequiredViewAsType(source, R.id.vg_dfp, "field 'vg_dfp'", SwitchPrefView.class);
    // vg_init, vg_stetho and vg_web_control have no fragment field; they are looked up only to
    // attach their click handlers.
    view = Utils.findRequiredView(source, R.id.vg_init, "method 'onClickInit'");
    viewInit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInit();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_stetho, "method 'onClickEnableStetho'");
    viewStetho = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnableStetho();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_web_control, "method 'onClickEnableWebControl'");
    viewWebControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnableWebControl();
      }
    });
  }

  @Override
  public void unbind() {
    AppControlPageFragment target = this.target;
    // A second unbind throws rather than dereferencing the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_debug_mode = null;
    target.vg_glide = null;
    target.vg_server = null;
    target.vg_ga = null;
    target.vg_dfp = null;

    // Detaching listeners drops their references to the fragment, so released views no longer call
    // back into it.
    viewGlide.setOnClickListener(null);
    viewGlide = null;
    viewInit.setOnClickListener(null);
    viewInit = null;
    viewStetho.setOnClickListener(null);
    viewStetho = null;
    viewWebControl.setOnClickListener(null);
    viewWebControl = null;
  }
}
