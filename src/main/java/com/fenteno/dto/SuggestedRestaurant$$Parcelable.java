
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
public class SuggestedRestaurant$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.SuggestedRestaurant>
{

    private com.fenteno.dto.SuggestedRestaurant suggestedRestaurant$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<SuggestedRestaurant$$Parcelable>CREATOR = new Creator<SuggestedRestaurant$$Parcelable>() {


        @Override
        public SuggestedRestaurant$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new SuggestedRestaurant$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public SuggestedRestaurant$$Parcelable[] newArray(int size) {
            return new SuggestedRestaurant$$Parcelable[size] ;
        }

    }
    ;

    public SuggestedRestaurant$$Parcelable(com.fenteno.dto.SuggestedRestaurant suggestedRestaurant$$2) {
        suggestedRestaurant$$0 = suggestedRestaurant$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(suggestedRestaurant$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.dto.SuggestedRestaurant suggestedRestaurant$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(suggestedRestaurant$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(suggestedRestaurant$$1));
            parcel$$1 .writeInt(suggestedRestaurant$$1 .checkin_count);
            parcel$$1 .writeInt(suggestedRestaurant$$1 .metro_code);
            parcel$$1 .writeDouble(suggestedRestaurant$$1 .distance);
            parcel$$1 .writeInt(suggestedRestaurant$$1 .wannago_count);
            parcel$$1 .writeString(suggestedRestaurant$$1 .branch_name);
            parcel$$1 .writeDouble(suggestedRestaurant$$1 .latitude);
            parcel$$1 .writeLong(suggestedRestaurant$$1 .restaurant_uuid);
            parcel$$1 .writeString(suggestedRestaurant$$1 .name);
            parcel$$1 .writeInt(suggestedRestaurant$$1 .cuisine_code);
            parcel$$1 .writeInt(suggestedRestaurant$$1 .review_count);
            parcel$$1 .writeInt(suggestedRestaurant$$1 .view_count);
            parcel$$1 .writeDouble(suggestedRestaurant$$1 .longitude);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.dto.SuggestedRestaurant getParcel() {
        return suggestedRestaurant$$0;
    }

    public static com.fenteno.dto.SuggestedRestaurant read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.dto.SuggestedRestaurant suggestedRestaurant$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            suggestedRestaurant$$4 = new com.fenteno.dto.SuggestedRestaurant();
            identityMap$$1 .put(reservation$$0, suggestedRestaurant$$4);
            suggestedRestaurant$$4 .checkin_count = parcel$$3 .readInt();
            suggestedRestaurant$$4 .metro_code = parcel$$3 .readInt();
            suggestedRestaurant$$4 .distance = parcel$$3 .readDouble();
            suggestedRestaurant$$4 .wannago_count = parcel$$3 .readInt();
            suggestedRestaurant$$4 .branch_name = parcel$$3 .readString();
            suggestedRestaurant$$4 .latitude = parcel$$3 .readDouble();
            suggestedRestaurant$$4 .restaurant_uuid = parcel$$3 .readLong();
            suggestedRestaurant$$4 .name = parcel$$3 .readString();
            suggestedRestaurant$$4 .cuisine_code = parcel$$3 .readInt();
            suggestedRestaurant$$4 .review_count = parcel$$3 .readInt();
            suggestedRestaurant$$4 .view_count = parcel$$3 .readInt();
            suggestedRestaurant$$4 .longitude = parcel$$3 .readDouble();
            com.fenteno.dto.SuggestedRestaurant suggestedRestaurant$$3 = suggestedRestaurant$$4;
            identityMap$$1 .put(identity$$1, suggestedRestaurant$$3);
            return suggestedRestaurant$$3;
        }
    }

}
