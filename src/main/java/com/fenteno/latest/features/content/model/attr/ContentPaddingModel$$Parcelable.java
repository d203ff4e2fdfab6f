
package com.fenteno.latest.features.content.model.attr;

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
public class ContentPaddingModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.content.model.attr.ContentPaddingModel>
{

    private com.fenteno.latest.features.content.model.attr.ContentPaddingModel contentPaddingModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<ContentPaddingModel$$Parcelable>CREATOR = new Creator<ContentPaddingModel$$Parcelable>() {


        @Override
        public ContentPaddingModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new ContentPaddingModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ContentPaddingModel$$Parcelable[] newArray(int size) {
            return new ContentPaddingModel$$Parcelable[size] ;
        }

    }
    ;

    public ContentPaddingModel$$Parcelable(com.fenteno.latest.features.content.model.attr.ContentPaddingModel contentPaddingModel$$2) {
        contentPaddingModel$$0 = contentPaddingModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(contentPaddingModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.content.model.attr.ContentPaddingModel contentPaddingModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(contentPaddingModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(contentPaddingModel$$1));
            parcel$$1 .writeInt(contentPaddingModel$$1 .paddingRight);
            parcel$$1 .writeInt(contentPaddingModel$$1 .paddingLeft);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.content.model.attr.ContentPaddingModel getParcel() {
        return contentPaddingModel$$0;
    }

    public static com.fenteno.latest.features.content.model.attr.ContentPaddingModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.content.model.attr.ContentPaddingModel contentPaddingModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            contentPaddingModel$$4 = new com.fenteno.latest.features.content.model.attr.ContentPaddingModel();
            identityMap$$1 .put(reservation$$0, contentPaddingModel$$4);
            contentPaddingModel$$4 .paddingRight = parcel$$3 .readInt();
            contentPaddingModel$$4 .paddingLeft = parcel$$3 .readInt();
            com.fenteno.latest.features.content.model.attr.ContentPaddingModel contentPaddingModel$$3 = contentPaddingModel$$4;
            identityMap$$1 .put(identity$$1, contentPaddingModel$$3);
            return contentPaddingModel$$3;
        }
    }

}
