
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
public class EatDealPurchaseSnapshot$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.EatDealPurchaseSnapshot>
{

    private com.fenteno.dto.EatDealPurchaseSnapshot eatDealPurchaseSnapshot$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<EatDealPurchaseSnapshot$$Parcelable>CREATOR = new Creator<EatDealPurchaseSnapshot$$Parcelable>() {


        @Override
        public EatDealPurchaseSnapshot$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new EatDealPurchaseSnapshot$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public EatDealPurchaseSnapshot$$Parcelable[] newArray(int size) {
            return new EatDealPurchaseSnapshot$$Parcelable[size] ;
        }

    }
    ;

    public EatDealPurchaseSnapshot$$Parcelable(com.fenteno.dto.EatDealPurchaseSnapshot eatDealPurchaseSnapshot$$2) {
        eatDealPurchaseSnapshot$$0 = eatDealPurchaseSnapshot$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(eatDealPurchaseSnapshot$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.dto.EatDealPurchaseSnapshot eatDealPurchaseSnapshot$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(eatDealPurchaseSnapshot$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(eatDealPurchaseSnapshot$$1));
            parcel$$1 .writeString(eatDealPurchaseSnapshot$$1 .picture_url);
            parcel$$1 .writeInt(eatDealPurchaseSnapshot$$1 .price);
            parcel$$1 .writeString(eatDealPurchaseSnapshot$$1 .description);
            parcel$$1 .writeString(eatDealPurchaseSnapshot$$1 .title);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.dto.EatDealPurchaseSnapshot getParcel() {
        return eatDealPurchaseSnapshot$$0;
    }

    public static com.fenteno.dto.EatDealPurchaseSnapshot read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.dto.EatDealPurchaseSnapshot eatDealPurchaseSnapshot$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            eatDealPurchaseSnapshot$$4 = new com.fenteno.dto.EatDealPurchaseSnapshot();
            identityMap$$1 .put(reservation$$0, eatDealPurchaseSnapshot$$4);
            eatDealPurchaseSnapshot$$4 .picture_url = parcel$$3 .readString();
            eatDealPurchaseSnapshot$$4 .price = parcel$$3 .readInt();
            eatDealPurchaseSnapshot$$4 .description = parcel$$3 .readString();
            eatDealPurchaseSnapshot$$4 .title = parcel$$3 .readString();
            com.fenteno.dto.EatDealPurchaseSnapshot eatDealPurchaseSnapshot$$3 = eatDealPurchaseSnapshot$$4;
            identityMap$$1 .put(identity$$1, eatDealPurchaseSnapshot$$3);
            return eatDealPurchaseSnapshot$$3;
        }
    }

}
