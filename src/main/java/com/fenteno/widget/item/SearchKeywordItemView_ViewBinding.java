/*
 * Connects a SearchKeywordItemView to its layout. tv_keyword and bt_delete go into the view's
 * fields. bt_delete gets a listener calling onClickDelete, and v_content gets one calling
 * onClickKeyword. v_content is looked up only for its listener and goes into no field of the view.
 * unbind clears both fields and both listeners, and may run only once.
 */
package com.fenteno.widget.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of SearchKeywordItemView, as Butterknife generates it.
 */
public class SearchKeywordItemView_ViewBinding implements Unbinder {
  private SearchKeywordItemView target;

  /**
   * bt_delete, kept so unbind can remove its listener.
   */
  private View view7f090a90;

  /**
   * v_content, kept only so unbind can remove its listener.
   */
  private View view7f0909b6;

  @UiThread
  public SearchKeywordItemView_ViewBinding(SearchKeywordItemView target) {
    // Views are searched for inside the item view itself.
    this(target, target);
  }

  @UiThread
  public SearchKeywordItemView_ViewBinding(final SearchKeywordItemView target, View source) {
    this.target = target;

    View view;
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'bt_delete' and method 'onClickDelete'");
    target.bt_delete = view;
    view7f090a90 = view;
    // A click arriving before the previous one has been handled is ignored, so a double tap
    // deletes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_content, "method 'onClickKeyword'");
    view7f0909b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKeywordItemView target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_keyword = null;
    target.bt_delete = null;

    view7f090a90.setOnClickListener(null);
    view7f090a90 = null;
    view7f0909b6.setOnClickListener(null);
    view7f0909b6 = null;
  }
}
