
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
public class EatDealPurchaseItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.EatDealPurchaseItem>
{

    private com.fenteno.dto.EatDealPurchaseItem eatDealPurchaseItem$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<EatDealPurchaseItem$$Parcelable>CREATOR = new Creator<EatDealPurchaseItem$$Parcelable>() {


        @Override
        public EatDealPurchaseItem$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new EatDealPurchaseItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public EatDealPurchaseItem$$Parcelable[] newArray(int size) {
            return new EatDealPurchaseItem$$Parcelable[size] ;
        }

    }
    ;

    public EatDealPurchaseItem$$Parcelable(com.fenteno.dto.EatDealPurchaseItem eatDealPurchaseItem$$2) {
        eatDealPurchaseItem$$0 = eatDealPurchaseItem$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(eatDealPurchaseItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.dto.EatDealPurchaseItem eatDealPurchaseItem$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(eatDealPurchaseItem$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(eatDealPurchaseItem$$1));
            parcel$$1 .writeString(eatDealPurchaseItem$$1 .code);
            parcel$$1 .writeLong(eatDealPurchaseItem$$1 .id);
            parcel$$1 .writeSerializable(eatDealPurchaseItem$$1 .usage_start_date);
            parcel$$1 .writeInt(eatDealPurchaseItem$$1 .usage_status);
            parcel$$1 .writeSerializable(eatDealPurchaseItem$$1 .usage_end_date);
            parcel$$1 .writeInt(eatDealPurchaseItem$$1 .remaining_days);
            parcel$$1 .writeSerializable(eatDealPurchaseItem$$1 .last_status_updated_at);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.dto.EatDealPurchaseItem getParcel() {
        return eatDealPurchaseItem$$0;
    }

    public static com.fenteno.dto.EatDealPurchaseItem read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.dto.EatDealPurchaseItem eatDealPurchaseItem$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            eatDealPurchaseItem$$4 = new com.fenteno.dto.EatDealPurchaseItem();
            identityMap$$1 .put(reservation$$0, eatDealPurchaseItem$$4);
            eatDealPurchaseItem$$4 .code = parcel$$3 .readString();
            eatDealPurchaseItem$$4 .id = parcel$$3 .readLong();
            eatDealPurchaseItem$$4 .usage_start_date = ((org.joda.time.DateTime) parcel$$3 .readSerializable());
            eatDealPurchaseItem$$4 .usage_status = parcel$$3 .readInt();
            eatDealPurchaseItem$$4 .usage_end_date = ((org.joda.time.DateTime) parcel$$3 .readSerializable());
            eatDealPurchaseItem$$4 .remaining_days = parcel$$3 .readInt();
            eatDealPurchaseItem$$4 .last_status_updated_at = ((org.joda.time.DateTime) parcel$$3 .readSerializable());
            com.fenteno.dto.EatDealPurchaseItem eatDealPurchaseItem$$3 = eatDealPurchaseItem$$4;
            identityMap$$1 .put(identity$$1, eatDealPurchaseItem$$3);
            return eatDealPurchaseItem$$3;
        }
    }

}
