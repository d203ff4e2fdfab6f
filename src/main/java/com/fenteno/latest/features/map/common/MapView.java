/*
 * Base map widget: a FrameLayout that holds an inner container, a map object of type T for
 * subclasses to fill, and a location tracker. The activity must call onCreate(activity), which
 * builds the tracker and checks the location settings. Tracker results then arrive through the
 * Callback methods and are passed on to the listener when one is set. onActivityResult_2 passes
 * activity results on to the tracker.
 */
package com.fenteno.latest.features.map.common;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.util.ViewUtil;
import com.fenteno.util.location.LocationTrackerDelegate;

public abstract class MapView<T> extends FrameLayout implements LocationTrackerDelegate.Callback {
    public interface Listener {
        void onMapReady();

        void onLocationTrackerLocation(Location location, boolean isSearchingCurrentPosition);

        void onLocationTrackerError(Throwable e);
    }

    protected FrameLayout               mapContainer;
    /**
     * Left null here; getMap() returns whatever a subclass stores.
     */
    protected T                         map;

    protected Listener                  listener;

    protected LocationTrackerDelegate   locationTrackerDelegate;

    public MapView(Context context) {
        super(context);
        init(context);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mapContainer = new FrameLayout(context);
        mapContainer.setId(ViewUtil.generateViewId());

        addView(mapContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void onCreate(AppCompatActivity activity) {
        this.locationTrackerDelegate = new LocationTrackerDelegate(activity, this);
        this.locationTrackerDelegate.checkLocationSettingState();
    }

    /**
     * Does nothing by default, so subclasses can release their map here.
     */
    public void onDestroy(AppCompatActivity activity) {
    }

    @Override
    public void onLocationTrackerLocation(Location location, boolean isSearchingCurrentPosition) {
        // While no listener is set, updates are dropped silently.
        if (listener != null) {
            listener.onLocationTrackerLocation(location, isSearchingCurrentPosition);
        }
    }

    @Override
    public void onLocationTrackerError(Throwable error) {
        if (listener != null) {
            listener.onLocationTrackerError(error);
        }
    }

    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        // Valid only after onCreate(activity), because the delegate is created there. The boolean
        // comes straight from the delegate.
        return locationTrackerDelegate.onActivityResult(requestCode, resultCode, data);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public T getMap() {
        return map;
    }
}
