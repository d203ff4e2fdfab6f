package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.presenter.NudgeAddRestaurantPresenter;
import com.fenteno.latest.widget.CustomView;

/**
 * Row at the end of a restaurant list that invites the user to add a restaurant the list lacks; its
 * button goes to the presenter.
 */
public class NudgeAddRestaurantView extends CustomView {
    private NudgeAddRestaurantPresenter mPresenter;

    public NudgeAddRestaurantView(Context context) {
        super(context);
    }

    public NudgeAddRestaurantView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NudgeAddRestaurantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The presenter is not injected; the owner must set it for the button to do anything.
     */
    public void setPresenter(NudgeAddRestaurantPresenter presenter) {
        mPresenter = presenter;
    }

    @OnClick(R.id.bt_add_restaurant)
    void onClickAddRestaurant() {
        // Taps before setPresenter are ignored.
        if (mPresenter != null) {
            mPresenter.onClickAddRestaurantButton();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_nudge_add_restaurant;
    }
}
