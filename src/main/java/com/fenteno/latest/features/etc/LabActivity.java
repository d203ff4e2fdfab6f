package com.fenteno.latest.features.etc;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.widget.toolbar.CommonToolbar;

/**
 * Internal lab screen: starts on the lab page, whose rows open the other lab pages on top of it;
 * back returns page by page.
 */
public class LabActivity extends BaseActivity {

    @BindView(R.id.toolbar) CommonToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrentScreen("PG_LAB");
        setContentView(R.layout.activity_lab);

        // Only on a fresh start. After recreation the fragment manager restores the current page
        // and the back stack, and replacing here would reset them to the lab page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.vg_content, LabPageFragment.create())
                    .commit();
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        toolbar.setOnBackClickListener(this::onBackPressed);
    }

    /**
     * Each page goes on the back stack so back returns to the previous page. The null name means
     * pages are popped one at a time.
     */
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.vg_content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
