
package com.fenteno.latest.features.auth.apple;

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
public class AppleAuthParam$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.auth.apple.AppleAuthParam>
{

    private com.fenteno.latest.features.auth.apple.AppleAuthParam appleAuthParam$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<AppleAuthParam$$Parcelable>CREATOR = new Creator<AppleAuthParam$$Parcelable>() {


        @Override
        public AppleAuthParam$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new AppleAuthParam$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public AppleAuthParam$$Parcelable[] newArray(int size) {
            return new AppleAuthParam$$Parcelable[size] ;
        }

    }
    ;

    public AppleAuthParam$$Parcelable(com.fenteno.latest.features.auth.apple.AppleAuthParam appleAuthParam$$2) {
        appleAuthParam$$0 = appleAuthParam$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(appleAuthParam$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.auth.apple.AppleAuthParam appleAuthParam$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(appleAuthParam$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(appleAuthParam$$1));
            parcel$$1 .writeString(appleAuthParam$$1 .sub);
            parcel$$1 .writeString(appleAuthParam$$1 .firstName);
            parcel$$1 .writeString(appleAuthParam$$1 .lastName);
            parcel$$1 .writeString(appleAuthParam$$1 .clientId);
            parcel$$1 .writeString(appleAuthParam$$1 .code);
            parcel$$1 .writeString(appleAuthParam$$1 .email);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.auth.apple.AppleAuthParam getParcel() {
        return appleAuthParam$$0;
    }

    public static com.fenteno.latest.features.auth.apple.AppleAuthParam read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.auth.apple.AppleAuthParam appleAuthParam$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            appleAuthParam$$4 = new com.fenteno.latest.features.auth.apple.AppleAuthParam();
            identityMap$$1 .put(reservation$$0, appleAuthParam$$4);
            appleAuthParam$$4 .sub = parcel$$3 .readString();
            appleAuthParam$$4 .firstName = parcel$$3 .readString();
            appleAuthParam$$4 .lastName = parcel$$3 .readString();
            appleAuthParam$$4 .clientId = parcel$$3 .readString();
            appleAuthParam$$4 .code = parcel$$3 .readString();
            appleAuthParam$$4 .email = parcel$$3 .readString();
            com.fenteno.latest.features.auth.apple.AppleAuthParam appleAuthParam$$3 = appleAuthParam$$4;
            identityMap$$1 .put(identity$$1, appleAuthParam$$3);
            return appleAuthParam$$3;
        }
    }

}
