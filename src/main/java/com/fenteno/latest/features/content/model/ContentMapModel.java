/*
 * Describes a map entry: a center LatLng, an optional list of pin positions, a ratio float and a
 * square flag. These are set through the chained Setter or the plain accessors.
 * ContentMapModel$$Parcelable serializes the package-private fields directly, so it must change
 * along with them.
 */
package com.fenteno.latest.features.content.model;

import com.google.android.gms.maps.model.LatLng;
import com.fenteno.latest.features.content.model.base.ContentModel;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ContentMapModel extends ContentModel {

    float ratio;
    LatLng latLng;
    List<LatLng> pins;
    boolean square;

    public static Setter create() {
        return new Setter();
    }

    public static class Setter extends ContentModel.Setter<Setter, ContentMapModel> {

        @Override
        protected ContentMapModel createModel() {
            return new ContentMapModel();
        }

        public Setter ratio(float ratio) {
            model.ratio = ratio;
            return this;
        }

        public Setter latLng(LatLng latLng) {
            model.latLng = latLng;
            return this;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show up in the model.
         */
        public Setter pins(List<LatLng> pins) {
            model.pins = pins;
            return this;
        }

        public Setter square(boolean square) {
            model.square = square;
            return this;
        }


        /**
         * Returns the same instance on each call; further setter calls still change it.
         */
        public ContentMapModel get() {
            return model;
        }

        @Override
        protected Setter getSetter() {
            return Setter.this;
        }
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    /**
     * Returns the stored list reference, which may be null when no pins were set or a null list
     * was parceled.
     */
    public List<LatLng> getPins() {
        return pins;
    }

    public void setPins(List<LatLng> pins) {
        this.pins = pins;
    }

    public boolean isSquare() {
        return square;
    }

    public void setSquare(boolean square) {
        this.square = square;
    }

    /**
     * The result rests on the center position alone, so a model with a null or empty pin list can
     * still be valid.
     */
    @Override
    public boolean isValid() {
        return latLng != null;
    }
}
