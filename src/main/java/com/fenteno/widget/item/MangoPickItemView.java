/*
 * A list item view that shows a MangoPickPost's image, subtitle and title. It is filled by bind
 * after the base CustomView inflates the layout named by getLayoutResource. A null post leaves the
 * view exactly as it was.
 */
package com.fenteno.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.MpImageView;

public class MangoPickItemView extends CustomView {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    @BindView(R.id.mpImageView)
    MpImageView mpImageView;

    public MangoPickItemView(final Context context) {
        super(context);
    }

    public MangoPickItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MangoPickItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_mango_pick_item;
    }

    @Override
    protected void onLayoutInflated() {
        // Long titles end in an ellipsis instead of overflowing.
        tv_title.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void bind(MangoPickPost post) {
        // A null post changes nothing, so the view keeps showing the previous post's content.
        if (post == null) {
            return;
        }
        // A post without an image shows the image's error state.
        mpImageView.load(post.getImage() == null ? null : post.getImage().getUrl());
        if (StringUtil.isNotEmpty(post.getSub_title())) {
            tv_sub_title.setText(post.getSub_title());
        } else {
            // Empty text is cleared explicitly, so a view bound again never shows the previous
            // post's subtitle. The title below follows the same rule.
            tv_sub_title.setText("");
        }

        if (StringUtil.isNotEmpty(post.getTitle())) {
            tv_title.setText(post.getTitle());
        } else {
            tv_title.setText("");
        }
    }
}
