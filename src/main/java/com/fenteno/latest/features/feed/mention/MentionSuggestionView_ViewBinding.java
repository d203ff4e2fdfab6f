/*
 * Binds the cover view and the RecyclerView of a MentionSuggestionView by id and fails if either
 * is missing; unbind clears both fields. A second unbind throws IllegalStateException, because the
 * first one clears the target.
 */
package com.fenteno.latest.features.feed.mention;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class MentionSuggestionView_ViewBinding implements Unbinder {
  private MentionSuggestionView target;

  public MentionSuggestionView_ViewBinding(MentionSuggestionView target) {
    // Uses the target itself as the root in which the views are found.
    this(target, target);
  }

  public MentionSuggestionView_ViewBinding(MentionSuggestionView target, View source) {
    this.target = target;

    target.v_cover = Utils.findRequiredView(source, R.id.v_cover, "field 'v_cover'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MentionSuggestionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_cover = null;
    target.recyclerView = null;
  }
}
