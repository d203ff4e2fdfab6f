// Generated code from Butter Knife. Do not modify!
package com.fenteno.latest.features.mylist.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six view fields and two click targets on the detail activity and clears them in unbind,
 * which can run only once.
 */
public class MyListDetailActivity_ViewBinding implements Unbinder {
  private MyListDetailActivity target;

  /**
   * Kept so unbind can detach the scroll-to-top listener.
   */
  private View view7f0906ab;

  /**
   * The bookmark tap target has no field on the activity, so only this reference lets unbind
   * detach its listener.
   */
  private View view7f090711;

  @UiThread
  public MyListDetailActivity_ViewBinding(MyListDetailActivity target) {
    // Searches the window's decor view, so the activity's content must be set first or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyListDetailActivity_ViewBinding(final MyListDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not under source, and names the field in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onScrollTopClicked'");
    target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
    view7f0906ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollTopClicked();
      }
    });
    // Stored as a plain View because no narrower type is requested.
    target.vg_bottom_tab = Utils.findRequiredView(source, R.id.vg_bottom_tab, "field 'vg_bottom_tab'");
    target.iv_bookmark_icon = Utils.findRequiredViewAsType(source, R.id.iv_bookmark_icon, "field 'iv_bookmark_icon'", ImageView.class);
    target.tv_bookmark_count = Utils.findRequiredViewAsType(source, R.id.tv_bookmark_count, "field 'tv_bookmark_count'", TextView.class);
    // Only a click handler is attached here; the description names just the method because no
    // field takes this view.
    view = Utils.findRequiredView(source, R.id.v_bookmark, "method 'onBookmarkClicked'");
    view7f090711 = view;
    // Taps are debounced before they reach onBookmarkClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookmarkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.iv_scroll_top = null;
    target.vg_bottom_tab = null;
    target.iv_bookmark_icon = null;
    target.tv_bookmark_count = null;

    // Removing both listeners drops the anonymous classes' references to the activity.
    view7f0906ab.setOnClickListener(null);
    view7f0906ab = null;
    view7f090711.setOnClickListener(null);
    view7f090711 = null;
  }
}
