
package com.fenteno.latest.features.retouching;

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
public class RetouchingItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.retouching.RetouchingItem>
{

    private com.fenteno.latest.features.retouching.RetouchingItem retouchingItem$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<RetouchingItem$$Parcelable>CREATOR = new Creator<RetouchingItem$$Parcelable>() {


        @Override
        public RetouchingItem$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new RetouchingItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public RetouchingItem$$Parcelable[] newArray(int size) {
            return new RetouchingItem$$Parcelable[size] ;
        }

    }
    ;

    public RetouchingItem$$Parcelable(com.fenteno.latest.features.retouching.RetouchingItem retouchingItem$$2) {
        retouchingItem$$0 = retouchingItem$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(retouchingItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.retouching.RetouchingItem retouchingItem$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(retouchingItem$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(retouchingItem$$1));
            parcel$$1 .writeParcelable(retouchingItem$$1 .destinationUri, flags$$0);
            parcel$$1 .writeParcelable(retouchingItem$$1 .sourceUri, flags$$0);
            com.fenteno.latest.features.retouching.RetouchingItemMeta$$Parcelable.write(retouchingItem$$1 .meta, parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.retouching.RetouchingItem getParcel() {
        return retouchingItem$$0;
    }

    public static com.fenteno.latest.features.retouching.RetouchingItem read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.retouching.RetouchingItem retouchingItem$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            retouchingItem$$4 = new com.fenteno.latest.features.retouching.RetouchingItem();
            identityMap$$1 .put(reservation$$0, retouchingItem$$4);
            retouchingItem$$4 .destinationUri = ((android.net.Uri) parcel$$3 .readParcelable(RetouchingItem$$Parcelable.class.getClassLoader()));
            retouchingItem$$4 .sourceUri = ((android.net.Uri) parcel$$3 .readParcelable(RetouchingItem$$Parcelable.class.getClassLoader()));
            RetouchingItemMeta retouchingItemMeta$$0 = com.fenteno.latest.features.retouching.RetouchingItemMeta$$Parcelable.read(parcel$$3, identityMap$$1);
            retouchingItem$$4 .meta = retouchingItemMeta$$0;
            com.fenteno.latest.features.retouching.RetouchingItem retouchingItem$$3 = retouchingItem$$4;
            identityMap$$1 .put(identity$$1, retouchingItem$$3);
            return retouchingItem$$3;
        }
    }

}
