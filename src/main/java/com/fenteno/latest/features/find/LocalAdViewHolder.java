/*
 * Holds the views of one local-ad row and fills them from a LocalAdModel. bindView receives the
 * inflated row, keeps it and wires the annotated fields through ButterKnife. bind then sets the
 * image, badge, title and description and routes clicks to the presenter given at construction.
 * bind needs bindView to have run first, since itemView and the fields are unset until then.
 */
package com.fenteno.latest.features.find;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenteno.R;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.presenter.RestaurantListPresenter;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.MpImageView;
import com.fenteno.util.image.Painter;

public class LocalAdViewHolder extends EpoxyHolder {

    /**
     * Tagged with the model class's name, not this holder's, so its logs group with the model's.
     */
    private static final String LOG_TAG = LocalAdEpoxyModel.class.getSimpleName();

    View itemView;

    @BindView(R.id.local_ad_view)
    MpImageView local_ad_view;

    @BindView(R.id.iv_badge)
    ImageView iv_badge;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.v_information)
    View v_information;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    private RestaurantListPresenter presenter;

    public LocalAdViewHolder(RestaurantListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void bindView(View itemView) {

        LogUtil.i(LOG_TAG, "++ bindView()");

        this.itemView = itemView;

        ButterKnife.bind(this, itemView);

        tv_desc.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void bind(LocalAdModel localAd) {

        // The lambda captures this call's localAd, and each bind replaces the previous listener,
        // so a recycled row reports its current ad.
        itemView.setOnClickListener(v -> presenter.onClickAd(localAd));

        local_ad_view.load(localAd.getPicture_url());

        // A reused holder may still show an earlier badge, so the empty case hides it explicitly
        // with GONE.
        if(StringUtil.isNotEmpty(localAd.getBadge_url())) {

            iv_badge.setVisibility(View.VISIBLE);

            // Glide's DATA strategy caches the fetched badge bytes before decoding them.
            Painter.with(iv_badge.getContext())
                    .load(localAd.getBadge_url())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transition()
                    .into(iv_badge);
        } else {
            iv_badge.setVisibility(View.GONE);
        }

        tv_title.setText(localAd.getTitle());
        tv_desc.setText(localAd.getDescription());
        // The information view gets its own handler, separate from the whole-row click set above.
        v_information.setOnClickListener(v -> presenter.onClickAdInformation(localAd));
    }
}
