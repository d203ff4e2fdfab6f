/*
 * Looks up the activity's toolbar, content container and list by id, then assigns them to its
 * fields. The views are found in the decor view or in a given root. findRequiredView fails for any
 * id missing from the layout. unbind nulls the fields and throws if it is called a second time.
 */
package com.fenteno.latest.features.selector;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.PopupToolbar;

public class PhotoAlbumSelectorActivity_ViewBinding implements Unbinder {
  private PhotoAlbumSelectorActivity target;

  public PhotoAlbumSelectorActivity_ViewBinding(PhotoAlbumSelectorActivity target) {
    // The lookup starts from the window's decor view, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoAlbumSelectorActivity_ViewBinding(PhotoAlbumSelectorActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PopupToolbar.class);
    target.vg_content = Utils.findRequiredView(source, R.id.vg_content, "field 'vg_content'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAlbumSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vg_content = null;
    target.recyclerView = null;
  }
}
