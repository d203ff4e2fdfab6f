/*
 * A two-choice parking filter, "available" or "no preference", that tracks the choice in mChecked
 * and styles both options to match. Taps on either button go through onSelect, which restyles the
 * options via setChecked and then reports the chosen boolean to the registered listener.
 * setChecked and toggle change the state and look without notifying anyone.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

public class ParkingFilterView extends CustomView {
    @BindView(R.id.no_preference_name)
    TextView mNoPreferenceNameText;
    @BindView(R.id.no_preference_background)
    ImageView mNoPreferenceBackgroundView;
    @BindView(R.id.no_preference)
    View mNoPreferenceButton;
    @BindView(R.id.available_name)
    TextView mAvailableNameText;
    @BindView(R.id.available_background)
    ImageView mAvailableBackgroundView;
    @BindView(R.id.available)
    View mAvailableButton;

    /**
     * True means the available option is selected; it stays false until setChecked, toggle or a
     * tap changes it.
     */
    private boolean mChecked;
    private OnSelectItemListener<Boolean> onSelectItemListener;

    public ParkingFilterView(Context context) {
        super(context);
    }

    public ParkingFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParkingFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // Tapping available reports true and tapping no-preference reports false, even when that
        // option is already selected.
        mAvailableButton.setOnClickListener(v -> onSelect(true));
        mNoPreferenceButton.setOnClickListener(v -> onSelect(false));
    }

    public void setOnSelectItemListener(OnSelectItemListener<Boolean> onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * Exactly one option is highlighted. For example, setChecked(true) shows the orange stroke
     * behind available with orange text, then hides the no-preference background and grays its
     * text; false does the mirror image.
     */
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        if (checked) {
            mAvailableBackgroundView.setVisibility(View.VISIBLE);
            mAvailableBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_1p5_orange));
            mAvailableNameText.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));

            mNoPreferenceBackgroundView.setVisibility(View.GONE);
            mNoPreferenceNameText.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray31));
        } else {
            mNoPreferenceBackgroundView.setVisibility(View.VISIBLE);
            mNoPreferenceBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_1p5_orange));
            mNoPreferenceNameText.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));

            mAvailableBackgroundView.setVisibility(View.GONE);
            mAvailableNameText.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray31));
        }
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Flips the selection without calling the listener, unlike a tap.
     */
    public void toggle() {
        setChecked(!mChecked);
    }

    private void onSelect(boolean value) {
        // Styles are updated before the listener runs, so a listener that reads isChecked sees the
        // new value.
        setChecked(value);
        if (onSelectItemListener != null)
            onSelectItemListener.onSelect(value);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_parking_filter;
    }
}
