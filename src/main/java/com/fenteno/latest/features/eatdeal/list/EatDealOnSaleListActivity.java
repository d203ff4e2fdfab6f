/*
 * Screen that hosts the on-sale deal list. It sets a screen name for tracking, inflates a layout
 * with a toolbar and a fragment container, and places the list fragment in that container.
 */
package com.fenteno.latest.features.eatdeal.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.widget.toolbar.CommonToolbar;

public class EatDealOnSaleListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    CommonToolbar toolbar;

    public static Intent intent(Context context){
        return new Intent(context, EatDealOnSaleListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrentScreen("PG_EATDEAL_LIST");
        setContentView(R.layout.activity_eat_deal_on_sale_list);
        // Back in the toolbar logs a click event first and only then closes the screen.
        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // setContentView triggers onContentChanged, so the fragment is placed right after
        // inflation. Because replace is used rather than add, a repeat call swaps the fragment
        // instead of stacking a second one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, EatDealOnSaleListFragment.create(true))
                .commit();
    }
}
