/*
 * Finds the map view and its cover view by id inside the Google map view and stores them. unbind
 * nulls both.
 */
package com.fenteno.latest.features.mylist.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.fenteno.R;

public class MyListGoogleMapView_ViewBinding implements Unbinder {
    private MyListGoogleMapView target;

    public MyListGoogleMapView_ViewBinding(MyListGoogleMapView target) {
        // Uses the view itself as the root of the lookup.
        this(target, target);
    }

    public MyListGoogleMapView_ViewBinding(MyListGoogleMapView target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.v_map_cover = Utils.findRequiredView(source, R.id.v_map_cover, "field 'v_map_cover'");
    }

    @Override
    public void unbind() {
        MyListGoogleMapView target = this.target;
        // Calling unbind again throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.v_map_cover = null;
    }
}
