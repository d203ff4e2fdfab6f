/*
 * List version of the feed card. Reviews are clipped to five lines and the detail border is
 * hidden. A nudging banner, an icon plus a partly bold message, marks review-of-the-day feeds.
 * bindNudging chooses between a current review of the day, a past one, or no banner, and sets the
 * card background in each of the three branches.
 */
package com.fenteno.latest.features.feed.item;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.fenteno.R;
import com.fenteno.model.FeedModel;
import com.fenteno.util.StaticMethods;

public class FeedListItemView extends FeedItemView {
    public FeedListItemView(Context context) {
        super(context);
    }

    public FeedListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void checkReviewText(FeedModel feed) {
        bindFeedTextAndTranslateButton(feed);
        // A review longer than five lines is cut at the end of line five with an ellipsis; the
        // detail variant sets neither limit.
        mReviewTextView.setMaxLines(5);
        mReviewTextView.setEllipsize(TextUtils.TruncateAt.END);
        mFeedDetailBorderView.setVisibility(View.GONE);
    }

    @Override
    public void bindLikeButton(FeedModel feed) {
        super.bindLikeButton(feed);
        // The selected state is set from isLiked after super.bindLikeButton, so it is the last
        // thing applied to mLikeButton's selection.
        mLikeButton.setSelected(feed.isLiked());
    }

    @Override
    public void bindNudging(FeedModel feedModel) {
        // isTodayReview is checked first, so a feed that is today's review and also has a
        // todayReviewTime gets the current banner with the orange border. Only a feed that is not
        // today's but has a time gets the past banner with the plain border.
        if (feedModel.isTodayReview()) {
            setListNudgingLayoutVisibility(View.VISIBLE);
            mListNudgingIcon.setImageResource(R.drawable.ic_review_of_the_day_orange);

            SpannableString ss = SpannableString.valueOf(getContext().getString(R.string.feed_review_of_the_day_current));
            StaticMethods.setBold(ss, getContext().getString(R.string.feed_review_of_the_day_current_bold));
            mListNudgingMessageView.setText(ss);

            mCardBorderView.setBackgroundResource(R.drawable.bg_round_2_white_stroke_orange);
        } else if (feedModel.getTodayReviewTime() != null) {
            setListNudgingLayoutVisibility(View.VISIBLE);
            mListNudgingIcon.setImageResource(R.drawable.ic_review_of_the_day_past);

            SpannableString ss = SpannableString.valueOf(getContext().getString(R.string.feed_review_of_the_day_prev));
            StaticMethods.setBold(ss, getContext().getString(R.string.feed_review_of_the_day_prev_bold));
            mListNudgingMessageView.setText(ss);

            mCardBorderView.setBackgroundResource(R.drawable.bg_round_2_white);
        } else {
            setListNudgingLayoutVisibility(View.GONE);
            mCardBorderView.setBackgroundResource(R.drawable.bg_round_2_white);
        }
    }

    /**
     * This is protected so subclasses such as AReviewOfDayFeedItemView can toggle the banner; the
     * icon and the message always change together.
     */
    protected void setListNudgingLayoutVisibility(int visibility) {
        mListNudgingIcon.setVisibility(visibility);
        mListNudgingMessageView.setVisibility(visibility);
    }

    @Override
    public void setFeedDetailBorderViewVisibility() {
        mFeedDetailBorderView.setVisibility(View.GONE);
    }
}
