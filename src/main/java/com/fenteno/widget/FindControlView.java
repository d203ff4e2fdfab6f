/*
 * A control strip with sort text, a location button and a filter button. Their clicks go to a map
 * presenter when one is set and otherwise to a list presenter. The location button's action
 * depends on mButtonState, a code set together with the button's look by setFindControl, the
 * deprecated show methods or hideLocationButton, so a click runs the action that matches what the
 * button shows. setFindControl applies a whole FindControl at once, while setFilterEnabled changes
 * only the filter button.
 */
package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.features.find.FindControl;
import com.fenteno.latest.features.find.FindMapPresenter;
import com.fenteno.latest.features.find.FindPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StaticMethods;

public class FindControlView extends CustomView {
    @BindView(R.id.sort_text)    TextView mSortTextView;
    @BindView(R.id.location_button)    TextView mLocationButton;
    @BindView(R.id.filter_button)    TextView mFilterButton;
    @BindView(R.id.filter_on)    View mFilterOnView;
    /**
     * Shown whenever the location button gets a state, and gone when it is hidden.
     */
    @BindView(R.id.group_location)
    View group_location;

    /**
     * Sort and filter clicks fall back to this presenter whenever no map presenter is set, so at
     * least one of the two must be set before clicks arrive.
     */
    private FindPresenter mFindPresenter;
    private FindMapPresenter mFindMapPresenter;
    /**
     * Action code for the location button, as labelled in the click handler: 105 radius, 106 near
     * me, 101 policy, 103 services off, 104 retry. Code 100 marks it hidden, and it matches no
     * case there.
     */
    private int mButtonState;

    public FindControlView(Context context) {
        super(context);
    }

    public FindControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FindControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // After inflation, replaces the layout params with full width and the filter tab height
        // from resources.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.filter_tab_height)));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_find_control;
    }

    public void setFindPresenter(FindPresenter findPresenter) {
        this.mFindPresenter = findPresenter;
    }

    public void setFindMapPresenter(FindMapPresenter findMapPresenter) {
        this.mFindMapPresenter = findMapPresenter;
    }

    @Override
    public void setEnabled(boolean enabled) {
        mSortTextView.setEnabled(enabled);
        mLocationButton.setEnabled(enabled);
        mFilterButton.setEnabled(enabled);
    }

    public void setSortText(String s) {
        // Visibility is forced on each time, so sort text hidden earlier reappears when new text
        // is set.
        mSortTextView.setVisibility(VISIBLE);
        mSortTextView.setText(s);
        StaticMethods.setUnderLineText(mSortTextView);
    }

    public void setFindControl(FindControl findControl) {
        // The location button goes first, which also records the button state; then the filter
        // style, then the sort text from filterText().
        setLocationButton(findControl);
        setFilterButton(findControl);
        setSortText(findControl.filterText());
    }

    private void setFilterButton(FindControl findControl) {
        mFilterButton.setBackgroundResource(findControl.filterBackgroundResource());
        mFilterButton.setCompoundDrawablesWithIntrinsicBounds(findControl.filterImageDrawable(), 0, 0, 0);
        mFilterButton.setTextColor(ContextCompat.getColor(getContext(), findControl.filterTextColor()));
        // INVISIBLE, not GONE, so the indicator keeps its space and the row does not shift.
        mFilterOnView.setVisibility(findControl.filterOnViewVisibility() ? VISIBLE : INVISIBLE);
    }

    private void setLocationButton(FindControl findControl) {
        group_location.setVisibility(VISIBLE);
        mLocationButton.setCompoundDrawablesWithIntrinsicBounds(findControl.radiusImageDrawable(), 0, 0, 0);
        mLocationButton.setTextColor(ContextCompat.getColor(getContext(), findControl.radiusTextColor()));
        mLocationButton.setText(findControl.radiusText());
        // Stored so onClickLocationButton picks the action that matches the button now shown.
        mButtonState = findControl.buttonState();
    }

    @Deprecated
    public void showRadiusButton(String distanceUnit) {
        group_location.setVisibility(VISIBLE);
        mLocationButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_common_location_distance, 0, 0, 0);
        mLocationButton.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
        mLocationButton.setText(distanceUnit);
        // radius button state
        mButtonState = 105;
    }

    @Deprecated
    public void showNearMeButton() {
        group_location.setVisibility(VISIBLE);
        mLocationButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_common_location_refresh, 0, 0, 0);
        mLocationButton.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
        mLocationButton.setText(R.string.find_map_near_me);
        // near-me button state
        mButtonState = 106;
    }

    public void hideLocationButton() {
        // Code 100 matches no case in the click handler, so the button does nothing while hidden.
        group_location.setVisibility(GONE);
        // hidden button state
        mButtonState = 100;
    }

    /**
     * Sets the filter look directly; the location button and mButtonState are untouched.
     */
    public void setFilterEnabled(boolean enabled) {
        if(enabled) {
            mFilterButton.setBackgroundResource(R.drawable.bg_round_stroke_orange);
            mFilterButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_common_filter_on, 0, 0, 0);
            mFilterButton.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
            mFilterOnView.setVisibility(VISIBLE);
        } else {
            mFilterButton.setBackgroundResource(R.drawable.bg_round_stroke_gray50);
            mFilterButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_common_filter_default, 0, 0, 0);
            mFilterButton.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray50));
            mFilterOnView.setVisibility(INVISIBLE);
        }
    }

    @OnClick(R.id.sort_text)
    void onClickSortText() {
        // The map presenter is used when set; otherwise the list presenter must not be null.
        if (mFindMapPresenter != null) {
            mFindMapPresenter.onClickSortFilter();
        } else {
            mFindPresenter.onClickSortFilter();
        }
    }

    @OnClick(R.id.location_button)
    void onClickLocationButton() {
        // Radius and near-me go to the map presenter when it is set and to the list presenter
        // otherwise. Policy, services off and retry go only to the list presenter and are skipped
        // when it is null. Any other code does nothing.
        switch (mButtonState) {
            case 105: // radius
                if (mFindMapPresenter != null) {
                    mFindMapPresenter.onClickLocationRadiusButton();
                } else {
                    mFindPresenter.onClickLocationRadiusButton();
                }
                break;
            case 106: // near me
                if (mFindMapPresenter != null) {
                    mFindMapPresenter.onClickLocationRequestButton();
                } else {
                    mFindPresenter.onClickLocationRequestButton();
                }
                break;
            case 101: // location policy
                if (mFindPresenter != null) {
                    mFindPresenter.onClickLocationPolicyButton();
                }
                break;
            case 103: // location services off
                if (mFindPresenter != null) {
                    mFindPresenter.onClickLocationOffButton();
                }
                break;
            case 104: // retry location
                if (mFindPresenter != null) {
                    mFindPresenter.onClickLocationRetryButton();
                }
                break;
        }
    }

    @OnClick(R.id.filter_button)
    void onClickFilterButton() {
        // Same routing as sort: the map presenter when set, otherwise the list presenter's
        // onClickFilter.
        if (mFindMapPresenter != null) {
            mFindMapPresenter.onClickFilterButton();
        } else {
            mFindPresenter.onClickFilter();
        }
    }
}
