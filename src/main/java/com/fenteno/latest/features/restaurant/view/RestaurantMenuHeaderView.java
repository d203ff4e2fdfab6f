/*
 * Fills the menu page header: setMenuItems rebuilds one RPMenuItemView row per menu item, in list
 * order, and setLastValidateDate shows the date line or hides it. The two setters touch separate
 * views and may be called in any order.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.dto.MenuItem;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StringUtil;

import java.util.List;

/**
 * Head of the restaurant's menu page: every menu row, with the date the menu was last checked.
 */
public class RestaurantMenuHeaderView extends CustomView {
    @BindView(R.id.vg_menu_items) LinearLayout vg_menu_items;
    @BindView(R.id.tv_last_validate_date) TextView tv_last_validate_date;

    public RestaurantMenuHeaderView(Context context) {
        super(context);
    }

    public RestaurantMenuHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RestaurantMenuHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_menu_header;
    }

    /**
     * Rebuilds the rows; null shows none.
     */
    public void setMenuItems(List<MenuItem> menuItems) {
        // Old rows go first, so each call replaces the previous menu.
        vg_menu_items.removeAllViews();
        if (menuItems == null) {
            return;
        }
        for (MenuItem menuItem : menuItems) {
            final RPMenuItemView itemView = new RPMenuItemView(getContext());
            itemView.bind(menuItem);
            vg_menu_items.addView(itemView);
        }
    }

    /**
     * The date as already formatted for display; empty hides the line.
     */
    public void setLastValidateDate(String date) {
        if (StringUtil.isEmpty(date)) {
            tv_last_validate_date.setVisibility(GONE);
            return;
        }
        // Shown again here because an earlier empty date may have hidden it.
        tv_last_validate_date.setVisibility(VISIBLE);
        // The date text fills the placeholder of the rp_validated_date string, so that placeholder
        // must accept text, such as %s.
        tv_last_validate_date.setText(String.format(getResources().getString(R.string.rp_validated_date), date));
    }
}
