/*
 * Binds NewSearchResultActivity's search, tv_keyword and recyclerView fields from the layout and
 * sends clicks on search to onClickSearch. unbind nulls the fields and removes the listener.
 */
package com.fenteno.latest.features.etc.test.dashboard.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class NewSearchResultActivity_ViewBinding implements Unbinder {
  private NewSearchResultActivity target;

  private View searchView;

  public NewSearchResultActivity_ViewBinding(NewSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSearchResultActivity_ViewBinding(final NewSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and the description string names the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickSearch'");
    target.search = view;
    searchView = view;
    // The debouncing listener suppresses repeated clicks made in quick succession, so a double tap
    // does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewSearchResultActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.tv_keyword = null;
    target.recyclerView = null;

    // Removing the listener releases the activity captured by the anonymous class.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
