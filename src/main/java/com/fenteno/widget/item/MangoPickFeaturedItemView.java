/*
 * A banner-style page view that shows a MangoPickPost's image, subtitle and title. When the post
 * is null, the view is hidden but keeps its space. The two overrides supply the base CustomView
 * with its layout and a hook that sets up the title after inflation.
 */
package com.fenteno.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.MpImageView;

/**
 * 상단 배너형 아이템
 */
public class MangoPickFeaturedItemView extends CustomView {

    /**
     * Bound by id from the inflated layout. The fields must be package-visible for the generated
     * binding to assign them.
     */
    @BindView(R.id.mpImageView)
    MpImageView mpImageView;

    @BindView(R.id.sub_title)
    TextView mSubTitleView;

    @BindView(R.id.title)
    TextView mTitleView;

    public MangoPickFeaturedItemView(final Context context) {
        super(context);
    }

    public MangoPickFeaturedItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MangoPickFeaturedItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_mango_pick_featured_item;
    }

    @Override
    protected void onLayoutInflated() {
        // Long titles are cut at the end with an ellipsis instead of wrapping past the layout.
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void bind(MangoPickPost post) {

        if (post == null) {
            // INVISIBLE keeps the view's space, so an empty page has the same size as a filled
            // one.
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
            // A post without an image shows the image's error state.
            mpImageView.load(post.getImage() == null ? null : post.getImage().getUrl());
            // An empty subtitle or title leaves whatever text the view already shows.
            // MangoPickItemView clears the text in that case instead.
            if (StringUtil.isNotEmpty(post.getSub_title())) {
                mSubTitleView.setText(post.getSub_title());
            }
            if (StringUtil.isNotEmpty(post.getTitle())) {
                mTitleView.setText(post.getTitle());
            }
        }
    }
}
