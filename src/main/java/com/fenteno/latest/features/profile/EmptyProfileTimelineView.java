/*
 * Shows the empty state for a profile timeline, using the view_empty_profile_timeline layout and
 * its three labels. setFilterMode switches between two messages: the first two labels for the
 * normal empty case, and the third alone when a filter is active.
 */
package com.fenteno.latest.features.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

public class EmptyProfileTimelineView extends CustomView {

    @BindView(R.id.label_1) TextView label_1;
    @BindView(R.id.label_2) TextView label_2;
    @BindView(R.id.label_3) TextView label_3;

    public EmptyProfileTimelineView(Context context) {
        super(context);
    }

    public EmptyProfileTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyProfileTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_empty_profile_timeline;
    }

    public void setFilterMode(boolean isFilterMode) {

        // For example, true hides label_1 and label_2 and shows label_3, while false does the
        // reverse.
        label_1.setVisibility(isFilterMode ? GONE : VISIBLE);
        label_2.setVisibility(isFilterMode ? GONE : VISIBLE);
        label_3.setVisibility(isFilterMode ? VISIBLE : GONE);

    }
}
