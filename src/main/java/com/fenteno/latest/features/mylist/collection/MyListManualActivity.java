/*
 * Shows a static help screen whose title and second description come from string resources with
 * some phrases emphasized. onCreate sets the layout. The platform calls onContentChanged after
 * setContentView installs it, and there the bound views are used only after
 * super.onContentChanged() returns.
 */
package com.fenteno.latest.features.mylist.collection;

import android.os.Bundle;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.util.StaticMethods;
import com.fenteno.widget.toolbar.CommonToolbar;

public class MyListManualActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_list_manual);
    }

    // Binding
    @BindView(R.id.toolbar)
    CommonToolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.label_2)
    TextView label_2;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Back logs a click event before closing the screen.
        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });

        SpannableString string = new SpannableString(getString(R.string.my_list_manual_title));
        // Colors the highlight phrase inside the title with a color resource before the title is
        // shown.
        StaticMethods.setColor(string, getString(R.string.my_list_manual_title_highlight),
                ContextCompat.getColor(this, R.color.mango_orange));
        tv_title.setText(string);

        string = new SpannableString(getString(R.string.my_list_manual_description_2));
        // Two separate phrases are bolded in the same spannable before it is set on the label.
        StaticMethods.setBold(string, getString(R.string.my_list_manual_description_2_highlight_1));
        StaticMethods.setBold(string, getString(R.string.my_list_manual_description_2_highlight_2));
        label_2.setText(string);
    }
}
