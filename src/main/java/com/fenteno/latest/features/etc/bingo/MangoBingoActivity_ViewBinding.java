/*
 * Fills the activity's eight view fields from the layout by resource id and sets them back to null
 * on unbind. The activity's handlers depend on these fields, so they work only between binding and
 * unbind.
 */
package com.fenteno.latest.features.etc.bingo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class MangoBingoActivity_ViewBinding implements Unbinder {
  private MangoBingoActivity target;

  public MangoBingoActivity_ViewBinding(MangoBingoActivity target) {
    // Searches from the window's decor view, so any view in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MangoBingoActivity_ViewBinding(MangoBingoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent; the AsType form also throws if
    // the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.v_background = Utils.findRequiredView(source, R.id.v_background, "field 'v_background'");
    target.vg_container = Utils.findRequiredViewAsType(source, R.id.vg_container, "field 'vg_container'", ViewGroup.class);
    target.tv_section_title = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'tv_section_title'", TextView.class);
    target.tv_section_desc = Utils.findRequiredViewAsType(source, R.id.tv_section_desc, "field 'tv_section_desc'", TextView.class);
    target.mangoBingoPanelView = Utils.findRequiredViewAsType(source, R.id.mangoBingoPanelView, "field 'mangoBingoPanelView'", MangoBingoPanelView.class);
    target.vg_footer = Utils.findRequiredViewAsType(source, R.id.vg_footer, "field 'vg_footer'", ViewGroup.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    MangoBingoActivity target = this.target;
    // A second unbind throws; after the first call all eight fields are null, so no handler that
    // touches them should run afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.v_background = null;
    target.vg_container = null;
    target.tv_section_title = null;
    target.tv_section_desc = null;
    target.mangoBingoPanelView = null;
    target.vg_footer = null;
    target.progress = null;
  }
}
