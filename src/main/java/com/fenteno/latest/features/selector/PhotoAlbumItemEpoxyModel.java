/*
 * Renders one album row: a thumbnail or placeholder, the display name, an item count for integral
 * and local albums, and a selection arrow. PhotoAlbumEpoxyController sets presenter, mediaAlbum,
 * uri and isSelect through PhotoAlbumItemEpoxyModel_. bind then copies them into the views held by
 * ItemEpoxyHolder, whose fields ButterKnife fills in bindView.
 */
package com.fenteno.latest.features.selector;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterOptions;

public abstract class PhotoAlbumItemEpoxyModel extends EpoxyModelWithHolder<PhotoAlbumItemEpoxyModel.ItemEpoxyHolder> {

    private static final String TAG = "PhotoAlbumItemEpoxyModel";

    PhotoAlbumSelectorPresenter presenter;

    Uri uri;

    MediaAlbum mediaAlbum;

    boolean isSelect;

    @Override
    protected ItemEpoxyHolder createNewHolder() {

        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {

        final Context context = holder.itemView.getContext();

        // The listener is set again on every bind, so a recycled row reports the album it now
        // shows.
        holder.itemView.setOnClickListener(v -> presenter.onClickItem(mediaAlbum));

        if(mediaAlbum.getUri() != null) {

            holder.iv_no_thumbnail.setVisibility(View.GONE);

            // Loads mediaAlbum's URI, centre-cropped, with 10 dp corners converted to pixels for
            // the device.
            Painter.with(holder.itemView.getContext())
                    .load(mediaAlbum.getUri())
                    .apply(PainterOptions.create()
                            .centerCrop()
                            .roundedCorners(ScreenUtil.getPixelFromDip(context, 10)))
                    .into(holder.iv_thumbnail);

        }else {

            holder.iv_no_thumbnail.setVisibility(View.VISIBLE);
            // Clearing the image keeps a recycled row from showing the previous album's thumbnail.
            holder.iv_thumbnail.setImageDrawable(null);
        }

        // The title is preferred, and name is used when the title is empty.
        if(StringUtil.isEmpty(mediaAlbum.getTitle())) {

            holder.tv_album_name.setText(mediaAlbum.getName());

        }else {

            holder.tv_album_name.setText(mediaAlbum.getTitle());
        }

        // default covers TYPE_NONE and unknown codes and hides the count. TYPE_INTEGRAL falls
        // through into the TYPE_LOCAL branch.
        switch (mediaAlbum.getType()) {
            default:
                holder.tv_album_count.setVisibility(View.GONE);
                break;

            case BucketType.TYPE_INTEGRAL:

            case BucketType.TYPE_LOCAL:
                holder.tv_album_count.setVisibility(View.VISIBLE);
                holder.tv_album_count.setText(String.valueOf(mediaAlbum.getCount()));
                break;
        }

        holder.iv_right_arrow.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }

    static class ItemEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.iv_thumbnail) ImageView iv_thumbnail;
        @BindView(R.id.iv_no_thumbnail) ImageView iv_no_thumbnail;
        @BindView(R.id.tv_album_name) TextView tv_album_name;
        @BindView(R.id.tv_album_count) TextView tv_album_count;
        @BindView(R.id.iv_right_arrow) ImageView iv_right_arrow;

        /**
         * Kept so bind can reach the context and attach the click listener.
         */
        View itemView;

        @Override
        protected void bindView(View itemView) {

            this.itemView = itemView;

            ButterKnife.bind(this, itemView);
        }
    }
}
