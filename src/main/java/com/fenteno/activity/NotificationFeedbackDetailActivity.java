package com.fenteno.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.widget.toolbar.CommonToolbar;

/**
 * The answer to a user's feedback about a restaurant, opened from its push: either the
 * restaurant's information was updated (with a link to the restaurant) or it is now listed as
 * closed, with the reason.
 */
public class NotificationFeedbackDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_restaurant_name) TextView tv_restaurant_name;
    @BindView(R.id.tv_comment) TextView tv_comment;
    @BindView(R.id.tv_open_restaurant) View tv_open_restaurant;

    private long mRestaurantId;

    /**
     * The restaurant's information was updated after the feedback.
     */
    public static Intent intent(Context context, String restaurantName, String comment, long restaurantId) {
        Intent intent = new Intent(context, NotificationFeedbackDetailActivity.class);
        intent.putExtra("restaurant_name", restaurantName);
        intent.putExtra("comment", comment);
        intent.putExtra("restaurant_id", restaurantId);
        return intent;
    }

    /**
     * The restaurant was closed; the reason is the comment.
     */
    public static Intent intent(Context context, String restaurantName, String reason) {
        // No restaurant id is stored, so the screen reads 0 and shows the closed result.
        Intent intent = new Intent(context, NotificationFeedbackDetailActivity.class);
        intent.putExtra("restaurant_name", restaurantName);
        intent.putExtra("comment", reason);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is 0 when absent.
        mRestaurantId = getIntent().getLongExtra("restaurant_id", 0);

        setCurrentScreen("PG_FEEDBACK_RESULT");
        setContentView(R.layout.activity_notification_feedback_detail);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(this::finish);

        // Only a positive id counts as updated. 0 or below shows the closed title and hides the
        // link.
        final boolean updated = mRestaurantId > 0;
        tv_title.setText(updated ? R.string.feedback_result_updated : R.string.feedback_result_closed);
        tv_restaurant_name.setText(getIntent().getStringExtra("restaurant_name"));
        tv_comment.setText(getIntent().getStringExtra("comment"));
        tv_open_restaurant.setVisibility(updated ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_open_restaurant)
    void onOpenRestaurantClicked() {
        trackEvent("CLICK_RESTAURANT");
        // This is reached only when updated, since the link is hidden otherwise.
        startActivity(RestaurantActivity.intent(this, mRestaurantId));
    }
}
