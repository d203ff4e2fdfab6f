/*
 * Supplies a full-width grid item whose FindControlView is built in code. On each bind the view
 * gets a FindPresenter and, when one is set, a FindControl. Through the offset listener it
 * implements, the item can add spacing below itself.
 */
package com.fenteno.latest.features.find;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.R;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.widget.FindControlView;

public class ControlEpoxyModel
        extends EpoxyModelWithView<FindControlView>
        implements EpoxyModelOffsetListener {

    FindControl findControl;
    FindPresenter presenter;
    boolean isBottomMargin;

    @Override public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 2;
    }

    @Override protected FindControlView buildView(ViewGroup parent) {
        return new FindControlView(parent.getContext());
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // When isBottomMargin is false the rect is emptied, which clears any offset already in it,
        // so no space is added.
        if (isBottomMargin) {
            outRect.bottom = view.getResources().getDimensionPixelOffset(R.dimen.restaurant_card_vertical_space);
        } else {
            outRect.setEmpty();
        }
    }

    @Override public void bind(FindControlView view) {
        view.setFindPresenter(presenter);

        // The presenter is set even when null, but a null findControl leaves the view's previous
        // control in place, and on a reused view that control may come from an earlier bind.
        if (findControl != null) {
            view.setFindControl(findControl);
        }
    }

    @Override public void unbind(FindControlView view) {}

}
