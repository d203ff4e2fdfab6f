/*
 * A list cell for a related top list, showing its image, a line with view count and publish date,
 * a title, a subtitle and a bookmark control. bind fills every view from one model. It also
 * installs click listeners that forward that model and its list position to an optional presenter.
 * bindBookMarkIcon and setBookmarkButtonEnabled let the owner update the bookmark state afterwards
 * without a full rebind.
 */
package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.image.MpImageView;

public class TopListItemView extends CustomView {

    @BindView(R.id.image) MpImageView mImageView;
    @BindView(R.id.topview_icon) View mTopViewIcon;
    @BindView(R.id.info_text) TextView mInfoTextView;
    @BindView(R.id.title_text) TextView mTitleTextView;
    @BindView(R.id.sub_title_text) TextView mSubTitleTextView;
    @BindView(R.id.bookmark_button) protected View mBookmarkLayout;
    @BindView(R.id.bookmark_button_inside) protected Button mBookmarkButtonInside;

    /**
     * Read at click time rather than at bind time, so setPresenter may be called before or after
     * bind; while it is null, bookmark clicks do nothing.
     */
    private RestaurantPresenter mPresenter;

    public TopListItemView(final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public TopListItemView(final Context context) {
        super(context);
    }

    public TopListItemView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPresenter(final RestaurantPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Each call replaces both click listeners, so a reused cell forwards the model and position of
     * its most recent bind.
     */
    public void bind(final TopListModel model, final boolean isTopView, final int position) {
        mImageView.load(model.getImageSource().getUrlString());
        mTopViewIcon.setVisibility(isTopView ? View.VISIBLE : View.GONE);
        mInfoTextView.setText(String.format("%s | %s", StaticMethods.addThousandSeparatorCommas(model.getViewCount()),
            DateTimeUtil.getCreatedDateString(getContext(), model.getPublishedAt())));
        mTitleTextView.setText(model.getTitle());
        mSubTitleTextView.setText(model.getSubTitle());

        bindBookMarkIcon(model.isBookmarked());

        mBookmarkLayout.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.onClickRelatedTopListBookmarkButton(model, position);
            }
        });

        // The inner button gets the same handler as its outer layout, so a tap landing on either
        // view sends one bookmark event.
        mBookmarkButtonInside.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.onClickRelatedTopListBookmarkButton(model, position);
            }
        });
    }

    public void bindBookMarkIcon(final boolean bookmarked) {
        if (bookmarked) {
            mBookmarkButtonInside.setBackgroundResource(R.drawable.ic_anchored_bookmark_orange);
        } else {
            mBookmarkButtonInside.setBackgroundResource(R.drawable.ic_anchored_bookmark_gray);
        }
    }

    /**
     * Only the outer layout is toggled; the inner button keeps its own listener either way.
     */
    public void setBookmarkButtonEnabled(final boolean enabled) {
        mBookmarkLayout.setEnabled(enabled);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_top_list_item;
    }

    @Override
    protected void onLayoutInflated() {

    }
}
