/*
 * Shows one picture from a list in a restaurant picture row, with an optional overlay holding a
 * count text and a plus icon. bind takes the picture at a position, draws it and hides the
 * overlay. setMorePicture then reveals the overlay with text from the caller, so it must come
 * after bind, because a later bind hides the overlay again. getPicture returns whatever picture
 * the last bind stored.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.Picture;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.widget.RestaurantImageView;

import java.util.List;

public class RestaurantPictureItemView extends CustomView {
    @BindView(R.id.image_picture)
    RestaurantImageView mPhotoView;

    @BindView(R.id.more_pictures)
    LinearLayout mMoreView;

    @BindView(R.id.show_all_picture_text)
    TextView mShowAllTextView;

    @BindView(R.id.ic_plus)
    ImageView mIvPlus;

    /**
     * Null until bind is first called.
     */
    private Picture mPicture;

    public RestaurantPictureItemView(Context context) {
        super(context);
    }

    public RestaurantPictureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RestaurantPictureItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_rdp_picture_item;
    }

    public void bind(List<Picture> photoItems, int position) {
        // Throws if position is outside the list, as List.get does.
        mPicture = photoItems.get(position);
        mPhotoView.bind(mPicture);
        mMoreView.setVisibility(GONE);
    }

    public void setMorePicture(String morePictureNumberText) {
        mMoreView.setVisibility(VISIBLE);
        mShowAllTextView.setText(morePictureNumberText);
    }

    public Picture getPicture() {
        return mPicture;
    }

    public void setPlusVisibility(final int visibility) {
        mIvPlus.setVisibility(visibility);
    }
}
