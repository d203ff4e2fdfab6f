
package com.fenteno.latest.features.content.model;

import android.os.Parcelable;
import android.os.Parcelable.Creator;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import org.parceler.Generated;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@Generated("org.parceler.ParcelAnnotationProcessor")
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class ContentUpdateModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.features.content.model.ContentUpdateModel>
{

    private com.fenteno.latest.features.content.model.ContentUpdateModel contentUpdateModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<ContentUpdateModel$$Parcelable>CREATOR = new Creator<ContentUpdateModel$$Parcelable>() {


        @Override
        public ContentUpdateModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new ContentUpdateModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ContentUpdateModel$$Parcelable[] newArray(int size) {
            return new ContentUpdateModel$$Parcelable[size] ;
        }

    }
    ;

    public ContentUpdateModel$$Parcelable(com.fenteno.latest.features.content.model.ContentUpdateModel contentUpdateModel$$2) {
        contentUpdateModel$$0 = contentUpdateModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(contentUpdateModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.features.content.model.ContentUpdateModel contentUpdateModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(contentUpdateModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(contentUpdateModel$$1));
            parcel$$1 .writeInt(contentUpdateModel$$1 .currentVersionCode);
            parcel$$1 .writeString(contentUpdateModel$$1 .currentVersionName);
            com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable.write(com.fenteno.latest.features.content.model.base.ContentModel$$PackageHelper.accessContentModel$FG$paddingModel(contentUpdateModel$$1), parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.features.content.model.ContentUpdateModel getParcel() {
        return contentUpdateModel$$0;
    }

    public static com.fenteno.latest.features.content.model.ContentUpdateModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.features.content.model.ContentUpdateModel contentUpdateModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            contentUpdateModel$$4 = new com.fenteno.latest.features.content.model.ContentUpdateModel();
            identityMap$$1 .put(reservation$$0, contentUpdateModel$$4);
            contentUpdateModel$$4 .currentVersionCode = parcel$$3 .readInt();
            contentUpdateModel$$4 .currentVersionName = parcel$$3 .readString();
            ContentPaddingModel contentPaddingModel$$0 = com.fenteno.latest.features.content.model.attr.ContentPaddingModel$$Parcelable.read(parcel$$3, identityMap$$1);
            com.fenteno.latest.features.content.model.base.ContentModel$$PackageHelper.accessContentModel$FS$paddingModel(contentUpdateModel$$4, contentPaddingModel$$0);
            com.fenteno.latest.features.content.model.ContentUpdateModel contentUpdateModel$$3 = contentUpdateModel$$4;
            identityMap$$1 .put(identity$$1, contentUpdateModel$$3);
            return contentUpdateModel$$3;
        }
    }

}
