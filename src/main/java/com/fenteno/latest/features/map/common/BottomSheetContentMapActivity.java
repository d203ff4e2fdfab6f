/*
 * Base screen that shows a map above a bottom sheet. Subclasses supply the map view, an optional
 * overlay and optional sheet content, and this class places them into the bound containers. These
 * views are created in onContentChanged, which runs inside setContentView, so mapView already
 * exists when onCreate checks it and hands it this activity as listener. Tapping the sheet header
 * switches the sheet between expanded and collapsed. onDestroy notifies the map view before the
 * activity is torn down.
 */
package com.fenteno.latest.features.map.common;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.widget.toolbar.CommonToolbar;

public abstract class BottomSheetContentMapActivity<T extends MapView<?>> extends BaseActivity implements MapView.Listener {
    @BindView(R.id.toolbar)
    CommonToolbar toolbar;

    @BindView(R.id.vg_bs_content)
    ViewGroup     vg_bs_content;
    @BindView(R.id.vg_bs)
    ViewGroup     vg_bs;
    @BindView(R.id.vg_bs_sheet)
    ViewGroup     vg_bs_sheet;

    /**
     * Set in onContentChanged, so the sheet helpers below must not be called before the content is
     * set.
     */
    private BottomSheetBehavior<ViewGroup>    bottomSheetBehavior;

    protected T mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bottom_sheet_contents);

        if (mapView != null) {
            this.mapView.setListener(this);
            this.mapView.onCreate(this);
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // The toolbar and the other bound fields are used right after super.onContentChanged(), so
        // they must already be bound by then.
        toolbar.setOnBackClickListener(() -> finish());
        bottomSheetBehavior = BottomSheetBehavior.from(vg_bs);

        mapView = createMapView();
        if (mapView != null) {
            // The map and the overlay share vg_bs_content, and the overlay is added second so it
            // draws above the map. The sheet content fills the width but wraps its height.
            vg_bs_content.addView(mapView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        View mapOverlayView = createMapOverlayView();
        if (mapOverlayView != null) {
            vg_bs_content.addView(mapOverlayView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        View sheetView = createSheetView();
        if (sheetView != null) {
            vg_bs_sheet.addView(sheetView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is released before super.onDestroy().
        if (mapView != null) {
            this.mapView.onDestroy(this);
        }

        super.onDestroy();
    }

    /**
     * The overlay is optional, and by default nothing is added.
     */
    @Nullable
    protected View createMapOverlayView() {
        return null;
    }

    @NonNull
    protected abstract T createMapView();

    @Nullable
    protected abstract View createSheetView();

    /**
     * The listener callbacks do nothing by default, so subclasses override only the ones they
     * need.
     */
    @Override
    public void onMapReady() {
    }

    @Override
    public void onLocationTrackerLocation(Location location, boolean isSearchingCurrentPosition) {
    }

    @Override
    public void onLocationTrackerError(Throwable error) {
    }

    @OnClick(R.id.vg_indicator)
    void onClickedHeader() {
        // Only the two resting states switch. While the sheet is dragging, settling or hidden, a
        // tap does nothing.
        switch (bottomSheetBehavior.getState()) {
            case BottomSheetBehavior.STATE_EXPANDED:
                collapseBottomSheet();
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                expandBottomSheet();
                break;
        }
    }

    protected final BottomSheetBehavior<ViewGroup> getBottomSheetBehavior() {
        return bottomSheetBehavior;
    }

    protected final ViewGroup getBottomSheet() {
        return vg_bs;
    }

    protected final void collapseBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    protected final void expandBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    protected final T getMapView() {
        return mapView;
    }
}
