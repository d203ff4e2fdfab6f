/*
 * Shows up to three review cards for a restaurant, a summary with three rating buttons, an
 * empty-state text and a more-reviews button, and passes taps to the presenter. Review cards live
 * both in mFeedItemViewArray and as children of the review layout at the same indexes, and adding,
 * reloading and removing keep the two in step. setReviews reuses existing cards by index and
 * creates only the missing ones; updateFeed rebinds one card by child index. The two empty-state
 * methods switch the review sections and the empty text into opposite states.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.features.feed.item.FeedItemView;
import com.fenteno.latest.features.feed.item.FeedItemViewFactory;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.model.FeedModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class RPReviewView extends CustomView {

    private static final String LOG_TAG = "RPReviewView";

    /**
     * Cap on the number of cards; setReviews shows at most this many whatever the list size.
     */
    private static final int MAX_REVIEW_COUNT = 3;

    @BindView(R.id.review)
    LinearLayout mReviewView;

    @BindView(R.id.empty_review_text)
    TextView mEmptyReviewTextView;

    @BindView(R.id.review_title)
    TextView mReviewTitleView;

    @BindView(R.id.summary)
    View mSummaryView;

    @BindView(R.id.review_count_info_point)
    View mSummaryPointView;

    @BindView(R.id.recommend_text)
    TextView mRecommendTextView;

    @BindView(R.id.ok_text)
    TextView mOkTextView;

    @BindView(R.id.do_not_recommend_text)
    TextView mDoNotRecommendTextView;

    @BindView(R.id.more_reviews)
    TextView mMoreReviewsTextView;

    private RestaurantPresenter mPresenter;

    /**
     * Runs parallel to mReviewView's children: entry i is child i.
     */
    private List<FeedItemView> mFeedItemViewArray;

    public RPReviewView(Context context) {
        super(context);
    }

    public RPReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the card list. setReviews, removeViewAt and addFeedItemView all use it, so it must
     * exist before they run.
     */
    @Override
    protected void onLayoutInflated() {
        mFeedItemViewArray = new ArrayList<>();
    }

    public void setPresenter(RestaurantPresenter presenter) {
        mPresenter = presenter;
    }

    public void setReviewSectionTitle(String title) {
        mReviewTitleView.setText(title);
    }

    public void setRecommendButtonName(String restaurantName) {
        mRecommendTextView.setText(restaurantName);
    }

    public void setOkButtonName(String restaurantName) {
        mOkTextView.setText(restaurantName);
    }

    public void setDoNotRecommendButtonName(String restaurantName) {
        mDoNotRecommendTextView.setText(restaurantName);
    }

    public void setReviews(List<FeedModel> reviews) {
        LogUtil.i(LOG_TAG, "++ setReviews() : " + reviews);

        // A null list leaves the cards unchanged; an empty list creates none.
        if (reviews == null) {
            return;
        }

        final int size = reviews.size();

        // For example, 5 reviews give 3 cards and 2 reviews give 2.
        final int itemViewCount = size > MAX_REVIEW_COUNT ? MAX_REVIEW_COUNT : size;

        // On the first fill, every card is created fresh.
        if (ListUtil.isEmpty(mFeedItemViewArray)) {
            for (int position = 0; position < itemViewCount; position++) {
                addFeedItemView(reviews, position);
            }
        } else {
            for (int position = 0; position < itemViewCount; position++) {
                // With 2 existing cards and 3 reviews, indexes 0 and 1 are rebound and index 2 is
                // added.
                if (position > mFeedItemViewArray.size() - 1) {
                    addFeedItemView(reviews, position);
                } else {
                    reloadFeedItemView(reviews, position);
                }
            }
        }
    }

    /**
     * The label is set from the string resource each time the button is shown.
     */
    public void showMoreReviewButton() {
        LogUtil.i(LOG_TAG, "++ showMoreReviewButton()");

        mMoreReviewsTextView.setVisibility(VISIBLE);
        mMoreReviewsTextView.setText(
                getContext().getString(R.string.rdp_btn_show_more_reviews));
    }

    public void updateFeed(FeedModel feed, int position) {
        LogUtil.i(LOG_TAG, "++ putFeedModel() : " + feed + ", position : " + position);

        // position is a child index in the review layout. A missing child gives null and a child
        // that is not a FeedItemView is skipped, so an out-of-range position does nothing.
        final View view = mReviewView.getChildAt(position);

        if (view instanceof FeedItemView) {
            ((FeedItemView) view).bind(feed);
        }
    }

    public void hideMoreReviewButton() {
        LogUtil.i(LOG_TAG, "++ hideMoreReviewButton()");
        mMoreReviewsTextView.setVisibility(GONE);
    }

    /**
     * Hides the summary, its point marker and the review list and shows only the empty text;
     * hideEmptyTextView restores the reverse.
     */
    public void showEmptyTextView() {
        LogUtil.i(LOG_TAG, "++ showEmptyTextView()");

        mSummaryPointView.setVisibility(GONE);
        mSummaryView.setVisibility(GONE);
        mReviewView.setVisibility(GONE);
        mEmptyReviewTextView.setVisibility(VISIBLE);
    }

    public void hideEmptyTextView() {
        LogUtil.i(LOG_TAG, "++ hideEmptyTextView()");

        mSummaryPointView.setVisibility(VISIBLE);
        mSummaryView.setVisibility(VISIBLE);
        mReviewView.setVisibility(VISIBLE);
        mEmptyReviewTextView.setVisibility(GONE);
    }

    /**
     * Overrides the parent's removeViewAt but removes from the review layout, not from this view.
     * The bounds check uses the card list, and both lists drop the same index so they stay
     * aligned.
     */
    @Override
    public void removeViewAt(int position) {
        LogUtil.i(LOG_TAG, "++ removeViewAt() : " + position);

        if (position < 0 || position >= mFeedItemViewArray.size()) {
            return;
        }

        mFeedItemViewArray.remove(position);
        mReviewView.removeViewAt(position);
    }

    private void addFeedItemView(List<FeedModel> reviews, int position) {
        LogUtil.i(LOG_TAG, "++ addFeedItemView() : " + position);

        final FeedItemView itemView = FeedItemViewFactory.create(getContext(), 3);
        itemView.bind(reviews.get(position));
        itemView.setPosition(position);
        itemView.goneRestaurantName();

        // Width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), with 12dp margins on each side and
        // 10dp below each card.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.leftMargin = ScreenUtil.getPixelFromDip(getContext(), 12f);
        params.rightMargin = params.leftMargin;
        params.bottomMargin = ScreenUtil.getPixelFromDip(getContext(), 10f);

        // Inserting at the same index in the list and the layout keeps entry i matched to child i.
        mFeedItemViewArray.add(position, itemView);
        mReviewView.addView(itemView, position, params);
    }

    /**
     * Rebinds an existing card in place without touching its layout params or its place in the
     * layout.
     */
    private void reloadFeedItemView(List<FeedModel> reviews, int position) {
        LogUtil.i(LOG_TAG, "++ reloadFeedItemView() : " + position);

        FeedItemView itemView = mFeedItemViewArray.get(position);
        // Reuses the existing view and updates its position to the current index.
        itemView.bind(reviews.get(position));
        itemView.setPosition(position);
        itemView.goneRestaurantName();
    }

    /**
     * Each rating button's tap goes to its own presenter handler; taps before setPresenter are
     * ignored.
     */
    @OnClick(R.id.recommend_text)
    void onClickRecommendButton() {
        if (mPresenter == null) {
            return;
        }

        mPresenter.onClickRecommendButton();
    }

    @OnClick(R.id.ok_text)
    void onClickOkbutton() {
        if (mPresenter == null) {
            return;
        }

        mPresenter.onClickOkButton();
    }

    @OnClick(R.id.do_not_recommend_text)
    void onClickDoNotRecommend() {
        if (mPresenter == null) {
            return;
        }

        mPresenter.onClickDoNotRecommendButton();
    }

    /**
     * The more-reviews tap follows the same presenter-null rule as the rating buttons.
     */
    @OnClick(R.id.more_reviews)
    void onClickMoreReviews() {
        if (mPresenter == null) {
            return;
        }

        mPresenter.onClickMoreReview();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_review;
    }
}
