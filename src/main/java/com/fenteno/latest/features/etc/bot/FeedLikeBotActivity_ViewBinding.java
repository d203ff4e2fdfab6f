/*
 * Binds FeedLikeBotActivity's toolbar, count text and list to its fields, and connects the more,
 * like-all and undo buttons to the activity's click methods. Each view is found by id and fails
 * with the quoted description if it is missing; typed lookups also fail if the view has the wrong
 * class. The three buttons are kept in fields only so unbind can clear their listeners. unbind
 * works once; a second call throws.
 */
package com.fenteno.latest.features.etc.bot;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class FeedLikeBotActivity_ViewBinding implements Unbinder {
  private FeedLikeBotActivity target;

  private View view7f0906e1;

  private View view7f0906e2;

  private View view7f0906e3;

  public FeedLikeBotActivity_ViewBinding(FeedLikeBotActivity target) {
    // The one-argument form uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public FeedLikeBotActivity_ViewBinding(final FeedLikeBotActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks that the view is of the stated class as well as present.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onMoreClicked'");
    view7f0906e1 = view;
    // Debouncing drops a tap that closely follows another, so a double tap does not send two
    // requests to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_all, "method 'onLikeAllClicked'");
    view7f0906e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_undo, "method 'onUndoClicked'");
    view7f0906e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedLikeBotActivity target = this.target;
    // Bindings are cleared once; a second unbind is treated as a usage error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.toolbar = null;
    target.tv_count = null;
    target.recyclerView = null;

    // Clearing each listener drops the anonymous classes that point at the activity.
    view7f0906e1.setOnClickListener(null);
    view7f0906e1 = null;
    view7f0906e2.setOnClickListener(null);
    view7f0906e2 = null;
    view7f0906e3.setOnClickListener(null);
    view7f0906e3 = null;
  }
}
