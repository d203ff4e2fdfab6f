/*
 * Holds the cancel and edit buttons shown while a registration awaits verification, and passes
 * their taps to the presenter. The two buttons are switched as a pair: both are shown, or both are
 * removed from the layout. Taps that arrive before setPresenter are ignored.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.widget.CustomView;

public class RPPendingControlView extends CustomView {

    @BindView(R.id.pending_verification_cancel_button)
    TextView mPendingVerificationCancelButton;

    @BindView(R.id.pending_verification_edit_button)
    TextView mPendingVerificationEditButton;

    /**
     * Null until setPresenter is called; both click handlers check it.
     */
    private RestaurantPresenter mPresenter;

    public RPPendingControlView(Context context) {
        super(context);
    }

    public RPPendingControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPPendingControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPresenter(RestaurantPresenter presenter) {
        mPresenter = presenter;
    }

    public void showEditAndCancelButtons() {
        mPendingVerificationCancelButton.setVisibility(VISIBLE);
        mPendingVerificationEditButton.setVisibility(VISIBLE);
    }

    /**
     * GONE frees the buttons' space in the layout, unlike INVISIBLE.
     */
    public void hideEditAndCancelButtons() {
        mPendingVerificationCancelButton.setVisibility(GONE);
        mPendingVerificationEditButton.setVisibility(GONE);
    }

    /**
     * Goes to the presenter's pending-cancel handler; the edit button below follows the same
     * pattern.
     */
    @OnClick(R.id.pending_verification_cancel_button)
    void cancelRegistration() {
        if (mPresenter == null) {
            return;
        }

        mPresenter.onClickPendingCancelButton();
    }

    @OnClick(R.id.pending_verification_edit_button)
    void editRegistration() {
        if (mPresenter == null) {
            return;
        }

        mPresenter.onClickPendingEditButton();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_pending_control;
    }
}
