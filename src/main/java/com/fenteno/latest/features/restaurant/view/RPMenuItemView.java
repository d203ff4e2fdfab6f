/*
 * Renders one menu row: the item's name, its price passed through addThousandSeparatorCommas, and
 * a special-type icon. RPMenuInfoView creates one per item and calls bind right after
 * construction.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.dto.MenuItem;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StaticMethods;

public class RPMenuItemView extends CustomView {

    @BindView(R.id.name)
    TextView mNameView;
    @BindView(R.id.special_type)
    ImageView mSpecialTypeView;
    @BindView(R.id.price)
    TextView mPriceView;

    public RPMenuItemView(Context context) {
        super(context);
    }

    public RPMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(MenuItem menuItem) {
        mNameView.setText(menuItem.getName());
        mPriceView.setText(StaticMethods.addThousandSeparatorCommas(menuItem.getPrice()));
        // The icon shows only when the item's code is exactly 1; every other code sets it GONE so
        // it takes no space in the row.
        mSpecialTypeView.setVisibility(menuItem.getCode() == 1? VISIBLE : GONE);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_menu_item;
    }
}
