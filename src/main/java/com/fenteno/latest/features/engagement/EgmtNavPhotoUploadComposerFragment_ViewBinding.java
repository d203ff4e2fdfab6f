/*
 * Wires the layout of EgmtNavPhotoUploadComposerFragment to its fields for ButterKnife. The
 * constructor looks up each view under source and, through the findRequired helpers, throws when
 * one is missing or has the wrong type. It keeps the compose button in composeView so unbind can
 * detach its listener later. Clicks reach onClickedCompose through DebouncingOnClickListener,
 * which drops rapid repeat clicks.
 */
package com.fenteno.latest.features.engagement;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.PopupToolbar;

public class EgmtNavPhotoUploadComposerFragment_ViewBinding implements Unbinder {
  private EgmtNavPhotoUploadComposerFragment target;

  /**
   * Holds the compose button after the fragment field is cleared, so unbind can still reach its
   * click listener.
   */
  private View composeView;

  @UiThread
  public EgmtNavPhotoUploadComposerFragment_ViewBinding(
      EgmtNavPhotoUploadComposerFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PopupToolbar.class);
    target.tv_restaurant_name = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_name, "field 'tv_restaurant_name'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_compose, "field 'btn_compose' and method 'onClickedCompose'");
    target.btn_compose = Utils.castView(view, R.id.btn_compose, "field 'btn_compose'", Button.class);
    // Saved separately from target.btn_compose because unbind nulls the fragment fields before
    // removing the listener.
    composeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCompose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EgmtNavPhotoUploadComposerFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching the released
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_restaurant_name = null;
    target.tv_text = null;
    target.recyclerView = null;
    target.btn_compose = null;

    // Removing the listener stops a late click from calling back into a fragment whose bindings
    // are gone.
    composeView.setOnClickListener(null);
    composeView = null;
  }
}
