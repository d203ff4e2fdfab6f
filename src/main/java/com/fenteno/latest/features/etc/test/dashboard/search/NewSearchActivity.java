package com.fenteno.latest.features.etc.test.dashboard.search;

import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnEditorAction;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.util.StringUtil;

/**
 * Search screen of the prototype dashboard: the search bar arrives as a shared element, and the
 * keyword typed into it opens the search result screen.
 */
public class NewSearchActivity extends BaseActivity {
    /**
     * Null until the layout is set and its views are bound.
     */
    @BindView(R.id.search) View search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content transitions must be requested before setContentView.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            // ChangeBounds animates the shared bar's position and size, both on entering and on
            // returning.
            window.setSharedElementEnterTransition(new ChangeBounds());
            window.setSharedElementExitTransition(new ChangeBounds());
        }
        setContentView(R.layout.activity_test_search);
    }

    @Override
    public void onContentChanged() {
        // search is read only after super.onContentChanged returns.
        super.onContentChanged();
        // Same name as in SearchFragment, HomeFragment and NewSearchResultActivity.
        ViewCompat.setTransitionName(search, "search");
    }

    @OnEditorAction(R.id.et_edit)
    boolean onKeywordEditorAction(TextView textView) {
        // Trimmed, so a keyword made only of spaces is ignored. Returning true in both branches
        // consumes the editor action.
        String keyword = textView.getText().toString().trim();
        if (StringUtil.isEmpty(keyword)) {
            return true;
        }

        // The bar goes in as the shared element under the same name, so the result screen can
        // animate from it.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, search, "search");
        startActivity(NewSearchResultActivity.intent(this, keyword), options.toBundle());
        return true;
    }
}
