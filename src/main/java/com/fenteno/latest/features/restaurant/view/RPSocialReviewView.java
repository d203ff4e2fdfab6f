/*
 * Fills a list of blog review rows, one inflated row per SocialReview, and hides the whole section
 * when there are none. Tapping a row opens its review's link through an ACTION_VIEW intent, and
 * the more button asks the presenter for a blog search. setSocialReviews rebuilds the rows from
 * scratch on every call.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.dto.SocialReview;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.MpImageView;

import java.util.List;

/**
 * Blog reviews of the restaurant: title, excerpt and picture of each post, which opens in the
 * browser when tapped, and a button that searches blogs for more through the presenter. Hidden
 * while there is no post.
 */
public class RPSocialReviewView extends CustomView {
    /**
     * Log tag for failures to open a link.
     */
    private static final String TAG = "RPSocialReviewView";

    @BindView(R.id.vg_items) LinearLayout vg_items;

    private RestaurantPresenter presenter;

    public RPSocialReviewView(Context context) {
        super(context);
    }

    public RPSocialReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPSocialReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_social_review;
    }

    public void setPresenter(RestaurantPresenter presenter) {
        this.presenter = presenter;
    }

    public void setSocialReviews(List<SocialReview> socialReviews) {
        // Rows are cleared first, so repeated calls replace the rows instead of appending, and an
        // empty list leaves no stale rows behind the hidden section.
        vg_items.removeAllViews();
        if (ListUtil.isEmpty(socialReviews)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (SocialReview review : socialReviews) {
            final View itemView = inflater.inflate(R.layout.view_restaurant_social_review_item, vg_items, false);
            ((TextView) itemView.findViewById(R.id.tv_title)).setText(review.getTitle());
            ((TextView) itemView.findViewById(R.id.tv_description)).setText(review.getDescription());
            final MpImageView iv_image = itemView.findViewById(R.id.iv_image);
            // The picture is hidden when the review has no picture URL, which frees its space in
            // the row.
            iv_image.setVisibility(StringUtil.isEmpty(review.getPicture_url()) ? GONE : VISIBLE);
            iv_image.load(review.getPicture_url());
            // Each row's listener captures its own review, so a tap opens that review's link.
            itemView.setOnClickListener(v -> openLink(review.getLink()));
            vg_items.addView(itemView);
        }
    }

    @OnClick(R.id.bt_more)
    void onClickMore() {
        if (presenter != null) {
            presenter.onClickBlogSearchButton();
        }
    }

    private void openLink(String link) {
        // An empty link makes the tap do nothing.
        if (StringUtil.isEmpty(link)) {
            return;
        }
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            LogUtil.e(TAG, "no browser for " + link);
        }
    }
}
