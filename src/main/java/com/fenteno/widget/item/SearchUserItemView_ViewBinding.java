/*
 * Connects a SearchUserItemView to its layout. The user image, name and counts views are stored in
 * its fields. followView is stored and given a listener calling onClickFollow, and v_content gets
 * a listener calling onClickUser without being kept in a field. Each lookup throws if the view is
 * missing or of another type. unbind nulls the fields, removes both listeners, and throws if
 * called twice.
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
import com.fenteno.widget.FollowView;
import com.fenteno.widget.imageview.UserImageView;

/**
 * Binds the views and click handlers of SearchUserItemView, as Butterknife generates it.
 */
public class SearchUserItemView_ViewBinding implements Unbinder {
  private SearchUserItemView target;

  /**
   * followView, kept so unbind can remove its listener.
   */
  private View view7f090a16;

  /**
   * v_content, kept only so unbind can remove its listener.
   */
  private View view7f0909b6;

  @UiThread
  public SearchUserItemView_ViewBinding(SearchUserItemView target) {
    // Views are searched for inside the item view itself.
    this(target, target);
  }

  @UiThread
  public SearchUserItemView_ViewBinding(final SearchUserItemView target, View source) {
    this.target = target;

    View view;
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", UserImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_counts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tv_counts'", TextView.class);
    // Looked up as a View so it can both be cast into followView and carry the listener.
    view = Utils.findRequiredView(source, R.id.followView, "field 'followView' and method 'onClickFollow'");
    target.followView = Utils.castView(view, R.id.followView, "field 'followView'", FollowView.class);
    view7f090a16 = view;
    // A click arriving before the previous one has been handled is ignored, so a double tap on
    // follow calls onClickFollow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_content, "method 'onClickUser'");
    view7f0909b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.tv_name = null;
    target.tv_counts = null;
    target.followView = null;

    // The listeners refer to the target, so removing them drops the last references this binding
    // leaves behind.
    view7f090a16.setOnClickListener(null);
    view7f090a16 = null;
    view7f0909b6.setOnClickListener(null);
    view7f0909b6 = null;
  }
}
