/*
 * Supplies a full-width pager of featured posts, 188dp tall, as one item in an Epoxy-driven
 * RecyclerView. buildView creates the pager and forwards item clicks to the Otto bus as
 * ClickMangoPickPostEvent; bind then hands it the current featuredMangoPicks list.
 */
package com.fenteno.latest.features.mangopick.story.model;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.event.ClickMangoPickPostEvent;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.widget.item.MangoPickFeaturedViewPager;
import com.squareup.otto.Bus;

import java.util.List;

@EpoxyModelClass
public class PickFeaturedViewPagerEpoxyModel extends EpoxyModelWithView<MangoPickFeaturedViewPager> implements EpoxyModelOffsetListener {
    @EpoxyAttribute
    List<MangoPickPost> featuredMangoPicks;

    @EpoxyAttribute
    Bus pickBus;

    @Override
    protected MangoPickFeaturedViewPager buildView(@NonNull ViewGroup parent) {
        final Context context = parent.getContext();

        MangoPickFeaturedViewPager view = new MangoPickFeaturedViewPager(context);

        final int height = ScreenUtil.getPixelFromDip(context, 188f);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        view.setOnClickItemListener(post -> {
            // pickBus is read when the click happens, so a bus set after the view was built is
            // still used; with no bus the click is ignored.
            if (pickBus != null) {
                pickBus.post(new ClickMangoPickPostEvent(post, -1));
            }
        });

        return view;
    }

    @Override
    public void bind(MangoPickFeaturedViewPager view) {
        view.bind(featuredMangoPicks);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // Leaves only a 4dp gap below this item and none on the other sides.
        rect.set(0, 0, 0, ScreenUtil.getPixelFromDip(view.getContext(), 4f));
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes two spans whatever totalSpanCount is.
        return 2;
    }
}
