/*
 * Fills PhotoGalleryFragment's recyclerView and tv_empty fields from views under the source view,
 * and clears them again in unbind.
 */
package com.fenteno.fragment.photo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class PhotoGalleryFragment_ViewBinding implements Unbinder {
  private PhotoGalleryFragment target;

  @UiThread
  public PhotoGalleryFragment_ViewBinding(PhotoGalleryFragment target, View source) {
    this.target = target;

    // Both lookups throw when the id is absent from the layout, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryFragment target = this.target;
    // A second unbind throws instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_empty = null;
  }
}
