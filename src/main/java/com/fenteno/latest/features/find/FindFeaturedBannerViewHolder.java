/*
 * Holds the views of a featured banner row and sends its clicks to the presenter. bindView
 * attaches the annotated fields to the item view. bind must run after that, because it uses those
 * fields to load the item's background image and to set the click listener.
 */
package com.fenteno.latest.features.find;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.fenteno.R;
import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.util.LogUtil;
import com.fenteno.util.image.MpImageView;

public class FindFeaturedBannerViewHolder extends EpoxyHolder {

    private static final String LOG_TAG = FindFeaturedBannerViewHolder.class.getSimpleName();

    @BindView(R.id.iv_banner)
    MpImageView iv_banner;
    @BindView(R.id.v_banner)
    View v_banner;

    private FindPresenter mPresenter;

    public FindFeaturedBannerViewHolder(FindPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    protected void bindView(View itemView) {
        LogUtil.i(LOG_TAG, "++ bindView()");
        ButterKnife.bind(this, itemView);
    }

    public void bind(FindFeaturedItem item) {
        // The listener captures this item, and each bind replaces the previous listener, so a
        // click reports the most recently bound item.
        v_banner.setOnClickListener(view -> {
            // With no presenter the click does nothing.
            if (mPresenter == null) {
                return;
            }
            mPresenter.onClickEventBannerItem(item);
        });
        iv_banner.load(item.getBackground_image_url());
    }
}
