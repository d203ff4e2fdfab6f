/*
 * Connects ReservationListActivity's view fields and two click handlers to the inflated layout,
 * and undoes this in unbind. Each field is found by id under source and cast to its declared type;
 * a required view that is missing makes binding fail at once. The two clickable views are kept in
 * fields so that unbind can clear their listeners. unbind nulls every reference and can succeed
 * only once.
 */
package com.fenteno.latest.features.reservation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

public class ReservationListActivity_ViewBinding implements Unbinder {
    private ReservationListActivity target;

    private View view2131297632;

    private View view2131296966;

    public ReservationListActivity_ViewBinding(ReservationListActivity target) {
        // Searches the whole window decor view, so it must run after the activity's content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    public ReservationListActivity_ViewBinding(final ReservationListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
        target.vg_empty = Utils.findRequiredViewAsType(source, R.id.vg_empty, "field 'vg_empty'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_move, "field 'tv_move' and method 'onMoveClicked'");
        target.tv_move = Utils.castView(view, R.id.tv_move, "field 'tv_move'", TextView.class);
        view2131297632 = view;
        // The debouncing listener ignores rapid repeat taps before it calls the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMoveClicked();
            }
        });
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onScrollTopClicked'");
        target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
        view2131296966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onScrollTopClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReservationListActivity target = this.target;
        // A second unbind throws because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.v_line = null;
        target.vg_empty = null;
        target.tv_move = null;
        target.pullToRefreshView = null;
        target.recyclerView = null;
        target.iv_scroll_top = null;

        // Clearing the listeners drops the anonymous classes that still hold the activity.
        view2131297632.setOnClickListener(null);
        view2131297632 = null;
        view2131296966.setOnClickListener(null);
        view2131296966 = null;
    }
}
