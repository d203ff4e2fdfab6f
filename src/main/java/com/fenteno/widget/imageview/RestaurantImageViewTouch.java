/*
 * A zoomable restaurant-picture view with the same inflated layout and ButterKnife binding as the
 * profile variant. bind picks a URL from the picture and load shows the progress image, clears the
 * old picture, then either shows a blank placeholder for an empty URL or loads the URL
 * fit-centered through Painter. Success hides the progress image; failure shows an error image.
 * Tap listeners and zoom calls are passed through to the inner touch view.
 */
package com.fenteno.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;
import com.fenteno.dto.Picture;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.Painter;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class RestaurantImageViewTouch extends FrameLayout {
    @BindView(R.id.progress)
    ImageView mProgressBar;
    @BindView(R.id.image_view_touch)
    ImageViewTouch mImageView;

    public RestaurantImageViewTouch(Context context) {
        super(context);
        init();
    }

    public RestaurantImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RestaurantImageViewTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_touch_image, this, true);

        ButterKnife.bind(this);
    }

    public void setDoubleTabListener(ImageViewTouch.OnImageViewTouchDoubleTapListener listener) {
        // Setting a double-tap listener always switches off the view's double-tap zoom as well.
        mImageView.setDoubleTapEnabled(false);
        mImageView.setDoubleTapListener(listener);
    }

    public void setSingleTabListener(ImageViewTouch.OnImageViewTouchSingleTapListener listener) {
        mImageView.setSingleTapListener(listener);
    }

    /**
     * Delegates zooming to the touch image view.
     */
    public void zoomTo(final float scale, final float focusX) {
        mImageView.zoomTo(scale, focusX);
    }

    /**
     * Checks if the image can scroll in the given direction.
     */
    public boolean canScroll(final int direction) {
        return mImageView.canScroll(direction);
    }

    public void bind(Picture picture) {
        // picture is dereferenced, so it must be non-null; getInstaStandardUrl is used only when
        // picture_url is empty, and if both are empty load falls through to the placeholder.
        if (StringUtil.isEmpty(picture.getPicture_url())) {
            load(picture.getInstaStandardUrl());
        } else {
            load(picture.getPicture_url());
        }
    }

    /**
     * 이미지 일 경우 로드
     *
     * @param picture 이미지 주소
     */
    private void load(String picture) {
        showProgress();

        // Clearing first keeps the previous picture from showing during the new load.
        mImageView.setImageDrawable(null);

        if (StringUtil.isEmpty(picture)) {
            onDefault();
            return;
        }

        // Fit-centered rather than circle-cropped, unlike the profile view.
        Painter.with(getContext()).load(picture)
            .fitCenter()
            .onReady(drawable -> hideProgress())
            .onError(RestaurantImageViewTouch.this::onError)
            .into(mImageView);
    }

    private void showProgress() {
        mProgressBar.setVisibility(VISIBLE);
    }

    private void hideProgress() {
        mProgressBar.setVisibility(GONE);
    }

    private void onDefault() {
        hideProgress();

        mImageView.setImageResource(R.drawable.ic_find_blank_nocuisine);
        // CENTER_INSIDE only shrinks, so the small placeholder stays centered at its own size.
        mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    private void onError(Throwable error) {
        hideProgress();

        mImageView.setImageResource(R.drawable.img_photo_error_full);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }
}
