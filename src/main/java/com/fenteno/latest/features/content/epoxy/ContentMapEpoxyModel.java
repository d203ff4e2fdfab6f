/*
 * Shows a Google map inside a card as a list row, sized and padded from a ContentMapModel. bind on
 * the outer model applies padding, aspect ratio and corner radius, then hands the model to the
 * holder. On the holder's first use it starts the MapView asynchronously, and onMapReady later
 * binds whatever model the holder holds by then. Each holder bind moves the camera to the model's
 * location and replaces the markers with the model's pins, while a cover view hides the map until
 * its tiles have loaded.
 */
package com.fenteno.latest.features.content.epoxy;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenteno.R;
import com.fenteno.latest.features.content.model.ContentMapModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

@EpoxyModelClass
public abstract class ContentMapEpoxyModel extends EpoxyModelWithHolder<ContentMapEpoxyModel.ItemEpoxyHolder> {
    /**
     * Width-to-height ratio, about 1.778, used when the model's ratio is zero or negative.
     */
    private static final float DEFAULT_RATIO = 16f / 9f;

    @EpoxyAttribute
    ContentMapModel model;

    @EpoxyAttribute
    int spanSize;

    static class ItemEpoxyHolder extends EpoxyHolder implements OnMapReadyCallback,
            GoogleMap.OnMapLoadedCallback {
        View itemView;
        CardView cardView;
        MapView mapView;
        View v_map_cover;

        GoogleMap googleMap;

        ContentMapModel model;
        /**
         * Markers now on the map, kept so the next bind can remove them before adding new pins.
         */
        List<Marker> markers;

        /**
         * Set on the first bind of this holder; later binds reuse the map requested then instead
         * of starting the MapView again.
         */
        boolean isRequestInit;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            this.cardView = itemView.findViewById(R.id.cardView);
            this.mapView = itemView.findViewById(R.id.map);
            this.v_map_cover = itemView.findViewById(R.id.v_map_cover);
            // Starts with no map, no model and no markers until the outer bind requests the map.
            this.googleMap = null;
            this.model = null;
            this.markers = new ArrayList<>();
            this.isRequestInit = false;
        }

        @Override
        public void onMapReady(@NonNull GoogleMap googleMap) {
            MapsInitializer.initialize(FacebookSdk.getApplicationContext());
            this.googleMap = googleMap;
            this.googleMap.getUiSettings().setMapToolbarEnabled(false);
            this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            this.googleMap.setOnMapLoadedCallback(this);

            // Cover the map until its tiles have finished loading
            v_map_cover.setAlpha(1);
            bind();
        }

        @Override
        public void onMapLoaded() {
            v_map_cover.setAlpha(0);
        }

        void setModel(ContentMapModel model) {
            this.model = model;
        }

        void bind() {
            // The map is not ready yet; onMapReady binds the current model later
            if (googleMap == null) {
                return;
            }

            // Centers on the model's point at zoom 16, then clears the markers from an earlier
            // bind so old pins do not remain.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(model.getLatLng(), 16));
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();

            // When ListUtil reports no pins, the map keeps no markers after the clear above.
            if (ListUtil.isNotEmpty(model.getPins())) {
                for (LatLng latlng : model.getPins()) {
                    Marker marker = googleMap.addMarker(new MarkerOptions().position(latlng));
                    // Each pin opens its info window as soon as it is added.
                    marker.showInfoWindow();

                    markers.add(marker);
                }
            }
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Ignores the grid's total span count and position; returns 0 if spanSize was never set.
        return spanSize;
    }

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(@NonNull ItemEpoxyHolder holder) {
        Context context = holder.itemView.getContext();
        // Horizontal padding comes from the padding model, converted from dip to pixels, and is 0
        // without one; top and bottom are always 0.
        holder.itemView.setPadding(
                model.getPaddingModel() == null ? 0 : ScreenUtil.getPixelFromDip(context, model.getPaddingModel().getPaddingLeft()),
                0,
                model.getPaddingModel() == null ? 0 : ScreenUtil.getPixelFromDip(context, model.getPaddingModel().getPaddingRight()),
                0);

        ConstraintLayout.LayoutParams paramsCardView = (ConstraintLayout.LayoutParams) holder.mapView.getLayoutParams();
        // A ratio of 0 or less falls back to DEFAULT_RATIO, so a ratio of 0 yields the string
        // "1.7777778" from String.valueOf(16f / 9f).
        paramsCardView.dimensionRatio = String.valueOf(model.getRatio() <= 0 ? DEFAULT_RATIO : model.getRatio());

        if (model.isSquare())
            holder.cardView.setRadius(0);
        else
            holder.cardView.setRadius(ScreenUtil.getPixelFromDip(context, 10.0F));

        // The model is stored before binding so that a map which becomes ready later still binds
        // the latest one.
        holder.setModel(model);
        if (holder.isRequestInit) {
            holder.bind();
        } else {
            holder.isRequestInit = true;
            // First bind only: creates the MapView with no saved state and requests the map, and
            // onMapReady then performs the bind.
            holder.mapView.onCreate(null);
            holder.mapView.getMapAsync(holder);
        }
    }
}
