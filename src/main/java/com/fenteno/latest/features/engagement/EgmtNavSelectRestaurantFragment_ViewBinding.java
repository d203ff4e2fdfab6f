/*
 * Connects the fragment's annotated view fields and click handlers to views in the inflated
 * layout, and later undoes it. The constructor looks up each required view by ID, casting where a
 * specific type is needed, assigns it to the fragment, and installs click listeners that call
 * clearKeyword and addRestaurant. The two clickable views are kept so unbind can remove their
 * listeners. unbind nulls every bound field and may run only once per binding.
 */
package com.fenteno.latest.features.engagement;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.PopupToolbar;

public class EgmtNavSelectRestaurantFragment_ViewBinding implements Unbinder {
    private EgmtNavSelectRestaurantFragment target;

    /**
     * Clickable views held only so unbind can detach their listeners.
     */
    private View view2131296842;
    private View view2131296416;

    @UiThread
    public EgmtNavSelectRestaurantFragment_ViewBinding(final EgmtNavSelectRestaurantFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the ID is missing from the layout or the view has the wrong
        // type; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PopupToolbar.class);
        target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ib_keyword_clear, "field 'ib_keyword_clear' and method 'clearKeyword'");
        target.ib_keyword_clear = Utils.castView(view, R.id.ib_keyword_clear, "field 'ib_keyword_clear'", ImageButton.class);
        view2131296842 = view;
        // A debouncing listener guards against rapid repeated taps reaching clearKeyword.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearKeyword();
            }
        });
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // vg_location_not_found is used as a plain View, so no cast is needed.
        target.vg_location_not_found = Utils.findRequiredView(source, R.id.vg_location_not_found, "field 'vg_location_not_found'");
        target.tv_explanation = Utils.findRequiredViewAsType(source, R.id.tv_explanation, "field 'tv_explanation'", TextView.class);
        target.btn_use_location_service = Utils.findRequiredViewAsType(source, R.id.btn_use_location_service, "field 'btn_use_location_service'", Button.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        // btn_add_restaurant has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.btn_add_restaurant, "method 'addRestaurant'");
        view2131296416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addRestaurant();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EgmtNavSelectRestaurantFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.et_keyword = null;
        target.ib_keyword_clear = null;
        target.pullToRefreshView = null;
        target.recyclerView = null;
        target.vg_location_not_found = null;
        target.tv_explanation = null;
        target.btn_use_location_service = null;
        target.tv_empty = null;

        // Detaching the listeners drops their references to the fragment.
        view2131296842.setOnClickListener(null);
        view2131296842 = null;
        view2131296416.setOnClickListener(null);
        view2131296416 = null;
    }
}
