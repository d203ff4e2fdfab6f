
package com.fenteno.model;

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
public class PhotoGalleryRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.model.PhotoGalleryRequest>
{

    private com.fenteno.model.PhotoGalleryRequest photoGalleryRequest$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<PhotoGalleryRequest$$Parcelable>CREATOR = new Creator<PhotoGalleryRequest$$Parcelable>() {


        @Override
        public PhotoGalleryRequest$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new PhotoGalleryRequest$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public PhotoGalleryRequest$$Parcelable[] newArray(int size) {
            return new PhotoGalleryRequest$$Parcelable[size] ;
        }

    }
    ;

    public PhotoGalleryRequest$$Parcelable(com.fenteno.model.PhotoGalleryRequest photoGalleryRequest$$2) {
        photoGalleryRequest$$0 = photoGalleryRequest$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(photoGalleryRequest$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.model.PhotoGalleryRequest photoGalleryRequest$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(photoGalleryRequest$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(photoGalleryRequest$$1));
            parcel$$1 .writeInt(photoGalleryRequest$$1 .previousPage);
            parcel$$1 .writeInt(photoGalleryRequest$$1 .titleTextResId);
            parcel$$1 .writeLong(photoGalleryRequest$$1 .restaurantId);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.model.PhotoGalleryRequest getParcel() {
        return photoGalleryRequest$$0;
    }

    public static com.fenteno.model.PhotoGalleryRequest read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.model.PhotoGalleryRequest photoGalleryRequest$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            photoGalleryRequest$$4 = new com.fenteno.model.PhotoGalleryRequest();
            identityMap$$1 .put(reservation$$0, photoGalleryRequest$$4);
            photoGalleryRequest$$4 .previousPage = parcel$$3 .readInt();
            photoGalleryRequest$$4 .titleTextResId = parcel$$3 .readInt();
            photoGalleryRequest$$4 .restaurantId = parcel$$3 .readLong();
            com.fenteno.model.PhotoGalleryRequest photoGalleryRequest$$3 = photoGalleryRequest$$4;
            identityMap$$1 .put(identity$$1, photoGalleryRequest$$3);
            return photoGalleryRequest$$3;
        }
    }

}
