/*
 * Binds LabActivity's toolbar field from a root view. findRequiredViewAsType fails if the id is
 * missing or the view is not a CommonToolbar. unbind clears the field and throws if it is called a
 * second time.
 */
package com.fenteno.latest.features.etc;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class LabActivity_ViewBinding implements Unbinder {
  private LabActivity target;

  public LabActivity_ViewBinding(LabActivity target) {
    // The one-argument form uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public LabActivity_ViewBinding(LabActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
  }

  @Override
  public void unbind() {
    LabActivity target = this.target;
    // Bindings are cleared once; a second unbind is treated as a usage error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
