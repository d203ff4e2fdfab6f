/*
 * Looks up the map view inside the Naver map view and stores it in its field. unbind clears the
 * field, and unbinding twice throws.
 */
package com.fenteno.latest.features.mylist.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.naver.maps.map.MapView;

public class MyListNaverMapView_ViewBinding implements Unbinder {
    private MyListNaverMapView target;

    public MyListNaverMapView_ViewBinding(MyListNaverMapView target) {
        // The view itself is the root searched for the map.
        this(target, target);
    }

    public MyListNaverMapView_ViewBinding(MyListNaverMapView target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    }

    @Override
    public void unbind() {
        MyListNaverMapView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
    }
}
