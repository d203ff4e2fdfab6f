
package com.fenteno.latest.features.selector;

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
public class Bucket$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.selector.Bucket>
{

    private com.fenteno.latest.features.selector.Bucket bucket$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<Bucket$$Parcelable>CREATOR = new Creator<Bucket$$Parcelable>() {


        @Override
        public Bucket$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new Bucket$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Bucket$$Parcelable[] newArray(int size) {
            return new Bucket$$Parcelable[size] ;
        }

    }
    ;

    public Bucket$$Parcelable(com.fenteno.latest.features.selector.Bucket bucket$$2) {
        bucket$$0 = bucket$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(bucket$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.selector.Bucket bucket$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(bucket$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(bucket$$1));
            parcel$$1 .writeString(bucket$$1 .description);
            parcel$$1 .writeLong(bucket$$1 .id);
            parcel$$1 .writeInt(bucket$$1 .type);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.selector.Bucket getParcel() {
        return bucket$$0;
    }

    public static com.fenteno.latest.features.selector.Bucket read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.selector.Bucket bucket$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            bucket$$4 = new com.fenteno.latest.features.selector.Bucket();
            identityMap$$1 .put(reservation$$0, bucket$$4);
            bucket$$4 .description = parcel$$3 .readString();
            bucket$$4 .id = parcel$$3 .readLong();
            bucket$$4 .type = parcel$$3 .readInt();
            com.fenteno.latest.features.selector.Bucket bucket$$3 = bucket$$4;
            identityMap$$1 .put(identity$$1, bucket$$3);
            return bucket$$3;
        }
    }

}
