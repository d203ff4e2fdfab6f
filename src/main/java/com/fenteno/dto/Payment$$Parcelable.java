
package com.fenteno.dto;

import android.os.Parcelable;
import android.os.Parcelable.Creator;
import org.joda.time.DateTime;
import org.parceler.Generated;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@Generated("org.parceler.ParcelAnnotationProcessor")
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class Payment$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.Payment>
{

    private com.fenteno.dto.Payment payment$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<Payment$$Parcelable>CREATOR = new Creator<Payment$$Parcelable>() {


        @Override
        public Payment$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new Payment$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Payment$$Parcelable[] newArray(int size) {
            return new Payment$$Parcelable[size] ;
        }

    }
    ;

    public Payment$$Parcelable(com.fenteno.dto.Payment payment$$2) {
        payment$$0 = payment$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(payment$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.dto.Payment payment$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(payment$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(payment$$1));
            parcel$$1 .writeInt(payment$$1 .amount);
            parcel$$1 .writeString(payment$$1 .methodName);
            parcel$$1 .writeSerializable(payment$$1 .paidAt);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.dto.Payment getParcel() {
        return payment$$0;
    }

    public static com.fenteno.dto.Payment read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.dto.Payment payment$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            payment$$4 = new com.fenteno.dto.Payment();
            identityMap$$1 .put(reservation$$0, payment$$4);
            payment$$4 .amount = parcel$$3 .readInt();
            payment$$4 .methodName = parcel$$3 .readString();
            payment$$4 .paidAt = ((DateTime) parcel$$3 .readSerializable());
            com.fenteno.dto.Payment payment$$3 = payment$$4;
            identityMap$$1 .put(identity$$1, payment$$3);
            return payment$$3;
        }
    }

}
