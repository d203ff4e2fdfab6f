/*
 * Shows a ContentImageModel as a card with an image and an optional clickable source caption,
 * taking its grid span from the spanSize attribute. bind sets horizontal padding, applies the
 * image aspect ratio, starts loading the URL and fills the caption. The ratio is written back into
 * the model: the first ready image stores its width over height and marks the model fixed, while a
 * load error stores 1. Later binds of the same model therefore size the view at once, without
 * waiting for the image.
 */
package com.fenteno.latest.features.content.epoxy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.content.model.ContentImageModel;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.UrlUtil;
import com.fenteno.util.image.MpImageView;

@EpoxyModelClass(layout = R.layout.view_content_image)
public abstract class ContentImageEpoxyModel extends EpoxyModelWithHolder<ContentImageEpoxyModel.ItemEpoxyHolder> {
    /**
     * Used while the model's ratio is zero or negative, for example before any image has loaded.
     */
    private static final float DEFAULT_RATIO = 4f / 3f;
    @EpoxyAttribute
    ContentImageModel model;
    @EpoxyAttribute
    int spanSize;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSize;
    }

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(@NonNull ItemEpoxyHolder holder) {
        Context context = holder.itemView.getContext();
        // With no padding model both sides are 0; otherwise the left and right values are
        // converted from dip to pixels, and top and bottom stay 0.
        holder.itemView.setPadding(
                model.getPaddingModel() == null ? 0 : ScreenUtil.getPixelFromDip(context, model.getPaddingModel().getPaddingLeft()),
                0,
                model.getPaddingModel() == null ? 0 : ScreenUtil.getPixelFromDip(context, model.getPaddingModel().getPaddingRight()),
                0);
        // Fix the ratio once from the first loaded image's own size
        holder.iv_image.setOnReadyListener((resource, dataSource, isFirstResource) -> {
            // Only the first measurement counts: an 800 by 600 image stores 800 / 600 ≈ 1.333, and
            // the fixed flag then blocks later changes, including a success that follows an error.
            if (isFirstResource && !model.isFixed()) {
                model.setRatio((float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight());
                model.setFixed(true);
                setRatio(holder);
            }

        });
        holder.iv_image.setOnErrorListener(exception -> {
            model.setRatio(1f);
            model.setFixed(true);
            setRatio(holder);
        });

        // Applied before loading so the view already has its stored or default shape while the
        // image arrives.
        setRatio(holder);
        setImage(holder);
        setSource(holder);
    }

    private void setImage(ItemEpoxyHolder holder) {
        holder.iv_image.load(model.getUrl());
    }

    private void setRatio(ItemEpoxyHolder holder) {
        float ratio = model.getRatio() <= 0f ? DEFAULT_RATIO : model.getRatio();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.iv_image.getLayoutParams();
        // The ratio is passed as text, so the default becomes "1.3333334".
        params.dimensionRatio = String.valueOf(ratio);
    }

    private void setSource(ItemEpoxyHolder holder) {
        // Empty caption text hides the view, but the text is still set.
        holder.tv_title.setVisibility(StringUtil.isEmpty(model.getAffiliateText()) ? View.GONE : View.VISIBLE);
        holder.tv_title.setText(model.getAffiliateText());
        Uri uri = getHandleUri(model.getAffiliateUrl());
        // Passing null when there is no usable link clears a listener left over from an earlier
        // bind of a reused view.
        holder.tv_title.setOnClickListener(uri == null ? null : v ->
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri))
        );
    }

    // Only web links are opened; a link without a scheme is treated as http
    private Uri getHandleUri(String url) {
        Uri uri;
        try {
            // Empty input or a parse exception both yield null, so the caption is not clickable.
            uri = StringUtil.isNotEmpty(url) ? Uri.parse(url) : null;
        } catch (Exception e) {
            uri = null;
        }

        if (uri == null) return null;
        if (uri.getScheme() == null)
            return uri.buildUpon()
                    .scheme("http")
                    .build();

        String scheme = uri.getScheme();
        // Schemes that UrlUtil does not accept as web schemes return null, leaving the caption
        // inert.
        if (UrlUtil.isWebScheme(scheme)) return uri;
        return null;
    }

    /**
     * Looks up the card, image and caption views once in bindView so bind can reuse them.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        CardView cardView;
        MpImageView iv_image;
        TextView tv_title;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;

            cardView = itemView.findViewById(R.id.cardView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
