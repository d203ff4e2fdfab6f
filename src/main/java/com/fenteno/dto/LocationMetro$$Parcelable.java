
package com.fenteno.dto;

import android.os.Parcelable;
import android.os.Parcelable.Creator;
import org.parceler.Generated;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@Generated("org.parceler.ParcelAnnotationProcessor")
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class LocationMetro$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.LocationMetro>
{

    private com.fenteno.dto.LocationMetro locationMetro$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<LocationMetro$$Parcelable>CREATOR = new Creator<LocationMetro$$Parcelable>() {


        @Override
        public LocationMetro$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new LocationMetro$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public LocationMetro$$Parcelable[] newArray(int size) {
            return new LocationMetro$$Parcelable[size] ;
        }

    }
    ;

    public LocationMetro$$Parcelable(com.fenteno.dto.LocationMetro locationMetro$$2) {
        locationMetro$$0 = locationMetro$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(locationMetro$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.dto.LocationMetro locationMetro$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(locationMetro$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(locationMetro$$1));
            parcel$$1 .writeInt(locationMetro$$1 .code);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.dto.LocationMetro getParcel() {
        return locationMetro$$0;
    }

    public static com.fenteno.dto.LocationMetro read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.dto.LocationMetro locationMetro$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            locationMetro$$4 = new com.fenteno.dto.LocationMetro();
            identityMap$$1 .put(reservation$$0, locationMetro$$4);
            locationMetro$$4 .code = parcel$$3 .readInt();
            com.fenteno.dto.LocationMetro locationMetro$$3 = locationMetro$$4;
            identityMap$$1 .put(identity$$1, locationMetro$$3);
            return locationMetro$$3;
        }
    }

}
