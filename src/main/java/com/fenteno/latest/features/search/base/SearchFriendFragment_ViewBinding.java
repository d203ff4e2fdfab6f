/*
 * Connects a SearchFriendFragment to its inflated layout. The constructor looks up the required
 * list, empty-text and error views and routes clicks on the refresh view to onRefresh; unbind
 * releases all of them.
 */
package com.fenteno.latest.features.search.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class SearchFriendFragment_ViewBinding implements Unbinder {
    private SearchFriendFragment target;
    private View ivRefreshView;

    public SearchFriendFragment_ViewBinding(SearchFriendFragment target, View view) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_empty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.vg_error = Utils.findRequiredView(view, R.id.vg_error, "field 'vg_error'");

        ivRefreshView = Utils.findRequiredView(view, R.id.iv_refresh, "method 'onRefresh'");
        // The debouncing listener drops rapid repeat clicks, so one double tap does not run
        // onRefresh twice.
        ivRefreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRefresh();
            }
        });
    }

    @Override
    public void unbind() {
        SearchFriendFragment target = this.target;
        // A binding can be released only once; a second call throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRecyclerView = null;
        target.tv_empty = null;
        target.vg_error = null;

        // The click listener is detached so the view no longer holds a reference to the fragment
        // after unbinding.
        ivRefreshView.setOnClickListener(null);
        ivRefreshView = null;
    }
}
