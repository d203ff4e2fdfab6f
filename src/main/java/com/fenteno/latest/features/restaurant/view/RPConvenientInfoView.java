/*
 * Custom view inflated from view_restaurant_convenient_info that shows a restaurant's price, break
 * time, business hours, off day, last validation date and an info text. Its view fields are
 * assigned by RPConvenientInfoView_ViewBinding, so the setters work only after that binding has
 * run. A tap on the more button is forwarded to the RestaurantPresenter given through
 * setPresenter.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StringUtil;

public class RPConvenientInfoView extends CustomView {
    @BindView(R.id.price_layout) View mPriceLayout;
    @BindView(R.id.price_text) TextView mPriceTextView;

    @BindView(R.id.break_time_layout) View mBreakTimeLayout;
    @BindView(R.id.break_time_text) TextView mBreakTimeTextView;

    @BindView(R.id.business_hour_layout) View mBusinessHourLayout;
    @BindView(R.id.business_hour_text) TextView mBusinessHourTextView;

    @BindView(R.id.off_day_layout) View mOffDayLayout;
    @BindView(R.id.off_day_text) TextView mOffDayTextView;

    @BindView(R.id.last_validate_date_text) TextView mLastValidateDateTextView;
    @BindView(R.id.info_text) RPInfoTextView mInfoTextView;

    private RestaurantPresenter mPresenter;

    public RPConvenientInfoView(Context context) {
        this(context, null);
    }

    public RPConvenientInfoView(Context context, AttributeSet attrs) {
        // Chaining to the three-argument constructor means every creation path reaches the same
        // super call with default style 0.
        this(context, attrs, 0);
    }

    public RPConvenientInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_convenient_info;
    }

    public void setPresenter(RestaurantPresenter presenter) {
        this.mPresenter = presenter;
    }

    public void setPrice(String price) {
        // The row is shown unconditionally, so even an empty price makes it visible; nothing here
        // hides it again.
        this.mPriceLayout.setVisibility(VISIBLE);
        this.mPriceTextView.setText(price);
    }

    public void setBreakTime(String breakTime) {
        this.mBreakTimeLayout.setVisibility(VISIBLE);
        this.mBreakTimeTextView.setText(breakTime);
    }

    public void setBusinessHour(String businessHour) {
        this.mBusinessHourLayout.setVisibility(VISIBLE);
        this.mBusinessHourTextView.setText(businessHour);
    }

    public void setLastValidateDate(String lastValidateDate) {
        // An empty value, as judged by StringUtil.isEmpty, returns early and leaves whatever text
        // was there before.
        if (StringUtil.isEmpty(lastValidateDate))
            return;

        // The date is inserted into the rp_validated_date format string from resources.
        this.mLastValidateDateTextView.setText(String.format(getContext().getString(R.string.rp_validated_date), lastValidateDate));
    }

    public void setOffDayText(String text) {
        // Unlike the other row setters, this one can hide its row, so passing an empty value after
        // a non-empty one removes the off-day row again.
        if (StringUtil.isEmpty(text)) {
            this.mOffDayLayout.setVisibility(GONE);
        } else {
            this.mOffDayLayout.setVisibility(VISIBLE);
            this.mOffDayTextView.setText(text);
        }
    }

    public void setBusinessHourInfoText(String text) {
        this.mInfoTextView.setInfoText(text);
    }

    @OnClick(R.id.more_button)
    void onClickMoreButton() {
        // Clicks that arrive before setPresenter has been called are ignored.
        if (mPresenter != null) {
            mPresenter.onClickMoreInfoButton();
        }
    }
}
