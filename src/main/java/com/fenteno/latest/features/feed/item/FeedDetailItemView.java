/*
 * Detail-screen version of the feed card. It supplies the detail layout, shows the review text
 * with the detail border visible, and replaces the list nudging banner with a header row of view,
 * icon and text bound through ButterKnife. bindNudging picks the header content from three cases,
 * in this order: review of the day (current or past), then a nudging message from the model, then
 * no header at all.
 */
package com.fenteno.latest.features.feed.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.dto.NudgingMessage;
import com.fenteno.model.FeedModel;

public class FeedDetailItemView extends FeedItemView {
    public FeedDetailItemView(Context context) {
        super(context);
    }

    public FeedDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_feed_detail_item;
    }

    @Override
    public void checkReviewText(FeedModel feed) {
        // Unlike the list variant, no max-lines or ellipsize is set here, so the text length is
        // limited only by what the layout declares.
        bindFeedTextAndTranslateButton(feed);
        mFeedDetailBorderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindLikeButton(FeedModel feed) {
        super.bindLikeButton(feed);
        mLikeButton.setSelected(feed.isLiked());
    }

    @Override
    public void bindNudging(FeedModel feedModel) {
        // The background is reset to plain white before any branch runs, so the detail card never
        // carries the orange stroke that list cards use for today's review.
        mCardBorderView.setBackgroundResource(R.drawable.bg_round_2_white);

        // Current and past review of the day share one header; for example, a feed with
        // isTodayReview false but a non-null todayReviewTime still gets the award icon and the
        // detail string.
        if (feedModel.isTodayReview() || feedModel.getTodayReviewTime() != null) {
            setDetailNudgingVisibility(View.VISIBLE);
            iv_header_icon.setImageResource(R.drawable.ic_review_award);
            tv_header_text.setText(getContext().getString(R.string.feed_review_of_the_day_detail));
        } else {
            NudgingMessage nudgingMessage = feedModel.getNudgingMessage();
            if (nudgingMessage != null) {
                setDetailNudgingVisibility(View.VISIBLE);
                iv_header_icon.setImageResource(R.drawable.ic_first_review);
                tv_header_text.setText(nudgingMessage.getMessage());
            } else {
                setDetailNudgingVisibility(View.GONE);
            }
        }
    }

    /**
     * The header view, icon and text are toggled together, so hiding the header leaves none of its
     * pieces visible.
     */
    private void setDetailNudgingVisibility(int visibility) {
        v_header.setVisibility(visibility);
        iv_header_icon.setVisibility(visibility);
        tv_header_text.setVisibility(visibility);
    }

    @Override
    public void setFeedDetailBorderViewVisibility() {
        mFeedDetailBorderView.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.v_header)
    View v_header;
    @BindView(R.id.iv_header_icon)
    ImageView iv_header_icon;
    @BindView(R.id.tv_header_text)
    TextView tv_header_text;
}
