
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
public class EatDealCollectionShareModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.share.model.EatDealCollectionShareModel>
{

    private com.fenteno.latest.share.model.EatDealCollectionShareModel eatDealCollectionShareModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<EatDealCollectionShareModel$$Parcelable>CREATOR = new Creator<EatDealCollectionShareModel$$Parcelable>() {


        @Override
        public EatDealCollectionShareModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new EatDealCollectionShareModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public EatDealCollectionShareModel$$Parcelable[] newArray(int size) {
            return new EatDealCollectionShareModel$$Parcelable[size] ;
        }

    }
    ;

    public EatDealCollectionShareModel$$Parcelable(com.fenteno.latest.share.model.EatDealCollectionShareModel eatDealCollectionShareModel$$2) {
        eatDealCollectionShareModel$$0 = eatDealCollectionShareModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(eatDealCollectionShareModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.share.model.EatDealCollectionShareModel eatDealCollectionShareModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(eatDealCollectionShareModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(eatDealCollectionShareModel$$1));
            parcel$$1 .writeString(eatDealCollectionShareModel$$1 .pictureUrl);
            parcel$$1 .writeString(eatDealCollectionShareModel$$1 .description);
            parcel$$1 .writeString(eatDealCollectionShareModel$$1 .title);
            parcel$$1 .writeString(eatDealCollectionShareModel$$1 .key);
            parcel$$1 .writeString(eatDealCollectionShareModel$$1 .url);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.share.model.EatDealCollectionShareModel getParcel() {
        return eatDealCollectionShareModel$$0;
    }

    public static com.fenteno.latest.share.model.EatDealCollectionShareModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.share.model.EatDealCollectionShareModel eatDealCollectionShareModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            eatDealCollectionShareModel$$4 = new com.fenteno.latest.share.model.EatDealCollectionShareModel();
            identityMap$$1 .put(reservation$$0, eatDealCollectionShareModel$$4);
            eatDealCollectionShareModel$$4 .pictureUrl = parcel$$3 .readString();
            eatDealCollectionShareModel$$4 .description = parcel$$3 .readString();
            eatDealCollectionShareModel$$4 .title = parcel$$3 .readString();
            eatDealCollectionShareModel$$4 .key = parcel$$3 .readString();
            eatDealCollectionShareModel$$4 .url = parcel$$3 .readString();
            com.fenteno.latest.share.model.EatDealCollectionShareModel eatDealCollectionShareModel$$3 = eatDealCollectionShareModel$$4;
            identityMap$$1 .put(identity$$1, eatDealCollectionShareModel$$3);
            return eatDealCollectionShareModel$$3;
        }
    }

}
