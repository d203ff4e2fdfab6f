/*
 * Shows a top list's tags in a full-width white RPTagView and forwards tag clicks to the
 * presenter; it also supplies a small top gap through EpoxyModelOffsetListener.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.R;
import com.fenteno.event.ClickTopListTagItemEvent;
import com.fenteno.latest.features.restaurant.view.RPTagView;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;

import java.util.List;

public class RestaurantTagViewEpoxyModel extends EpoxyModelWithView<RPTagView> implements EpoxyModelOffsetListener {

    List<String> tags;
    TopListPresenter presenter;

    @Override
    protected RPTagView buildView(ViewGroup parent) {
        RPTagView tagView = new RPTagView(parent.getContext());
        // MATCH_PARENT width and WRAP_CONTENT height let the row span the list and grow with the
        // tags.
        tagView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tagView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.white));

        return tagView;
    }

    @Override
    public void bind(RPTagView view) {
        view.setItems(tags);
        // The lambda reads the presenter field when a tag is clicked, not when binding, and wraps
        // the clicked item in a ClickTopListTagItemEvent for it.
        view.setOnItemClickListener((item, position) -> {
            presenter.onClickTag(new ClickTopListTagItemEvent(item));
        });
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the top edge gets space: 2 dp converted to pixels for this view's context, zero on
        // the other sides.
        outRect.set(0, ScreenUtil.getPixelFromDip(view.getContext(), 2.0F), 0, 0);
    }
}
