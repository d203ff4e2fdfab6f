/*
 * Epoxy model that creates a RestaurantCardView in code and binds a restaurant, the list
 * presenter, its position and a display index to it. It also supplies item offsets through
 * EpoxyModelOffsetListener, setting the horizontal margins from whether position is even or odd.
 */
package com.fenteno.latest.features.find;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.R;
import com.fenteno.latest.presenter.RestaurantListPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.widget.item.RestaurantCardView;

@EpoxyModelClass
public class RestaurantEpoxyModel extends EpoxyModelWithView<RestaurantCardView> implements EpoxyModelOffsetListener {

   @EpoxyAttribute RestaurantListPresenter presenter;
   @EpoxyAttribute int                     index;
   @EpoxyAttribute RestaurantModel         model;
   @EpoxyAttribute boolean                 didReview;
   @EpoxyAttribute boolean                 didPhoto;
   @EpoxyAttribute boolean                 didCheckin;
   @EpoxyAttribute boolean                 didWannago;
   @EpoxyAttribute int                     position;

   @Override
   public void bind(RestaurantCardView view) {
      view.bind(model);
      view.setRestaurantListPresenter(presenter);
      // position and index are kept apart: position goes to setPosition, while index supplies the
      // number shown by setPositionText.
      view.setPosition(position);
      view.setPositionText(index);
   }

   @Override
   public void unbind(RestaurantCardView view) {
      // The card clears its own state before the base unbind runs.
      view.unBind();

      super.unbind(view);
   }

   @Override
   protected RestaurantCardView buildView(ViewGroup parent) {
      return new RestaurantCardView(parent.getContext());
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Resources resources = view.getResources();
      int       space     = resources.getDimensionPixelOffset(R.dimen.restaurant_card_horizontal_space);
      int       vSpace    = resources.getDimensionPixelOffset(R.dimen.restaurant_card_vertical_space);
      int       sPadding  = resources.getDimensionPixelOffset(R.dimen.restaurant_card_edge_side_padding);

      // Position 3 is odd, giving left=space and right=sPadding. Position 2 gives left=sPadding
      // and right=space. The top is always 0 and the bottom vSpace. A negative odd position yields
      // -1 and takes the even branch.
      if (position % 2 == 1) {
         outRect.set(space, 0, sPadding, vSpace);
      } else {
         outRect.set(sPadding, 0, space, vSpace);
      }
   }
}
