package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

/**
 * Note under an item of the restaurant's information (business hours, parking, corkage), set off
 * from the item in a tinted box.
 */
public class RPInfoTextView extends CustomView {
    @BindView(R.id.tv_info) TextView tv_info;

    public RPInfoTextView(Context context) {
        super(context);
    }

    public RPInfoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPInfoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_info_text;
    }

    /**
     * Replaces the whole note. A null text leaves the box empty, but the box still shows.
     */
    public void setInfoText(String text) {
        tv_info.setText(text);
    }
}
