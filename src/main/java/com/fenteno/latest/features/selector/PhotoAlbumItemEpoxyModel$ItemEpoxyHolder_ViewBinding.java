/*
 * Fills the album row holder's five view fields by looking up each id in the row view, then clears
 * them on unbind.
 */
package com.fenteno.latest.features.selector;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class PhotoAlbumItemEpoxyModel$ItemEpoxyHolder_ViewBinding implements Unbinder {
  private PhotoAlbumItemEpoxyModel.ItemEpoxyHolder target;

  public PhotoAlbumItemEpoxyModel$ItemEpoxyHolder_ViewBinding(PhotoAlbumItemEpoxyModel.ItemEpoxyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name appears in that error.
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    target.iv_no_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_no_thumbnail, "field 'iv_no_thumbnail'", ImageView.class);
    target.tv_album_name = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tv_album_name'", TextView.class);
    target.tv_album_count = Utils.findRequiredViewAsType(source, R.id.tv_album_count, "field 'tv_album_count'", TextView.class);
    target.iv_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'iv_right_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoAlbumItemEpoxyModel.ItemEpoxyHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, which marks the binding as used even though
    // the local copy is still worked on.
    this.target = null;

    target.iv_thumbnail = null;
    target.iv_no_thumbnail = null;
    target.tv_album_name = null;
    target.tv_album_count = null;
    target.iv_right_arrow = null;
  }
}
