/*
 * A zoomable profile-picture view that inflates a layout with a progress image and a touch-zoom
 * image view, then binds both through ButterKnife. bind shows the progress image and clears the
 * old picture. If the user or their picture URL is missing, it shows the default picture.
 * Otherwise it loads the user's image circle-cropped through Painter, hiding the progress image
 * when the load succeeds and showing an error image if it fails. zoomTo and canScroll pass
 * straight through to the inner view.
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
import com.fenteno.dto.User;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.MpImageUtil;
import com.fenteno.util.image.Painter;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ProfileImageViewTouch extends FrameLayout {
    @BindView(R.id.progress)
    ImageView mProgressBar;
    @BindView(R.id.image_view_touch)
    ImageViewTouch mImageView;

    public ProfileImageViewTouch(Context context) {
        super(context);
        init();
    }

    public ProfileImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfileImageViewTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        // Inflating must come before ButterKnife.bind, because the bind looks up R.id.progress and
        // R.id.image_view_touch among these children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_touch_image, this, true);

        ButterKnife.bind(this);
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

    public void bind(User user) {
        load(user);
    }

    /**
     * 프로필 이미지 로드
     *
     * @param user 프로필 이미지를 가진 사용자
     */
    private void load(User user) {
        showProgress();

        // Clearing first keeps the previous user's picture from showing while the new one loads.
        mImageView.setImageDrawable(null);

        // Only getPicture_url is checked here, but the URL actually loaded is the one built by
        // MpImageUtil.getUserImageUrl.
        if (user == null || StringUtil.isEmpty(user.getPicture_url())) {
            onDefault();
            return;
        }

        Painter.with(getContext())
            .load(MpImageUtil.getUserImageUrl(0, user))
            .circleCrop()
            .onReady(drawable -> hideProgress())
            .onError(ProfileImageViewTouch.this::onError)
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

        Painter.with(getContext())
            .load(R.drawable.img_profile_picture_default)
            .circleCrop()
            .into(mImageView);
    }

    private void onError(Throwable error) {
        hideProgress();

        // Set directly rather than through Painter, so the error image is not circle-cropped.
        mImageView.setImageResource(R.drawable.img_photo_error_full);
    }
}
