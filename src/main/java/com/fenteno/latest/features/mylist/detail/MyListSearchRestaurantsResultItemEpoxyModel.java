/*
 * Renders one restaurant search result row and plays a short status animation when its affiliation
 * changes. bind shows the add label or the check mark depending on what the listener reports,
 * resets the status text to invisible, and wires header and action taps back to the listener with
 * this row's position. The model keeps the last bound holder so that animateAffiliation, called
 * from outside after an update succeeds, can reach the row's views. The holder owns the running
 * animator, so rebinding cancels an animation left over from a previous model.
 */
package com.fenteno.latest.features.mylist.detail;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.mylist.common.MyListRestaurantItemView;
import com.fenteno.model.RestaurantModel;

@EpoxyModelClass
abstract class MyListSearchRestaurantsResultItemEpoxyModel
    extends EpoxyModelWithHolder<MyListSearchRestaurantsResultItemEpoxyModel.ItemEpoxyHolder> {

  @EpoxyAttribute
  RestaurantModel model;
  @EpoxyAttribute
  int position;

  @EpoxyAttribute
  MyListSearchRestaurantsResultEpoxyListener listener;

  /**
   * Last holder passed to bind. Nothing here clears it, so animateAffiliation acts on whichever
   * views were bound last.
   */
  ItemEpoxyHolder bindHolder;

  @Override
  protected ItemEpoxyHolder createNewHolder() {
    return new ItemEpoxyHolder();
  }

  @Override
  public void bind(ItemEpoxyHolder holder) {
    bindHolder = holder;

    holder.vg_restaurant.bind(model);

    // A null listener means the row cannot be toggled, so both the add label and the check mark
    // are hidden.
    if (listener == null) {
      holder.tv_add.setVisibility(View.GONE);
      holder.vg_check.setVisibility(View.GONE);
    } else if (listener.isAffiliation(model)) {
      holder.tv_add.setVisibility(View.GONE);
      holder.vg_check.setVisibility(View.VISIBLE);
    } else {
      holder.tv_add.setVisibility(View.VISIBLE);
      holder.vg_check.setVisibility(View.GONE);
    }

    // A recycled holder may still be animating for another row. The animation is cancelled and the
    // status text hidden so the old message does not fade over new content.
    if (holder.affiliationAnimator != null && holder.affiliationAnimator.isRunning()) {
      holder.affiliationAnimator.cancel();
      holder.affiliationAnimator = null;
    }

    holder.tv_status.setAlpha(0F);

    holder.v_action.setOnClickListener(v -> {
      if (listener != null) {
        listener.onClickedUpdateAffiliation(model, position);
      }
    });

    holder.v_header.setOnClickListener(v -> {
      if (listener != null) {
        listener.onClickedItem(position);
      }
    });
  }

  void animateAffiliation() {
    if (bindHolder == null) {
      return;
    }

    if (bindHolder.affiliationAnimator != null && bindHolder.affiliationAnimator.isRunning()) {
      bindHolder.affiliationAnimator.cancel();
    }

    // This check comes after the cancel, so with no listener a running animation still stops but
    // nothing new starts.
    if (listener == null) {
      return;
    }

    Context context = bindHolder.itemView.getContext();
    Resources res = bindHolder.itemView.getResources();

    boolean isAffiliation = listener.isAffiliation(model);

    if (listener.isAffiliation(model)) {
      bindHolder.tv_add.setVisibility(View.GONE);
      bindHolder.vg_check.setVisibility(View.VISIBLE);
    } else {
      bindHolder.tv_add.setVisibility(View.VISIBLE);
      bindHolder.vg_check.setVisibility(View.GONE);
    }

    bindHolder.tv_status.setText(isAffiliation ? R.string.my_list_add_to_my_list_msg : R.string.my_list_remove_from_my_list_msg);
    bindHolder.tv_status.setTextColor(
        ContextCompat.getColor(context, isAffiliation ? R.color.mango_orange : R.color.mango_gray80));

    // Fades the status message in, holds it fully visible, then fades it out. The middle animator
    // goes from 1 to 1 and only adds the hold time.
    Animator action = new AnimatorSet();
    ((AnimatorSet) action).playSequentially(
        ObjectAnimator.ofFloat(bindHolder.tv_status, View.ALPHA, 0F, 1F)
            .setDuration(res.getInteger(R.integer.animation_duration_long)),
        ObjectAnimator.ofFloat(bindHolder.tv_status, View.ALPHA, 1F, 1F)
            .setDuration(res.getInteger(R.integer.animation_duration_very_long)),
        ObjectAnimator.ofFloat(bindHolder.tv_status, View.ALPHA, 1F, 0F)
            .setDuration(res.getInteger(R.integer.animation_duration_long))
    );

    bindHolder.affiliationAnimator = action;

    bindHolder.affiliationAnimator.start();
  }

  static class ItemEpoxyHolder extends EpoxyHolder {

    View itemView;
    View v_header;
    MyListRestaurantItemView vg_restaurant;

    TextView tv_add;
    View vg_check;

    View v_action;
    TextView tv_status;

    Animator affiliationAnimator;

    @Override
    protected void bindView(View v) {
      itemView = v;
      v_header = itemView.findViewById(R.id.v_header);
      vg_restaurant = itemView.findViewById(R.id.vg_restaurant);

      tv_add = itemView.findViewById(R.id.tv_add);
      vg_check = itemView.findViewById(R.id.vg_check);

      v_action = itemView.findViewById(R.id.v_action);
      tv_status = itemView.findViewById(R.id.tv_status);

      affiliationAnimator = null;
    }
  }
}
