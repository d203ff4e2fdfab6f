/*
 * Builds a MangoPickItemView in code, fills it from one post, and on click posts a
 * ClickMangoPickPostEvent with the post and its position to the bus. getItemOffsets uses the
 * parity of position to lay items out with two-column spacing.
 */
package com.fenteno.latest.features.mangopick.story.model;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.event.ClickMangoPickPostEvent;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.widget.item.MangoPickItemView;
import com.squareup.otto.Bus;

public class PickItemViewEpoxyModel extends EpoxyModelWithView<MangoPickItemView> implements EpoxyModelOffsetListener {
    @EpoxyAttribute MangoPickPost mangoPickPost;
    @EpoxyAttribute Bus pickBus;
    /**
     * Used both in the click event and for choosing the side that gets the wider spacing.
     */
    @EpoxyAttribute int position;

    @Override
    protected MangoPickItemView buildView(@NonNull ViewGroup parent) {
        return new MangoPickItemView(parent.getContext());
    }

    @Override
    public void bind(MangoPickItemView view) {
        view.bind(mangoPickPost);

        view.setOnClickListener(v -> {
            // Without a bus, clicks do nothing.
            if (pickBus != null)
                pickBus.post(new ClickMangoPickPostEvent(mangoPickPost, position));
        });
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Context context = view.getContext();
        int spacing = ScreenUtil.getPixelFromDip(context, 4);
        int spacingSmall = ScreenUtil.getPixelFromDip(context, 2);

        // Even positions get 4dp left and 2dp right, odd ones the reverse, so neighbours meet with
        // a 2dp+2dp gap. All items get 4dp below and none above.
        if (position % 2 == 0) {
            outRect.set(spacing, 0, spacingSmall, spacing);
        } else {
            outRect.set(spacingSmall, 0, spacing, spacing);
        }
    }
}
