/*
 * Wires PersonalPushActivity to its layout. The constructor looks up the toolbar and two text
 * views by id, stores them in the activity's fields, and attaches a debounced click listener to
 * the confirm view that calls onConfirmClicked. unbind undoes all of this once: it nulls the
 * fields and detaches the listener. The confirm view is kept in view7f090723 only so unbind can
 * reach it.
 */
package com.fenteno.latest.features.push;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class PersonalPushActivity_ViewBinding implements Unbinder {
  private PersonalPushActivity target;

  private View view7f090723;

  public PersonalPushActivity_ViewBinding(PersonalPushActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalPushActivity_ViewBinding(final PersonalPushActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmClicked'");
    view7f090723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalPushActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.tv_message = null;

    view7f090723.setOnClickListener(null);
    view7f090723 = null;
  }
}
