/*
 * Adapts a list of story posts as one Epoxy list item: bind pushes models into a
 * FindLatestStoriesView built fresh from the parent's context, and unbind clears that view's
 * callback. The model also supplies its own item offsets and span size through getItemOffsets and
 * getSpanSize.
 */
package com.fenteno.latest.features.find.addition;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.R;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.features.find.FindPresenter;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;

import java.util.List;

@Deprecated
public class FindLatestStoriesEpoxyModel extends EpoxyModelWithView<FindLatestStoriesView> implements EpoxyModelOffsetListener {
    FindPresenter presenter;
    List<MangoPickPost> models;

    @Override
    public void bind(@NonNull final FindLatestStoriesView view) {
        view.setItems(models);
    }

    @Override
    public void unbind(@NonNull final FindLatestStoriesView view) {
        view.setCallback(null);
    }

    @NonNull
    @Override
    protected FindLatestStoriesView buildView(@NonNull final ViewGroup parent) {
        return new FindLatestStoriesView(parent.getContext());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final Resources resources = view.getResources();
        // Only the bottom gap is set, from restaurant_card_vertical_space; the other sides keep
        // outRect's incoming values.
        outRect.bottom = resources.getDimensionPixelOffset(R.dimen.restaurant_card_vertical_space);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes two spans whatever totalSpanCount is; in a two-span grid this fills a whole
        // row.
        return 2;
    }
}
