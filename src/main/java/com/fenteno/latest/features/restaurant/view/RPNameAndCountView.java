/*
 * Shows a restaurant's name, original name, rating and three counts, and sends a tap on the
 * question mark to the presenter. Callers push each value through its own setter. The counts are
 * formatted by a StaticMethods helper, and the rating is printed with one decimal in one of two
 * colors. Taps are ignored until setPresenter has supplied a presenter. The layout comes from
 * getLayoutResource, and Butter Knife bindings wire its views to the fields.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;

import java.util.Locale;

public class RPNameAndCountView extends CustomView {

    @BindView(R.id.tv_restaurant_name) TextView tv_restaurant_name;
    @BindView(R.id.tv_original_name) TextView tv_original_name;
    @BindView(R.id.tv_rating) TextView tv_rating;
    @BindView(R.id.tv_view_count) TextView tv_view_count;
    @BindView(R.id.tv_wanna_go_count) TextView tv_wanna_go_count;
    @BindView(R.id.tv_review_count) TextView tv_review_count;
    @BindView(R.id.question) View mQuestionView;

    /**
     * Null until setPresenter is called; the click handler checks for that.
     */
    private RestaurantPresenter mPresenter;

    public RPNameAndCountView(Context context) {
        super(context);
    }

    public RPNameAndCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPNameAndCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPresenter(RestaurantPresenter presenter) {
        mPresenter = presenter;
    }

    public void setTotalViewCount(int viewCount) {
        tv_view_count.setText(StaticMethods.addThousandSeparatorCommas(viewCount));
    }

    public void setTotalWannaGoCount(int wannaGoCount) {
        tv_wanna_go_count.setText(StaticMethods.addThousandSeparatorCommas(wannaGoCount));
    }

    public void setTotalReviewCount(int reviewCount) {
        tv_review_count.setText(StaticMethods.addThousandSeparatorCommas(reviewCount));
    }

    /**
     * An empty or null name returns at once, leaving the previous text and visibility as they
     * were.
     */
    public void setRestaurantName(String restaurantName) {
        if (StringUtil.isEmpty(restaurantName)) {
            return;
        }

        // When the helper emits after measuring, the line count picks the font size: more than
        // three lines gives 17dp, otherwise 22dp, so a name that wraps to four lines is shrunk to
        // 17dp.
        StaticMethods.onMeasureSize(tv_restaurant_name)
                .subscribe(view -> {
                    int lineCount = tv_restaurant_name.getLineCount();
                    int textSize = lineCount > 3 ? 17 : 22;

                    tv_restaurant_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                });

        if (StringUtil.isEmpty(restaurantName)) {
            tv_restaurant_name.setVisibility(GONE);
        } else {
            tv_restaurant_name.setVisibility(VISIBLE);
            tv_restaurant_name.setText(restaurantName);
        }
    }

    public void setOrgName(String originalName) {
        if (StringUtil.isEmpty(originalName)) {
            tv_original_name.setVisibility(GONE);
        } else {
            tv_original_name.setVisibility(VISIBLE);
            tv_original_name.setText(originalName);
        }
    }

    /**
     * Official and unofficial ratings differ only in text color. Locale.US keeps a dot as the
     * decimal separator whatever the device locale, so 3.47 is shown as "3.5".
     */
    public void setOfficialRating(float rating) {
        tv_rating.setVisibility(VISIBLE);
        tv_rating.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
        tv_rating.setText(String.format(Locale.US, "%.1f", rating));
    }

    public void setUnOfficialRating(float rating) {
        tv_rating.setVisibility(VISIBLE);
        tv_rating.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray91));
        tv_rating.setText(String.format(Locale.US, "%.1f", rating));
    }

    /**
     * INVISIBLE rather than GONE keeps the rating and question mark holding their space, so the
     * views around them do not shift.
     */
    public void hideRating() {
        tv_rating.setVisibility(INVISIBLE);
        mQuestionView.setVisibility(INVISIBLE);
    }

    /**
     * Taps that arrive before a presenter is set are dropped.
     */
    @OnClick(R.id.question)
    void onClickQuestionMark() {
        if (mPresenter == null) {
            return;
        }

        mPresenter.onClickQuestionMark();
    }

    @Override
    protected void onLayoutInflated() {
        // Do nothing
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_name_and_count;
    }
}
