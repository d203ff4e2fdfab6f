/*
 * Shows one image from an ImageSource. The image view is invisible after inflation and becomes
 * visible on the first bind call that receives a non-null image.
 */
package com.fenteno.widget.item;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.image.ImageSource;
import com.fenteno.util.image.MpImageView;

@Deprecated
public class PhotoItemView extends CustomView {

    @BindView(R.id.item)
    MpImageView mRestaurantImageView;

    public PhotoItemView(Context context) {
        super(context);
    }

    public PhotoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_photo_item;
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        // Hidden until bind receives an image.
        mRestaurantImageView.setVisibility(INVISIBLE);
    }

    public void bind(ImageSource image, boolean isRound) {
        // A null image leaves visibility as it was, so a view shown earlier stays visible while
        // loading null.
        if (image != null) {
            mRestaurantImageView.setVisibility(VISIBLE);
        }

        mRestaurantImageView.load(image == null ? null : image.getUrlString());
    }
}
