/*
 * Binds the toolbar holder's views and click handlers to an inflated layout, and undoes that in
 * unbind. The constructor looks up each view id, stores the views in the holder's fields, and sets
 * debouncing click listeners that call the holder's handler methods. It keeps its own references
 * to the clicked views so that unbind can remove their listeners after it nulls the holder's
 * fields.
 */
package com.fenteno.widget.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class TopListToolBarHolder_ViewBinding implements Unbinder {
  private TopListToolBarHolder target;

  private View bookmarkButtonView;

  private View addMyListButtonView;

  private View mapButtonView;

  public TopListToolBarHolder_ViewBinding(final TopListToolBarHolder target, View source) {
    this.target = target;

    View view;
    target.mBookmarkIcon = Utils.findRequiredViewAsType(source, R.id.bookmark_icon, "field 'mBookmarkIcon'", ImageView.class);
    // One lookup serves both the field and the click handler. The description names both, for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.bookmark_button, "field 'mBookmarkButton' and method 'onClickBookmark'");
    target.mBookmarkButton = Utils.castView(view, R.id.bookmark_button, "field 'mBookmarkButton'", LinearLayout.class);
    bookmarkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBookmark();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_mylist_button, "field 'mAddMyListButton' and method 'onClickAddMyList'");
    target.mAddMyListButton = view;
    addMyListButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddMyList();
      }
    });
    // The map button has no field in the holder, so only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.map_button_inside, "method 'onClickMap'");
    mapButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMap();
      }
    });
  }

  @Override
  public void unbind() {
    TopListToolBarHolder target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookmarkIcon = null;
    target.mBookmarkButton = null;
    target.mAddMyListButton = null;

    bookmarkButtonView.setOnClickListener(null);
    bookmarkButtonView = null;
    addMyListButtonView.setOnClickListener(null);
    addMyListButtonView = null;
    mapButtonView.setOnClickListener(null);
    mapButtonView = null;
  }
}
