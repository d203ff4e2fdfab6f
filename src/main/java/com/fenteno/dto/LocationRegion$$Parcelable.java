
package com.fenteno.dto;

import java.util.ArrayList;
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
public class LocationRegion$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.LocationRegion>
{

    private com.fenteno.dto.LocationRegion locationRegion$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<LocationRegion$$Parcelable>CREATOR = new Creator<LocationRegion$$Parcelable>() {


        @Override
        public LocationRegion$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new LocationRegion$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public LocationRegion$$Parcelable[] newArray(int size) {
            return new LocationRegion$$Parcelable[size] ;
        }

    }
    ;

    public LocationRegion$$Parcelable(com.fenteno.dto.LocationRegion locationRegion$$2) {
        locationRegion$$0 = locationRegion$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(locationRegion$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.dto.LocationRegion locationRegion$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(locationRegion$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(locationRegion$$1));
            parcel$$1 .writeInt(locationRegion$$1 .code);
            if (locationRegion$$1 .metros == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(locationRegion$$1 .metros.size());
                for (com.fenteno.dto.LocationMetro locationMetro$$0 : locationRegion$$1 .metros) {
                    com.fenteno.dto.LocationMetro$$Parcelable.write(locationMetro$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.dto.LocationRegion getParcel() {
        return locationRegion$$0;
    }

    public static com.fenteno.dto.LocationRegion read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.dto.LocationRegion locationRegion$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            locationRegion$$4 = new com.fenteno.dto.LocationRegion();
            identityMap$$1 .put(reservation$$0, locationRegion$$4);
            locationRegion$$4 .code = parcel$$3 .readInt();
            int int$$0 = parcel$$3 .readInt();
            ArrayList<com.fenteno.dto.LocationMetro> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<com.fenteno.dto.LocationMetro>(int$$0);
                for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                    com.fenteno.dto.LocationMetro locationMetro$$1 = com.fenteno.dto.LocationMetro$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$0 .add(locationMetro$$1);
                }
            }
            locationRegion$$4 .metros = list$$0;
            com.fenteno.dto.LocationRegion locationRegion$$3 = locationRegion$$4;
            identityMap$$1 .put(identity$$1, locationRegion$$3);
            return locationRegion$$3;
        }
    }

}
