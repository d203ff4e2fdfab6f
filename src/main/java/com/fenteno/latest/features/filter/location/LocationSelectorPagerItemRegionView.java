/*
 * Shows one region's page as a two-column grid of toggle buttons, with the region itself first and
 * its child locations after it. Cells are drawn from the models list that the base class fills in
 * update. onUpdate does nothing here, so the grid refreshes only through onReload. Tapping a cell
 * flips that model's selected flag, reports the model and its position to the callback, and then
 * redraws the whole grid.
 */
package com.fenteno.latest.features.filter.location;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;
import com.fenteno.realm.CodeType;
import com.fenteno.widget.viewholder.BasicViewHolder;

public class LocationSelectorPagerItemRegionView extends LocationSelectorPagerItemView {
    private RecyclerView recyclerView;

    public LocationSelectorPagerItemRegionView(Context context) {
        super(context);
        init(context);
    }

    public LocationSelectorPagerItemRegionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LocationSelectorPagerItemRegionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        recyclerView = new RecyclerView(context);
        // Two cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new LocationFilterItemDecoration());
        recyclerView.setAdapter(new Adapter());
        addView(recyclerView);
    }

    @Override
    protected void onUpdate(LocationFilterItemModel model) {
    }

    @Override
    protected void onReload() {
        // The adapter is set in init, so this check only matters if it is later replaced with
        // null.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public class Adapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BasicViewHolder(new LocationFilterButton(getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final LocationFilterButton itemView = (LocationFilterButton) holder.itemView;
            final LocationFilterItemModel model = models.get(position);
            // The base class puts the region model at index 0. It is labelled with the generic
            // "all" string rather than its own name, so that cell reads as selecting the whole
            // region.
            if (CodeType.REGION.isMatch(model.getCodeItem())) {
                itemView.bind(getContext().getString(R.string.all), model.isSelected());
            } else {
                itemView.bind(model.getDisplayText(), model.isSelected());
            }
            // A new listener is attached on every bind and captures the position at bind time. The
            // position stays valid because the list changes only through update, which reloads the
            // grid.
            itemView.setOnClickListener(v -> {
                model.setSelected(!model.isSelected());
                if (callback != null) {
                    callback.onClickItem(model, position);
                }

                // This redraws every cell, not just the tapped one, so any change the callback
                // made to other models in the list also shows.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return models.size();
        }
    }
}
