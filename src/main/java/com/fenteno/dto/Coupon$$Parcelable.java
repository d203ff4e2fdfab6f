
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
public class Coupon$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.Coupon>
{

    private com.fenteno.dto.Coupon coupon$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<Coupon$$Parcelable>CREATOR = new Creator<Coupon$$Parcelable>() {


        @Override
        public Coupon$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new Coupon$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Coupon$$Parcelable[] newArray(int size) {
            return new Coupon$$Parcelable[size] ;
        }

    }
    ;

    public Coupon$$Parcelable(com.fenteno.dto.Coupon coupon$$2) {
        coupon$$0 = coupon$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(coupon$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.dto.Coupon coupon$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(coupon$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(coupon$$1));
            parcel$$1 .writeString(coupon$$1 .description_picture_url);
            parcel$$1 .writeString(coupon$$1 .description);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.dto.Coupon getParcel() {
        return coupon$$0;
    }

    public static com.fenteno.dto.Coupon read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.dto.Coupon coupon$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            coupon$$4 = new com.fenteno.dto.Coupon();
            identityMap$$1 .put(reservation$$0, coupon$$4);
            coupon$$4 .description_picture_url = parcel$$3 .readString();
            coupon$$4 .description = parcel$$3 .readString();
            com.fenteno.dto.Coupon coupon$$3 = coupon$$4;
            identityMap$$1 .put(identity$$1, coupon$$3);
            return coupon$$3;
        }
    }

}
