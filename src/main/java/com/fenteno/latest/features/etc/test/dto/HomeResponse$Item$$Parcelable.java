
package com.fenteno.latest.features.etc.test.dto;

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
public class HomeResponse$Item$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.etc.test.dto.HomeResponse.Item>
{

    private com.fenteno.latest.features.etc.test.dto.HomeResponse.Item item$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<HomeResponse$Item$$Parcelable>CREATOR = new Creator<HomeResponse$Item$$Parcelable>() {


        @Override
        public HomeResponse$Item$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new HomeResponse$Item$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public HomeResponse$Item$$Parcelable[] newArray(int size) {
            return new HomeResponse$Item$$Parcelable[size] ;
        }

    }
    ;

    public HomeResponse$Item$$Parcelable(com.fenteno.latest.features.etc.test.dto.HomeResponse.Item item$$2) {
        item$$0 = item$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(item$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.etc.test.dto.HomeResponse.Item item$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(item$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(item$$1));
            parcel$$1 .writeString(item$$1 .extra);
            parcel$$1 .writeString(item$$1 .id);
            parcel$$1 .writeString(item$$1 .type);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.etc.test.dto.HomeResponse.Item getParcel() {
        return item$$0;
    }

    public static com.fenteno.latest.features.etc.test.dto.HomeResponse.Item read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.etc.test.dto.HomeResponse.Item item$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            item$$4 = new com.fenteno.latest.features.etc.test.dto.HomeResponse.Item();
            identityMap$$1 .put(reservation$$0, item$$4);
            item$$4 .extra = parcel$$3 .readString();
            item$$4 .id = parcel$$3 .readString();
            item$$4 .type = parcel$$3 .readString();
            com.fenteno.latest.features.etc.test.dto.HomeResponse.Item item$$3 = item$$4;
            identityMap$$1 .put(identity$$1, item$$3);
            return item$$3;
        }
    }

}
