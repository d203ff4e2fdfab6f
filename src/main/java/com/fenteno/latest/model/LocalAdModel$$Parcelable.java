
package com.fenteno.latest.model;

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
public class LocalAdModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.model.LocalAdModel>
{

    private com.fenteno.latest.model.LocalAdModel localAdModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<LocalAdModel$$Parcelable>CREATOR = new Creator<LocalAdModel$$Parcelable>() {


        @Override
        public LocalAdModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new LocalAdModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public LocalAdModel$$Parcelable[] newArray(int size) {
            return new LocalAdModel$$Parcelable[size] ;
        }

    }
    ;

    public LocalAdModel$$Parcelable(com.fenteno.latest.model.LocalAdModel localAdModel$$2) {
        localAdModel$$0 = localAdModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(localAdModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.model.LocalAdModel localAdModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(localAdModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(localAdModel$$1));
            parcel$$1 .writeString(localAdModel$$1 .badge_url);
            parcel$$1 .writeString(localAdModel$$1 .dst);
            parcel$$1 .writeString(localAdModel$$1 .picture_url);
            parcel$$1 .writeString(localAdModel$$1 .description);
            parcel$$1 .writeInt(localAdModel$$1 .position);
            parcel$$1 .writeString(localAdModel$$1 .title);
            parcel$$1 .writeLong(localAdModel$$1 .key);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.model.LocalAdModel getParcel() {
        return localAdModel$$0;
    }

    public static com.fenteno.latest.model.LocalAdModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.model.LocalAdModel localAdModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            localAdModel$$4 = new com.fenteno.latest.model.LocalAdModel();
            identityMap$$1 .put(reservation$$0, localAdModel$$4);
            localAdModel$$4 .badge_url = parcel$$3 .readString();
            localAdModel$$4 .dst = parcel$$3 .readString();
            localAdModel$$4 .picture_url = parcel$$3 .readString();
            localAdModel$$4 .description = parcel$$3 .readString();
            localAdModel$$4 .position = parcel$$3 .readInt();
            localAdModel$$4 .title = parcel$$3 .readString();
            localAdModel$$4 .key = parcel$$3 .readLong();
            com.fenteno.latest.model.LocalAdModel localAdModel$$3 = localAdModel$$4;
            identityMap$$1 .put(identity$$1, localAdModel$$3);
            return localAdModel$$3;
        }
    }

}
