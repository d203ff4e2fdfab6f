
package com.fenteno.latest.share.model;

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
public class RestaurantShareModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.share.model.RestaurantShareModel>
{

    private com.fenteno.latest.share.model.RestaurantShareModel restaurantShareModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<RestaurantShareModel$$Parcelable>CREATOR = new Creator<RestaurantShareModel$$Parcelable>() {


        @Override
        public RestaurantShareModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new RestaurantShareModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public RestaurantShareModel$$Parcelable[] newArray(int size) {
            return new RestaurantShareModel$$Parcelable[size] ;
        }

    }
    ;

    public RestaurantShareModel$$Parcelable(com.fenteno.latest.share.model.RestaurantShareModel restaurantShareModel$$2) {
        restaurantShareModel$$0 = restaurantShareModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(restaurantShareModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.share.model.RestaurantShareModel restaurantShareModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(restaurantShareModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(restaurantShareModel$$1));
            parcel$$1 .writeString(restaurantShareModel$$1 .number);
            parcel$$1 .writeString(restaurantShareModel$$1 .address);
            parcel$$1 .writeInt(restaurantShareModel$$1 .reviewCount);
            parcel$$1 .writeString(restaurantShareModel$$1 .pictureUrl);
            parcel$$1 .writeString(restaurantShareModel$$1 .name);
            parcel$$1 .writeFloat(restaurantShareModel$$1 .rating);
            parcel$$1 .writeString(restaurantShareModel$$1 .location);
            parcel$$1 .writeLong(restaurantShareModel$$1 .id);
            parcel$$1 .writeInt(restaurantShareModel$$1 .viewCount);
            parcel$$1 .writeInt((restaurantShareModel$$1 .officialRatingAvailable? 1 : 0));
            parcel$$1 .writeString(restaurantShareModel$$1 .key);
            parcel$$1 .writeString(restaurantShareModel$$1 .url);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.share.model.RestaurantShareModel getParcel() {
        return restaurantShareModel$$0;
    }

    public static com.fenteno.latest.share.model.RestaurantShareModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.share.model.RestaurantShareModel restaurantShareModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            restaurantShareModel$$4 = new com.fenteno.latest.share.model.RestaurantShareModel();
            identityMap$$1 .put(reservation$$0, restaurantShareModel$$4);
            restaurantShareModel$$4 .number = parcel$$3 .readString();
            restaurantShareModel$$4 .address = parcel$$3 .readString();
            restaurantShareModel$$4 .reviewCount = parcel$$3 .readInt();
            restaurantShareModel$$4 .pictureUrl = parcel$$3 .readString();
            restaurantShareModel$$4 .name = parcel$$3 .readString();
            restaurantShareModel$$4 .rating = parcel$$3 .readFloat();
            restaurantShareModel$$4 .location = parcel$$3 .readString();
            restaurantShareModel$$4 .id = parcel$$3 .readLong();
            restaurantShareModel$$4 .viewCount = parcel$$3 .readInt();
            restaurantShareModel$$4 .officialRatingAvailable = (parcel$$3 .readInt() == 1);
            restaurantShareModel$$4 .key = parcel$$3 .readString();
            restaurantShareModel$$4 .url = parcel$$3 .readString();
            com.fenteno.latest.share.model.RestaurantShareModel restaurantShareModel$$3 = restaurantShareModel$$4;
            identityMap$$1 .put(identity$$1, restaurantShareModel$$3);
            return restaurantShareModel$$3;
        }
    }

}
