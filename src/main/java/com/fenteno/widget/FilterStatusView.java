/*
 * A filter bar that shows the current location text and a filter button whose style switches
 * between off and on. A click on either is reported two ways: to an optional Callback, and as an
 * event posted on the base view's bus when one is present. The location text is disabled when a
 * geofence is active.
 */
package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.event.ShowFilterEvent;
import com.fenteno.event.ShowLocationSelectorEvent;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.base.BaseCustomView;

public class FilterStatusView extends BaseCustomView {
    /**
     * Optional; when it is null, clicks only reach the bus.
     */
    private Callback callback;

    public interface Callback {
        void onClickLocationText();

        void onClickFilterButton();
    }

    @BindView(R.id.filter_button)
    TextView mFilterButton;
    @BindView(R.id.location_text)
    TextView mLocationTextView;
    @BindView(R.id.filter_on)
    TextView mFilterOnButton;

    public FilterStatusView(Context context) {
        super(context);
    }

    public FilterStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_filter_status;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setLocationText(SearchResultFilter filter) {
        // Takes the text and the geofence flag from the filter. An empty text leaves the view
        // unchanged.
        setLocationText(filter.getLocationTextSearchBy(getContext()), filter.hasGeoFence());
    }

    public void setLocationText(String text, boolean hasGeoFence) {
        // Returns early on empty text, keeping the previous text and arrow.
        if (StringUtil.isEmpty(text)) {
            return;
        }

        mLocationTextView.setText(text);
        // Without a geofence the text is enabled and shows a down arrow. With one it is disabled
        // and the arrow is removed, and a disabled view does not deliver clicks.
        if (!hasGeoFence) {
            mLocationTextView.setEnabled(true);
            mLocationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_common_down_arrow_grey, 0);
        } else {
            mLocationTextView.setEnabled(false);
            mLocationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * true applies the grey off style and hides the on indicator; false applies the orange on
     * style and shows it.
     */
    public void setOnOffFilterButton(boolean off) {
        if (off) {
            showOffButton();
        } else {
            showOnButton();
        }
    }

    private void showOffButton() {
        // GONE, not INVISIBLE, so the indicator takes no space while the filter is off.
        mFilterOnButton.setVisibility(GONE);
        mFilterButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_common_filter_default, 0, 0, 0);
        mFilterButton.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray50));
        mFilterButton.setBackgroundResource(R.drawable.bg_round_stroke_gray50);
    }

    private void showOnButton() {
        mFilterOnButton.setVisibility(VISIBLE);
        mFilterButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_common_filter_on, 0, 0, 0);
        mFilterButton.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
        mFilterButton.setBackgroundResource(R.drawable.bg_round_stroke_orange);
    }

    public void showFilterButton(boolean showFilterButton) {
        mFilterButton.setVisibility(showFilterButton ? VISIBLE : GONE);
    }

    /**
     * The callback is notified first, then the bus; either one may be absent.
     */
    @OnClick(R.id.location_text)
    void showLocationSelector() {
        if (callback != null) {
            callback.onClickLocationText();
        }

        if (getBus() != null) {
            getBus().post(new ShowLocationSelectorEvent());
        }
    }

    @OnClick(R.id.filter_button)
    void showFilter() {
        if (callback != null) {
            callback.onClickFilterButton();
        }

        if (getBus() != null) {
            getBus().post(new ShowFilterEvent());
        }
    }
}
