/*
 * One price-tier button inside the price filter. setPrice gives it a tier, which sets its normal
 * image, label and label margin; setChecked then swaps between the tier's pressed and normal
 * images, with orange or gray text. toggle flips the state and records an analytics event. The
 * analytics helper is injected when the layout is inflated, so toggle depends on that having
 * happened.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.analytic.AnalyticsHelper;

import javax.inject.Inject;

public class PriceFilterItemView extends CustomView {
    @BindView(R.id.button_background)
    ImageView mButtonBackgroundView;
    @BindView(R.id.name_text)
    TextView mNameTextView;

    @Inject
    AnalyticsHelper mAnalyticsHelper;

    /**
     * Must be set through setPrice before setChecked or toggle, because those read its image ids
     * and fail on null.
     */
    private Constants.Price price;
    private boolean mChecked;

    public PriceFilterItemView(Context context) {
        super(context);
    }

    public PriceFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    private void calcNameTextMargin() {
        // The right margin grows by 4 per tier: LESS_THAN_10K gets 0, AROUND_10K 4, AROUND_20K 8
        // and AROUND_30K 12, and any other value keeps 0. The number goes straight into
        // rightMargin, which is measured in pixels.
        int margin = 0;
        switch (price) {
            case LESS_THAN_10K:
                margin = 0;
                break;
            case AROUND_10K:
                margin = 4;
                break;
            case AROUND_20K:
                margin = 8;
                break;
            case AROUND_30K:
                margin = 12;
                break;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mNameTextView.getLayoutParams();
        params.rightMargin = margin;
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
        if (checked) {
            mButtonBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), price.getPressedImageResId()));
            mNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
        } else {
            mButtonBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), price.getNormalImageResId()));
            mNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray31));
        }
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void toggle() {
        setChecked(!mChecked);
        // The event reflects the state after the flip, so checking logs CLICK_PRICE_ON and
        // unchecking logs CLICK_PRICE_OFF; setChecked on its own logs nothing.
        if (isChecked()) {
            mAnalyticsHelper.trackEvent("CLICK_PRICE_ON");
        } else {
            mAnalyticsHelper.trackEvent("CLICK_PRICE_OFF");
        }
    }

    public void setPrice(Constants.Price price) {
        this.price = price;
        // Resets the image to the unchecked look but leaves mChecked as it was.
        mButtonBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), price.getNormalImageResId()));
        mNameTextView.setText(price.getText(getContext()));
        calcNameTextMargin();
    }

    public Constants.Price getPrice() {
        return price;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_price_filter_item;
    }
}
