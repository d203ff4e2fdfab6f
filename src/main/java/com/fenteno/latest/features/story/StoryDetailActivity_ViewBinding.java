// Generated code from Butter Knife. Do not modify!
package com.fenteno.latest.features.story;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;
import com.fenteno.widget.toolbar.OverlayToolbar;
import java.lang.IllegalStateException;
import java.lang.Override;

public class StoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind call throw.
   */
  private StoryDetailActivity target;

  /**
   * Kept only so unbind can detach the scroll-to-top listener.
   */
  private View view7f0906ab;

  @UiThread
  public StoryDetailActivity_ViewBinding(StoryDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoryDetailActivity_ViewBinding(final StoryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OverlayToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Found once as a plain View, then cast to ImageView for the activity field; the uncast View
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onScrollTopClicked'");
    target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
    view7f0906ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a fast double tap calls onScrollTopClicked once.
        target.onScrollTopClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.iv_scroll_top = null;

    view7f0906ab.setOnClickListener(null);
    view7f0906ab = null;
  }
}
