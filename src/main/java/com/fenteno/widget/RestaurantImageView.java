package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.Picture;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.ImageSource;
import com.fenteno.util.image.MpImageView;

/**
 * Square-cropped picture of a restaurant or of one of its photos.
 */
public class RestaurantImageView extends CustomView {
    @BindView(R.id.iv_image) MpImageView iv_image;

    /**
     * Counts binds, so that a sized load waiting for layout is dropped once the view is bound
     * again or cleared.
     */
    private int mBindCount;

    public RestaurantImageView(Context context) {
        super(context);
    }

    public RestaurantImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RestaurantImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows a photo at this view's size. A photo stored here has a domain and a key; any other is
     * an Instagram photo, shown by its thumbnail.
     */
    public void bind(Picture picture) {
        // null clears, so a reused view shows no earlier picture.
        if (picture == null) {
            clear();
            return;
        }
        // A stored photo needs both key and domain. With either one empty, the Instagram thumbnail
        // is used instead.
        final ImageSource source = StringUtil.isNotEmpty(picture.getPic_key()) && StringUtil.isNotEmpty(picture.getPic_domain())
                ? picture.getImageSource()
                : new ImageSource(picture.getInstaThumbnailUrl());
        // Photos are always loaded at this view's size.
        load(source, true);
    }

    /**
     * Shows the restaurant's main picture.
     *
     * @param fitSize true to ask the image server for a copy cropped to this view's size rather than
     *                the full picture
     */
    public void bind(RestaurantModel model, boolean fitSize) {
        if (model == null) {
            clear();
            return;
        }
        load(new ImageSource(model.getPictureUrl()), fitSize);
    }

    /**
     * Clears the picture and drops any sized load still waiting for layout.
     */
    public void clear() {
        // Bumping the count makes a posted load stale, so it cannot fill the view after this.
        mBindCount++;
        iv_image.clear();
    }

    private void load(ImageSource source, boolean fitSize) {
        // This bind's number. The posted load runs only if no later bind or clear came first.
        // Example: bind A gets 1 and waits for layout; bind B gets 2 and loads; A's post sees 1 !=
        // 2 and does nothing.
        final int bindCount = ++mBindCount;
        if (!fitSize) {
            iv_image.load(source.getUrlString());
        } else if (getWidth() > 0 && getHeight() > 0) {
            iv_image.load(source.getUrlString(getWidth(), getHeight(), ImageSource.CENTER_CROP));
        } else {
            // The size is known only after layout.
            post(() -> {
                if (bindCount == mBindCount) {
                    // If the view still has no size after the post, the full picture is loaded
                    // rather than none.
                    iv_image.load(getWidth() > 0 && getHeight() > 0
                            ? source.getUrlString(getWidth(), getHeight(), ImageSource.CENTER_CROP)
                            : source.getUrlString());
                }
            });
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_image;
    }
}
