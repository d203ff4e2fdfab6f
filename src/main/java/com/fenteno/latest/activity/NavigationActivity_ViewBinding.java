/*
 * Connects NavigationActivity to its layout. The background view is stored in v_background and,
 * like the cancel view, sends clicks to onClickedCancel; the four app rows each call their own
 * handler. unbind clears the field, removes all six listeners, nulls the references, and throws if
 * called twice.
 */
package com.fenteno.latest.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  /**
   * Each clicked view is held only so unbind can remove its listener.
   */
  private View view7f0906b0;

  private View view7f0906b2;

  private View view7f090719;

  private View view7f09071a;

  private View view7f09071b;

  private View view7f09071c;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // With no source view given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.v_background, "field 'v_background' and method 'onClickedCancel'");
    target.v_background = view;
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickedCancel'");
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCancel();
      }
    });
    // Each app row maps to exactly one handler, and each of those ends the activity through
    // finishWith.
    view = Utils.findRequiredView(source, R.id.tv_tmap, "method 'onClickedTMap'");
    view7f090719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kakao_map, "method 'onClickedKakaoMap'");
    view7f09071a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedKakaoMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_naver_map, "method 'onClickedNaverMap'");
    view7f09071b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedNaverMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_google_map, "method 'onClickedGoogleMap'");
    view7f09071c = view;
    // Like the other listeners, this one is debounced, so a rapid second tap cannot start a second
    // app or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedGoogleMap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    // A second unbind throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_background = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity.
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
    view7f090719.setOnClickListener(null);
    view7f090719 = null;
    view7f09071a.setOnClickListener(null);
    view7f09071a = null;
    view7f09071b.setOnClickListener(null);
    view7f09071b = null;
    view7f09071c.setOnClickListener(null);
    view7f09071c = null;
  }
}
