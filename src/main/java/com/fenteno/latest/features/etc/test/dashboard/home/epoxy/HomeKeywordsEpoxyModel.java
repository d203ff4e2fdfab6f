/*
 * Renders a row holding a horizontal RecyclerView of keywords. The holder builds the list, its
 * spacing and one KeywordAdapter once per view. Each bind then only shows or hides the progress
 * view and passes the current list to that adapter, which redraws only when it receives a
 * different list instance.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.etc.test.dashboard.common.KeywordItemViewHolder;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;

import java.util.List;

/**
 * A horizontal strip of keywords (popular keywords, nearby metro names); each one opens the search
 * result for that keyword. An empty or null list shows the progress view.
 */
@EpoxyModelClass(layout = R.layout.view_test_home_keywords)
public abstract class HomeKeywordsEpoxyModel extends EpoxyModelWithHolder<HomeKeywordsEpoxyModel.ItemEpoxyHolder> {
    @EpoxyAttribute List<String> models;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(@NonNull ItemEpoxyHolder holder) {
        holder.progress.setVisibility(ListUtil.isEmpty(models) ? View.VISIBLE : View.GONE);
        holder.adapter.setItems(models);
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        RecyclerView recyclerView;
        View progress;
        KeywordAdapter adapter;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            recyclerView = itemView.findViewById(R.id.recyclerView);
            progress = itemView.findViewById(R.id.progress);
            // One adapter lives as long as the holder, so rebinding to new keywords reuses it.
            adapter = new KeywordAdapter();

            // Nested scrolling is off, so this strip does not pass its scrolls on as nested
            // scrolls to the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // For three keywords: position 0 gets 20dp left and 4dp right, position 1 gets
                    // 4dp on both sides, and position 2 gets 4dp left and 20dp right. A single
                    // keyword gets 20dp on both sides.
                    int position = parent.getChildAdapterPosition(view);
                    int size = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
                    // 20dp before the first and after the last keyword, 4dp on each side between.
                    int edge = ScreenUtil.getPixelFromDip(parent.getContext(), 20);
                    int gap = ScreenUtil.getPixelFromDip(parent.getContext(), 4);
                    int left = position == 0 ? edge : gap;
                    // The size > 0 check matters because getChildAdapterPosition returns -1 for a
                    // view with no adapter position, and -1 would equal size - 1 in an empty
                    // adapter.
                    int right = size > 0 && position == size - 1 ? edge : gap;
                    outRect.set(left, 0, right, 0);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    static class KeywordAdapter extends RecyclerView.Adapter<KeywordItemViewHolder> {
        private List<String> items;

        void setItems(List<String> items) {
            // Compared by identity: the same list instance, even if changed in place, triggers no
            // refresh, and null followed by null is also skipped.
            if (this.items == items) return;

            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public KeywordItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return KeywordItemViewHolder.create(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull KeywordItemViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so onBindViewHolder is not called and does not read it.
            return items != null ? items.size() : 0;
        }
    }
}
