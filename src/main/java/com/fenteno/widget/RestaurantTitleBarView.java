package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.widget.CustomView;

/**
 * Title bar of the restaurant page, laid over the top of the page. In state 0 (page at its top) it
 * is transparent over the header picture and shows no title; in state 1 (page scrolled) it is
 * white with the restaurant's name. Back and share go to the presenter.
 */
public class RestaurantTitleBarView extends CustomView {
    @BindView(R.id.v_background) View v_background;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_back) TextView tv_back;
    @BindView(R.id.tv_share) TextView tv_share;

    private RestaurantPresenter mPresenter;
    /**
     * -1 matches no state, so the first setState always applies.
     */
    private int mState = -1;

    public RestaurantTitleBarView(Context context) {
        super(context);
    }

    public RestaurantTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RestaurantTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        // Starts transparent, as the page opens at its top.
        setState(0);
    }

    public void setPresenter(RestaurantPresenter presenter) {
        mPresenter = presenter;
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void showShareButton(boolean visible) {
        // GONE frees the share button's space.
        tv_share.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 0 transparent with light buttons and no title, 1 white with dark buttons and the title. The
     * same state set again changes nothing, as it comes on every scroll step.
     */
    public void setState(int state) {
        if (mState == state) {
            return;
        }
        mState = state;

        // Any state other than 1, unlisted values included, shows as transparent.
        final boolean solid = state == 1;
        // Alpha is only ever 0 or 1; there is no fade between the states.
        v_background.setAlpha(solid ? 1f : 0f);
        // INVISIBLE rather than GONE keeps the title's space in the layout.
        tv_title.setVisibility(solid ? VISIBLE : INVISIBLE);
        final int buttonColor = ContextCompat.getColor(getContext(), solid ? R.color.mango_gray31 : R.color.white);
        tv_back.setTextColor(buttonColor);
        tv_share.setTextColor(buttonColor);
    }

    @OnClick(R.id.tv_back)
    void onClickBack() {
        // Taps before setPresenter do nothing.
        if (mPresenter != null) {
            mPresenter.onClickBackButton();
        }
    }

    @OnClick(R.id.tv_share)
    void onClickShare() {
        if (mPresenter != null) {
            mPresenter.onClickShareButton();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_title_bar;
    }
}
