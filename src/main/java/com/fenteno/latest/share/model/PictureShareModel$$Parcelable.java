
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
public class PictureShareModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.share.model.PictureShareModel>
{

    private com.fenteno.latest.share.model.PictureShareModel pictureShareModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<PictureShareModel$$Parcelable>CREATOR = new Creator<PictureShareModel$$Parcelable>() {


        @Override
        public PictureShareModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new PictureShareModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public PictureShareModel$$Parcelable[] newArray(int size) {
            return new PictureShareModel$$Parcelable[size] ;
        }

    }
    ;

    public PictureShareModel$$Parcelable(com.fenteno.latest.share.model.PictureShareModel pictureShareModel$$2) {
        pictureShareModel$$0 = pictureShareModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(pictureShareModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.share.model.PictureShareModel pictureShareModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(pictureShareModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(pictureShareModel$$1));
            parcel$$1 .writeString(pictureShareModel$$1 .userImageUrl);
            parcel$$1 .writeString(pictureShareModel$$1 .restaurantName);
            parcel$$1 .writeString(pictureShareModel$$1 .pictureUrl);
            parcel$$1 .writeLong(pictureShareModel$$1 .restaurantUuid);
            parcel$$1 .writeLong(pictureShareModel$$1 .id);
            parcel$$1 .writeString(pictureShareModel$$1 .userName);
            parcel$$1 .writeString(pictureShareModel$$1 .key);
            parcel$$1 .writeString(pictureShareModel$$1 .url);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.share.model.PictureShareModel getParcel() {
        return pictureShareModel$$0;
    }

    public static com.fenteno.latest.share.model.PictureShareModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.share.model.PictureShareModel pictureShareModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            pictureShareModel$$4 = new com.fenteno.latest.share.model.PictureShareModel();
            identityMap$$1 .put(reservation$$0, pictureShareModel$$4);
            pictureShareModel$$4 .userImageUrl = parcel$$3 .readString();
            pictureShareModel$$4 .restaurantName = parcel$$3 .readString();
            pictureShareModel$$4 .pictureUrl = parcel$$3 .readString();
            pictureShareModel$$4 .restaurantUuid = parcel$$3 .readLong();
            pictureShareModel$$4 .id = parcel$$3 .readLong();
            pictureShareModel$$4 .userName = parcel$$3 .readString();
            pictureShareModel$$4 .key = parcel$$3 .readString();
            pictureShareModel$$4 .url = parcel$$3 .readString();
            com.fenteno.latest.share.model.PictureShareModel pictureShareModel$$3 = pictureShareModel$$4;
            identityMap$$1 .put(identity$$1, pictureShareModel$$3);
            return pictureShareModel$$3;
        }
    }

}
