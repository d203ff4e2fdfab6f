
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
public class LocationCount$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.LocationCount>
{

    private com.fenteno.dto.LocationCount locationCount$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<LocationCount$$Parcelable>CREATOR = new Creator<LocationCount$$Parcelable>() {


        @Override
        public LocationCount$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new LocationCount$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public LocationCount$$Parcelable[] newArray(int size) {
            return new LocationCount$$Parcelable[size] ;
        }

    }
    ;

    public LocationCount$$Parcelable(com.fenteno.dto.LocationCount locationCount$$2) {
        locationCount$$0 = locationCount$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(locationCount$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.dto.LocationCount locationCount$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(locationCount$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(locationCount$$1));
            if (locationCount$$1 .regions == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(locationCount$$1 .regions.size());
                for (com.fenteno.dto.LocationRegion locationRegion$$0 : locationCount$$1 .regions) {
                    com.fenteno.dto.LocationRegion$$Parcelable.write(locationRegion$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.dto.LocationCount getParcel() {
        return locationCount$$0;
    }

    public static com.fenteno.dto.LocationCount read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.dto.LocationCount locationCount$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            locationCount$$4 = new com.fenteno.dto.LocationCount();
            identityMap$$1 .put(reservation$$0, locationCount$$4);
            int int$$0 = parcel$$3 .readInt();
            ArrayList<com.fenteno.dto.LocationRegion> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<com.fenteno.dto.LocationRegion>(int$$0);
                for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                    com.fenteno.dto.LocationRegion locationRegion$$1 = com.fenteno.dto.LocationRegion$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$0 .add(locationRegion$$1);
                }
            }
            locationCount$$4 .regions = list$$0;
            com.fenteno.dto.LocationCount locationCount$$3 = locationCount$$4;
            identityMap$$1 .put(identity$$1, locationCount$$3);
            return locationCount$$3;
        }
    }

}
