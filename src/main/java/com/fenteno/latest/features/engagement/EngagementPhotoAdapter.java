/*
 * Lists photos in a RecyclerView followed by one trailing add tile, and reports taps on either to
 * a Listener. Photos arrive either as URL strings or as Uris converted to strings; both setters
 * replace the list and redraw everything. Item positions map straight to list indexes, and the
 * extra last position is the add tile.
 */
package com.fenteno.latest.features.engagement;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

import java.util.ArrayList;
import java.util.List;

public class EngagementPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0x01;
    private static final int TYPE_ADD = 0x02;

    private List<String> photoUrls;
    private Listener listener;

    public void setPhotoUrls(List<String> urls) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show up after
        // the next notify.
        photoUrls = urls;
        notifyDataSetChanged();
    }

    public void setPhotoUris(List<Uri> uris) {
        // A null argument leaves no photos, so only the add tile is shown.
        photoUrls = null;
        if (uris != null) {
            photoUrls = new ArrayList<>();
            for (Uri uri: uris)
                this.photoUrls.add(uri.toString());
        }
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the add tile; with 2 photos, positions 0 and 1 are photos
        // and 2 is the add tile.
        if (getItemCount() - 1 == position) {
            return TYPE_ADD;
        } else
            return TYPE_ITEM;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType != TYPE_ADD
                ? new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_engagement_item, parent, false))
                : new AddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_engagement_add, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add tile needs no data, and photo positions are always below the list size, so
        // get(position) stays in range.
        if (holder.getItemViewType() == TYPE_ITEM) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bind(photoUrls.get(position));
        }
    }

    @Override public int getItemCount() {
        // One extra slot for the add tile, so an empty or null list still yields one item.
        return getPhotoCount() + 1;
    }

    public int getPhotoCount() {
        return photoUrls == null ? 0 : photoUrls.size();
    }

    class AddViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        AddViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the adapter's current list, which is null when no photos were set.
            if (listener != null)
                listener.onClickedAdd(photoUrls);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        MpImageView iv_image;

        ItemViewHolder(View view) {
            super(view);
            iv_image = view.findViewById(R.id.iv_image);
            view.setOnClickListener(this);
        }

        void bind(String url) {
            iv_image.load(url);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter item, for example
            // during removal, so the tap is dropped.
            if (listener != null && pos != RecyclerView.NO_POSITION)
                listener.onClickedItem(photoUrls, pos);
        }
    }

    /**
     * Both callbacks receive the adapter's own list rather than a copy.
     */
    public interface Listener {
        void onClickedAdd(List<String> photos);
        void onClickedItem(List<String> photos, int position);
    }
}
