/*
 * A circular user avatar whose border drawable shows whether the current user follows the bound
 * user. bind stores the user and loads the image URL from MpImageUtil with center and circle crop,
 * a placeholder and a transition. An empty URL or a failed load falls back to the default picture,
 * which also clears the border. bind with force false and an equal user only refreshes the border.
 */
package com.fenteno.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;
import com.fenteno.dto.SimpleUser;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.MpImageUtil;
import com.fenteno.util.image.Painter;

public class UserImageView extends FrameLayout {
    @BindView(R.id.iv_image)
    ImageView mImageView;
    /**
     * The last user bound; bind compares against it with equals to skip reloading.
     */
    private SimpleUser mSimpleUser;

    public UserImageView(Context context) {
        super(context);
        init();
    }

    public UserImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_image, this, true);

        ButterKnife.bind(this);
    }

    private void load() {
        if (mSimpleUser == null) {
            return;
        }

        refreshBackgroundResource();

        // An empty result goes straight to the default picture instead of a network load.
        String url = MpImageUtil.getUserImageUrl(1, mSimpleUser);
        if (StringUtil.isNotEmpty(url)) {
            Painter.with(getContext())
                .load(url)
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.bg_oval_gray95_stroke_gray91)
                .transition()
                .onError(t -> post(this::loadDefaultImage))
                .into(mImageView);
        } else {
            loadDefaultImage();
        }
    }

    private void loadDefaultImage() {
        // A transparent background removes the follow-state border, so the default picture shows
        // without a ring.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

        Painter.with(getContext())
            .load(R.drawable.img_profile_picture_default)
            .centerCrop()
            .circleCrop()
            .transition()
            .into(mImageView);
    }

    private void refreshBackgroundResource() {
        if (mSimpleUser == null) {
            return;
        }

        setVisibility(VISIBLE);

        // Orange border when isIs_following is true, gray otherwise.
        setBackgroundResource(mSimpleUser.isIs_following() ? R.drawable.bg_oval_white_stroke_orange : R.drawable.bg_oval_white_stroke_gray91);
    }

    public void bind(SimpleUser simpleUser) {
        bind(simpleUser, true);
    }

    public void bind(SimpleUser simpleUser, boolean force) {
        // A null user shows the default picture and leaves mSimpleUser unchanged.
        if (simpleUser == null) {
            loadDefaultImage();
            return;
        }

        // Example: bind(u, false) twice with equal users redraws only the border on the second
        // call, so a changed follow state shows without reloading the image.
        if (!force && mSimpleUser != null && mSimpleUser.equals(simpleUser)) {
            refreshBackgroundResource();
            return;
        }

        mSimpleUser = simpleUser;

        load();
    }
}
