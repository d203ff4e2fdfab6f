package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ListUtil;
import com.fenteno.widget.TopListItemView;

import java.util.List;

/**
 * Top lists that include the restaurant, one card each. A tap opens the top list, and the card's
 * bookmark button goes to the presenter; the page then updates the card by its position. Hidden
 * while there is no top list.
 */
public class RPTopListView extends CustomView {
    @BindView(R.id.vg_items) LinearLayout vg_items;

    private RestaurantPresenter presenter;

    public RPTopListView(Context context) {
        super(context);
    }

    public RPTopListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPTopListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_top_list;
    }

    public void setPresenter(RestaurantPresenter presenter) {
        this.presenter = presenter;
    }

    public void setTopLists(List<TopListModel> topLists) {
        // Cleared before the empty check, so an empty list also drops cards from an earlier call.
        vg_items.removeAllViews();
        if (ListUtil.isEmpty(topLists)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        for (int i = 0; i < topLists.size(); i++) {
            final TopListModel model = topLists.get(i);
            // This index is what the presenter gets back and later passes to
            // setTopListBookmarkButtonEnabled and updateBookmark. Those find the card by child
            // index, which matches only because cards are added in list order and nothing else
            // goes into vg_items.
            final int position = i;
            final TopListItemView itemView = new TopListItemView(getContext());
            // Each card gets the presenter current at build time; a later setPresenter reaches
            // only the tap handler below, which reads the field at tap time.
            itemView.setPresenter(presenter);
            itemView.bind(model, false, position);
            itemView.setOnClickListener(v -> {
                if (presenter != null) {
                    presenter.onClickTopList(model, position);
                }
            });
            vg_items.addView(itemView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Turns the bookmark button of the card at the position on or off, for example while its
     * bookmark request runs.
     */
    public void setTopListBookmarkButtonEnabled(boolean enabled, int position) {
        final TopListItemView itemView = getItemView(position);
        if (itemView != null) {
            itemView.setBookmarkButtonEnabled(enabled);
        }
    }

    public void updateBookmark(boolean bookmarked, int position) {
        final TopListItemView itemView = getItemView(position);
        if (itemView != null) {
            itemView.bindBookMarkIcon(bookmarked);
        }
    }

    private TopListItemView getItemView(int position) {
        // An out-of-range position is ignored. For example, a position from before the list was
        // rebuilt shorter finds no card.
        if (position < 0 || position >= vg_items.getChildCount()) {
            return null;
        }
        // The cast holds because vg_items only ever receives TopListItemViews.
        return (TopListItemView) vg_items.getChildAt(position);
    }
}
