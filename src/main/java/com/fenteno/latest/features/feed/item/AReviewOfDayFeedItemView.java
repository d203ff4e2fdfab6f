/*
 * Draws a list-style feed card that differs from FeedListItemView only in its nudging banner. The
 * banner and the orange card border appear when the feed is today's review of the day. Otherwise
 * both are removed, with no separate banner for a past review of the day.
 */
package com.fenteno.latest.features.feed.item;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;

import com.fenteno.R;
import com.fenteno.model.FeedModel;
import com.fenteno.util.StaticMethods;

public class AReviewOfDayFeedItemView extends FeedListItemView {
    public AReviewOfDayFeedItemView(Context context) {
        super(context);
    }

    public AReviewOfDayFeedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AReviewOfDayFeedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindNudging(FeedModel feedModel) {
        // A feed that is not today's review loses the banner even when it has a todayReviewTime;
        // the parent class would show a "previous" banner in that case.
        if (feedModel.isTodayReview()) {
            setListNudgingLayoutVisibility(View.VISIBLE);
            mListNudgingIcon.setImageResource(R.drawable.ic_review_of_the_day_orange);

            SpannableString ss = SpannableString.valueOf(getContext().getString(R.string.feed_review_of_the_day_current));
            StaticMethods.setBold(ss, getContext().getString(R.string.feed_review_of_the_day_current_bold));
            mListNudgingMessageView.setText(ss);

            // The else branch puts the plain background back, so a card bound earlier to today's
            // review does not keep the orange stroke.
            mCardBorderView.setBackgroundResource(R.drawable.bg_round_2_white_stroke_orange);
        } else {
            setListNudgingLayoutVisibility(View.GONE);
            mCardBorderView.setBackgroundResource(R.drawable.bg_round_2_white);
        }
    }
}
