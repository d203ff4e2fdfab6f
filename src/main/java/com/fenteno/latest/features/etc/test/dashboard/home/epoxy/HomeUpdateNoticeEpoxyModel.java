/*
 * Describes a notice row whose holder looks up the close button, title, description and action
 * views once. On each bind it sets the description text and attaches click handlers to the close
 * and action views.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

/**
 * The annotation has Epoxy provide the concrete HomeUpdateNoticeEpoxyModel_ that the builder
 * interface names.
 */
@EpoxyModelClass
public abstract class HomeUpdateNoticeEpoxyModel
    extends EpoxyModelWithHolder<HomeUpdateNoticeEpoxyModel.ItemEpoxyHolder> {
  @Override
  protected ItemEpoxyHolder createNewHolder() {
    return new ItemEpoxyHolder();
  }

  /**
   * bindView caches the view lookups so that bind does not search the tree again. A field stays
   * null if the layout lacks that id.
   */
  static class ItemEpoxyHolder extends EpoxyHolder {
    View itemView;
    View v_close;
    TextView tv_title;
    TextView tv_desc;
    View tv_action;

    @Override
    protected void bindView(View itemView) {
      this.itemView = itemView;

      v_close = itemView.findViewById(R.id.v_close);
      tv_title = itemView.findViewById(R.id.tv_title);
      tv_desc = itemView.findViewById(R.id.tv_desc);
      tv_action = itemView.findViewById(R.id.tv_action);
    }
  }

  @Override
  public void bind(ItemEpoxyHolder holder) {
    holder.tv_desc.setText("Prototype 입니다.\n새 버전의 새로운 화면을 사용해보세요.");
    // Both handlers are empty lambdas. Setting them makes the views clickable, but a tap has no
    // further effect.
    holder.v_close.setOnClickListener(v -> {});
    holder.tv_action.setOnClickListener(v -> {});
  }
}
