
package com.fenteno.latest.features.auth.email;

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
public class EmailAuthParam$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.auth.email.EmailAuthParam>
{

    private com.fenteno.latest.features.auth.email.EmailAuthParam emailAuthParam$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<EmailAuthParam$$Parcelable>CREATOR = new Creator<EmailAuthParam$$Parcelable>() {


        @Override
        public EmailAuthParam$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new EmailAuthParam$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public EmailAuthParam$$Parcelable[] newArray(int size) {
            return new EmailAuthParam$$Parcelable[size] ;
        }

    }
    ;

    public EmailAuthParam$$Parcelable(com.fenteno.latest.features.auth.email.EmailAuthParam emailAuthParam$$2) {
        emailAuthParam$$0 = emailAuthParam$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(emailAuthParam$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.auth.email.EmailAuthParam emailAuthParam$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(emailAuthParam$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(emailAuthParam$$1));
            parcel$$1 .writeString(emailAuthParam$$1 .password);
            parcel$$1 .writeString(emailAuthParam$$1 .pictureUrl);
            parcel$$1 .writeString(emailAuthParam$$1 .authToken);
            parcel$$1 .writeString(emailAuthParam$$1 .name);
            parcel$$1 .writeString(emailAuthParam$$1 .email);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.auth.email.EmailAuthParam getParcel() {
        return emailAuthParam$$0;
    }

    public static com.fenteno.latest.features.auth.email.EmailAuthParam read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.auth.email.EmailAuthParam emailAuthParam$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            emailAuthParam$$4 = new com.fenteno.latest.features.auth.email.EmailAuthParam();
            identityMap$$1 .put(reservation$$0, emailAuthParam$$4);
            emailAuthParam$$4 .password = parcel$$3 .readString();
            emailAuthParam$$4 .pictureUrl = parcel$$3 .readString();
            emailAuthParam$$4 .authToken = parcel$$3 .readString();
            emailAuthParam$$4 .name = parcel$$3 .readString();
            emailAuthParam$$4 .email = parcel$$3 .readString();
            com.fenteno.latest.features.auth.email.EmailAuthParam emailAuthParam$$3 = emailAuthParam$$4;
            identityMap$$1 .put(identity$$1, emailAuthParam$$3);
            return emailAuthParam$$3;
        }
    }

}
