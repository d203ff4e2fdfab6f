
package com.fenteno.latest.features.etc.test.dto;

import java.util.ArrayList;
import android.os.Parcelable;
import android.os.Parcelable.Creator;
import org.joda.time.DateTime;
import org.parceler.Generated;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@Generated("org.parceler.ParcelAnnotationProcessor")
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class HomeResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.etc.test.dto.HomeResponse>
{

    private com.fenteno.latest.features.etc.test.dto.HomeResponse homeResponse$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<HomeResponse$$Parcelable>CREATOR = new Creator<HomeResponse$$Parcelable>() {


        @Override
        public HomeResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new HomeResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public HomeResponse$$Parcelable[] newArray(int size) {
            return new HomeResponse$$Parcelable[size] ;
        }

    }
    ;

    public HomeResponse$$Parcelable(com.fenteno.latest.features.etc.test.dto.HomeResponse homeResponse$$2) {
        homeResponse$$0 = homeResponse$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(homeResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.etc.test.dto.HomeResponse homeResponse$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(homeResponse$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(homeResponse$$1));
            if (homeResponse$$1 .items == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(homeResponse$$1 .items.size());
                for (com.fenteno.latest.features.etc.test.dto.HomeResponse.Item item$$0 : homeResponse$$1 .items) {
                    com.fenteno.latest.features.etc.test.dto.HomeResponse$Item$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeSerializable(homeResponse$$1 .updatedAt);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.etc.test.dto.HomeResponse getParcel() {
        return homeResponse$$0;
    }

    public static com.fenteno.latest.features.etc.test.dto.HomeResponse read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.etc.test.dto.HomeResponse homeResponse$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            homeResponse$$4 = new com.fenteno.latest.features.etc.test.dto.HomeResponse();
            identityMap$$1 .put(reservation$$0, homeResponse$$4);
            int int$$0 = parcel$$3 .readInt();
            ArrayList<com.fenteno.latest.features.etc.test.dto.HomeResponse.Item> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<com.fenteno.latest.features.etc.test.dto.HomeResponse.Item>(int$$0);
                for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                    com.fenteno.latest.features.etc.test.dto.HomeResponse.Item item$$1 = com.fenteno.latest.features.etc.test.dto.HomeResponse$Item$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$0 .add(item$$1);
                }
            }
            homeResponse$$4 .items = list$$0;
            homeResponse$$4 .updatedAt = ((DateTime) parcel$$3 .readSerializable());
            com.fenteno.latest.features.etc.test.dto.HomeResponse homeResponse$$3 = homeResponse$$4;
            identityMap$$1 .put(identity$$1, homeResponse$$3);
            return homeResponse$$3;
        }
    }

}
