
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
public class RetouchingItemMeta$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.retouching.RetouchingItemMeta>
{

    private com.fenteno.latest.features.retouching.RetouchingItemMeta retouchingItemMeta$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<RetouchingItemMeta$$Parcelable>CREATOR = new Creator<RetouchingItemMeta$$Parcelable>() {


        @Override
        public RetouchingItemMeta$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new RetouchingItemMeta$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public RetouchingItemMeta$$Parcelable[] newArray(int size) {
            return new RetouchingItemMeta$$Parcelable[size] ;
        }

    }
    ;

    public RetouchingItemMeta$$Parcelable(com.fenteno.latest.features.retouching.RetouchingItemMeta retouchingItemMeta$$2) {
        retouchingItemMeta$$0 = retouchingItemMeta$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(retouchingItemMeta$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.retouching.RetouchingItemMeta retouchingItemMeta$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(retouchingItemMeta$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(retouchingItemMeta$$1));
            parcel$$1 .writeInt(retouchingItemMeta$$1 .imageWidth);
            parcel$$1 .writeFloat(retouchingItemMeta$$1 .aspectRatio);
            parcel$$1 .writeInt(retouchingItemMeta$$1 .imageHeight);
            if (retouchingItemMeta$$1 .imageMatrixValues == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(retouchingItemMeta$$1 .imageMatrixValues.length);
                for (float float$$0 : retouchingItemMeta$$1 .imageMatrixValues) {
                    parcel$$1 .writeFloat(float$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.retouching.RetouchingItemMeta getParcel() {
        return retouchingItemMeta$$0;
    }

    public static com.fenteno.latest.features.retouching.RetouchingItemMeta read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.retouching.RetouchingItemMeta retouchingItemMeta$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            retouchingItemMeta$$4 = new com.fenteno.latest.features.retouching.RetouchingItemMeta();
            identityMap$$1 .put(reservation$$0, retouchingItemMeta$$4);
            retouchingItemMeta$$4 .imageWidth = parcel$$3 .readInt();
            retouchingItemMeta$$4 .aspectRatio = parcel$$3 .readFloat();
            retouchingItemMeta$$4 .imageHeight = parcel$$3 .readInt();
            int int$$0 = parcel$$3 .readInt();
            float[] float$$1;
            if (int$$0 < 0) {
                float$$1 = null;
            } else {
                float$$1 = new float[int$$0 ] ;
                for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                    float$$1 [int$$1 ] = parcel$$3 .readFloat();
                }
            }
            retouchingItemMeta$$4 .imageMatrixValues = float$$1;
            com.fenteno.latest.features.retouching.RetouchingItemMeta retouchingItemMeta$$3 = retouchingItemMeta$$4;
            identityMap$$1 .put(identity$$1, retouchingItemMeta$$3);
            return retouchingItemMeta$$3;
        }
    }

}
