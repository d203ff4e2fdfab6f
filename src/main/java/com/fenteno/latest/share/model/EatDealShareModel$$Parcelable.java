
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
public class EatDealShareModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.share.model.EatDealShareModel>
{

    private com.fenteno.latest.share.model.EatDealShareModel eatDealShareModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<EatDealShareModel$$Parcelable>CREATOR = new Creator<EatDealShareModel$$Parcelable>() {


        @Override
        public EatDealShareModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new EatDealShareModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public EatDealShareModel$$Parcelable[] newArray(int size) {
            return new EatDealShareModel$$Parcelable[size] ;
        }

    }
    ;

    public EatDealShareModel$$Parcelable(com.fenteno.latest.share.model.EatDealShareModel eatDealShareModel$$2) {
        eatDealShareModel$$0 = eatDealShareModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(eatDealShareModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.share.model.EatDealShareModel eatDealShareModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(eatDealShareModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(eatDealShareModel$$1));
            parcel$$1 .writeInt(eatDealShareModel$$1 .discountRate);
            parcel$$1 .writeInt(eatDealShareModel$$1 .originalPrice);
            parcel$$1 .writeInt(eatDealShareModel$$1 .salePrice);
            parcel$$1 .writeString(eatDealShareModel$$1 .pictureUrl);
            parcel$$1 .writeInt(eatDealShareModel$$1 .discountPrice);
            parcel$$1 .writeString(eatDealShareModel$$1 .description);
            parcel$$1 .writeLong(eatDealShareModel$$1 .id);
            parcel$$1 .writeString(eatDealShareModel$$1 .title);
            parcel$$1 .writeString(eatDealShareModel$$1 .key);
            parcel$$1 .writeString(eatDealShareModel$$1 .url);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.share.model.EatDealShareModel getParcel() {
        return eatDealShareModel$$0;
    }

    public static com.fenteno.latest.share.model.EatDealShareModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.share.model.EatDealShareModel eatDealShareModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            eatDealShareModel$$4 = new com.fenteno.latest.share.model.EatDealShareModel();
            identityMap$$1 .put(reservation$$0, eatDealShareModel$$4);
            eatDealShareModel$$4 .discountRate = parcel$$3 .readInt();
            eatDealShareModel$$4 .originalPrice = parcel$$3 .readInt();
            eatDealShareModel$$4 .salePrice = parcel$$3 .readInt();
            eatDealShareModel$$4 .pictureUrl = parcel$$3 .readString();
            eatDealShareModel$$4 .discountPrice = parcel$$3 .readInt();
            eatDealShareModel$$4 .description = parcel$$3 .readString();
            eatDealShareModel$$4 .id = parcel$$3 .readLong();
            eatDealShareModel$$4 .title = parcel$$3 .readString();
            eatDealShareModel$$4 .key = parcel$$3 .readString();
            eatDealShareModel$$4 .url = parcel$$3 .readString();
            com.fenteno.latest.share.model.EatDealShareModel eatDealShareModel$$3 = eatDealShareModel$$4;
            identityMap$$1 .put(identity$$1, eatDealShareModel$$3);
            return eatDealShareModel$$3;
        }
    }

}
