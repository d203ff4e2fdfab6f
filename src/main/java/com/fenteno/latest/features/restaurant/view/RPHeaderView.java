/*
 * Shows a restaurant's main pictures as a horizontal row of square cells, or an upload prompt when
 * there are none. showMainPictures and showEmptyPicture switch which of these two views is visible
 * and set the list that the inner adapter reads. The adapter caps the row at MAX_PICTURES cells.
 * When more pictures exist, it turns the last cell into a link to all pictures. Taps on cells and
 * on the prompt go to the presenter; while no presenter is set, they do nothing.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dto.Picture;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ListUtil;
import com.fenteno.widget.viewholder.BasicViewHolder;

import java.util.List;

/**
 * Top of the restaurant page: the restaurant's main pictures in a horizontal row of squares. The
 * last of at most MAX_PICTURES squares, when there are more, leads to all pictures. Without any
 * picture it invites the user to upload one.
 */
public class RPHeaderView extends CustomView {
    /**
     * Cap on the cells shown. The tenth cell becomes the all-pictures link only when there are
     * more than ten pictures.
     */
    private static final int MAX_PICTURES = 10;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.vg_empty) View vg_empty;

    private RestaurantPresenter presenter;
    /**
     * Null while the empty prompt is shown; the adapter treats null as zero cells.
     */
    private List<Picture> pictures;

    public RPHeaderView(Context context) {
        super(context);
    }

    public RPHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new PictureAdapter());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_header;
    }

    public void setPresenter(RestaurantPresenter presenter) {
        this.presenter = presenter;
    }

    public void showMainPictures(List<Picture> pictures) {
        // When ListUtil.isEmpty reports the list empty, the prompt is shown instead of an empty
        // row.
        if (ListUtil.isEmpty(pictures)) {
            showEmptyPicture();
            return;
        }
        this.pictures = pictures;
        vg_empty.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        // The adapter is missing only before onLayoutInflated; in that case the new list is picked
        // up once the adapter is set.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void showEmptyPicture() {
        pictures = null;
        recyclerView.setVisibility(GONE);
        vg_empty.setVisibility(VISIBLE);
    }

    @OnClick(R.id.vg_empty)
    void onClickUploadPhoto() {
        if (presenter != null) {
            presenter.onClickUploadPhoto();
        }
    }

    private class PictureAdapter extends RecyclerView.Adapter<BasicViewHolder> {
        @NonNull
        @Override
        public BasicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final RestaurantPictureItemView itemView = new RestaurantPictureItemView(parent.getContext());
            // Square cells, two and a bit across the row.
            final int size = (int) (parent.getWidth() / 2.2f);
            // For a parent 1080 pixels wide, each cell is (int) (1080 / 2.2) = 490 pixels square.
            // The width is read when a holder is created, so recycled cells keep it.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new BasicViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull BasicViewHolder holder, int position) {
            final RestaurantPictureItemView itemView = (RestaurantPictureItemView) holder.itemView;
            itemView.bind(pictures, position);
            // The plus mark is hidden first because holders are reused; only the more cell turns
            // it back on.
            itemView.setPlusVisibility(GONE);

            // With 15 pictures there are 10 cells, and position 9 becomes the more cell. With
            // exactly 10 pictures, every cell is an ordinary picture.
            final boolean isMoreItem = position == MAX_PICTURES - 1 && pictures.size() > MAX_PICTURES;
            if (isMoreItem) {
                itemView.setMorePicture(getResources().getString(R.string.rp_header_all_pictures));
                itemView.setPlusVisibility(VISIBLE);
            }
            // The listener is replaced on each bind, so the captured isMoreItem always matches the
            // current binding.
            itemView.setOnClickListener(v -> {
                if (presenter == null) {
                    return;
                }
                if (isMoreItem) {
                    presenter.onClickRestaurantLastPictureItem();
                } else {
                    // Ordinary cells report their adapter position at tap time, which is also the
                    // picture's index in the list.
                    presenter.onClickRestaurantPictureItem(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return pictures == null ? 0 : Math.min(pictures.size(), MAX_PICTURES);
        }
    }
}
