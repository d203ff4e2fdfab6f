/*
 * Inflates the card through create, then the private constructor lets ButterKnife fill the four
 * annotated view fields from that view, so bind can only work after construction. bind copies one
 * RestaurantModel into those views and replaces the card's click listener with one that captures
 * that model and position.
 */
package com.fenteno.widget.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.image.MpImageView;
import com.fenteno.util.info.CuisineStringUtil;

import java.util.Locale;

/**
 * One card in the horizontal list of restaurants related to a top list: picture, name, cuisine and
 * rating. A tap opens the restaurant through the presenter.
 */
public class TopListRelatedRestaurantItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so the generated binding class can assign them; each is filled from its id
     * when the holder is constructed.
     */
    @BindView(R.id.iv_image) MpImageView mImageView;
    @BindView(R.id.tv_name) TextView mNameTextView;
    @BindView(R.id.tv_cuisine) TextView mCuisineTextView;
    @BindView(R.id.tv_rating) TextView mRatingTextView;

    private final TopListPresenter mPresenter;

    public static TopListRelatedRestaurantItemViewHolder create(Context context, ViewGroup parent, TopListPresenter presenter) {
        // attachToRoot is false because the RecyclerView attaches the view itself; parent still
        // supplies the layout params.
        final View itemView = LayoutInflater.from(context)
                .inflate(R.layout.view_top_list_related_restaurant_item, parent, false);
        return new TopListRelatedRestaurantItemViewHolder(itemView, presenter);
    }

    private TopListRelatedRestaurantItemViewHolder(View itemView, TopListPresenter presenter) {
        super(itemView);
        mPresenter = presenter;
        ButterKnife.bind(this, itemView);
    }

    public void bind(RestaurantModel model, int position) {
        mImageView.load(model.getPictureUrl());
        mNameTextView.setText(model.getNameWithBranchOrLocation());
        mCuisineTextView.setText(CuisineStringUtil.getSubCuisineString(model));

        // A restaurant without an official rating shows no score.
        final float rating = model.getRating();
        mRatingTextView.setVisibility(model.isOfficialRatingAvailable() && rating > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden; Locale.US keeps a dot as the decimal mark,
        // so a rating of 3.87 shows as 3.9.
        mRatingTextView.setText(String.format(Locale.US, "%.1f", rating));

        // Set anew on every bind so a recycled card reports the model and position of its latest
        // bind; with a null presenter a tap does nothing.
        itemView.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.onClickRestaurant(new ClickRestaurantEvent(model.getID(), position));
            }
        });
    }
}
