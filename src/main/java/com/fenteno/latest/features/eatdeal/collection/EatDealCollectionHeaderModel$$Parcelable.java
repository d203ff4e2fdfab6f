
package com.fenteno.latest.features.eatdeal.collection;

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
public class EatDealCollectionHeaderModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.eatdeal.collection.EatDealCollectionHeaderModel>
{

    private com.fenteno.latest.features.eatdeal.collection.EatDealCollectionHeaderModel eatDealCollectionHeaderModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<EatDealCollectionHeaderModel$$Parcelable>CREATOR = new Creator<EatDealCollectionHeaderModel$$Parcelable>() {


        @Override
        public EatDealCollectionHeaderModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new EatDealCollectionHeaderModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public EatDealCollectionHeaderModel$$Parcelable[] newArray(int size) {
            return new EatDealCollectionHeaderModel$$Parcelable[size] ;
        }

    }
    ;

    public EatDealCollectionHeaderModel$$Parcelable(com.fenteno.latest.features.eatdeal.collection.EatDealCollectionHeaderModel eatDealCollectionHeaderModel$$2) {
        eatDealCollectionHeaderModel$$0 = eatDealCollectionHeaderModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(eatDealCollectionHeaderModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.eatdeal.collection.EatDealCollectionHeaderModel eatDealCollectionHeaderModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(eatDealCollectionHeaderModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(eatDealCollectionHeaderModel$$1));
            parcel$$1 .writeString(eatDealCollectionHeaderModel$$1 .badgeUrl);
            parcel$$1 .writeString(eatDealCollectionHeaderModel$$1 .pictureUrl);
            parcel$$1 .writeString(eatDealCollectionHeaderModel$$1 .linkKey);
            parcel$$1 .writeString(eatDealCollectionHeaderModel$$1 .description);
            parcel$$1 .writeInt((eatDealCollectionHeaderModel$$1 .hasFab? 1 : 0));
            parcel$$1 .writeInt((eatDealCollectionHeaderModel$$1 .sponsored? 1 : 0));
            parcel$$1 .writeString(eatDealCollectionHeaderModel$$1 .title);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.eatdeal.collection.EatDealCollectionHeaderModel getParcel() {
        return eatDealCollectionHeaderModel$$0;
    }

    public static com.fenteno.latest.features.eatdeal.collection.EatDealCollectionHeaderModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.eatdeal.collection.EatDealCollectionHeaderModel eatDealCollectionHeaderModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            eatDealCollectionHeaderModel$$4 = new com.fenteno.latest.features.eatdeal.collection.EatDealCollectionHeaderModel();
            identityMap$$1 .put(reservation$$0, eatDealCollectionHeaderModel$$4);
            eatDealCollectionHeaderModel$$4 .badgeUrl = parcel$$3 .readString();
            eatDealCollectionHeaderModel$$4 .pictureUrl = parcel$$3 .readString();
            eatDealCollectionHeaderModel$$4 .linkKey = parcel$$3 .readString();
            eatDealCollectionHeaderModel$$4 .description = parcel$$3 .readString();
            eatDealCollectionHeaderModel$$4 .hasFab = (parcel$$3 .readInt() == 1);
            eatDealCollectionHeaderModel$$4 .sponsored = (parcel$$3 .readInt() == 1);
            eatDealCollectionHeaderModel$$4 .title = parcel$$3 .readString();
            com.fenteno.latest.features.eatdeal.collection.EatDealCollectionHeaderModel eatDealCollectionHeaderModel$$3 = eatDealCollectionHeaderModel$$4;
            identityMap$$1 .put(identity$$1, eatDealCollectionHeaderModel$$3);
            return eatDealCollectionHeaderModel$$3;
        }
    }

}
