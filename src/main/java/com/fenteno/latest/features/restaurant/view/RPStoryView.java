/*
 * Shows a horizontal row of story cards of fixed width. setStories swaps the shared stories list,
 * shows or hides the whole view and refreshes the adapter, which reads that list on every count
 * and bind. The presenter is read at tap time, so setPresenter may come before or after the
 * stories; a tap passes the story and its current adapter position to onClickPickStory.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.event.ClickMangoPickPostEvent;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.widget.item.MangoPickItemView;
import com.fenteno.widget.viewholder.BasicViewHolder;

import java.util.List;

/**
 * Stories that feature the restaurant, in a horizontal row; a tap opens the story through the
 * presenter. Hidden while there is no story.
 */
public class RPStoryView extends CustomView {
    /**
     * Card width in dp; onCreateViewHolder turns it into pixels through ScreenUtil, so every card
     * has this width whatever its content.
     */
    private static final float ITEM_WIDTH_DP = 240f;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private RestaurantPresenter presenter;
    private List<MangoPickPost> stories;

    public RPStoryView(Context context) {
        super(context);
    }

    public RPStoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPStoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        // The row then takes no part in nested scrolling with the page around it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new StoryAdapter());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_story;
    }

    public void setPresenter(RestaurantPresenter presenter) {
        this.presenter = presenter;
    }

    public void setStories(List<MangoPickPost> stories) {
        this.stories = stories;
        // When ListUtil.isEmpty reports the list as empty, the whole view is hidden rather than
        // left as a blank row.
        setVisibility(ListUtil.isEmpty(stories) ? GONE : VISIBLE);
        if (recyclerView.getAdapter() != null) {
            // The adapter holds no copy of the list, so a full refresh is all that swapping it
            // needs.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private class StoryAdapter extends RecyclerView.Adapter<BasicViewHolder> {
        @NonNull
        @Override
        public BasicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final MangoPickItemView itemView = new MangoPickItemView(parent.getContext());
            final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ScreenUtil.getPixelFromDip(parent.getContext(), ITEM_WIDTH_DP), ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 10 dp gap before each card, the first one included.
            params.leftMargin = ScreenUtil.getPixelFromDip(parent.getContext(), 10);
            itemView.setLayoutParams(params);
            return new BasicViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull BasicViewHolder holder, int position) {
            final MangoPickPost story = stories.get(position);
            ((MangoPickItemView) holder.itemView).bind(story);
            // Set again on each bind because holders are reused for other stories.
            holder.itemView.setOnClickListener(v -> {
                // Read when tapped, not when bound, so a card moved since binding reports where it
                // is now; NO_POSITION, while the item is being removed or not yet laid out, sends
                // nothing.
                final int adapterPosition = holder.getAdapterPosition();
                if (presenter != null && adapterPosition != RecyclerView.NO_POSITION) {
                    presenter.onClickPickStory(new ClickMangoPickPostEvent(story, adapterPosition));
                }
            });
        }

        @Override
        public int getItemCount() {
            // No list yet counts as zero items, so the adapter works before setStories.
            return stories == null ? 0 : stories.size();
        }
    }
}
