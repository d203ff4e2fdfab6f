/*
 * A price filter made of four tier items, each given its tier on inflation, plus a message shown
 * only for Korean-language locales. Item taps arrive through onClick, which only reports the
 * tapped tier to the listener. Checked states change only through toggle, setChecked or clear, so
 * a tap by itself leaves every item's look unchanged.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ScreenUtil;

import java.util.Locale;

public class PriceFilterView extends CustomView {
    @BindView(R.id.price_selection_msg)
    TextView mPriceSelectionMsg;
    @BindView(R.id.price_less_than_10k_item)
    PriceFilterItemView mLessThan10kItemView;
    @BindView(R.id.price_10k_item)
    PriceFilterItemView m10kItemView;
    @BindView(R.id.price_20k_item)
    PriceFilterItemView m20kItemView;
    @BindView(R.id.price_30k_item)
    PriceFilterItemView m30kItemView;

    /**
     * Receives the tier of a tapped item; it may be null, in which case taps are dropped.
     */
    private OnSelectItemListener<Constants.Price> onSelectItemListener;

    public PriceFilterView(Context context) {
        super(context);
    }

    public PriceFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // Each item must get its tier here before any setChecked or toggle call, because those
        // read the item's price.
        mLessThan10kItemView.setPrice(Constants.Price.LESS_THAN_10K);
        m10kItemView.setPrice(Constants.Price.AROUND_10K);
        m20kItemView.setPrice(Constants.Price.AROUND_20K);
        m30kItemView.setPrice(Constants.Price.AROUND_30K);
        Locale locale = ScreenUtil.getCurrentLocale(getContext());
        // Matches on the language alone, so a locale like ko_KR also shows the message.
        if (locale != null && Locale.KOREAN.getLanguage().equals(locale.getLanguage())) {
            mPriceSelectionMsg.setVisibility(View.VISIBLE);
        } else {
            mPriceSelectionMsg.setVisibility(View.GONE);
        }
    }

    public void setOnSelectItemListener(OnSelectItemListener<Constants.Price> onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * Forwards to the matching item, which flips its state and logs a CLICK_PRICE_ON or
     * CLICK_PRICE_OFF event; a null item throws on the switch.
     */
    public void toggle(Constants.Price item) {
        switch (item) {
            case LESS_THAN_10K:
                mLessThan10kItemView.toggle();
                break;
            case AROUND_10K:
                m10kItemView.toggle();
                break;
            case AROUND_20K:
                m20kItemView.toggle();
                break;
            case AROUND_30K:
                m30kItemView.toggle();
                break;
        }
    }

    /**
     * Only ever checks, and other items keep their state, so several tiers can be checked at once.
     * For example, setChecked(AROUND_10K) then setChecked(AROUND_20K) leaves both checked; use
     * clear to reset.
     */
    public void setChecked(Constants.Price item) {
        switch (item) {
            case LESS_THAN_10K:
                mLessThan10kItemView.setChecked(true);
                break;
            case AROUND_10K:
                m10kItemView.setChecked(true);
                break;
            case AROUND_20K:
                m20kItemView.setChecked(true);
                break;
            case AROUND_30K:
                m30kItemView.setChecked(true);
                break;
        }
    }

    /**
     * Unchecks all four items without any analytics or listener calls.
     */
    public void clear() {
        mLessThan10kItemView.setChecked(false);
        m10kItemView.setChecked(false);
        m20kItemView.setChecked(false);
        m30kItemView.setChecked(false);
    }

    @OnClick({R.id.price_less_than_10k_item, R.id.price_10k_item, R.id.price_20k_item, R.id.price_30k_item})
    public void onClick(View v) {
        // The bound listeners pass the tapped item itself, so this check passes for the four bound
        // ids; anything else is ignored.
        if (v instanceof PriceFilterItemView) {
            PriceFilterItemView priceFilterItemView = (PriceFilterItemView) v;
            Constants.Price price = priceFilterItemView.getPrice();
            // With no listener set, the tap is dropped.
            if (onSelectItemListener != null) {
                this.onSelectItemListener.onSelect(price);
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_price_filter;
    }
}
