/*
 * Rows are built from the "items" array extra in order, so index i in the result always matches
 * items[i]. Both the background and the cancel view return RESULT_CANCELED.
 */
package com.fenteno.latest.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;

/**
 * A sheet of choices over the caller; the tapped row's index comes back as "position". A tap
 * outside the sheet or back cancels.
 */
public class BottomSheetSelectorActivity extends BaseActivity {

    private static final String EXTRA_ITEMS = "items";
    private static final String RESULT_POSITION = "position";

    @BindView(R.id.vg_items) ViewGroup vg_items;

    public static Intent intent(Context context, String[] items) {
        Intent intent = new Intent(context, BottomSheetSelectorActivity.class);
        intent.putExtra(EXTRA_ITEMS, items);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero animations here and in finish make the sheet appear and vanish without the activity
        // transition.
        overridePendingTransition(0, 0);

        String[] items = getIntent().getStringArrayExtra(EXTRA_ITEMS);
        // Null or empty items finish before any layout is set. The result is never set, which
        // Android delivers as RESULT_CANCELED.
        if (items == null || items.length == 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_bottom_sheet_selector);

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < items.length; i++) {
            // Copied into an effectively final local so each row's listener keeps its own index.
            final int position = i;
            // Inflated against vg_items to get its layout params, but attached by addView, once
            // per item.
            TextView itemView = (TextView) inflater.inflate(R.layout.view_bottom_sheet_selector_item, vg_items, false);
            itemView.setText(items[i]);
            itemView.setOnClickListener(v -> select(position));
            vg_items.addView(itemView);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.v_background, R.id.tv_cancel})
    void onClickedCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void select(int position) {
        Intent data = new Intent();
        data.putExtra(RESULT_POSITION, position);
        setResult(RESULT_OK, data);
        finish();
    }
}
