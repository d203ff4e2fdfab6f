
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
public class Memo$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.dto.Memo>
{

    private com.fenteno.dto.Memo memo$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<Memo$$Parcelable>CREATOR = new Creator<Memo$$Parcelable>() {


        @Override
        public Memo$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new Memo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Memo$$Parcelable[] newArray(int size) {
            return new Memo$$Parcelable[size] ;
        }

    }
    ;

    public Memo$$Parcelable(com.fenteno.dto.Memo memo$$2) {
        memo$$0 = memo$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(memo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.dto.Memo memo$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(memo$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(memo$$1));
            parcel$$1 .writeInt(memo$$1 .code);
            parcel$$1 .writeString(memo$$1 .refType);
            parcel$$1 .writeLong(memo$$1 .id);
            parcel$$1 .writeLong(memo$$1 .refId);
            parcel$$1 .writeString(memo$$1 .message);
            parcel$$1 .writeString(memo$$1 .content);
            parcel$$1 .writeString(memo$$1 .status);
            parcel$$1 .writeSerializable(memo$$1 .updatedAt);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.dto.Memo getParcel() {
        return memo$$0;
    }

    public static com.fenteno.dto.Memo read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.dto.Memo memo$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            memo$$4 = new com.fenteno.dto.Memo();
            identityMap$$1 .put(reservation$$0, memo$$4);
            memo$$4 .code = parcel$$3 .readInt();
            memo$$4 .refType = parcel$$3 .readString();
            memo$$4 .id = parcel$$3 .readLong();
            memo$$4 .refId = parcel$$3 .readLong();
            memo$$4 .message = parcel$$3 .readString();
            memo$$4 .content = parcel$$3 .readString();
            memo$$4 .status = parcel$$3 .readString();
            memo$$4 .updatedAt = ((DateTime) parcel$$3 .readSerializable());
            com.fenteno.dto.Memo memo$$3 = memo$$4;
            identityMap$$1 .put(identity$$1, memo$$3);
            return memo$$3;
        }
    }

}
