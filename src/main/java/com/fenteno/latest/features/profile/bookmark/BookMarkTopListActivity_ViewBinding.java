/*
 * Binds BookMarkTopListActivity's annotated fields to views under the given root, using the
 * window's decor view by default, and hooks the scroll-to-top button's click to
 * onClickedScrollTop. Every lookup is required, so a missing or mistyped view fails at binding
 * time with the field named in the message. unbind nulls the fields, detaches the click listener,
 * and throws if it is called a second time.
 */
package com.fenteno.latest.features.profile.bookmark;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

public class BookMarkTopListActivity_ViewBinding implements Unbinder {
  private BookMarkTopListActivity target;

  /**
   * Keeps the scroll-top button so unbind can remove its click listener after the target fields
   * are nulled.
   */
  private View view2131296966;

  @UiThread
  public BookMarkTopListActivity_ViewBinding(BookMarkTopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookMarkTopListActivity_ViewBinding(final BookMarkTopListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onClickedScrollTop'");
    target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
    view2131296966 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedScrollTop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarkTopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pullToRefreshView = null;
    target.recyclerView = null;
    target.iv_scroll_top = null;

    view2131296966.setOnClickListener(null);
    view2131296966 = null;
  }
}
