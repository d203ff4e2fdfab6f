/*
 * Lets a LocationSelectorParam travel through an Android Parcel using Parceler's
 * IdentityCollection. Each instance is given an integer id, and an instance reached a second time
 * is written only as that id, so shared references come back as the same object. The write and
 * read methods must stay mirror images of each other: id, then filter, then locationCount. The
 * nested types are written and read by their own wrappers sharing the same IdentityCollection.
 */
package com.fenteno.latest.features.filter.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.dto.LocationCount$$Parcelable;
import com.fenteno.dto.SearchResultFilter$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocationSelectorParam$$Parcelable implements Parcelable, ParcelWrapper<LocationSelectorParam> {
    private LocationSelectorParam locationSelectorParam;

    public static final Creator$$48 CREATOR = new Creator$$48();

    public LocationSelectorParam$$Parcelable(LocationSelectorParam locationSelectorParam) {
        this.locationSelectorParam = locationSelectorParam;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh identity table, and createFromParcel does the same
        // for reads, so ids are only meaningful within one parcel.
        write(locationSelectorParam, parcel, flags, new IdentityCollection());
    }

    public static void write(LocationSelectorParam locationSelectorParam, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // If the instance was already written, only its existing key is emitted. The reader finds
        // that key already stored and returns the stored object.
        if (identityCollection.getKey(locationSelectorParam) != -1) {
            parcel.writeInt(identityCollection.getKey(locationSelectorParam));
            return;
        }
        // put assigns a new key, which is written ahead of the fields so the reader can register
        // the object under that same key.
        parcel.writeInt(identityCollection.put(locationSelectorParam));

        SearchResultFilter$$Parcelable.write(locationSelectorParam.filter, parcel, flags, identityCollection);
        LocationCount$$Parcelable.write(locationSelectorParam.locationCount, parcel, flags, identityCollection);
    }

    @Override
    public LocationSelectorParam getParcel() {
        return locationSelectorParam;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static LocationSelectorParam read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            // A key that is reserved but not yet filled means the stream points back to an object
            // that is still being built, so reading cannot continue.
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LocationSelectorParam) identityCollection.get(id);
        }

        // The new object is registered before its fields are read, so that nested data referring
        // back to this id resolves to this same instance.
        int key = identityCollection.reserve();
        LocationSelectorParam locationSelectorParam = new LocationSelectorParam();
        identityCollection.put(key, locationSelectorParam);

        // Fields are read in exactly the order write produced them.
        locationSelectorParam.filter = SearchResultFilter$$Parcelable.read(parcel, identityCollection);
        locationSelectorParam.locationCount = LocationCount$$Parcelable.read(parcel, identityCollection);

        return locationSelectorParam;
    }

    public static final class Creator$$48 implements Parcelable.Creator<LocationSelectorParam$$Parcelable> {
        @Override
        public LocationSelectorParam$$Parcelable[] newArray(int size) {
            return new LocationSelectorParam$$Parcelable[size];
        }

        @Override
        public LocationSelectorParam$$Parcelable createFromParcel(Parcel parcel) {
            return new LocationSelectorParam$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
}
